/*
 * Implements the list-row binding by tracking, in a bit mask, which of selected, item and
 * clickHandler changed. On executeBindings it sets the row's font from whether the item is in the
 * selected list, its text from the item, and its click listener. Each setter stores the value, ORs
 * in its bit, notifies the property and requests a rebind. Changes inside the selected LiveData
 * arrive through onFieldChange and set the same bit.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class DialogBottomsheetListableItemBindingImpl extends DialogBottomsheetListableItemBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the row's only view is the TextView root, which mapBindings places
        // at slot 0.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback85;

    public DialogBottomsheetListableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogBottomsheetListableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.text1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings treats it as changing every derived
                // value, and it is the only bit that reinstalls the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setItem((com.midatix.zappbase.domain.model.Listable) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter.ClickHandler) variable);
        }
        else if (108 == variableId) {
            setSelected((androidx.lifecycle.LiveData<java.util.List<com.midatix.zappbase.domain.model.Listable>>) variable);
        }
        else  {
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
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.lifecycle.LiveData<java.util.List<com.midatix.zappbase.domain.model.Listable>> Selected) {
        // Registering under local field 0 replaces any earlier LiveData registration for that
        // slot. Later value changes then come back through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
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
        // Only fieldId 0, a change of the LiveData's value, marks selected dirty; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so changes made while binding set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midatix.zappbase.domain.model.Listable item = mItem;
        com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter.ClickHandler clickHandler = mClickHandler;
        androidx.lifecycle.LiveData<java.util.List<com.midatix.zappbase.domain.model.Listable>> selected = mSelected;
        int selectedFontInt = 0;
        boolean selectedContentsContains = false;
        java.util.List<com.midatix.zappbase.domain.model.Listable> selectedGetValue = null;
        int fontImplIntDialogBottomsheetListableItemSelectedRContentSFUIBoldselectedRContentSFUIRegular = 0;
        java.lang.String itemGetStringMContext = null;

        // 0xb covers selected, item and full refresh, the inputs the font depends on; clickHandler
        // alone (0x4) skips all view work. For example, a selected-list change gives 0x1: 0x1 &
        // 0xb is non-zero, so the font is recomputed. But 0x1 & 0xa is zero, so the text stays.
        if ((dirtyFlags & 0xbL) != 0) {



                // The text depends only on item or a full refresh (0xa), so getString with the
                // root's context is called only then.
                if (((dirtyFlags & 0xaL) != 0)) {
                        if (item != null) {
                            // read item.getString(context)
                            itemGetStringMContext = item.getString(getRoot().getContext());
                        }
                }
                if (selected != null) {
                    // read selected.getValue()
                    selectedGetValue = selected.getValue();
                }


                // A null LiveData or a null value leaves selectedContentsContains false, so the
                // row falls back to the regular font.
                if (selectedGetValue != null) {
                    // read selected.getValue().contains(item)
                    selectedContentsContains = selectedGetValue.contains(item);
                }


                if((dirtyFlags & 0xbL) != 0) {
                    if(selectedContentsContains) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // selected items are shown in bold, the others in regular
                fontImplIntDialogBottomsheetListableItemSelectedRContentSFUIBoldselectedRContentSFUIRegular = ((selectedContentsContains) ? (R.font.sfui_bold) : (R.font.sfui_regular));
        }

            // When no font input changed, selectedFontInt stays 0, but setFont is also skipped
            // under the same 0xb test.
            selectedFontInt = ((dirtyFlags & 0xbL) != 0) ? fontImplIntDialogBottomsheetListableItemSelectedRContentSFUIBoldselectedRContentSFUIRegular : 0;
        if ((dirtyFlags & 0xbL) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setFont(this.text1, selectedFontInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full refresh, since mCallback85 never changes.
            this.text1.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, itemGetStringMContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): item
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): item not in selected, font sfui_regular
        flag 5 (0x20L): item in selected, font sfui_bold
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // item
        com.midatix.zappbase.domain.model.Listable item = mItem;



        // Both fields are read when the click happens, so the handler receives the item bound at
        // that moment; with no handler set the click is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onListableClick(item);
        }
    }
}
