/*
 * Fills the device info screen: it turns a device model into eight label and value rows, toggles
 * three views on the device type and a user flag, and routes three taps to the handler. Setters
 * and LiveData callbacks only record bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, then recomputes only the groups they cover. The rows are
 * nested row_option_info bindings, so invalidation, the lifecycle owner and execution are passed
 * on to each of the eight. Taps reach _internalCallbackOnClick through listener objects that read
 * the handler only when the tap happens.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class FragmentInfoDeviceBindingImpl extends FragmentInfoDeviceBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots hold the root, the content layout, four plain views, eight included rows
        // and one id-only title. The included rows fill slots 6 to 13 and sit inside slot 1, the
        // content LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"row_option_info", "row_option_info", "row_option_info", "row_option_info", "row_option_info", "row_option_info", "row_option_info", "row_option_info"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.row_option_info, R.layout.row_option_info, R.layout.row_option_info, R.layout.row_option_info, R.layout.row_option_info, R.layout.row_option_info, R.layout.row_option_info, R.layout.row_option_info});
        // Views that need a slot but carry no binding expression; here only the room options
        // title, placed in slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleRoomOptions, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each row field wraps one included row_option_info. Field names do not follow slot numbers:
     * mboundView1 comes from slot 6 and mboundView17 from slot 13.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding mboundView1;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding mboundView11;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding mboundView12;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding mboundView13;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding mboundView14;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding mboundView15;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding mboundView16;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding mboundView17;
    /**
     * Hidden together with mboundView4 and the last row when the device type is FLOOR.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Tapping it calls repairDevice; it is shown only when the user's reindustrializar flag is
     * true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Tapping it calls checkUpdate; it shares the FLOOR visibility rule with mboundView2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Tapping it calls goToWarranty; no visibility expression touches it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // dirty flags: 0x1 user, 0x2 device, 0x4 handler, 0x8 all; 0x10-0x80 record the chosen conditional branches
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array from the include and id
     * tables, which the private constructor then unpacks.
     */
    public FragmentInfoDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInfoDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the user LiveData is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding) bindings[10];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding) bindings[11];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding) bindings[12];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.syvolio.android.rointeconnect.databinding.RowOptionInfoBinding) bindings[13];
        setContainedBinding(this.mboundView17);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Replaces the starting flags of -1 with 0x8, so the first pass sets titles, listeners and
        // all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because both value masks, 0xa and
                // 0x9, include it, so every group runs.
                mDirtyFlags = 0x8L;
        }
        // Rows keep their own flags, so they must be invalidated as well, or their titles would
        // not be set again.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the eight rows has flags set; the lock only
     * guards the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids it does not own so the caller knows the variable was not taken;
        // each accepted id is the one its setter also notifies.
        boolean variableSet = true;
        if (38 == variableId) {
            setDevice((com.syvolio.android.rointeconnect.domain.model.DeviceModel) variable);
        }
        else if (137 == variableId) {
            setUser((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel>) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which matches mask 0xa on the next pass. All device texts and visibilities are
     * recomputed, while work reached only by 0x8, such as titles and listeners, is skipped.
     */
    public void setDevice(@Nullable com.syvolio.android.rointeconnect.domain.model.DeviceModel Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setUser(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel> User) {
        // Moves the slot-0 observer from the old LiveData to the new one, so changes to the old
        // holder no longer mark the user bit.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel>) User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which none of the masks in executeBindings tests. The handler is read when a tap
     * arrives, so this assignment only schedules a pass.
     */
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * LiveData is observed only while a lifecycle owner is set, so the owner is handed to every
     * row as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the LiveData value change. Setting 0x1 and returning true makes the superclass
     * schedule a pass that touches only the user-dependent view.
     */
    private boolean onChangeUser(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel> User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so a setter that runs meanwhile sets fresh bits
     * for the next pass and is not lost. Locals start at null, zero or false, so a missing device,
     * firmware or data object leaves its values at those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxUserReindustrializ = false;
        java.lang.String nominalPower = null;
        com.syvolio.android.rointeconnect.domain.model.TypeModel deviceDeviceDataTypeFValue = null;
        java.lang.String deviceDeviceDataLastSyncDatetimeDeviceDisplayDat = null;
        java.lang.String firmwaredatavalue = null;
        java.lang.String deviceDeviceDataNameFValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceDeviceDataTy = false;
        int viewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfNominalPower = null;
        long deviceDeviceDataNominalPower = 0;
        com.syvolio.android.rointeconnect.domain.model.DeviceModel device = mDevice;
        java.lang.String deviceDeviceDataLastSyncDatetimeAppDisplayDat = null;
        com.syvolio.android.rointeconnect.domain.model.FirmwareModel deviceFirmware = null;
        java.lang.String deviceSerialnumber = null;
        com.syvolio.android.rointeconnect.domain.model.DeviceDataModel deviceDeviceData = null;
        java.lang.String deviceFirmwareFirmwareVersionDeviceFValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel> user = mUser;
        long deviceFirmwareFirmwareDatetimeDeviceFValue = 0;
        java.util.Calendar deviceDeviceDataLastSyncDatetimeApp = null;
        com.syvolio.android.rointeconnect.domain.model.UserModel userValue = null;
        java.util.Calendar deviceDeviceDataLastSyncDatetimeDevice = null;
        java.lang.String deviceDeviceDataTypeFValueEquippedtypesQuindFloo = null;

        // Runs when the device changed or on a full invalidate, that is, 0x2 or 0x8 within mask
        // 0xa.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each level is null-checked before the next read; with a null device the firmware
                // and data blocks below are skipped too.
                if (device != null) {
                    // read device.firmware
                    deviceFirmware = device.getFirmware();
                    // read device.serialnumber
                    deviceSerialnumber = device.getSerialnumber();
                    // read device.deviceData
                    deviceDeviceData = device.getDeviceData();
                }


                if (deviceFirmware != null) {
                    // read device.firmware.firmwareDatetimeDevice
                    deviceFirmwareFirmwareDatetimeDeviceFValue = deviceFirmware.getFirmwareDatetimeDevice();
                    // read device.firmware.firmwareVersionDevice
                    deviceFirmwareFirmwareVersionDeviceFValue = deviceFirmware.getFirmwareVersionDevice();
                }


                if (deviceDeviceData != null) {
                    // read device.deviceData.lastSyncDatetimeDevice
                    deviceDeviceDataLastSyncDatetimeDevice = deviceDeviceData.getLastSyncDatetimeDevice();
                    // read device.deviceData.name
                    deviceDeviceDataNameFValue = deviceDeviceData.getName();
                    // read device.deviceData.nominalPower
                    deviceDeviceDataNominalPower = deviceDeviceData.getNominalPower();
                    // read device.deviceData.type
                    deviceDeviceDataTypeFValue = deviceDeviceData.getType();
                    // read device.deviceData.lastSyncDatetimeApp
                    deviceDeviceDataLastSyncDatetimeApp = deviceDeviceData.getLastSyncDatetimeApp();
                }






                // Runs even when firmware is null, and then formats a date value of 0.
                firmwaredatavalue = com.syvolio.android.rointeconnect.app.util.CalendarExtKt.parseDate(deviceFirmwareFirmwareDatetimeDeviceFValue);




                // read device.deviceData.lastSyncDatetimeDevice.displayDat...
                deviceDeviceDataLastSyncDatetimeDeviceDisplayDat = java.lang.String.format(getRoot().getResources().getString(R.string.info_fragment_format_date), deviceDeviceDataLastSyncDatetimeDevice);
                // read device.deviceData.nominalPower)?.toStringValueOfT...
                stringValueOfNominalPower = java.text.NumberFormat.getInstance().format(deviceDeviceDataNominalPower);


                // read device.deviceData.type == TypeModel.FLOOR
                androidxDatabindingViewDataBindingSafeUnboxDeviceDeviceDataTy = (deviceDeviceDataTypeFValue) == (com.syvolio.android.rointeconnect.domain.model.TypeModel.FLOOR);
                // read device.deviceData.lastSyncDatetimeApp.displayDat...
                deviceDeviceDataLastSyncDatetimeAppDisplayDat = java.lang.String.format(getRoot().getResources().getString(R.string.info_fragment_format_date), deviceDeviceDataLastSyncDatetimeApp);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeviceDeviceDataTy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: type FLOOR gives GONE for the last row, mboundView2 and mboundView4; any
            // other type, including null, gives VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDeviceDeviceDataTy) {
                    viewVISIBLEViewGONE = android.view.View.GONE;
                } else {
                    viewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }                // read device.deviceData.type.getTitle(root.context)
            // The type title needs a Context, taken from the root view; a null type leaves the
            // second row's subtitle null.
            deviceDeviceDataTypeFValueEquippedtypesQuindFloo = ((deviceDeviceDataTypeFValue) != (null)) ? (deviceDeviceDataTypeFValue.getTitle(getRoot().getContext())) : (null);
                // read stringValueOfNominalPower+'W'
                nominalPower = java.lang.String.format("%sW", stringValueOfNominalPower);
        }

        // Runs when the user holder or its value changed, or on a full invalidate (mask 0x9).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null holder and a null value both yield false, so mboundView3 stays hidden
                // until a user with the flag set arrives.
                if (user != null) {
                    // read user.value
                    userValue = user.getValue();
                }


                // read user.value.reindustrializar
                androidxDatabindingViewDataBindingSafeUnboxUserReindustrializ = ((userValue) != (null)) ? (userValue.getReindustrializar()) : (false);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserReindustrializ) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView1.setInfoSubtitle(deviceDeviceDataNameFValue);
            this.mboundView11.setInfoSubtitle(deviceDeviceDataTypeFValueEquippedtypesQuindFloo);
            this.mboundView12.setInfoSubtitle(deviceSerialnumber);
            // Power is formatted in the default locale and gets a W suffix: 1500 in an English
            // locale becomes 1,500W, and with no device data the value 0 becomes 0W.
            this.mboundView13.setInfoSubtitle(nominalPower);
            this.mboundView14.setInfoSubtitle(deviceFirmwareFirmwareVersionDeviceFValue);
            this.mboundView15.setInfoSubtitle(firmwaredatavalue);
            this.mboundView16.setInfoSubtitle(deviceDeviceDataLastSyncDatetimeAppDisplayDat);
            // Hides the row's root view, not just its text, so the whole last row disappears for
            // FLOOR devices.
            this.mboundView17.getRoot().setVisibility(viewVISIBLEViewGONE);

            this.mboundView17.setInfoSubtitle(deviceDeviceDataLastSyncDatetimeDeviceDisplayDat);
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewVISIBLEViewGONE);
        }
        // Only a full invalidate reaches this block, so titles are read from resources once per
        // invalidation, not on every device change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setInfoTitle(getRoot().getResources().getString(R.string.device_name_field));
            this.mboundView11.setInfoTitle(getRoot().getResources().getString(R.string.product_type));
            this.mboundView12.setInfoTitle(getRoot().getResources().getString(R.string.serial_number_title));
            this.mboundView13.setInfoTitle(getRoot().getResources().getString(R.string.floor_power));
            this.mboundView14.setInfoTitle(getRoot().getResources().getString(R.string.firmware_version_title));
            this.mboundView15.setInfoTitle(getRoot().getResources().getString(R.string.firmware_date));
            this.mboundView16.setInfoTitle(getRoot().getResources().getString(R.string.last_app_update_title));
            this.mboundView17.setInfoTitle(getRoot().getResources().getString(R.string.last_device_update_title));
            // Listeners are fixed objects, so attaching them once is enough; a handler changed
            // later takes effect on the next tap without rebinding.
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
        }
        // Follows the flag computed above: true shows mboundView3, while false, a null holder or a
        // null value hides it.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserReindustrializ ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The rows were given new values above, so their own pending work is flushed now, in the
        // same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The handler is read at tap time; a null handler turns the tap into a no-op.
                com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {

                    handler.repairDevice();
                }
                break;
            }
            // A tap on mboundView4 calls checkUpdate when a handler is set.
            case 2: {
                com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {

                    handler.checkUpdate();
                }
                break;
            }
            // A tap on mboundView5 calls goToWarranty when a handler is set.
            case 3: {
                com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {

                    handler.goToWarranty();
                }
                break;
            }
        }
    }
}
