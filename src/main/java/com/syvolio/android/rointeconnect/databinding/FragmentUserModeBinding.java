/*
 * Declares the typed surface of the binding for the fragment_user_mode layout: eight bindable
 * values and three TextViews. The values are a device model, a handler, and six LiveData holders
 * covering a user-mode flag, a minimum temperature and a maximum temperature, each with a matching
 * Callback holder. Setters are abstract and left to a subclass, while getters return the stored
 * fields. The static inflate and bind methods build an instance from a LayoutInflater or from an
 * existing view, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeFragment;
import com.syvolio.android.rointeconnect.domain.model.DeviceModel;

public abstract class FragmentUserModeBinding extends ViewDataBinding {

    @Bindable
    protected DeviceModel mDeviceModel;
    @Bindable
    protected MutableLiveData<Boolean> mUserModeStateValue;
    @Bindable
    protected MutableLiveData<Boolean> mUserModeStateValueCallback;
    @Bindable
    protected MutableLiveData<Double> mMinTempValue;
    @Bindable
    protected MutableLiveData<Double> mMinTempValueCallback;
    @Bindable
    protected MutableLiveData<Double> mMaxTempValue;
    @Bindable
    protected MutableLiveData<Double> mMaxTempValueCallback;
    @Bindable
    protected UserModeFragment.UserModeFragmentHandler mHandler;
    public final TextView swAuto;
    public final TextView tvTitle;
    public final TextView tvTitleRoomOptions;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
     * The three views are passed in already located by the caller.
     */
    protected FragmentUserModeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView swAuto,
            TextView tvTitle, TextView tvTitleRoomOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swAuto = swAuto;
        this.tvTitle = tvTitle;
        this.tvTitleRoomOptions = tvTitleRoomOptions;
    }

    /**
     * Each value has an abstract setter and a plain getter that returns the stored field, which is
     * null, the field default, until something is stored.
     */
    public abstract void setDeviceModel(DeviceModel deviceModel);

    public DeviceModel getDeviceModel() {
        return mDeviceModel;
    }

    public abstract void setUserModeStateValue(MutableLiveData<Boolean> userModeStateValue);

    public MutableLiveData<Boolean> getUserModeStateValue() {
        return mUserModeStateValue;
    }

    public abstract void setUserModeStateValueCallback(MutableLiveData<Boolean> userModeStateValueCallback);

    public MutableLiveData<Boolean> getUserModeStateValueCallback() {
        return mUserModeStateValueCallback;
    }

    public abstract void setMinTempValue(MutableLiveData<Double> minTempValue);

    public MutableLiveData<Double> getMinTempValue() {
        return mMinTempValue;
    }

    public abstract void setMinTempValueCallback(MutableLiveData<Double> minTempValueCallback);

    public MutableLiveData<Double> getMinTempValueCallback() {
        return mMinTempValueCallback;
    }

    public abstract void setMaxTempValue(MutableLiveData<Double> maxTempValue);

    public MutableLiveData<Double> getMaxTempValue() {
        return mMaxTempValue;
    }

    public abstract void setMaxTempValueCallback(MutableLiveData<Double> maxTempValueCallback);

    public MutableLiveData<Double> getMaxTempValueCallback() {
        return mMaxTempValueCallback;
    }

    public abstract void setHandler(UserModeFragment.UserModeFragmentHandler handler);

    public UserModeFragment.UserModeFragmentHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates fragment_user_mode with the default component. Following LayoutInflater's rule, the
     * view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentUserModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type. This
        // overload is the one that lets a caller pick the component.
        return ViewDataBinding.<FragmentUserModeBinding>inflateInternal(inflater, R.layout.fragment_user_mode, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the inflated layout is neither attached to a parent nor
     * given parent layout params.
     */
    @NonNull
    public static FragmentUserModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUserModeBinding>inflateInternal(inflater, R.layout.fragment_user_mode, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The two-argument form resolves the binding against
     * R.layout.fragment_user_mode and casts the result to this type.
     */
    public static FragmentUserModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserModeBinding)bind(component, view, R.layout.fragment_user_mode);
    }
}
