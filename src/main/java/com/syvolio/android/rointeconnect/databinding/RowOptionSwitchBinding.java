/*
 * Declares the views and bindable values of the row_option_switch layout, along with the factories
 * that inflate or bind it. A switch view and a title view are fixed at construction. Two strings
 * and two Boolean LiveData holders are kept in protected fields; they are read through getters and
 * written only through abstract setters that an implementing subclass provides. Every inflate and
 * bind variant ends in a ViewDataBinding helper called with this layout's resource id and casts
 * the result to this type.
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

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.components.CustomSwitchZapp;

public abstract class RowOptionSwitchBinding extends ViewDataBinding {
    @NonNull
    public final CustomSwitchZapp swAuto;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected java.lang.String mSwitchTitle;
    @Bindable
    protected java.lang.String mSwitchSubtitle;
    /**
     * Both Boolean fields are LiveData holders, so their getters return the holder and not the
     * current state. That state is read with getValue and may be null.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData<Boolean> mSwitchValue;
    @Bindable
    protected androidx.lifecycle.MutableLiveData<Boolean> mSwitchCallback;

    /**
     * _localFieldCount comes from the implementing subclass and sizes the base binding's table of
     * observed values.
     */
    protected RowOptionSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomSwitchZapp swAuto
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swAuto = swAuto;
        this.tvTitle = tvTitle;
    }
    public abstract void setSwitchTitle(@Nullable java.lang.String switchTitle);
    @Nullable
    public java.lang.String getSwitchTitle() {
        return mSwitchTitle;
    }
    public abstract void setSwitchSubtitle(@Nullable java.lang.String switchSubtitle);
    @Nullable
    public java.lang.String getSwitchSubtitle() {
        return mSwitchSubtitle;
    }
    public abstract void setSwitchValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> switchValue);
    @Nullable
    public androidx.lifecycle.MutableLiveData<Boolean> getSwitchValue() {
        return mSwitchValue;
    }
    public abstract void setSwitchCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> switchCallback);
    @Nullable
    public androidx.lifecycle.MutableLiveData<Boolean> getSwitchCallback() {
        return mSwitchCallback;
    }
    @NonNull
    public static RowOptionSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOptionSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the row is added to root; either way the returned binding
        // wraps the inflated row.
        return (RowOptionSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_option_switch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowOptionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOptionSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row has no layout parameters until it is added to a
        // container.
        return (RowOptionSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_option_switch, null, false, bindingComponent);
    }
    public static RowOptionSwitchBinding bind(@NonNull View view) {
        // Wraps a view already inflated from row_option_switch, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowOptionSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowOptionSwitchBinding)bind(bindingComponent, view, R.layout.row_option_switch);
    }
}
