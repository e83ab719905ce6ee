/*
 * Binds the user mode screen: one switch row and two seek bar rows, held as included child
 * bindings, plus a clickable container that forwards taps to the handler's changePassword. Callers
 * hand in LiveData holders, a handler and a device model through the setters or setVariable. Each
 * setter registers an observer where needed, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads only the values
 * whose bits are set and pushes them to the rows. It then runs the rows' own bindings.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.BR;
import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;

public class FragmentUserModeBindingImpl extends FragmentUserModeBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * Layout index 1 (the LinearLayout) holds three included rows, which are placed in binding
     * slots 3, 4 and 5. The capacity of 9 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"row_option_switch", "row_option_seekbar", "row_option_seekbar"},
            new int[] {3, 4, 5},
            new int[] {com.syvolio.android.rointeconnect.R.layout.row_option_switch,
                com.syvolio.android.rointeconnect.R.layout.row_option_seekbar,
                com.syvolio.android.rointeconnect.R.layout.row_option_seekbar});
        // Views that have ids but no binding expressions get slots 6 to 8. The constructor hands
        // these slots to the superclass as its three TextView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleRoomOptions, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.swAuto, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Switch row for the user mode state. mboundView12 is the minimum temperature slider and
     * mboundView13 the maximum one, as executeBindings fills them.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView11;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding mboundView12;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private OnClickListener mCallback106;

    /**
     * Called with the inflated root. mapBindings walks the view tree and collects views and
     * included bindings into a 9-slot array, using the two index tables above.
     */
    public FragmentUserModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six LiveData registration slots 0 to 5 used by
        // the setters. Slots 8, 7 and 6 are swAuto, tvTitle and tvTitleRoomOptions, as mapped in
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags on bound views are cleared once mapping is done. The included rows instead become
        // contained bindings, so their lifecycle owner and pending state follow this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // Requests the first full pass. mCallback106 is created with source id 1 just before this
        // call, so it already exists when that pass installs it on the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set here. Every mask in executeBindings includes 0x100, so all
                // sections run, including the static texts and colors that no other bit triggers.
                mDirtyFlags = 0x100L;
        }
        // The rows are invalidated too, because executeBindingsOn only carries out a child's
        // pending work.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while this binding or any of the three rows still has dirty bits. The
            // flag is read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. Unknown ids return false, so the caller
        // can tell that the variable does not belong to this layout. A value of the wrong type
        // fails here with ClassCastException.
        boolean variableSet = true;
        if (79 == variableId) {
            setMinTempValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (75 == variableId) {
            setMaxTempValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (138 == variableId) {
            setUserModeStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeFragment.UserModeFragmentHandler) variable);
        }
        else if (78 == variableId) {
            setMinTempValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (139 == variableId) {
            setUserModeStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (39 == variableId) {
            setDeviceModel((com.syvolio.android.rointeconnect.domain.model.DeviceModel) variable);
        }
        else if (74 == variableId) {
            setMaxTempValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMinTempValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> MinTempValueCallback) {
        // Each LiveData setter follows the same order: register an observer in its slot (0 here),
        // store the field, set its dirty bit under the lock, announce the property and schedule a
        // rebind. onFieldChange later receives that same slot number when the LiveData changes.
        updateLiveDataRegistration(0, MinTempValueCallback);
        this.mMinTempValueCallback = MinTempValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setMaxTempValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> MaxTempValueCallback) {
        updateLiveDataRegistration(1, MaxTempValueCallback);
        this.mMaxTempValueCallback = MaxTempValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setUserModeStateValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserModeStateValue) {
        updateLiveDataRegistration(2, UserModeStateValue);
        this.mUserModeStateValue = UserModeStateValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeFragment.UserModeFragmentHandler Handler) {
        // The handler has no LiveData slot, and no mask in executeBindings contains its bit 0x40.
        // It is read when the container is clicked, so a new handler takes effect without any view
        // update.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setMinTempValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> MinTempValue) {
        updateLiveDataRegistration(3, MinTempValue);
        this.mMinTempValue = MinTempValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setUserModeStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserModeStateValueCallback) {
        updateLiveDataRegistration(4, UserModeStateValueCallback);
        this.mUserModeStateValueCallback = UserModeStateValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setDeviceModel(@Nullable com.syvolio.android.rointeconnect.domain.model.DeviceModel DeviceModel) {
        // The device model is not observed. Changes inside it reach the sliders only when
        // setDeviceModel or invalidateAll runs again.
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setMaxTempValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> MaxTempValue) {
        updateLiveDataRegistration(5, MaxTempValue);
        this.mMaxTempValue = MaxTempValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the rows, so their LiveData observation starts and stops
        // with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case sets the same
        // dirty bit as the matching setter. Returning true asks the base class to rebind, and an
        // unknown slot returns false so the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMinTempValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeMaxTempValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeUserModeStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMinTempValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeUserModeStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMaxTempValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinTempValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Double> MinTempValueCallback, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxTempValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Double> MaxTempValueCallback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModeStateValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserModeStateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinTempValue(androidx.lifecycle.MutableLiveData<java.lang.Double> MinTempValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModeStateValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserModeStateValueCallback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxTempValue(androidx.lifecycle.MutableLiveData<java.lang.Double> MaxTempValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a setter during this
        // pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a setter on another thread cannot swap a holder in the
        // middle of the pass.
        androidx.lifecycle.MutableLiveData<java.lang.Double> MinTempValueCallback = mMinTempValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Double> MaxTempValueCallback = mMaxTempValueCallback;
        java.lang.Double maxTempValueCallbackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserModeStateValue = mUserModeStateValue;
        com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeFragment.UserModeFragmentHandler Handler = mHandler;
        java.lang.Double minTempValueGetValue = null;
        java.lang.Double minTempValueCallbackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> MinTempValue = mMinTempValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserModeStateValueCallback = mUserModeStateValueCallback;
        com.syvolio.android.rointeconnect.domain.model.DeviceModel DeviceModel = mDeviceModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> MaxTempValue = mMaxTempValue;
        java.lang.Double maxTempValueGetValue = null;
        int colorRed = 0;
        int color10 = 0;

        // These stay 0.0 when no device model is set, so both sliders then get a range of 0 to 0.
        double maxComfortTemp = 0.0;
        double minComfortTemp = 0.0;
        double maxEcoTemp = 0.0;
        double minEcoTemp = 0.0;
        // Each mask pairs one field's bit with the full-refresh bit 0x100. For example, after
        // setMaxTempValue alone the flags are 0x20. Then 0x20 & 0x120 is nonzero, so the maximum
        // slider gets its value, while 0x20 & 0x101 is zero, so the minimum callback is skipped.
        long dirtyFlagsAndLONG1 = dirtyFlags & 0x101L;
        if (dirtyFlagsAndLONG1 != 0) {
            // A null holder leaves the read value null. Note that the rows receive the holder
            // itself, not the value read here.
            if (MinTempValueCallback != null) {
                // read minTempValueCallback.getValue()
                minTempValueCallbackGetValue = MinTempValueCallback.getValue();
            }
        }
        long dirtyFlagsAndLONG256 = dirtyFlags & 0x100L;
        if (dirtyFlagsAndLONG256 != 0) {
            // seek bar colors are passed as color resource ids
            colorRed = com.syvolio.android.rointeconnect.R.color.red;
            color10 = com.syvolio.android.rointeconnect.R.color.color10;
        }
        long dirtyFlagsAndLONG257 = dirtyFlags & 0x102L;
        if (dirtyFlagsAndLONG257 != 0) {
            if (MaxTempValueCallback != null) {
                // read maxTempValueCallback.getValue()
                maxTempValueCallbackGetValue = MaxTempValueCallback.getValue();
            }
        }
        long dirtyFlagsAndLONG4 = dirtyFlags & 0x104L;
        if (dirtyFlagsAndLONG4 != 0) {
            if (UserModeStateValue != null) {
                // read userModeStateValue.getValue()
                java.lang.Boolean userModeStateValueGetValue = UserModeStateValue.getValue();
            }
        }
        long dirtyFlagsAndLONG8 = dirtyFlags & 0x108L;
        if (dirtyFlagsAndLONG8 != 0) {
            if (MinTempValue != null) {
                // read minTempValue.getValue()
                minTempValueGetValue = MinTempValue.getValue();
            }
        }
        long dirtyFlagsAndLONG16 = dirtyFlags & 0x110L;
        if (dirtyFlagsAndLONG16 != 0) {
            if (UserModeStateValueCallback != null) {
                // read userModeStateValueCallback.getValue()
                java.lang.Boolean userModeStateValueCallbackGetValue = UserModeStateValueCallback.getValue();
            }
        }
        // 0x180 combines the device model bit 0x80 with the full-refresh bit.
        long dirtyFlagsAndLONG128 = dirtyFlags & 0x180L;
        if (dirtyFlagsAndLONG128 != 0) {
            if (DeviceModel != null) {
                // read deviceModel.getMaxComfortTemp()
                maxComfortTemp = DeviceModel.getMaxComfortTemp();
                // read deviceModel.getMinComfortTemp()
                minComfortTemp = DeviceModel.getMinComfortTemp();
                // read deviceModel.getMaxEcoTemp()
                maxEcoTemp = DeviceModel.getMaxEcoTemp();
                // read deviceModel.getMinEcoTemp()
                minEcoTemp = DeviceModel.getMinEcoTemp();
            }
        }
        long dirtyFlagsAndLONG32 = dirtyFlags & 0x120L;
        if (dirtyFlagsAndLONG32 != 0) {
            if (MaxTempValue != null) {
                // read maxTempValue.getValue()
                maxTempValueGetValue = MaxTempValue.getValue();
            }
        }
        if (dirtyFlagsAndLONG1 != 0) {
            this.mboundView12.setSeekBarCallback(MinTempValueCallback);
        }
        if (dirtyFlagsAndLONG8 != 0) {
            this.mboundView12.setSeekBarValue(MinTempValue);
        }
        if (dirtyFlagsAndLONG256 != 0) {
            // Titles, descriptions, colors and the click listener depend only on the full-refresh
            // bit. They are therefore applied after construction and after each invalidateAll.
            this.mboundView11.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.user_mode_setting_description));
            this.mboundView11.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.user_mode_setting_title));
            // The minimum slider uses color10 for its bar and thumb, while the maximum slider uses
            // red.
            this.mboundView12.setSeekBarBarColor(color10);
            this.mboundView12.setSeekBarSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.user_min_temperature_description));
            this.mboundView12.setSeekBarThumbColor(color10);
            this.mboundView12.setSeekBarTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.user_min_temperature));
            this.mboundView13.setSeekBarBarColor(colorRed);
            this.mboundView13.setSeekBarSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.user_max_temperature_description));
            this.mboundView13.setSeekBarThumbColor(colorRed);
            this.mboundView13.setSeekBarTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.user_max_temperature));
            // The container in slot 2 forwards clicks through mCallback106 to
            // _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback106);
        }
        if (dirtyFlagsAndLONG257 != 0) {
            this.mboundView13.setSeekBarCallback(MaxTempValueCallback);
        }
        if (dirtyFlagsAndLONG4 != 0) {
            this.mboundView11.setSwitchValue(UserModeStateValue);
        }
        if (dirtyFlagsAndLONG32 != 0) {
            this.mboundView13.setSeekBarValue(MaxTempValue);
        }
        if (dirtyFlagsAndLONG16 != 0) {
            this.mboundView11.setSwitchCallback(UserModeStateValueCallback);
        }
        if (dirtyFlagsAndLONG128 != 0) {
            // Eco limits bound the minimum slider and comfort limits bound the maximum slider.
            this.mboundView12.setSeekBarMaxValue(maxEcoTemp);
            this.mboundView12.setSeekBarMinValue(minEcoTemp);
            this.mboundView13.setSeekBarMaxValue(maxComfortTemp);
            this.mboundView13.setSeekBarMinValue(minComfortTemp);
        }
        // The rows run after all their inputs are set, so they render this pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeFragment.UserModeFragmentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // A null handler makes the click do nothing. sourceId is not checked because this binding
        // has only one click callback.
        if (handlerJavaLangObjectNull) {
            // handler.changePassword()
            handler.changePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
