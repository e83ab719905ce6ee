/*
 * Declares the view references and bindable variables for the fragment_type_picker_device_wizard
 * layout: a tvDevice label and two LinearLayout choices, tvDeviceOne and tvDeviceTwo. The six
 * variables live in protected fields whose setters are abstract, so a concrete subclass decides
 * how each value reaches the views. The type is held as a LiveData rather than a plain value, so
 * it can be observed over time instead of read once. The static inflate and bind factories create
 * or attach a binding for this layout, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTypePickerDeviceWizardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDevice;

    @NonNull
    public final android.widget.LinearLayout tvDeviceOne;

    @NonNull
    public final android.widget.LinearLayout tvDeviceTwo;

    // variables
    @Bindable
    protected androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel> mType;
    /**
     * A click listener variable kept apart from the handler; how either one is wired to the two
     * choices is up to the subclass.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler mHandler;
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.StrategyDevicePickerPre mStrategy;
    /**
     * Boxed Integers, so null is a possible value distinct from zero, and the getters return null
     * until a value is stored.
     */
    @Bindable
    protected java.lang.Integer mHeeboLight;
    @Bindable
    protected java.lang.Integer mHeeboBold;

    /**
     * Stores the three view references passed in; _localFieldCount tells ViewDataBinding how many
     * observer slots to reserve.
     */
    protected FragmentTypePickerDeviceWizardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDevice, android.widget.LinearLayout tvDeviceOne,
        android.widget.LinearLayout tvDeviceTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDevice = tvDevice;
        this.tvDeviceOne = tvDeviceOne;
        this.tvDeviceTwo = tvDeviceTwo;
    }
    /**
     * Takes the LiveData holder itself, not its current value, and getType returns that same
     * holder.
     */
    public abstract void setType(@Nullable androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel> Type);
    @Nullable
    public androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel> getType() {
        return mType;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler Handler);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler getHandler() {
        return mHandler;
    }
    public abstract void setStrategy(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.StrategyDevicePickerPre Strategy);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.StrategyDevicePickerPre getStrategy() {
        return mStrategy;
    }
    public abstract void setHeeboLight(@Nullable java.lang.Integer HeeboLight);
    @Nullable
    public java.lang.Integer getHeeboLight() {
        return mHeeboLight;
    }
    public abstract void setHeeboBold(@Nullable java.lang.Integer HeeboBold);
    @Nullable
    public java.lang.Integer getHeeboBold() {
        return mHeeboBold;
    }

    /**
     * Uses the default component registered with DataBindingUtil.
     */
    public static FragmentTypePickerDeviceWizardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTypePickerDeviceWizardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_type_picker_device_wizard; when attachToRoot is false, the root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentTypePickerDeviceWizardBinding>inflateInternal(inflater, com.syvolio.android.rointeconnect.R.layout.fragment_type_picker_device_wizard, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTypePickerDeviceWizardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTypePickerDeviceWizardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent: root is null and attachToRoot is false.
        return ViewDataBinding.<FragmentTypePickerDeviceWizardBinding>inflateInternal(inflater, com.syvolio.android.rointeconnect.R.layout.fragment_type_picker_device_wizard, null, false, component);
    }
    public static FragmentTypePickerDeviceWizardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTypePickerDeviceWizardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast holds only for a view inflated from
        // fragment_type_picker_device_wizard.
        return (FragmentTypePickerDeviceWizardBinding)bind(component, view, com.syvolio.android.rointeconnect.R.layout.fragment_type_picker_device_wizard);
    }
}
