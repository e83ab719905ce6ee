/*
 * Typed view holder for the item_wifi_scan layout. It exposes the signal icon, the check box and
 * the network name view, plus three bindable variables with getters, and leaves the setters to a
 * subclass. Every static inflate and bind overload ends in the component-taking variant, which
 * passes R.layout.item_wifi_scan to inflateInternal or bind. The overloads without a component
 * fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable;
import com.midatix.zappbase.app.ui.listener.BaseClickHandler;

public abstract class ItemWifiScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final CheckBox rb;

  @NonNull
  public final TextView tvWifi;

  @Bindable
  protected WifiNetworkIdable mItem;

  @Bindable
  protected MutableLiveData<WifiNetworkIdable> mSelected;

  @Bindable
  protected BaseClickHandler mClickHandler;

  /**
   * The subclass finds and casts the views before calling this. _localFieldCount sizes the base
   * class's table of observed slots.
   */
  protected ItemWifiScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignal, CheckBox rb, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignal = ivSignal;
    this.rb = rb;
    this.tvWifi = tvWifi;
  }

  /**
   * Implementations store the item and decide whether a rebind follows. The getter only returns
   * the last stored value.
   */
  public abstract void setItem(@Nullable WifiNetworkIdable item);

  @Nullable
  public WifiNetworkIdable getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable MutableLiveData<WifiNetworkIdable> selected);

  @Nullable
  public MutableLiveData<WifiNetworkIdable> getSelected() {
    return mSelected;
  }

  public abstract void setClickHandler(@Nullable BaseClickHandler clickHandler);

  @Nullable
  public BaseClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Ends up inflating with a null parent and attachToRoot false, so the returned root is not
   * attached to any ViewGroup.
   */
  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when it is true and root is non-null, the
    // inflated views are added to root.
    return ViewDataBinding.<ItemWifiScanBinding>inflateInternal(inflater, R.layout.item_wifi_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWifiScanBinding>inflateInternal(inflater, R.layout.item_wifi_scan, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_wifi_scan layout, because bind looks up the
   * binding for that layout id.
   */
  @NonNull
  public static ItemWifiScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWifiScanBinding)bind(component, view, R.layout.item_wifi_scan);
  }
}
