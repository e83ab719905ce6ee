/*
 * Declares the row_month binding, with one text view and three bindable values: a
 * CalendarSelectedModel, a name string and a CalendarAdapter.Handler. Setters are left to a
 * subclass. The static inflate and bind overloads build or attach this type through
 * ViewDataBinding, using the default component of DataBindingUtil.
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
import com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter;
import com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel;

public abstract class RowMonthBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCalendar;
    @Bindable
    protected CalendarSelectedModel mCalendarSelectedModel;
    @Bindable
    protected String mName;
    @Bindable
    protected CalendarAdapter.Handler mHandler;

    /**
     * tvCalendar arrives already located; _localFieldCount is the number of observable fields the
     * subclass registers.
     */
    protected RowMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCalendar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCalendar = tvCalendar;
    }

    public abstract void setCalendarSelectedModel(@Nullable CalendarSelectedModel CalendarSelectedModel);

    @Nullable
    public CalendarSelectedModel getCalendarSelectedModel() {
        return mCalendarSelectedModel;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setHandler(@Nullable CalendarAdapter.Handler Handler);

    @Nullable
    public CalendarAdapter.Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static RowMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil.setDefaultComponent installed, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater: when it is false, root only lends layout
        // parameters.
        return ViewDataBinding.<RowMonthBinding>inflateInternal(inflater, R.layout.row_month, root, attachToRoot, component);
    }

    @NonNull
    public static RowMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no parent layout parameters and is left detached.
        return ViewDataBinding.<RowMonthBinding>inflateInternal(inflater, R.layout.row_month, null, false, component);
    }

    public static RowMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated row_month layout for the cast to succeed.
        return (RowMonthBinding) bind(component, view, R.layout.row_month);
    }
}
