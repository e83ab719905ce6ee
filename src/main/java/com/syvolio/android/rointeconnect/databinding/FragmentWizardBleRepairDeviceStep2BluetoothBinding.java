/*
 * Declares the views and bindable inputs of the fragment_wizard_ble_repair_device_step2_bluetooth
 * layout: four view fields and three inputs for a selected Wi-Fi network, a show-all flag and a
 * click handler. Subclasses supply the setters, while the getters return the protected fields
 * those setters fill. The static inflate and bind overloads all resolve to that one layout
 * resource, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep2BluetoothFragment;
import com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable;

public abstract class FragmentWizardBleRepairDeviceStep2BluetoothBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnScanAgain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MutableLiveData<WifiNetworkIdable> mSelected;

  @Bindable
  protected MutableLiveData<Boolean> mShowingAllWifis;

  @Bindable
  protected WizardBleRepairDeviceStep2BluetoothFragment.ClickHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the view arguments are
   * stored in the order the subclass reads them from its bindings array.
   */
  protected FragmentWizardBleRepairDeviceStep2BluetoothBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView btnScanAgain, RecyclerView recyclerview,
      TextView tvShowMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanAgain = btnScanAgain;
    this.recyclerview = recyclerview;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Each subclass decides whether this input is observed and which views it affects.
   */
  public abstract void setSelected(@Nullable MutableLiveData<WifiNetworkIdable> selected);

  @Nullable
  public MutableLiveData<WifiNetworkIdable> getSelected() {
    return mSelected;
  }

  public abstract void setShowingAllWifis(@Nullable MutableLiveData<Boolean> showingAllWifis);

  @Nullable
  public MutableLiveData<Boolean> getShowingAllWifis() {
    return mShowingAllWifis;
  }

  public abstract void setHandler(@Nullable WizardBleRepairDeviceStep2BluetoothFragment.ClickHandler handler);

  @Nullable
  public WizardBleRepairDeviceStep2BluetoothFragment.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; either way the binding is
   * returned.
   */
  @NonNull
  public static FragmentWizardBleRepairDeviceStep2BluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardBleRepairDeviceStep2BluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardBleRepairDeviceStep2BluetoothBinding>inflateInternal(inflater, R.layout.fragment_wizard_ble_repair_device_step2_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardBleRepairDeviceStep2BluetoothBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardBleRepairDeviceStep2BluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardBleRepairDeviceStep2BluetoothBinding>inflateInternal(inflater, R.layout.fragment_wizard_ble_repair_device_step2_bluetooth, null, false, component);
  }

  /**
   * The view must be the root of this same layout, because the result is cast to this binding
   * type.
   */
  public static FragmentWizardBleRepairDeviceStep2BluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardBleRepairDeviceStep2BluetoothBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWizardBleRepairDeviceStep2BluetoothBinding)bind(component, view, R.layout.fragment_wizard_ble_repair_device_step2_bluetooth);
  }
}
