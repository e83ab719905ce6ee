/*
 * Abstract binding for the step-four layout, with two text views and a ClickHandler variable. Its
 * static inflate and bind methods create a binding for fragment_wizard_ble_device_step4 or attach
 * one to an existing view, using the default component when none is given. The subclass implements
 * setHandler and updates the views.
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
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step4.WizardbleDeviceStep4Fragment;

public abstract class FragmentWizardBleDeviceStep4Binding extends ViewDataBinding {
  // variables
  @Bindable
	protected WizardbleDeviceStep4Fragment.ClickHandler mHandler;

  // views
	public final TextView tvCheckConfiguration;
	public final TextView tvDescription;
  /**
   * Set handler
   * @param Handler the variable to set, can be nullable
   */
	public abstract void setHandler(@Nullable WizardbleDeviceStep4Fragment.ClickHandler Handler);
  /**
   * Get handler, can be null
   * @return the variable currently set
   */
	public WizardbleDeviceStep4Fragment.ClickHandler getHandler(){
		return mHandler;
	}
	/**
	 * The subclass passes in views it has already found in the layout. The field count goes
	 * straight to ViewDataBinding.
	 */
	protected FragmentWizardBleDeviceStep4Binding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView tvCheckConfiguration
		, TextView tvDescription
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvCheckConfiguration = tvCheckConfiguration;
		this.tvDescription = tvDescription;
	}
  @NonNull
  public static FragmentWizardBleDeviceStep4Binding inflate(@NonNull LayoutInflater inflater) {
      // Uses DataBindingUtil.getDefaultComponent and then delegates to the two-argument inflate.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  public static FragmentWizardBleDeviceStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates without a parent and without attaching; the caller places the returned root view.
      return ViewDataBinding.<FragmentWizardBleDeviceStep4Binding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step4, null, false, component);
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The inflated layout is added to root only when attachToRoot is true.
      return ViewDataBinding.<FragmentWizardBleDeviceStep4Binding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step4, root, attachToRoot, component);
    }
  @NonNull
  public static FragmentWizardBleDeviceStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of this layout, because bind looks up the
    // binding by this layout id.
    return (FragmentWizardBleDeviceStep4Binding)bind(component, view, R.layout.fragment_wizard_ble_device_step4);
    }
}
