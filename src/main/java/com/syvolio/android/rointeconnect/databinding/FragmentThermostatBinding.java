/*
 * Declares the view references and bindable variables for the fragment_thermostat layout and
 * leaves every variable setter abstract for a concrete subclass. The static inflate factories
 * build a new view tree from that layout, and bind wraps a view that has already been inflated.
 * The overloads without a component use the default component from DataBindingUtil. Each getter
 * returns whatever its field holds, which is null until a value is stored.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentThermostatBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null and is set once in the constructor from the matching
     * argument.
     */
    @NonNull
    public final android.widget.ImageView ivBrightness;

    @NonNull
    public final android.widget.ImageView ivCalendar;

    @NonNull
    public final android.widget.ImageView ivCharts;

    @NonNull
    public final android.widget.ImageView ivHours;

    @NonNull
    public final android.widget.ImageView ivLegionella;

    @NonNull
    public final android.widget.ImageView ivLock;

    @NonNull
    public final android.widget.ImageView ivPowerOff;

    @NonNull
    public final android.widget.ImageView ivWindows;

    @NonNull
    public final android.widget.LinearLayout lButtons;

    @NonNull
    public final android.widget.LinearLayout lModeButtons;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView lottieBkg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAlert;

    @NonNull
    public final com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatView thermostat;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.view.View vHiloPilot;

    // variables
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler mHandler;
    /**
     * The bindable variables are protected so the subclass setters can store into them, and the
     * getters read them directly.
     */
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy mStrategy;
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState mThermostatState;
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel mViewModel;
    @Bindable
    protected com.syvolio.android.rointeconnect.domain.model.TypeModel mType;
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler mStatusHandler;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to reserve that many observer slots;
     * each view argument is then stored in its field of the same name.
     */
    protected FragmentThermostatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBrightness, android.widget.ImageView ivCalendar,
        android.widget.ImageView ivCharts, android.widget.ImageView ivHours,
        android.widget.ImageView ivLegionella, android.widget.ImageView ivLock,
        android.widget.ImageView ivPowerOff, android.widget.ImageView ivWindows,
        android.widget.LinearLayout lButtons, android.widget.LinearLayout lModeButtons,
        com.makeramen.roundedimageview.RoundedImageView lottieBkg,
        androidx.recyclerview.widget.RecyclerView rvAlert,
        com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatView thermostat,
        android.widget.TextView tvStatus, android.view.View vHiloPilot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBrightness = ivBrightness;
        this.ivCalendar = ivCalendar;
        this.ivCharts = ivCharts;
        this.ivHours = ivHours;
        this.ivLegionella = ivLegionella;
        this.ivLock = ivLock;
        this.ivPowerOff = ivPowerOff;
        this.ivWindows = ivWindows;
        this.lButtons = lButtons;
        this.lModeButtons = lModeButtons;
        this.lottieBkg = lottieBkg;
        this.rvAlert = rvAlert;
        this.thermostat = thermostat;
        this.tvStatus = tvStatus;
        this.vHiloPilot = vHiloPilot;
    }
    /**
     * Every setter here is abstract, so storing the value and any rebind it causes are up to the
     * subclass; the paired getter only reads the field.
     */
    public abstract void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler Handler);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler getHandler() {
        return mHandler;
    }
    public abstract void setStrategy(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy Strategy);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy getStrategy() {
        return mStrategy;
    }
    public abstract void setThermostatState(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState ThermostatState);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState getThermostatState() {
        return mThermostatState;
    }
    public abstract void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel ViewModel);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setType(@Nullable com.syvolio.android.rointeconnect.domain.model.TypeModel Type);
    @Nullable
    public com.syvolio.android.rointeconnect.domain.model.TypeModel getType() {
        return mType;
    }
    public abstract void setStatusHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler StatusHandler);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler getStatusHandler() {
        return mStatusHandler;
    }

    /**
     * Uses the default component registered with DataBindingUtil.
     */
    public static FragmentThermostatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThermostatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_thermostat through ViewDataBinding; when attachToRoot is false, the
        // root only supplies layout parameters and the new tree is not added to it.
        return ViewDataBinding.<FragmentThermostatBinding>inflateInternal(inflater, com.syvolio.android.rointeconnect.R.layout.fragment_thermostat, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThermostatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload with a parent, but with no container, so the new root gets no
        // layout parameters from one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThermostatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent: root is null and attachToRoot is false.
        return ViewDataBinding.<FragmentThermostatBinding>inflateInternal(inflater, com.syvolio.android.rointeconnect.R.layout.fragment_thermostat, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FragmentThermostatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThermostatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks the binding class for the view, and the cast holds only when the
        // view was inflated from fragment_thermostat.
        return (FragmentThermostatBinding)bind(component, view, com.syvolio.android.rointeconnect.R.layout.fragment_thermostat);
    }
}
