/*
 * Binds a switch option row to four variables: a title and a subtitle string shown in two text
 * views, and two LiveData Booleans for the switch view swAuto, one used as its state and one as
 * its callback. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * Changes inside the two LiveData objects arrive through onFieldChange and set the same bits.
 * executeBindings later takes and clears the bits under the object's lock and updates only the
 * views whose bits are set, so mDirtyFlags is the state that every method shares.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowOptionSwitchBindingImpl extends RowOptionSwitchBinding {

    /**
     * The layout declares no included layouts and no views found only by id, so both values go to
     * mapBindings as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowOptionSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, and the private constructor reads it as 0 root
        // layout, 1 title, 2 subtitle and 3 switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowOptionSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1, which setSwitchValue and
        // setSwitchCallback use for their LiveData.
        super(bindingComponent, root, 2
            , (com.syvolio.android.rointeconnect.app.ui.components.CustomSwitchZapp) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once each view reference is held, its tag is cleared so the view no longer carries the
        // marker that mapBindings looked up.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swAuto.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first binding pass writes every view, even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It is part of every mask tested in executeBindings (0x11, 0x12,
                // 0x14, 0x18), so this one bit refreshes all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, meaning executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter: 121 value, 117 callback, 119 subtitle, 120 title. Any
        // other id returns false and nothing changes.
        if (121 == variableId) {
            setSwitchValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (117 == variableId) {
            setSwitchCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (119 == variableId) {
            setSwitchSubtitle((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setSwitchTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchValue) {
        // Moves observer slot 0 to the new LiveData, so its later value changes reach
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) SwitchValue);
        this.mSwitchValue = SwitchValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        // Only schedules executeBindings; the views change on that later pass, not during this
        // call.
        super.requestRebind();
    }
    @Override
    public void setSwitchCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchCallback) {
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) SwitchCallback);
        this.mSwitchCallback = SwitchCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setSwitchSubtitle(@Nullable java.lang.String SwitchSubtitle) {
        // Plain strings are not observed, so only a later setter call can change the shown
        // subtitle.
        this.mSwitchSubtitle = SwitchSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setSwitchTitle(@Nullable java.lang.String SwitchTitle) {
        this.mSwitchTitle = SwitchTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the value and 1 for
        // the callback. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSwitchCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchValue, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchCallback, int fieldId) {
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchValue = mSwitchValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchCallback = mSwitchCallback;
        java.lang.String switchSubtitle = mSwitchSubtitle;
        java.lang.String switchTitle = mSwitchTitle;
        java.lang.Boolean switchCallbackGetValue = null;
        // These stay null when their LiveData is null or their block is skipped, and the switch
        // adapters then receive null.
        java.lang.Boolean switchValueGetValue = null;

        // Example: after setSwitchValue alone the flags are 0x1. 0x1 & 0x11 is nonzero, so the
        // value is read and pushed to the switch, while 0x1 & 0x14 and 0x1 & 0x18 are zero, so
        // neither text view is touched.
        if ((dirtyFlags & 0x11L) != 0) {



                if (switchValue != null) {
                    // read switchValue.getValue()
                    switchValueGetValue = switchValue.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (switchCallback != null) {
                    // read switchCallback.getValue()
                    switchCallbackGetValue = switchCallback.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, switchSubtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The switch receives the Boolean currently held, not the LiveData, so later changes
            // arrive only through a new pass.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSwitchZappBinding(this.swAuto, switchValueGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Unlike the value, the callback is handed over as the LiveData object itself.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSwitchZappCallback(this.swAuto, switchCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, switchTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchValue
        flag 1 (0x2L): switchCallback
        flag 2 (0x4L): switchSubtitle
        flag 3 (0x8L): switchTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
