/*
 * Abstract binding for the fragment_check_configuration_device layout. It exposes one view,
 * tvContinue, and two bindable variables, a handler object and a TypeModel. Getters return the
 * protected fields, setters are abstract for a concrete subclass, and the static inflate and bind
 * overloads route to ViewDataBinding with this layout id and DataBindingUtil's default component.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.wizard.device.stepfour.CheckConfigurationDeviceFragment;
import com.syvolio.android.rointeconnect.domain.model.TypeModel;

public abstract class FragmentCheckConfigurationDeviceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContinue;

    /**
     * Both bindable fields stay null until their abstract setters run, and the getters return them
     * as they are.
     */
    @Bindable
    protected CheckConfigurationDeviceFragment.Handlers mHandlers;
    @Bindable
    protected TypeModel mType;

    /**
     * _localFieldCount sizes the observer slots for the subclass, and tvContinue arrives already
     * resolved from the layout.
     */
    protected FragmentCheckConfigurationDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContinue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContinue = tvContinue;
    }

    public abstract void setHandlers(@Nullable CheckConfigurationDeviceFragment.Handlers Handlers);
    @Nullable
    public CheckConfigurationDeviceFragment.Handlers getHandlers() {
        return mHandlers;
    }
    public abstract void setType(@Nullable TypeModel Type);
    @Nullable
    public TypeModel getType() {
        return mType;
    }

    /**
     * Delegates with the default component. root and attachToRoot follow LayoutInflater rules.
     */
    @NonNull
    public static FragmentCheckConfigurationDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckConfigurationDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckConfigurationDeviceBinding>inflateInternal(inflater, R.layout.fragment_check_configuration_device, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckConfigurationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the returned root view is left detached for the caller to place.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckConfigurationDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckConfigurationDeviceBinding>inflateInternal(inflater, R.layout.fragment_check_configuration_device, null, false, component);
    }

    @NonNull
    public static FragmentCheckConfigurationDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of a fragment_check_configuration_device hierarchy, and
     * the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckConfigurationDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCheckConfigurationDeviceBinding)bind(component, view, R.layout.fragment_check_configuration_device);
    }
}
