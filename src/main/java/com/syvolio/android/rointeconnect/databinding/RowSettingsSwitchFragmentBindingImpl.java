/*
 * Implements the switch settings row with the same dirty-bit scheme as the plain row, but it also
 * observes two LiveData variables. Setting switchCallback or switchState registers the new holder
 * in watch slot 0 or 1. When that holder emits, onFieldChange sets the matching bit so the next
 * rebind applies it again. executeBindings snapshots and clears the mask, reads the state value
 * only when its bit is set, then updates the switch, the subtitle, and the title's drawable and
 * text. The bit 0x20 forces all updates.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowSettingsSwitchFragmentBindingImpl extends RowSettingsSwitchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, all four views are located through their binding tags, which the
        // constructor clears after lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSettingsSwitchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds the root in slot 0, tvTitle in slot 1, textView in slot 2 and
        // swAuto in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSettingsSwitchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives the base class watch slots for the two LiveData variables used by
        // the setters below.
        super(bindingComponent, root, 2
            , (com.syvolio.android.rointeconnect.app.ui.components.CustomSwitchZapp) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swAuto.setTag(null);
        this.textView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask tested in executeBindings; for example, 0x20 &
                // 0x21 is nonzero, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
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
        if (117 == variableId) { // switchCallback
            setSwitchCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (61 == variableId) { // infoSubtitle
            setInfoSubtitle((java.lang.String) variable);
        }
        else if (118 == variableId) { // switchState
            setSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (60 == variableId) { // imageTitle
            setImageTitle((android.graphics.drawable.Drawable) variable);
        }
        else if (62 == variableId) { // infoTitle
            setInfoTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchCallback) {
        // Registers the holder in slot 0 before storing it, so later emissions from this holder
        // mark bit 0x1 through onChangeSwitchCallback.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) SwitchCallback);
        this.mSwitchCallback = SwitchCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setInfoSubtitle(@Nullable java.lang.String InfoSubtitle) {
        this.mInfoSubtitle = InfoSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSwitchState(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchState) {
        // Slot 1 links switchState's emissions to bit 0x2 through onChangeSwitchState.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) SwitchState);
        this.mSwitchState = SwitchState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setImageTitle(@Nullable android.graphics.drawable.Drawable ImageTitle) {
        this.mImageTitle = ImageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setInfoTitle(@Nullable java.lang.String InfoTitle) {
        this.mInfoTitle = InfoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchCallback, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchState, int fieldId) {
        // The same rule applies to the state holder: field id 0 sets bit 0x2, and any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a change made while views update is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // switchCallback
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchCallback = mSwitchCallback;
        // infoSubtitle
        java.lang.String infoSubtitle = mInfoSubtitle;
        // switchState
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchState = mSwitchState;
        // switchState.value
        java.lang.Boolean switchStateValue = null;
        // imageTitle
        android.graphics.drawable.Drawable imageTitle = mImageTitle;
        // infoTitle
        java.lang.String infoTitle = mInfoTitle;

        // Reads the value only when bit 0x2 or 0x20 is set. Otherwise switchStateValue stays null,
        // but it goes unused because the block at 612 tests the same mask.
        if ((dirtyFlags & 0x22L) != 0) {
                if (switchState != null) {
                    // read switchState.value
                    switchStateValue = switchState.getValue();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Passes the holder itself to the switch, not its current value. The mask 0x21 means
            // this runs after setSwitchCallback, after an emission from that holder, or after a
            // full invalidation.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSwitchZappCallback(this.swAuto, switchCallback);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // switchStateValue is null when switchState is null or holds no value yet, and that
            // null is passed on to the switch.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSwitchZappBinding(this.swAuto, switchStateValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // In this class the subtitle uses bit 0x4, while the plain row uses 0x2, because the
            // two LiveData variables take the low bits here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoSubtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.midatix.databinding.ext.TextViewExtKt.setDrawableStart(this.tvTitle, imageTitle);
        }
        // 0x30 combines infoTitle's bit 0x10 with the full-refresh bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchCallback
        flag 1 (0x2L): switchState
        flag 2 (0x4L): infoSubtitle
        flag 3 (0x8L): imageTitle
        flag 4 (0x10L): infoTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
