/*
 * Declares the views and bindable values of the row_option_seekbar layout, along with the ways to
 * obtain a binding for it. The four view fields are fixed at construction. The eight protected
 * fields hold the bound values; they are read through getters and written only through abstract
 * setters, which a subclass implements to mark its views for rebinding. Every inflate and bind
 * factory ends in a ViewDataBinding helper called with this layout's resource id and casts the
 * result to this type.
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
import com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar;

/**
 * Subclasses receive the views already located by their constructor and must implement every
 * abstract setter.
 */
public abstract class RowOptionSeekbarBinding extends ViewDataBinding {
    @NonNull
    public final CustomCrystalRangeSeekbar seekBar;
    @NonNull
    public final TextView swAuto;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bound values are kept here so the getters can return them. A subclass's setters store into
     * these fields before requesting a rebind.
     */
    @Bindable
    protected java.lang.String mSeekBarTitle;
    @Bindable
    protected java.lang.String mSeekBarSubtitle;
    @Bindable
    protected java.lang.Double mSeekBarMinValue;
    @Bindable
    protected java.lang.Double mSeekBarMaxValue;
    @Bindable
    protected java.lang.Integer mSeekBarThumbColor;
    @Bindable
    protected java.lang.Integer mSeekBarBarColor;
    /**
     * Both Double holders are LiveData, so their getters return the holder itself rather than the
     * current number. Read the number with getValue, which may be null.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData<Double> mSeekBarValue;
    @Bindable
    protected androidx.lifecycle.MutableLiveData<Double> mSeekBarCallback;

    /**
     * _localFieldCount sizes the base binding's table of observed values, and the subclass passes
     * how many values it registers.
     */
    protected RowOptionSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCrystalRangeSeekbar seekBar
        , TextView swAuto
        , TextView tvSubtitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.swAuto = swAuto;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    /**
     * Setters are abstract so that each implementation can map a value to its own dirty bit and
     * decide which views to refresh.
     */
    public abstract void setSeekBarTitle(@Nullable java.lang.String seekBarTitle);
    @Nullable
    public java.lang.String getSeekBarTitle() {
        return mSeekBarTitle;
    }
    public abstract void setSeekBarSubtitle(@Nullable java.lang.String seekBarSubtitle);
    @Nullable
    public java.lang.String getSeekBarSubtitle() {
        return mSeekBarSubtitle;
    }
    public abstract void setSeekBarMinValue(@Nullable java.lang.Double seekBarMinValue);
    @Nullable
    public java.lang.Double getSeekBarMinValue() {
        return mSeekBarMinValue;
    }
    public abstract void setSeekBarMaxValue(@Nullable java.lang.Double seekBarMaxValue);
    @Nullable
    public java.lang.Double getSeekBarMaxValue() {
        return mSeekBarMaxValue;
    }
    public abstract void setSeekBarThumbColor(@Nullable java.lang.Integer seekBarThumbColor);
    @Nullable
    public java.lang.Integer getSeekBarThumbColor() {
        return mSeekBarThumbColor;
    }
    public abstract void setSeekBarBarColor(@Nullable java.lang.Integer seekBarBarColor);
    @Nullable
    public java.lang.Integer getSeekBarBarColor() {
        return mSeekBarBarColor;
    }
    public abstract void setSeekBarValue(@Nullable androidx.lifecycle.MutableLiveData<Double> seekBarValue);
    @Nullable
    public androidx.lifecycle.MutableLiveData<Double> getSeekBarValue() {
        return mSeekBarValue;
    }
    public abstract void setSeekBarCallback(@Nullable androidx.lifecycle.MutableLiveData<Double> seekBarCallback);
    @Nullable
    public androidx.lifecycle.MutableLiveData<Double> getSeekBarCallback() {
        return mSeekBarCallback;
    }
    @NonNull
    public static RowOptionSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOptionSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root still supplies the layout parameters but the row is not
        // added to it.
        return (RowOptionSeekbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_option_seekbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowOptionSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOptionSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row gets no layout parameters until it is added to a
        // container.
        return (RowOptionSeekbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_option_seekbar, null, false, bindingComponent);
    }
    public static RowOptionSeekbarBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from row_option_seekbar and still carries that
        // layout's binding tags.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowOptionSeekbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowOptionSeekbarBinding)bind(bindingComponent, view, R.layout.row_option_seekbar);
    }
}
