/*
 * Gives the first BLE pairing step typed access to two TextViews and one bindable click handler
 * from fragment_wizard_ble_device_step0. Callers set the handler through the abstract
 * setClickHandler and read it back with getClickHandler, which returns the stored field. Every
 * inflate and bind overload reaches ViewDataBinding with this layout's id. The component-less ones
 * use DataBindingUtil.getDefaultComponent().
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

/**
 * First BLE pairing step: the text comes from clickHandler.text and the continue button calls
 * clickHandler.onContinue().
 */
public abstract class FragmentWizardBleDeviceStep0Binding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once from the views the subclass resolved.
   */
  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * Null until setClickHandler runs. The subclass reads it again at click time, not only at bind
   * time.
   */
  @Bindable
  protected com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0.WizardBleDeviceStep0Fragment.ClickHandler mClickHandler;

  /**
   * Parameter order is tvContinue then tvText, and the subclass must pass its slots to match.
   */
  protected FragmentWizardBleDeviceStep0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContinue,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvText = tvText;
  }

  /**
   * Abstract, so the rebind that follows storing the handler happens in the subclass. Null is
   * accepted.
   */
  public abstract void setClickHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0.WizardBleDeviceStep0Fragment.ClickHandler clickHandler);

  @Nullable
  public com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0.WizardBleDeviceStep0Fragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentWizardBleDeviceStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view detached but still uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parented inflates end here with the fixed step0 layout id.
    return ViewDataBinding.<FragmentWizardBleDeviceStep0Binding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardBleDeviceStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned unattached.
    return ViewDataBinding.<FragmentWizardBleDeviceStep0Binding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step0, null, false, component);
  }

  /**
   * For an already inflated step0 view tree. No new views are created.
   */
  public static FragmentWizardBleDeviceStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardBleDeviceStep0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing a binding of this class.
    return (FragmentWizardBleDeviceStep0Binding)bind(component, view, R.layout.fragment_wizard_ble_device_step0);
  }
}
