/*
 * Declares the views and bindable variables of the device row layout. The views are the device
 * image, an optional background image and the clickable ConstraintLayout; the variables are a
 * DeviceOrError, an InstallationModel and a handler. The getters return the protected fields,
 * while the setters are abstract so the subclass can record which variable changed and rebind. All
 * the static inflate and bind overloads target R.layout.row_device and fall back to the default
 * binding component.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter;
import com.syvolio.android.rointeconnect.domain.DeviceOrError;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RowDeviceBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView civDevice;

    @Nullable
    public final RoundedImageView lottieBkg;

    @NonNull
    public final ConstraintLayout rlDevice;

    @Bindable
    protected DeviceOrError mDeviceOrError;

    /**
     * Supplies the time zone for the color calculation and is passed to the title calculation.
     */
    @Bindable
    protected InstallationModel mInstallation;

    @Bindable
    protected DeviceAdapter.HandleDeviceAdapter mHandler;

    protected RowDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView civDevice, RoundedImageView lottieBkg, ConstraintLayout rlDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civDevice = civDevice;
        this.lottieBkg = lottieBkg;
        this.rlDevice = rlDevice;
    }

    public abstract void setDeviceOrError(@Nullable DeviceOrError deviceOrError);

    @Nullable
    public DeviceOrError getDeviceOrError() {
        return mDeviceOrError;
    }

    public abstract void setInstallation(@Nullable InstallationModel installation);

    @Nullable
    public InstallationModel getInstallation() {
        return mInstallation;
    }

    public abstract void setHandler(@Nullable DeviceAdapter.HandleDeviceAdapter handler);

    @Nullable
    public DeviceAdapter.HandleDeviceAdapter getHandler() {
        return mHandler;
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only given its layout
        // parameters.
        return ViewDataBinding.<RowDeviceBinding>inflateInternal(inflater, R.layout.row_device, root, attachToRoot, component);
    }

    @NonNull
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return ViewDataBinding.<RowDeviceBinding>inflateInternal(inflater, R.layout.row_device, null, false, component);
    }

    public static RowDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast relies on that view coming from row_device.
        return (RowDeviceBinding)bind(component, view, R.layout.row_device);
    }
}
