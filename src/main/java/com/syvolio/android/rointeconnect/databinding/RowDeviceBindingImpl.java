/*
 * Fills one device row from a DeviceOrError and an InstallationModel. The device image gets a
 * background color from getColor, one TextView shows getTitle, another shows "Error" or the device
 * name, and two animation-related views follow the warming status. Each setter sets its own dirty
 * bit and requests a rebind. executeBindings snapshots the bits and uses masks to recompute only
 * the values that depend on them, setting an extra bit (0x20) partway through to decide whether
 * the device name must be read. A click on rlDevice goes to the handler with the item that is
 * current at click time.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowDeviceBindingImpl extends RowDeviceBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;

    public RowDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged slots and no views found by id alone: 0 is the root, 1 rlDevice, 2
        // lottieBkg, 3 the animation view, 4 civDevice, 5 the title text and 6 the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.civDevice.setTag(null);
        this.lottieBkg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8, which every view-updating mask in executeBindings contains, so the
        // first pass sets all views and the listener.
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
        // An unmatched id returns false; a matching id casts the value, so a wrong type throws
        // ClassCastException.
        if (40 == variableId) {
            setDeviceOrError((com.syvolio.android.rointeconnect.domain.DeviceOrError) variable);
        }
        else if (63 == variableId) {
            setInstallation((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter.HandleDeviceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceOrError(@Nullable com.syvolio.android.rointeconnect.domain.DeviceOrError DeviceOrError) {
        this.mDeviceOrError = DeviceOrError;
        synchronized(this) {
            // 0x1 is in masks 0xb and 0x9, so a new item refreshes the color, title, status text
            // and warming views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation) {
        this.mInstallation = Installation;
        synchronized(this) {
            // 0x2 is in mask 0xb only, so a new installation refreshes the color and title but not
            // the status text or the warming views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter.HandleDeviceAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask tests 0x4, because the click callback reads mHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String deviceOrErrorStatusWarming = null;
        java.util.TimeZone deviceOrErrorStatusSleepCamelGetTimeZone = null;
        com.syvolio.android.rointeconnect.domain.DeviceOrError deviceOrError = mDeviceOrError;
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        com.syvolio.android.rointeconnect.domain.model.DeviceDataModel deviceOrErrorDeviceDeviceData = null;
        boolean deviceOrErrorIsError = false;
        int deviceOrErrorStatusSleepCamelInt0DeviceOrErrorStatusSleepCamelGetColorCalendar = 0;
        android.text.Spannable deviceOrErrorGetTitleRootGetContextInstallation = null;
        java.lang.String deviceOrErrorStatusSleepCamelError = null;
        com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter.HandleDeviceAdapter handler = mHandler;
        java.lang.String deviceOrErrorDeviceDeviceDataName = null;
        boolean deviceOrErrorStatusWarmingJavaLangObjectNull = false;
        java.util.Calendar deviceOrErrorStatusSleepCamelCalendarGetInstanceDeviceOrErrorStatusSleepCamelGetTimeZone = null;
        com.syvolio.android.rointeconnect.domain.model.DeviceModel deviceOrErrorDevice = null;

        // Mask 0xb means item (0x1), installation (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


            // Mask 0x9 narrows this to item or invalidate-all. With a null item, statusWarming
            // stays null and isError stays false. isError then sets bit 0x10 or 0x20, and only
            // 0x20 is tested later, to read the name.
            if ((dirtyFlags & 0x9L) != 0) {

                if (deviceOrError != null) {
                    // read deviceOrError.statusWarming
                    deviceOrErrorStatusWarming = deviceOrError.getStatusWarming();
                    // read deviceOrError.isError()
                    deviceOrErrorIsError = deviceOrError.isError();
                }


                // read (deviceOrErrorStatusWarming) != (null)
                deviceOrErrorStatusWarmingJavaLangObjectNull = (deviceOrErrorStatusWarming) != (null);
                if(deviceOrErrorIsError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The installation's time zone becomes the zone of the Calendar built below, so
                // getColor receives the current time in that zone.
                if (installation != null) {
                    // read installation.timeZone
                    deviceOrErrorStatusSleepCamelGetTimeZone = installation.getTimeZone();
                }
                if (deviceOrError != null) {
                    // read deviceOrError.getTitle(rootGetContext, installation)
                    deviceOrErrorGetTitleRootGetContextInstallation = deviceOrError.getTitle(getRoot().getContext(), installation);
                }


                // read java.util.Calendar.getInstance(installation.timeZone)
                deviceOrErrorStatusSleepCamelCalendarGetInstanceDeviceOrErrorStatusSleepCamelGetTimeZone = java.util.Calendar.getInstance(deviceOrErrorStatusSleepCamelGetTimeZone);

                // If the item is null the color stays 0, and convertColorToDrawable turns that
                // into a ColorDrawable of 0.
                if (deviceOrError != null) {
                    // read deviceOrError.getColor(rootGetContext, calendar)
                    deviceOrErrorStatusSleepCamelInt0DeviceOrErrorStatusSleepCamelGetColorCalendar = deviceOrError.getColor(getRoot().getContext(), deviceOrErrorStatusSleepCamelCalendarGetInstanceDeviceOrErrorStatusSleepCamelGetTimeZone);
                }
        }
        // Bit 0x20 is set only in this pass, and only when the item is not an error. Each link of
        // the chain item, device, deviceData, name is null-checked, so any null leaves the name
        // null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (deviceOrError != null) {
                    // read deviceOrError.device
                    deviceOrErrorDevice = deviceOrError.getDevice();
                }
                if (deviceOrErrorDevice != null) {
                    // read deviceOrError.device.deviceData
                    deviceOrErrorDeviceDeviceData = deviceOrErrorDevice.getDeviceData();
                }
                if (deviceOrErrorDeviceDeviceData != null) {
                    // read deviceOrError.device.deviceData.name
                    deviceOrErrorDeviceDeviceDataName = deviceOrErrorDeviceDeviceData.getName();
                }
        }
        // When isError() is true the text is "Error"; when it is false the text is the device
        // name, or null if the chain broke.
        if ((dirtyFlags & 0x9L) != 0) {
            // read deviceOrError.isError() ? "Error" : deviceOrError.device.deviceData.name
            deviceOrErrorStatusSleepCamelError = ((deviceOrErrorIsError) ? ("Error") : (deviceOrErrorDeviceDeviceDataName));
        }


        // The color and title depend on both the item and the installation, so they refresh under
        // mask 0xb.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.civDevice, androidx.databinding.adapters.Converters.convertColorToDrawable(deviceOrErrorStatusSleepCamelInt0DeviceOrErrorStatusSleepCamelGetColorCalendar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceOrErrorGetTitleRootGetContextInstallation);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both animation views get the same flag, which is true exactly when statusWarming is
            // non-null; the animation's file name is the statusWarming string itself.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.lottieBkg, deviceOrErrorStatusWarmingJavaLangObjectNull);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView3, deviceOrErrorStatusWarmingJavaLangObjectNull);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setLottieFileName(this.mboundView3, deviceOrErrorStatusWarming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deviceOrErrorStatusSleepCamelError);
        }
        // The listener is attached only on full invalidation, once after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlDevice.setOnClickListener(mCallback162);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter.HandleDeviceAdapter handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // deviceOrError
        com.syvolio.android.rointeconnect.domain.DeviceOrError deviceOrError = mDeviceOrError;



        // The handler and item are read at click time; a click with no handler is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.eventDevice(deviceOrError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceOrError
        flag 1 (0x2L): installation
        flag 2 (0x4L): handler
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): deviceOrError.isError() ? "Error" : deviceOrError.device.deviceData.name
        flag 5 (0x20L): deviceOrError.isError() ? "Error" : deviceOrError.device.deviceData.name
    flag mapping end*/
}
