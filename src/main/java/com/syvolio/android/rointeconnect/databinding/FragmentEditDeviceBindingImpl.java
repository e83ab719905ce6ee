/*
 * Binds an edit-device screen layout to twelve variables: observable holders for a device model,
 * temperature and power text, on and standby brightness, probe offset and screen-on-time values
 * with their callback holders, plus a click handler. Each observable setter registers its holder
 * under a local field id, sets that id's bit in mDirtyFlags and requests a rebind; setHandler only
 * sets its own bit. Later changes inside a holder come back through onFieldChange, which sets the
 * same bit. executeBindings takes and clears the flags under the lock, reads only the sources
 * whose bits are set, and pushes results to views, so a view is touched only when one of its
 * inputs changed. Three inverse text listeners copy edited text back into the power, temperature
 * and device-name sources. A click on the create-room view is routed through a generated callback
 * to the handler's updateZone.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

/**
 * Implements the generated OnClickListener's Listener so that the callback built in the
 * constructor delivers clicks to _internalCallbackOnClick together with its source id.
 */
public class FragmentEditDeviceBindingImpl extends FragmentEditDeviceBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout description and no table of
     * id-only views; every view reached here comes from the tag-indexed bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with no id of their own are kept by their index in the bindings array, so mboundView11
     * is bindings[11]; executeBindings sets their text or visibility.
     */
    private final android.view.View mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView16;
    private final android.view.View mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView21;
    private final android.view.View mboundView23;
    private final android.widget.TextView mboundView24;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    private final android.widget.TextView mboundView4;
    private final android.view.View mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener powerTextChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs after etPower's text changes. The text is copied into the current power field only
        // when one is set, so with a null mPower the edit is dropped. If the field then notifies,
        // onChangePower marks bit 0x400 and the next pass writes the field's text back through
        // EditTextExtKt.setText.
        @Override
        public void onChange() {
            // Inverse of power: power.set(text)
            java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etPower);
            androidx.databinding.ObservableField<java.lang.String> Power = mPower;
            boolean Power3ModelJavaObjectNull = false;
            Power3ModelJavaObjectNull = (Power) != (null);
            if (Power3ModelJavaObjectNull) {
                Power.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the edited name into the DeviceDataModel held in deviceModel's current value, through
     * three null checks; a null LiveData, null value or null device data loses the edit. The
     * LiveData value is not reassigned and DeviceDataModel is not registered by this binding, so
     * this write sets no dirty flag here.
     */
    private androidx.databinding.InverseBindingListener roomNameTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceModel.deviceData.name: deviceModel.getValue().getDeviceData().setName(text)
            java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etRoomName);
            boolean deviceModelJavaObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.DeviceModel> deviceModel = mDeviceModel;
            com.syvolio.android.rointeconnect.domain.model.DeviceDataModel deviceModelDeviceData = null;
            deviceModelJavaObjectNull = (deviceModel) != (null);
            if (deviceModelJavaObjectNull) {
                com.syvolio.android.rointeconnect.domain.model.DeviceModel deviceModelValue = deviceModel.getValue();
                boolean deviceModelDeviceDataJavaObjectNull = false;
                deviceModelDeviceDataJavaObjectNull = (deviceModelValue) != (null);
                if (deviceModelDeviceDataJavaObjectNull) {
                    deviceModelDeviceData = deviceModelValue.getDeviceData();

                    deviceModelDeviceDataJavaObjectNull = (deviceModelDeviceData) != (null);
                    if (deviceModelDeviceDataJavaObjectNull) {
                        deviceModelDeviceData.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the power listener for etTemp: the text goes into mTemp only when it is set,
     * and a notification from it marks bit 0x10 through onChangeTemp.
     */
    private androidx.databinding.InverseBindingListener tempTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of temp: temp.set(text)
            java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etTemp);
            androidx.databinding.ObservableField<java.lang.String> temp = mTemp;
            boolean temp3ModelJavaObjectNull = false;
            temp3ModelJavaObjectNull = (temp) != (null);
            if (temp3ModelJavaObjectNull) {
                temp.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Scans the inflated root for 30 tagged views, indices 0 to 29, and hands the resulting array
     * to the private constructor.
     */
    public FragmentEditDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentEditDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of local field ids, matching ids 0 to 10
        // used by the registration calls below; the array entries fill the named view fields of
        // the base class in its declared order.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar) bindings[14]
            , (com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar) bindings[17]
            , (com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar) bindings[22]
            , (com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar) bindings[10]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing each tag removes the binding marker that the layout placed on the view, so the
        // tag is free for other use once mapping is done.
        this.backgroundDevice.setTag(null);
        this.etPower.setTag(null);
        this.etRoomName.setTag(null);
        this.etTemp.setTag(null);
        this.ivDevice.setTag(null);
        this.llOnBrightness.setTag(null);
        this.llProbeOffset.setTag(null);
        this.llScreenOnTime.setTag(null);
        this.llStandbyBrightness.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvColor.setTag(null);
        this.seekBarBrightnessOn.setTag(null);
        this.seekBarBrightnessStandby.setTag(null);
        this.seekBarScreenOnTime.setTag(null);
        this.seekbarProbeOffset.setTag(null);
        this.tvCreateRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass; until it runs, every view still shows its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // next pass recomputes and applies every view. It overwrites any pending bits
                // instead of OR-ing them, which is enough because the full bit already covers
                // them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a full rebind queued by invalidateAll before
            // its first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable by its generated id to the matching typed setter; each branch checks
        // the id that its setter also passes to notifyPropertyChanged. An unknown id leaves the
        // binding untouched and returns false, and a value that is not the expected holder class
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (39 == variableId) {
            setDeviceModel((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.DeviceModel>) variable);
        }
        else if (93 == variableId) {
            setProductOnBrightnessValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (85 == variableId) {
            setOffsetProbeCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (94 == variableId) {
            setProductStandbyBrightnessCallback((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (123 == variableId) {
            setTemp((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (95 == variableId) {
            setProductStandbyBrightnessValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (92 == variableId) {
            setProductOnBrightnessCallback((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceFragment.HandlerEditDeviceFragment) variable);
        }
        else if (86 == variableId) {
            setOffsetProbeValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (9 == variableId) {
            setBacklightTimeCallback((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (10 == variableId) {
            setBacklightTimeValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (89 == variableId) {
            setPower((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceModel(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.DeviceModel> DeviceModel) {
        // Bit layout of mDirtyFlags: local id n maps to bit 1 << n, so ids 0 to 10 give 0x1 to
        // 0x400, the handler uses 0x800 and a full rebind 0x1000. updateLiveDataRegistration drops
        // the observer on the previous holder for this id and observes the new one; LiveData
        // changes are only delivered once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, DeviceModel);
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // requestRebind schedules executeBindings rather than running it, so setters called back
        // to back are merged into one pass that sees all their bits.
        super.requestRebind();
    }
    @Override
    public void setProductOnBrightnessValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> productOnBrightnessValue) {
        updateLiveDataRegistration(1, productOnBrightnessValue);
        this.mProductOnBrightnessValue = productOnBrightnessValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setOffsetProbeCallback(androidx.lifecycle.MutableLiveData<java.lang.Double> offsetProbeCallback) {
        updateLiveDataRegistration(2, offsetProbeCallback);
        this.mOffsetProbeCallback = offsetProbeCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setProductStandbyBrightnessCallback(androidx.lifecycle.MutableLiveData<java.lang.Integer> productStandbyBrightnessCallback) {
        updateLiveDataRegistration(3, productStandbyBrightnessCallback);
        this.mProductStandbyBrightnessCallback = productStandbyBrightnessCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setTemp(androidx.databinding.ObservableField<java.lang.String> temp) {
        // ObservableField uses updateRegistration instead of the LiveData variant, so its changes
        // reach onFieldChange without a lifecycle owner.
        updateRegistration(4, temp);
        this.mTemp = temp;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setProductStandbyBrightnessValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> productStandbyBrightnessValue) {
        updateLiveDataRegistration(5, productStandbyBrightnessValue);
        this.mProductStandbyBrightnessValue = productStandbyBrightnessValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setProductOnBrightnessCallback(androidx.lifecycle.MutableLiveData<java.lang.Integer> productOnBrightnessCallback) {
        updateLiveDataRegistration(6, productOnBrightnessCallback);
        this.mProductOnBrightnessCallback = productOnBrightnessCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceFragment.HandlerEditDeviceFragment Handler) {
        // The handler is not observed, so only replacing it raises 0x800; no mask in
        // executeBindings includes that bit, and clicks read mHandler directly, so the rebind this
        // requests changes no view.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setOffsetProbeValue(androidx.lifecycle.MutableLiveData<java.lang.Double> offsetProbeValue) {
        updateLiveDataRegistration(7, offsetProbeValue);
        this.mOffsetProbeValue = offsetProbeValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setBacklightTimeCallback(androidx.lifecycle.MutableLiveData<java.lang.Integer> backlightTimeCallback) {
        updateLiveDataRegistration(8, backlightTimeCallback);
        this.mBacklightTimeCallback = backlightTimeCallback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBacklightTimeValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> backlightTimeValue) {
        updateLiveDataRegistration(9, backlightTimeValue);
        this.mBacklightTimeValue = backlightTimeValue;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPower(androidx.databinding.ObservableField<java.lang.String> power) {
        updateRegistration(10, power);
        this.mPower = power;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer event from local id n to the handler that sets bit 1 << n; returning
        // true tells the base class a rebind is needed, while an id outside 0 to 10 returns false
        // and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceModel((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.DeviceModel>) object, fieldId);
            case 1 :
                return onChangeProductOnBrightnessValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeOffsetProbeCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeProductStandbyBrightnessCallback((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProductStandbyBrightnessValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeProductOnBrightnessCallback((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeOffsetProbeValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeBacklightTimeCallback((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBacklightTimeValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangePower((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceModel(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.DeviceModel> DeviceModel, int fieldId) {
        // fieldId 0 means the whole holder changed, which is how LiveData value changes and plain
        // ObservableField sets arrive; any other property id returns false and is ignored. The ten
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductOnBrightnessValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> productOnBrightnessValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffsetProbeCallback(androidx.lifecycle.MutableLiveData<java.lang.Double> offsetProbeCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductStandbyBrightnessCallback(androidx.lifecycle.MutableLiveData<java.lang.Integer> productStandbyBrightnessCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemp(androidx.databinding.ObservableField<java.lang.String> temp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductStandbyBrightnessValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> productStandbyBrightnessValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductOnBrightnessCallback(androidx.lifecycle.MutableLiveData<java.lang.Integer> productOnBrightnessCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffsetProbeValue(androidx.lifecycle.MutableLiveData<java.lang.Double> offsetProbeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBacklightTimeCallback(androidx.lifecycle.MutableLiveData<java.lang.Integer> backlightTimeCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBacklightTimeValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> backlightTimeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePower(androidx.databinding.ObservableField<java.lang.String> power, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being updated sets a fresh bit and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holders are copied to locals once so the whole pass works on one consistent set even if
        // a setter replaces a field meanwhile. The defaults declared below (null, 0, false, and
        // true for the divider) are what views receive when a source is missing.
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.DeviceModel> deviceModel = mDeviceModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> productOnBrightnessValue = mProductOnBrightnessValue;
        androidx.lifecycle.MutableLiveData<java.lang.Double> offsetProbeCallback = mOffsetProbeCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> productStandbyBrightnessCallback = mProductStandbyBrightnessCallback;
        java.lang.Integer productStandbyBrightnessCallbackValue = null;
        int brightnessMaxValue = 0;
        androidx.databinding.ObservableField<java.lang.String> temp = mTemp;
        int backlightTimeStepValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> productStandbyBrightnessValue = mProductStandbyBrightnessValue;
        java.lang.Double offsetProbeValueValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> productOnBrightnessCallback = mProductOnBrightnessCallback;
        java.lang.Integer productStandbyBrightnessValueValue = null;
        java.lang.Integer productOnBrightnessCallbackValue = null;
        java.lang.String tempText = null;
        int deviceColorPickerVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> power = mPower;
        boolean showStandbyBrightness = false;
        com.syvolio.android.rointeconnect.domain.model.DeviceDataModel deviceModelDeviceData = null;
        android.graphics.drawable.Drawable ivDeviceAndroidDrawableEditDeviceImg = null;
        java.lang.Double offsetProbeCallbackValue = null;
        com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceFragment.HandlerEditDeviceFragment handler = mHandler;
        boolean showOnBrightness = false;
        java.lang.String productBrightnessTitle = null;
        com.syvolio.android.rointeconnect.domain.model.DeviceModel deviceModelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> offsetProbeValue = mOffsetProbeValue;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> backlightTimeCallback = mBacklightTimeCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> backlightTimeValue = mBacklightTimeValue;
        com.syvolio.android.rointeconnect.domain.model.ColorModel deviceModelDeviceDataColor = null;
        int roomColor = 0;
        java.lang.Integer backlightTimeCallbackValue = null;
        java.lang.String roomName = null;
        com.syvolio.android.rointeconnect.domain.model.TypeModel deviceModelDeviceDataType = null;
        java.lang.Integer productOnBrightnessValueValue = null;
        int backlightTimeMinValue = 0;
        int backlightTimeMaxValue = 0;
        int thermostatVisibility = 0;
        boolean showOffsetProbe = false;
        java.lang.String offsetProbeValueText = null;
        int color100 = 0;
        java.lang.Integer backlightTimeValueValue = null;
        boolean showScreenOnTime = false;
        java.lang.String screenOnTimeText = null;
        java.lang.String powerText = null;
        boolean showBrightnessDivider = true;

        // 0x1223 covers the device model 0x1, on-brightness value 0x2, standby value 0x20 and
        // screen-on-time value 0x200, plus a full rebind; each of these needs the current
        // DeviceModel, either for its device data or for the brightness maximum.
        if ((dirtyFlags & 0x1223L) != 0) {

                if (deviceModel != null) {
                    // read deviceModel.getValue()
                    deviceModelValue = deviceModel.getValue();
                }
            // Device data and its type are read when the model or the screen-on-time value
            // changes, because the screen-on-time label, range and step come from the type.
            if ((dirtyFlags & 0x1201L) != 0) {

                if (deviceModelValue != null) {
                    // read deviceModel.getValue().getDeviceData()
                    deviceModelDeviceData = deviceModelValue.getDeviceData();
                }
                // Name and color are only used by views updated under 0x1001, so a change limited
                // to the screen-on-time value skips them. A null color leaves roomColor at 0.
                if ((dirtyFlags & 0x1001L) != 0) {
                    if (deviceModelDeviceData != null) {
                        // read deviceModel.getValue().getDeviceData().getName()
                        roomName = deviceModelDeviceData.getName();
                        // read deviceModel.getValue().getDeviceData().getColor()
                        deviceModelDeviceDataColor = deviceModelDeviceData.getColor();
                    }
                    if (deviceModelDeviceDataColor != null) {
                        // read deviceModel.getValue().getDeviceData().getColor().getColor(getRoot().getContext())
                        roomColor = deviceModelDeviceDataColor.getColor(getRoot().getContext());
                    }
                }
                if (deviceModelDeviceData != null) {
                    // read deviceModel.getValue().getDeviceData().getType()
                    deviceModelDeviceDataType = deviceModelDeviceData.getType();
                }
                // A null type leaves step, min and max at 0, so the screen-on-time seekbar is then
                // given a range of 0 to 0 with step 0.
                if (deviceModelDeviceDataType != null) {
                    backlightTimeStepValue = deviceModelDeviceDataType.getBacklightTimeStepValue();
                    backlightTimeMinValue = deviceModelDeviceDataType.getBacklightTimeMinValue();
                    backlightTimeMaxValue = deviceModelDeviceDataType.getBacklightTimeMaxValue();
                }
                // This runs even when the type is null: null is not THERMOSTAT, so power,
                // temperature and their text views become GONE, and deviceColorPickerVisibility
                // stays 0, which equals View.VISIBLE.
                if ((dirtyFlags & 0x1001L) != 0) {
                    if (deviceModelDeviceDataType != null) {
                        deviceColorPickerVisibility = deviceModelDeviceDataType.getDeviceColorPickerVisibility();
                        ivDeviceAndroidDrawableEditDeviceImg = deviceModelDeviceDataType.getEditDeviceImg(getRoot().getContext());
                        productBrightnessTitle = deviceModelDeviceDataType.getProductStandByBrightnessTitle(getRoot().getContext());
                    }
                    // read deviceModel.getValue().getDeviceData().getType() == TypeModel.THERMOSTAT
                    boolean isThermostat = deviceModelDeviceDataType == com.syvolio.android.rointeconnect.domain.model.TypeModel.THERMOSTAT;
                    if (isThermostat) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    // thermostat-only fields are shown only for thermostats
                    thermostatVisibility = (isThermostat) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
            if ((dirtyFlags & 0x1023L) != 0) {
                // Recomputed when the model or either brightness value changes (0x1023), since
                // both brightness seekbars share this maximum; deviceModelValue is null here if
                // the LiveData or its value is missing.
                brightnessMaxValue = com.syvolio.android.rointeconnect.app.ui.device.edit.DeviceBrightnessConstantsKt.getBrightnessMaxValue(deviceModelValue);
            }
        }
        // Example: after setProductOnBrightnessValue alone the flags are 0x2, which passes both
        // masks, so the value is read and 0x1022 computes showOnBrightness. A standby-only change
        // (0x20) also passes all three masks, because the divider rule needs the on-brightness
        // state too.
        if ((dirtyFlags & 0x1063L) != 0 && (dirtyFlags & 0x1023L) != 0) {
                if (productOnBrightnessValue != null) {
                    // read productOnBrightnessValue.getValue()
                    productOnBrightnessValueValue = productOnBrightnessValue.getValue();
                }
            if ((dirtyFlags & 0x1022L) != 0) {
                showOnBrightness = productOnBrightnessValueValue != null;
                // Only the local copy of the flags gets 0x8000, marking an absent on-brightness
                // value; the standby fallback further down tests that bit.
                if (showOnBrightness) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Probe offset: visibility, label and seekbar value follow the value holder (0x80), while
        // 0x1004 alone only matters for re-applying the callback holders at the end.
        if ((dirtyFlags & 0x1084L) != 0) {
            if ((dirtyFlags & 0x1004L) != 0 && offsetProbeCallback != null) {
                offsetProbeCallbackValue = offsetProbeCallback.getValue();
            }
            if ((dirtyFlags & 0x1080L) != 0) {
                if (offsetProbeValue != null) {
                    // read offsetProbeValue.getValue()
                    offsetProbeValueValue = offsetProbeValue.getValue();
                }
                // Any non-null value shows the probe rows; the label is Double.toString, so 1.5
                // gives "1.5" and -0.5 gives "-0.5", and a null value gives null text.
                showOffsetProbe = offsetProbeValueValue != null;
                offsetProbeValueText = (offsetProbeValueValue) != (null) ? (offsetProbeValueValue.toString()) : (null);
            }
        }
        if ((dirtyFlags & 0x1028L) != 0 && (dirtyFlags & 0x1008L) != 0 && productStandbyBrightnessCallback != null) {
            productStandbyBrightnessCallbackValue = productStandbyBrightnessCallback.getValue();
        }
        // Temperature text is read only when the temp field changed or on a full pass; a null
        // field leaves tempText null.
        if ((dirtyFlags & 0x1010L) != 0 && temp != null) {
            // read temp.get()
            tempText = temp.get();
        }
        // 0x1021: the standby value is read when its holder or the device model changes.
        // showStandbyBrightness is set here only when 0x20 or a full pass is present; a model-only
        // change leaves it false, and llStandbyBrightness is then not updated because its block
        // needs 0x1020.
        if ((dirtyFlags & 0x1029L) != 0 && (dirtyFlags & 0x1021L) != 0) {
                if (productStandbyBrightnessValue != null) {
                    // read productStandbyBrightnessValue.getValue()
                    productStandbyBrightnessValueValue = productStandbyBrightnessValue.getValue();
                }
                showStandbyBrightness = (dirtyFlags & 0x1020L) != 0 && productStandbyBrightnessValueValue != null;
        }
        if ((dirtyFlags & 0x1042L) != 0 && (dirtyFlags & 0x1040L) != 0 && productOnBrightnessCallback != null) {
            productOnBrightnessCallbackValue = productOnBrightnessCallback.getValue();
        }
        if ((dirtyFlags & 0x12a3L) != 0) {
            // color100 is the resource id from R.color, not a resolved color int; it is passed
            // unchanged as both color arguments to every setSeekBarCallback with explicit limits.
            color100 = com.syvolio.android.rointeconnect.R.color.color100;
        }
        if ((dirtyFlags & 0x1300L) != 0 && (dirtyFlags & 0x1100L) != 0 && backlightTimeCallback != null) {
            backlightTimeCallbackValue = backlightTimeCallback.getValue();
        }
        if ((dirtyFlags & 0x1301L) != 0 && (dirtyFlags & 0x1201L) != 0) {
                if (backlightTimeValue != null) {
                    // read backlightTimeValue.getValue()
                    backlightTimeValueValue = backlightTimeValue.getValue();
                }
                // safeUnbox turns a null value into 0, so getBacklightTimeText is still asked for
                // a label for 0 when the holder is empty or unset; a null type leaves
                // screenOnTimeText null.
                int backlightTimeValueValueInt = androidx.databinding.ViewDataBinding.safeUnbox(backlightTimeValueValue);
                if (deviceModelDeviceDataType != null) {
                    screenOnTimeText = deviceModelDeviceDataType.getBacklightTimeText(getRoot().getContext(), backlightTimeValueValueInt);
                }
                if ((dirtyFlags & 0x1200L) != 0) {
                    // The rows' visibility changes only when the value holder itself changed or on
                    // a full pass; a model-only change leaves showScreenOnTime false and skips the
                    // visibility block.
                    showScreenOnTime = backlightTimeValueValue != null;
                }
        }
        // Power text is read only when the power field changed or on a full pass.
        if ((dirtyFlags & 0x1400L) != 0 && power != null) {
            // read power.get()
            powerText = power.get();
        }
        // no on-brightness value: fall back to the standby value to decide the divider visibility
        if ((dirtyFlags & 0x8000L) != 0) {
                // The standby value is re-read because the earlier read may have been skipped:
                // with flags 0x2 alone, 0x1021 does not match, so
                // productStandbyBrightnessValueValue is still null at this point.
                if (productStandbyBrightnessValue != null) {
                    productStandbyBrightnessValueValue = productStandbyBrightnessValue.getValue();
                }
                showStandbyBrightness = productStandbyBrightnessValueValue != null;
        }
        // Divider rule: shown when an on-brightness value exists, otherwise only when a standby
        // value exists. With on = 50 and standby null it is shown; with both null, 0x8000 was set,
        // showStandbyBrightness is false and the divider is hidden.
        if ((dirtyFlags & 0x1022L) != 0) {
            if (!showOnBrightness) {
                showBrightnessDivider = showStandbyBrightness;
            }
        }
        else {
            showBrightnessDivider = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1001L) != 0) {
                if (getBuildSdkInt() >= 21) {
                    // setBackgroundTintList exists only from API 21, so below that the room color
                    // tint is skipped; roomColor 0 is converted as is.
                    backgroundDevice.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(roomColor));
                }
            // Power, temperature and their text views share thermostatVisibility, while the
            // color-picker label, its container and the color list share the type's
            // deviceColorPickerVisibility.
            this.etPower.setVisibility(thermostatVisibility);
            // Writing the name here also fires etRoomName's watcher once it is attached, which
            // sends the same name back through roomNameTextChangedListener.
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etRoomName, roomName);
            this.etTemp.setVisibility(thermostatVisibility);
            // Passes the drawable taken from the device type to the image extension, with every
            // other option false or null.
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.ivDevice, ivDeviceAndroidDrawableEditDeviceImg, null, false, false, null, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, productBrightnessTitle);
            this.mboundView2.setVisibility(thermostatVisibility);
            this.mboundView24.setVisibility(deviceColorPickerVisibility);
            this.mboundView25.setVisibility(deviceColorPickerVisibility);
            this.mboundView4.setVisibility(thermostatVisibility);
            this.rvColor.setVisibility(deviceColorPickerVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // This also runs after a user edit, since the inverse listener's set on the power
            // field raises 0x400 again.
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etPower, powerText);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Text watchers and the click listener depend on no variable, so they are attached
            // only on a full pass, normally the first one after construction; each watcher calls
            // its inverse listener whenever the EditText text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPower, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, powerTextChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRoomName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roomNameTextChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tempTextChangedListener);
            this.tvCreateRoom.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // Unlike power, this text is set after the watchers above are attached, so on a full
            // pass the temperature watcher can run and write the same text back into mTemp.
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etTemp, tempText);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // llOnBrightness follows whether an on-brightness value exists; it is updated only
            // under 0x1002, so model-only changes do not touch it.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.llOnBrightness, showOnBrightness);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.llProbeOffset, showOffsetProbe);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView6, showOffsetProbe);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView7, showOffsetProbe);
            // Shown with the probe rows; a null value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, offsetProbeValueText);
            // Fixed limits of -9.5 and 10.0 are passed with the current value, which may be null
            // and is then passed through as null.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallback(this.seekbarProbeOffset, java.lang.Double.valueOf(-9.5), java.lang.Double.valueOf(10.0), java.lang.Integer.valueOf(color100), java.lang.Integer.valueOf(color100), offsetProbeValueValue, null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // The container and two inner views share showScreenOnTime.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.llScreenOnTime, showScreenOnTime);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView19, showScreenOnTime);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView23, showScreenOnTime);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.llStandbyBrightness, showStandbyBrightness);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            // The three divider views share one flag, computed by the divider rule above.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView11, showBrightnessDivider);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView12, showBrightnessDivider);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView18, showBrightnessDivider);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, screenOnTimeText);
            // Range and step come from the device type, and the value may be null; with a null
            // type all three numbers are 0.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallback(this.seekBarScreenOnTime, java.lang.Integer.valueOf(backlightTimeMinValue), java.lang.Integer.valueOf(backlightTimeMaxValue), java.lang.Integer.valueOf(color100), java.lang.Integer.valueOf(color100), backlightTimeValueValue, java.lang.Integer.valueOf(backlightTimeStepValue));
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // Both brightness seekbars run from 0 to brightnessMaxValue; this one is re-applied
            // when the model or its own value changes (0x1003), the standby one under 0x1021.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallback(this.seekBarBrightnessOn, java.lang.Integer.valueOf(0), java.lang.Integer.valueOf(brightnessMaxValue), java.lang.Integer.valueOf(color100), java.lang.Integer.valueOf(color100), productOnBrightnessValueValue, null);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // The Int variant receives the callback and value holders themselves, not their
            // contents, and is re-applied when either holder changes: 0x1042 here, 0x1028 for
            // standby and 0x1300 for screen-on time.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallbackInt(this.seekBarBrightnessOn, productOnBrightnessCallback, productOnBrightnessValue);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallback(this.seekBarBrightnessStandby, java.lang.Integer.valueOf(0), java.lang.Integer.valueOf(brightnessMaxValue), java.lang.Integer.valueOf(color100), java.lang.Integer.valueOf(color100), productStandbyBrightnessValueValue, null);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallbackInt(this.seekBarBrightnessStandby, productStandbyBrightnessCallback, productStandbyBrightnessValue);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallbackInt(this.seekBarScreenOnTime, backlightTimeCallback, backlightTimeValue);
        }
        if ((dirtyFlags & 0x1084L) != 0) {
            // Same pairing for the probe offset with its Double holders, re-applied under 0x1084
            // when either holder changes.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallback(this.seekbarProbeOffset, offsetProbeCallback, offsetProbeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mHandler is read at click time, so the most recently set handler receives the click;
        // with no handler set the click does nothing.
        final com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceFragment.HandlerEditDeviceFragment androidCallbackModel = mHandler;
        boolean androidCallbackModelJavaObjectNull = false;
        androidCallbackModelJavaObjectNull = (androidCallbackModel) != (null);
        if (androidCallbackModelJavaObjectNull) {
            androidCallbackModel.updateZone();
        }
    }
}
