/*
 * Declares the binding contract for a row of the item_bluetooth_scan layout: a CheckBox view plus
 * three bindable values, namely the row's item, a LiveData holding the selected item, and a click
 * handler. The setters are abstract, so a concrete subclass decides how a new value is stored and
 * when the views refresh. The getters only return the protected fields that the subclass writes.
 * Every inflate and bind overload ends in inflateInternal or the ViewDataBinding bind helper with
 * this layout id, and uses the default component when none is given.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

public abstract class ItemBluetoothScanBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rb;

  @Bindable
  protected BleDeviceAdvertismentIdable mItem;

  /**
   * Holds a LiveData rather than a plain item, so a later change of selection can be observed
   * after binding, not only when the setter runs.
   */
  @Bindable
  protected MutableLiveData<BleDeviceAdvertismentIdable> mSelected;

  @Bindable
  protected BaseClickHandler mClickHandler;

  protected ItemBluetoothScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
  }

  public abstract void setItem(@Nullable BleDeviceAdvertismentIdable item);

  @Nullable
  public BleDeviceAdvertismentIdable getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable MutableLiveData<BleDeviceAdvertismentIdable> selected);

  @Nullable
  public MutableLiveData<BleDeviceAdvertismentIdable> getSelected() {
    return mSelected;
  }

  public abstract void setClickHandler(@Nullable BaseClickHandler clickHandler);

  @Nullable
  public BaseClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ItemBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothScanBinding>inflateInternal(inflater, R.layout.item_bluetooth_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parented overload, but with no parent and no attachment, so the caller
    // decides where the returned root is added.
    return ViewDataBinding.<ItemBluetoothScanBinding>inflateInternal(inflater, R.layout.item_bluetooth_scan, null, false, component);
  }

  @NonNull
  public static ItemBluetoothScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBluetoothScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBluetoothScanBinding)bind(component, view, R.layout.item_bluetooth_scan);
  }
}
