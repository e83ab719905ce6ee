/*
 * Typed binding for the activity_device_detail layout. The static inflate and bind methods create
 * an instance through ViewDataBinding, and the final fields hold the layout's views that have ids.
 * setHandler is abstract, so each instance is a subclass that stores the click handler in mHandler
 * for the layout's expressions, and getHandler reads it back. Every entry point without a
 * component argument forwards to its deprecated overload with DataBindingUtil's default component.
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
 * Device detail screen: toolbar, thermostat container and the programming row, whose click goes to
 * the handler variable.
 */
public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flProgramming;

  @NonNull
  public final android.widget.FrameLayout frmThermostat;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.RelativeLayout rlProgramming;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setHandler is called; getHandler returns it as stored.
   */
  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceActivity.ClickHandler mHandler;

  /**
   * Receives the views already found in the root, so each final view field is set exactly once
   * here.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flProgramming,
      android.widget.FrameLayout frmThermostat,
      android.widget.LinearLayout llContent,
      android.widget.RelativeLayout rlProgramming,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgramming = flProgramming;
    this.frmThermostat = frmThermostat;
    this.llContent = llContent;
    this.rlProgramming = rlProgramming;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceActivity.ClickHandler handler);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root still supplies layout
    // parameters when it is not null.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to the views already in view's hierarchy instead of inflating new ones, and casts the
    // result to this type.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
