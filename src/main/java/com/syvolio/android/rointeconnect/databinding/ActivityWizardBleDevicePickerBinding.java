/*
 * Declares the view handles and the two bindable variables of the device-picker wizard layout, and
 * provides the static factories that inflate or bind it. Every view field is final and is set once
 * by the constructor from views that the subclass finds. mStrategy and mClickHandler start null
 * and change only through the abstract setters. The subclass implements those setters to mark
 * dirty bits and request a rebind. Every inflate overload ends in inflateInternal with
 * activity_wizard_ble_device_picker, and bind casts the binding returned for a view to this type.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerActivity;
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy;

public abstract class ActivityWizardBleDevicePickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llAcs;
    @NonNull
    public final LinearLayout llNotNow;
    @NonNull
    public final LinearLayout llOvalTowel;
    @NonNull
    public final LinearLayout llRadiators;
    @NonNull
    public final LinearLayout llThermostat;
    @NonNull
    public final LinearLayout llTowelSintra;
    @NonNull
    public final LinearLayout llTowels;
    @NonNull
    public final Toolbar pickerToolbar;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * The subclass reads three booleans from the strategy to choose enabled or disabled drawables
     * for the icons, and a null strategy counts as all false.
     */
    @Bindable
    protected WizardBleDevicePickerStrategy mStrategy;
    /**
     * Clicks on the picker rows are routed here when they happen, so a null handler turns those
     * clicks into no-ops.
     */
    @Bindable
    protected WizardBleDevicePickerActivity.ClickHandler mClickHandler;

    /**
     * The argument order must match the casts in the subclass constructor, and _localFieldCount
     * tells the base class how many observable slots to allocate.
     */
    protected ActivityWizardBleDevicePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                                   LinearLayout llAcs, LinearLayout llNotNow, LinearLayout llOvalTowel, LinearLayout llRadiators,
                                                   LinearLayout llThermostat, LinearLayout llTowelSintra, LinearLayout llTowels,
                                                   Toolbar pickerToolbar, TextView tvDevice, TextView tvHeader, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.llAcs = llAcs;
        this.llNotNow = llNotNow;
        this.llOvalTowel = llOvalTowel;
        this.llRadiators = llRadiators;
        this.llThermostat = llThermostat;
        this.llTowelSintra = llTowelSintra;
        this.llTowels = llTowels;
        this.pickerToolbar = pickerToolbar;
        this.tvDevice = tvDevice;
        this.tvHeader = tvHeader;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Implementations store the value and request a rebind, and getStrategy returns the stored
     * value unchanged.
     */
    public abstract void setStrategy(@Nullable WizardBleDevicePickerStrategy strategy);

    @Nullable
    public WizardBleDevicePickerStrategy getStrategy() {
        return mStrategy;
    }

    /**
     * The getter below returns exactly what was last passed here, or null before the first call.
     */
    public abstract void setClickHandler(@Nullable WizardBleDevicePickerActivity.ClickHandler clickHandler);

    @Nullable
    public WizardBleDevicePickerActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityWizardBleDevicePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        // Uses the application-wide default DataBindingComponent, so callers need not pass one to
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWizardBleDevicePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and with true the
        // inflated tree is also added to root.
        return ViewDataBinding.<ActivityWizardBleDevicePickerBinding>inflateInternal(inflater, R.layout.activity_wizard_ble_device_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWizardBleDevicePickerBinding inflate(@NonNull LayoutInflater inflater){
        // Same as the overload above, but with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWizardBleDevicePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is returned without being added to
        // any container.
        return ViewDataBinding.<ActivityWizardBleDevicePickerBinding>inflateInternal(inflater, R.layout.activity_wizard_ble_device_picker, null, false, component);
    }

    public static ActivityWizardBleDevicePickerBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWizardBleDevicePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_wizard_ble_device_picker, and the binding the
        // library returns for it is cast to this type.
        return (ActivityWizardBleDevicePickerBinding)bind(component, view, R.layout.activity_wizard_ble_device_picker);
    }
}
