/*
 * Abstract binding for the row_alert layout. It keeps the bound AlertModel and fixed references to
 * the LinearLayout and TextView. Its static factories either inflate that layout or attach to an
 * already inflated view through the data binding library's default component. A subclass supplies
 * setAlert, which stores the model and schedules the view update.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syvolio.android.rointeconnect.R;

@SuppressWarnings("unchecked")
public abstract class RowAlertBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setAlert; getAlert returns the last value set, which may be null.
     */
    @Bindable
    protected com.syvolio.android.rointeconnect.domain.AlertInteractor.AlertModel mAlert;

    @NonNull
    public final android.widget.LinearLayout llAlerts;
    @NonNull
    public final android.widget.TextView tvAlert;
    /**
     * The view references are fixed here and never reassigned; the local field count goes to the
     * base class unchanged.
     */
    protected RowAlertBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout llAlerts
        , @NonNull android.widget.TextView tvAlert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAlerts = llAlerts;
        this.tvAlert = tvAlert;
    }
    /**
     * Implementations must store the model in mAlert and request a rebind so that the text follows
     * it.
     */
    public abstract void setAlert(@Nullable com.syvolio.android.rointeconnect.domain.AlertInteractor.AlertModel Alert);
    @Nullable
    public com.syvolio.android.rointeconnect.domain.AlertInteractor.AlertModel getAlert() {
        return mAlert;
    }
    @NonNull
    public static RowAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which the deprecated overload below receives
        // explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RowAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout parameters, and the new view is attached to it only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<RowAlertBinding>inflateInternal(inflater, R.layout.row_alert, root, attachToRoot, component);
    }
    @NonNull
    public static RowAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RowAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated unattached.
        return androidx.databinding.ViewDataBinding.<RowAlertBinding>inflateInternal(inflater, R.layout.row_alert, null, false, component);
    }
    @NonNull
    public static RowAlertBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static RowAlertBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_alert.
        return (RowAlertBinding)bind(component, view, R.layout.row_alert);
    }
}
