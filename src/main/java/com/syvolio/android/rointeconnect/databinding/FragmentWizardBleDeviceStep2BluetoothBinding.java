/*
 * Declares the binding contract for the Bluetooth step-two layout. It holds four layout views as
 * final fields, three bindable variables with getters, and abstract setters that a concrete
 * subclass implements. The static inflate and bind methods name the layout resource and delegate
 * to ViewDataBinding, and the overloads without a component pass DataBindingUtil's default
 * component.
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
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2BluetoothFragment;
import com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable;

/**
 * Callers obtain instances through the static inflate or bind methods, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentWizardBleDeviceStep2BluetoothBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnScanAgain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable state is stored in these protected fields by the subclass setters and read back
   * unchanged by the public getters.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<WifiNetworkIdable> mSelected;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<Boolean> mShowingAllWifis;

  @Bindable
  protected WizardBleDeviceStep2BluetoothFragment.ClickHandler mHandler;

  /**
   * Stores the views the subclass has already looked up. The local field count tells the base
   * class how many observable slots to reserve.
   */
  protected FragmentWizardBleDeviceStep2BluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnScanAgain, RecyclerView recyclerview, TextView tvShowMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanAgain = btnScanAgain;
    this.recyclerview = recyclerview;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether setting a variable also observes it and schedules a rebind.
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

  public abstract void setHandler(@Nullable WizardBleDeviceStep2BluetoothFragment.ClickHandler handler);

  @Nullable
  public WizardBleDeviceStep2BluetoothFragment.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates without a parent; the two-argument overload passes null and false, so the view is not
   * attached.
   */
  @NonNull
  public static FragmentWizardBleDeviceStep2BluetoothBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWizardBleDeviceStep2BluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardBleDeviceStep2BluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the caller's component in place of the default one, and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWizardBleDeviceStep2BluetoothBinding>inflateInternal(inflater,
        R.layout.fragment_wizard_ble_device_step2_bluetooth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWizardBleDeviceStep2BluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardBleDeviceStep2BluetoothBinding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step2_bluetooth, null, false, component);
  }

  /**
   * Binds to an existing view of this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentWizardBleDeviceStep2BluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardBleDeviceStep2BluetoothBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // fragment_wizard_ble_device_step2_bluetooth.
    return (FragmentWizardBleDeviceStep2BluetoothBinding)bind(component, view, R.layout.fragment_wizard_ble_device_step2_bluetooth);
  }
}
