/*
 * Declares the frame and toolbar handles of the repair-wizard layout, holds a LiveData<Boolean> as
 * its only bindable variable, and provides the static factories that inflate or bind
 * activity_wizard_repair_ble_device. The subclass that implements setShowVideo decides which views
 * the value drives, and getShowVideo returns whatever was last stored, or null before any call.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;

public abstract class ActivityWizardRepairBleDeviceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frmContent;
    @NonNull
    public final Toolbar wizardToolbar;
    /**
     * This changes only through setShowVideo, and it stays null until that is first called.
     */
    @Bindable
    protected MutableLiveData<Boolean> mShowVideo;

    /**
     * Both view handles are final and are assigned once here from views the subclass has found, in
     * the order the subclass passes them.
     */
    protected ActivityWizardRepairBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frmContent,
            Toolbar wizardToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frmContent = frmContent;
        this.wizardToolbar = wizardToolbar;
    }

    public abstract void setShowVideo(@Nullable MutableLiveData<Boolean> showVideo);

    @Nullable
    public MutableLiveData<Boolean> getShowVideo() {
        return mShowVideo;
    }

    @NonNull
    public static ActivityWizardRepairBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWizardRepairBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root, and in either case root
        // supplies layout parameters.
        return ViewDataBinding.<ActivityWizardRepairBleDeviceBinding>inflateInternal(inflater, R.layout.activity_wizard_repair_ble_device, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWizardRepairBleDeviceBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWizardRepairBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityWizardRepairBleDeviceBinding>inflateInternal(inflater, R.layout.activity_wizard_repair_ble_device, null, false, component);
    }

    public static ActivityWizardRepairBleDeviceBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWizardRepairBleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_wizard_repair_ble_device, and the binding the
        // library returns for it is cast to this type.
        return (ActivityWizardRepairBleDeviceBinding)bind(component, view, R.layout.activity_wizard_repair_ble_device);
    }
}
