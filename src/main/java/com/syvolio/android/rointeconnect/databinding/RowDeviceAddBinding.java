/*
 * Declares the views and bindable variables of the add-device row layout, a RoundedImageView and a
 * RelativeLayout, along with the methods that inflate or bind that layout. The setters for the
 * handler and the color variable are abstract and left to a subclass. Every inflate overload ends
 * in inflateInternal with R.layout.row_device_add, and every bind overload ends in the parent's
 * bind with that same layout id, using the default binding component when none is given.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RowDeviceAddBinding extends ViewDataBinding {

    public final RoundedImageView civDevice;

    public final RelativeLayout rlDevice;

    @Bindable
    protected DeviceAdapter.HandleDeviceAdapter mHandler;

    @Bindable
    protected Integer mChangeColor;

    protected RowDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView civDevice, RelativeLayout rlDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civDevice = civDevice;
        this.rlDevice = rlDevice;
    }

    public abstract void setHandler(@Nullable DeviceAdapter.HandleDeviceAdapter handler);

    @Nullable
    public DeviceAdapter.HandleDeviceAdapter getHandler() {
        return mHandler;
    }

    public abstract void setChangeColor(@Nullable Integer changeColor);

    @Nullable
    public Integer getChangeColor() {
        return mChangeColor;
    }

    @NonNull
    public static RowDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDeviceAddBinding>inflateInternal(inflater, R.layout.row_device_add, root, attachToRoot, component);
    }

    @NonNull
    public static RowDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view stays detached until the caller
        // adds it somewhere.
        return ViewDataBinding.<RowDeviceAddBinding>inflateInternal(inflater, R.layout.row_device_add, null, false, component);
    }

    public static RowDeviceAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_device_add.
        return (RowDeviceAddBinding)bind(component, view, R.layout.row_device_add);
    }
}
