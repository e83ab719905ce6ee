/*
 * Binds one list row, text1, to three variables: a Listable item, a LiveData list of selected
 * items and a click handler. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind: 0x1 for selected, 0x2 for item, 0x4 for the handler, and 0x8 means
 * everything. executeBindings takes and clears those bits, then updates only the parts whose mask
 * matches. The selected LiveData is observed through local field slot 0, so a change to its value
 * marks bit 0x1 again. Clicks reach _internalCallbackOnClick, which forwards the current item to
 * the current handler.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;

public class DialogListableItemBindingImpl extends DialogListableItemBinding implements com.midatix.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds only the bound view, and entry 0 of its array
     * becomes text1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A single listener is created in the constructor and reused on every bind. Its id 1 is the
     * sourceId that reaches _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogListableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is reserved, and it is the slot that setSelected registers the LiveData
        // in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogListableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.text1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.midatix.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind, so the click listener is attached even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough, because each mask in
                // executeBindings (0xb, 0xa, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and nothing changes. A value of the wrong type for a known id
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.midatix.zappbase.domain.model.Listable) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter.ClickHandler) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((androidx.lifecycle.LiveData<java.util.List<com.midatix.zappbase.domain.model.Listable>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.midatix.zappbase.domain.model.Listable Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 appears in none of executeBindings' masks, so a new handler updates no view.
            // It is read when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.lifecycle.LiveData<java.util.List<com.midatix.zappbase.domain.model.Listable>> Selected) {
        // The LiveData is registered in slot 0, replacing the previous one, so its later changes
        // arrive through onFieldChange.
        updateLiveDataRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.lifecycle.LiveData<java.util.List<com.midatix.zappbase.domain.model.Listable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.LiveData<java.util.List<com.midatix.zappbase.domain.model.Listable>> Selected, int fieldId) {
        // Any whole-object change marks selected dirty. Returning true tells ViewDataBinding a
        // rebind is needed, and other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during binding
            // then sets bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midatix.zappbase.domain.model.Listable item = mItem;
        com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter.ClickHandler clickHandler = mClickHandler;
        java.lang.String itemGetString = null;
        boolean javaUtilListContainsItem = false;
        android.graphics.drawable.Drawable itemGetIcon = null;
        androidx.lifecycle.LiveData<java.util.List<com.midatix.zappbase.domain.model.Listable>> selected = mSelected;
        java.util.List<com.midatix.zappbase.domain.model.Listable> selectedGetValue = null;

        // 0xb is selected, item and all together, because the selection state depends on both the
        // list and the item. For example, setItem leaves 0x2, and 0x2 & 0xb is 2, so containment
        // is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

                if (selected != null) {
                    // read selected.getValue()
                    selectedGetValue = selected.getValue();
                }


                // read selected.getValue()?.contains(item)
                javaUtilListContainsItem = (selectedGetValue != null) ? selectedGetValue.contains(item) : false;
        }
        // Icon and text depend only on item. A change to selected alone gives 0x1 & 0xa = 0 and
        // skips this block.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves icon and text null, which clears both on the view.
                if (item != null) {
                    // read item.getIcon(getRoot().getContext())
                    itemGetIcon = item.getIcon(getRoot().getContext());
                    // read item.getString(getRoot().getContext())
                    itemGetString = item.getString(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.midatix.databinding.ext.ViewExtKt.setSelected(this.text1, javaUtilListContainsItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.text1, itemGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, itemGetString);
        }
        // The listener is attached only on a full invalidation, since the same instance serves
        // every later bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.text1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.midatix.zappbase.domain.model.Listable item = mItem;
        // clickHandler
        com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // The fields are read at click time, so the latest item and handler are used. A null
        // handler ignores the click.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onListableClick(item);
        }
    }
}
