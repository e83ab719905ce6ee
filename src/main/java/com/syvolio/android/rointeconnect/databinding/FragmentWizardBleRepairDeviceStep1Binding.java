/*
 * Abstract binding for the repair step-one layout. It holds six views and four Bindable variables:
 * three MutableLiveData holders for a scanning flag, a retry flag and the selected device, plus a
 * ClickHandler. Every setter is abstract and left to a subclass; each getter returns the last
 * stored value, or null until set. The static inflate and bind methods create a binding for
 * fragment_wizard_ble_repair_device_step1 or attach one to an existing view. They use
 * DataBindingUtil's default component when none is passed.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep1Fragment;
import com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable;

public abstract class FragmentWizardBleRepairDeviceStep1Binding extends ViewDataBinding {
  // variables
  @Bindable
	protected MutableLiveData<Boolean> mBluetoothScanning;
  @Bindable
	protected MutableLiveData<Boolean> mShowRetry;
  @Bindable
	protected MutableLiveData<BleDeviceAdvertismentIdable> mSelected;
  @Bindable
	protected WizardBleRepairDeviceStep1Fragment.ClickHandler mClickHandler;

  // views
	public final LottieAnimationView lottieLoading;
	public final RecyclerView recyclerview;
	public final TextView tvContinue;
	public final TextView tvRetryConnection;
	public final TextView tvSearching;
	public final TextView tvText;
	/**
	 * Each view is passed in already found by the caller, so these fields are never reassigned.
	 */
	protected FragmentWizardBleRepairDeviceStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
		, LottieAnimationView lottieLoading
		, RecyclerView recyclerview
		, TextView tvContinue
		, TextView tvRetryConnection
		, TextView tvSearching
		, TextView tvText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lottieLoading = lottieLoading;
		this.recyclerview = recyclerview;
		this.tvContinue = tvContinue;
		this.tvRetryConnection = tvRetryConnection;
		this.tvSearching = tvSearching;
		this.tvText = tvText;
	}
  /**
   * Set bluetoothScanning
   * @param BluetoothScanning the variable to set, can be nullable
   */
	public abstract void setBluetoothScanning(@Nullable MutableLiveData<Boolean> BluetoothScanning);
  /**
   * Get bluetoothScanning, can be null
   * @return the variable currently set
   */
	public MutableLiveData<Boolean> getBluetoothScanning(){
		return mBluetoothScanning;
	}
  /**
   * Set showRetry
   * @param ShowRetry the variable to set, can be nullable
   */
	public abstract void setShowRetry(@Nullable MutableLiveData<Boolean> ShowRetry);
  /**
   * Get showRetry, can be null
   * @return the variable currently set
   */
	public MutableLiveData<Boolean> getShowRetry(){
		return mShowRetry;
	}
  /**
   * Set selected
   * @param Selected the variable to set, can be nullable
   */
	public abstract void setSelected(@Nullable MutableLiveData<BleDeviceAdvertismentIdable> Selected);
  /**
   * Get selected, can be null
   * @return the variable currently set
   */
	public MutableLiveData<BleDeviceAdvertismentIdable> getSelected(){
		return mSelected;
	}
  /**
   * Set clickHandler
   * @param ClickHandler the variable to set, can be nullable
   */
	public abstract void setClickHandler(@Nullable WizardBleRepairDeviceStep1Fragment.ClickHandler ClickHandler);
  /**
   * Get clickHandler, can be null
   * @return the variable currently set
   */
	public WizardBleRepairDeviceStep1Fragment.ClickHandler getClickHandler(){
		return mClickHandler;
	}
  @NonNull
  public static FragmentWizardBleRepairDeviceStep1Binding inflate(@NonNull LayoutInflater inflater) {
      // Falls back to the default component and delegates to the two-argument overload.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  public static FragmentWizardBleRepairDeviceStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleRepairDeviceStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching; the caller must add the returned root.
      return ViewDataBinding.<FragmentWizardBleRepairDeviceStep1Binding>inflateInternal(inflater, R.layout.fragment_wizard_ble_repair_device_step1, null, false, component);
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleRepairDeviceStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout is attached to root only when attachToRoot is true.
      return ViewDataBinding.<FragmentWizardBleRepairDeviceStep1Binding>inflateInternal(inflater, R.layout.fragment_wizard_ble_repair_device_step1, root, attachToRoot, component);
    }
  @NonNull
  public static FragmentWizardBleRepairDeviceStep1Binding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  @Deprecated
  public static FragmentWizardBleRepairDeviceStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout, since the lookup uses this
    // layout id.
    return (FragmentWizardBleRepairDeviceStep1Binding)bind(component, view, R.layout.fragment_wizard_ble_repair_device_step1);
    }
}
