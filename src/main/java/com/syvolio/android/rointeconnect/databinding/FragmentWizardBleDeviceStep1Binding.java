/*
 * Gives the BLE device search step typed access to six views and four bindable variables from
 * fragment_wizard_ble_device_step1. The views are a Lottie animation, a RecyclerView and four
 * TextViews. Three of the variables are MutableLiveData (scanning flag, retry flag and selected
 * device advertisement), and the fourth is a click handler. The setters are abstract, so storing a
 * value and rebinding belong to the concrete subclass, while each getter returns the field that
 * setter last stored. The factories reach ViewDataBinding with the step1 layout id, and the
 * component-less ones pass DataBindingUtil.getDefaultComponent().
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
 * BLE device search step: searching animation and texts, retry and continue buttons and the list of
 * devices found.
 */
public abstract class FragmentWizardBleDeviceStep1Binding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvRetryConnection;

  @NonNull
  public final android.widget.TextView tvSearching;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * Null until setBluetoothScanning runs. It holds the LiveData object itself, not its current
   * Boolean.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mBluetoothScanning;

  /**
   * Null until setClickHandler runs. getClickHandler returns this field.
   */
  @Bindable
  protected com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.WizardBleDeviceStep1Fragment.ClickHandler mClickHandler;

  /**
   * LiveData holding a BleDeviceAdvertismentIdable. Both the LiveData and its value may be null.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> mSelected;

  /**
   * Same shape as mBluetoothScanning, holding a separate Boolean LiveData.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mShowRetry;

  /**
   * Subclasses must pass the six views in exactly this order. Three of them are TextViews, so a
   * mix-up among those would not fail any cast.
   */
  protected FragmentWizardBleDeviceStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lottieLoading,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.TextView tvContinue,
      android.widget.TextView tvRetryConnection,
      android.widget.TextView tvSearching,
      android.widget.TextView tvText) {
    // _localFieldCount reaches ViewDataBinding unchanged. It is the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoading = lottieLoading;
    this.recyclerview = recyclerview;
    this.tvContinue = tvContinue;
    this.tvRetryConnection = tvRetryConnection;
    this.tvSearching = tvSearching;
    this.tvText = tvText;
  }

  /**
   * Abstract and accepts null. The subclass decides how a new LiveData is observed and rebound.
   */
  public abstract void setBluetoothScanning(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> bluetoothScanning);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getBluetoothScanning() {
    return mBluetoothScanning;
  }

  /**
   * Accepts null, leaving getClickHandler to return null.
   */
  public abstract void setClickHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.WizardBleDeviceStep1Fragment.ClickHandler clickHandler);

  @Nullable
  public com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.WizardBleDeviceStep1Fragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Replacing the LiveData object is separate from posting a new value into the existing one.
   */
  public abstract void setSelected(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> selected);

  @Nullable
  public androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> getSelected() {
    return mSelected;
  }

  /**
   * Accepts null like the other three setters.
   */
  public abstract void setShowRetry(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> showRetry);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getShowRetry() {
    return mShowRetry;
  }

  @NonNull
  public static FragmentWizardBleDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parented inflates all end here with the fixed step1 layout id.
    return ViewDataBinding.<FragmentWizardBleDeviceStep1Binding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardBleDeviceStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardBleDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<FragmentWizardBleDeviceStep1Binding>inflateInternal(inflater, R.layout.fragment_wizard_ble_device_step1, null, false, component);
  }

  public static FragmentWizardBleDeviceStep1Binding bind(@NonNull View view) {
    // Binds an existing step1 view tree without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardBleDeviceStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the step1 layout id choosing a binding of this class.
    return (FragmentWizardBleDeviceStep1Binding)bind(component, view, R.layout.fragment_wizard_ble_device_step1);
  }
}
