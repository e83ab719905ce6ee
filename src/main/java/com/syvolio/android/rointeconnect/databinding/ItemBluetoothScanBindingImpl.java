/*
 * Implements the scan-row binding by recording changed inputs as bits in mDirtyFlags and applying
 * only the affected view updates on the next binding pass. Setters and LiveData notifications OR
 * bits into the mask and request a rebind. executeBindings takes and clears the mask under the
 * lock, works out whether this row's item matches the selected item by id, and updates the text,
 * its font and the CheckBox. Clicks on the root view go through a callback that reads the current
 * item and handler when the click happens.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class ItemBluetoothScanBindingImpl extends ItemBluetoothScanBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings collects the layout's three views into an array indexed as root, TextView and
     * CheckBox, which the private constructor then unpacks.
     */
    public ItemBluetoothScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setSelected uses to register its LiveData as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with only 0x8. That bit lies inside every mask
        // executeBindings tests (0x8, 0xa, 0xb), so the first pass sets the listener, the text,
        // the font and the check state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Sends a variable id to its typed setter. An unknown id returns false so the caller can
        // tell that nothing was assigned, and a value of the wrong type fails at the cast.
        if (70 == variableId) {
            setItem((com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.listener.BaseClickHandler) variable);
        }
        else if (108 == variableId) {
            setSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * executeBindings never tests bit 0x4, so a new handler changes no view. The click callback
     * reads mClickHandler at click time instead.
     */
    public void setClickHandler(@Nullable com.midatix.zappbase.app.ui.listener.BaseClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setSelected(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> Selected) {
        // Moves the observation in local slot 0 to the new LiveData, so later changes to its value
        // arrive through onFieldChange with local field id 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable>) Selected);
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
                return onChangeSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> Selected, int fieldId) {
        // Only the whole-object notification marks the selection dirty. Any other field id returns
        // false as unhandled.
        if (fieldId == com.syvolio.android.rointeconnect.BR._all) {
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
        // The mask is read and reset together under the lock, so a setter running during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable item = mItem;
        com.midatix.zappbase.app.ui.listener.BaseClickHandler clickHandler = mClickHandler;
        java.lang.String displayNameItemGetStringAndroidContent = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> selected = mSelected;
        java.lang.String itemGetId = null;
        int fontLight = 0;
        int fontBold = 0;
        int f = 0;
        com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable selectedGetValue = null;
        java.lang.String itemGetId1 = null;
        boolean isSelected = false;

        // 0xb covers selected, item and full invalidation, while the text read is limited to 0xa.
        // A selection-only change (0x1) therefore recomputes the selection and the font but leaves
        // the text untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.getString(context)
                displayNameItemGetStringAndroidContent = (((dirtyFlags & 0xaL) != 0) && (item != null)) ? item.getString(getRoot().getContext()) : null;
                // read item.id
                itemGetId = ((item) != null) ? item.getId() : null;
            }
            if (selected != null) {
                // read selected.getValue()
                selectedGetValue = selected.getValue();
            }
            if (selectedGetValue != null) {
                // read selected.getValue().id
                itemGetId1 = selectedGetValue.getId();
            }


            // read isSelected
            isSelected = (itemGetId1 == null) ? (itemGetId == null) : itemGetId1.equals(itemGetId);
            // isSelected compares the ids null-safely: a selected id "A" against an item id "A"
            // gives true, and two null ids also give true. The result is recorded as bit 0x20
            // (true) or 0x10 (false), and the bold or light font id is then chosen from those
            // bits.
            if((dirtyFlags & 0xbL) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // font when not selected
        fontLight = ((dirtyFlags & 0x10L) != 0) ? R.font.sfui_light : 0;
        // font when selected
        fontBold = ((dirtyFlags & 0x20L) != 0) ? R.font.sfui_bold : 0;
        // read isSelected ? @font/sfui_bold : @font/sfui_light
        f = ((dirtyFlags & 0xbL) != 0) ? (isSelected) ? fontBold : fontLight : 0;

        // Only full invalidation attaches the click listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayNameItemGetStringAndroidContent);
        }
        // The font and the check state come from the same isSelected, so a row shown bold is also
        // the one shown checked.
        if ((dirtyFlags & 0xbL) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setFont(this.mboundView1, f);
            com.midatix.databinding.ext.SwitchExtKt.setChecked(this.rb, isSelected, null);
        }
    }
    /**
     * Reads mItem and mClickHandler at click time, not at bind time, so a handler set after the
     * last pass still receives the click. A null handler drops the click.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // item
        com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable item = mItem;
        // clickHandler
        com.midatix.zappbase.app.ui.listener.BaseClickHandler clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): item
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? @font/sfui_bold : @font/sfui_light == false
        flag 5 (0x20L): isSelected ? @font/sfui_bold : @font/sfui_light == true
    flag mapping end*/
}
