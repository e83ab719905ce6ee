/*
 * Gives typed access to the Wi-Fi selection layout. It exposes the scan text view and a bindable
 * handler object from the selection fragment. Instances come from the inflate or bind factories,
 * which all name this layout resource and cast the result to this type. The abstract setter is
 * left to the concrete subclass, and the getter returns the field that subclass writes.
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
import com.syvolio.android.rointeconnect.app.ui.wizard.device.stepone.SelectYourWifiFragment;

/**
 * Only the scan text view gets a public field; any other bound views are not exposed here.
 */
public abstract class FragmentSelectYourWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScan;

  /**
   * The fragment's handler, read by the concrete binding.
   */
  @Bindable
  protected SelectYourWifiFragment.Handler mHandlers;

  protected FragmentSelectYourWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScan = tvScan;
  }

  public abstract void setHandlers(@Nullable SelectYourWifiFragment.Handler handlers);

  @Nullable
  public SelectYourWifiFragment.Handler getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentSelectYourWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectYourWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation ends here or in the two-argument variant, and both name this layout resource.
    return ViewDataBinding.<FragmentSelectYourWifiBinding>inflateInternal(inflater, R.layout.fragment_select_your_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectYourWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectYourWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectYourWifiBinding>inflateInternal(inflater, R.layout.fragment_select_your_wifi, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  @NonNull
  public static FragmentSelectYourWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectYourWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited static bind result, which is matched against this layout.
    return (FragmentSelectYourWifiBinding)bind(component, view, R.layout.fragment_select_your_wifi);
  }
}
