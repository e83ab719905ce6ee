/*
 * Abstract binding for the manual step-three layout. It holds three text views and a ClickHandler
 * variable. Its static inflate and bind methods create a binding for
 * fragment_wizard_ble_device_step3_manual or attach one to an existing view. The setter is left to
 * the subclass, which rebinds the views when the handler changes.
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
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step3.WizardBleDeviceStep3ManualFragment;

public abstract class FragmentWizardBleDeviceStep3ManualBinding extends ViewDataBinding {
  // variables
  @Bindable
	protected WizardBleDeviceStep3ManualFragment.ClickHandler mHandler;

  // views
	public final TextView tvConnect;
	public final TextView tvDescription;
	public final TextView tvReady;
  /**
   * Set handler
   * @param Handler the variable to set, can be nullable
   */
	public abstract void setHandler(@Nullable WizardBleDeviceStep3ManualFragment.ClickHandler Handler);
  /**
   * Get handler, can be null
   * @return the variable currently set
   */
	public WizardBleDeviceStep3ManualFragment.ClickHandler getHandler(){
		return mHandler;
	}
	/**
	 * The subclass finds the views in the layout before passing them in. The local field count
	 * goes unchanged to ViewDataBinding.
	 */
	protected FragmentWizardBleDeviceStep3ManualBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView tvConnect
		, TextView tvDescription
		, TextView tvReady
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvConnect = tvConnect;
		this.tvDescription = tvDescription;
		this.tvReady = tvReady;
	}
  @NonNull
  public static FragmentWizardBleDeviceStep3ManualBinding inflate(@NonNull LayoutInflater inflater) {
      // Overloads without a component fall back to DataBindingUtil.getDefaultComponent and
      // delegate to the overload with the same inflation arguments.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  public static FragmentWizardBleDeviceStep3ManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep3ManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to the hierarchy itself.
      return ViewDataBinding.<FragmentWizardBleDeviceStep3ManualBinding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step3_manual, null, false, component);
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep3ManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout is added to root only when attachToRoot is true; with a null root nothing is
      // attached.
      return ViewDataBinding.<FragmentWizardBleDeviceStep3ManualBinding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step3_manual, root, attachToRoot, component);
    }
  @NonNull
  public static FragmentWizardBleDeviceStep3ManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep3ManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since bind looks up the binding by
    // this layout id.
    return (FragmentWizardBleDeviceStep3ManualBinding)bind(component, view, R.layout.fragment_wizard_ble_device_step3_manual);
    }
}
