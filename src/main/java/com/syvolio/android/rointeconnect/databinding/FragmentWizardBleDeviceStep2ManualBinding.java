/*
 * Declares the binding contract for the manual step-two layout. It exposes three text views and a
 * single bindable click handler whose setter a concrete subclass implements. The static inflate
 * and bind methods name the layout resource and delegate to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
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
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2ManualFragment;

/**
 * Instances come from the static inflate or bind methods, which return the concrete subclass for
 * this layout.
 */
public abstract class FragmentWizardBleDeviceStep2ManualBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvSettings;

  /**
   * Set through the subclass's setHandler and returned unchanged by getHandler.
   */
  @Bindable
  protected WizardBleDeviceStep2ManualFragment.ClickHandler mHandler;

  /**
   * Stores the views the subclass has looked up. The local field count sizes the base class's
   * observer slots.
   */
  protected FragmentWizardBleDeviceStep2ManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvReady, TextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvReady = tvReady;
    this.tvSettings = tvSettings;
  }

  /**
   * The subclass decides how setting the handler marks the binding for a rebind.
   */
  public abstract void setHandler(@Nullable WizardBleDeviceStep2ManualFragment.ClickHandler handler);

  @Nullable
  public WizardBleDeviceStep2ManualFragment.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates without a parent by passing null and false through the overloads.
   */
  @NonNull
  public static FragmentWizardBleDeviceStep2ManualBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWizardBleDeviceStep2ManualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the caller's component rather than the default and attaches to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentWizardBleDeviceStep2ManualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardBleDeviceStep2ManualBinding>inflateInternal(inflater,
        R.layout.fragment_wizard_ble_device_step2_manual, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWizardBleDeviceStep2ManualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardBleDeviceStep2ManualBinding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step2_manual, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentWizardBleDeviceStep2ManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardBleDeviceStep2ManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_wizard_ble_device_step2_manual.
    return (FragmentWizardBleDeviceStep2ManualBinding)bind(component, view, R.layout.fragment_wizard_ble_device_step2_manual);
  }
}
