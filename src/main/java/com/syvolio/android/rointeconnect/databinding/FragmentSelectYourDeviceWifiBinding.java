/*
 * Gives typed access to the device Wi-Fi selection layout. It exposes the scan text view and two
 * bindable variables, a device type model and the fragment's handler object. Instances come from
 * the inflate or bind factories, which name this layout resource and cast the result to this type.
 * Setters are abstract and implemented by the concrete subclass, and the getters return the
 * protected fields it writes.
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
import com.syvolio.android.rointeconnect.app.ui.wizard.device.stepthree.SelectYourDeviceWifiFragment;
import com.syvolio.android.rointeconnect.domain.model.TypeModel;

/**
 * Only the scan text view has a public field; the other bound views stay private to the subclass.
 */
public abstract class FragmentSelectYourDeviceWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScan;

  /**
   * Stored type model; the shown binding pass reads nothing from it.
   */
  @Bindable
  protected TypeModel mType;

  /**
   * Source both of a displayed text and of the click actions, read through the subclass.
   */
  @Bindable
  protected SelectYourDeviceWifiFragment.Handler mHandlers;

  protected FragmentSelectYourDeviceWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScan = tvScan;
  }

  public abstract void setType(@Nullable TypeModel type);

  @Nullable
  public TypeModel getType() {
    return mType;
  }

  public abstract void setHandlers(@Nullable SelectYourDeviceWifiFragment.Handler handlers);

  @Nullable
  public SelectYourDeviceWifiFragment.Handler getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentSelectYourDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectYourDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths name this layout resource, so the cast to this type holds only for it.
    return ViewDataBinding.<FragmentSelectYourDeviceWifiBinding>inflateInternal(inflater, R.layout.fragment_select_your_device_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectYourDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectYourDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectYourDeviceWifiBinding>inflateInternal(inflater, R.layout.fragment_select_your_device_wifi, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  @NonNull
  public static FragmentSelectYourDeviceWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectYourDeviceWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited static bind, which matches the view against this layout.
    return (FragmentSelectYourDeviceWifiBinding)bind(component, view, R.layout.fragment_select_your_device_wifi);
  }
}
