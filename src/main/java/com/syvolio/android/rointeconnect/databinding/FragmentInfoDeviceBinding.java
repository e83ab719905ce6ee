/*
 * Declares the typed binding for the fragment_info_device layout. It holds three layout variables
 * (a device model, a LiveData user holder and a click handler) and two views that have ids. Static
 * factories inflate or bind that layout and return this type. The setters are abstract, so the
 * concrete subclass decides how each assignment marks views for rebinding, while the getters only
 * return the stored field. Callers first inflate or bind, then assign the variables, and the
 * framework later pushes the values into the views.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

@SuppressWarnings("unchecked")
public abstract class FragmentInfoDeviceBinding extends ViewDataBinding {
    /**
     * Device read on each rebind; assigning through setDevice rather than this field is what marks
     * the views dirty.
     */
    @Bindable
    protected com.syvolio.android.rointeconnect.domain.model.DeviceModel mDevice;
    /**
     * Kept as LiveData so the subclass can observe it, which means a new value inside the same
     * holder can also refresh the views.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel> mUser;
    /**
     * Receiver for taps; may be null, in which case the subclass ignores taps.
     */
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceFragment.Handler mHandler;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView tvTitleRoomOptions;

    /**
     * Receives views already found by the subclass; _localFieldCount is the number of observable
     * slots the superclass tracks.
     */
    protected FragmentInfoDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                android.widget.LinearLayout llContent, android.widget.TextView tvTitleRoomOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvTitleRoomOptions = tvTitleRoomOptions;
    }

    public abstract void setDevice(@Nullable com.syvolio.android.rointeconnect.domain.model.DeviceModel device);

    @Nullable
    public com.syvolio.android.rointeconnect.domain.model.DeviceModel getDevice() {
        return mDevice;
    }

    public abstract void setUser(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel> user);

    @Nullable
    public androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.UserModel> getUser() {
        return mUser;
    }

    public abstract void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceFragment.Handler handler);

    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceFragment.Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentInfoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, passing root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so the layout id is fixed to fragment_info_device whatever
        // component is passed.
        return ViewDataBinding.<FragmentInfoDeviceBinding>inflateInternal(inflater, R.layout.fragment_info_device, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInfoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view tree itself.
        return ViewDataBinding.<FragmentInfoDeviceBinding>inflateInternal(inflater, R.layout.fragment_info_device, null, false, component);
    }
    public static FragmentInfoDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoDeviceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view was inflated from
        // fragment_info_device.
        return (FragmentInfoDeviceBinding)bind(component, view, R.layout.fragment_info_device);
    }
}
