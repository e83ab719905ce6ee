/*
 * Holds the address field and map container of the map layout, plus the bindable handlers variable
 * that the layout's expressions read. setHandlers is abstract so the implementing class can both
 * store mHandlers and schedule a rebind. getHandlers returns the stored value, which is null until
 * set. The static inflate and bind overloads build the binding for activity_map; those without a
 * component use DataBindingUtil's default one.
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
 * Map screen: address field whose text changes go to the handlers, and the map container.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.FrameLayout flMap;

  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.map.MapActivity.HandlerMapActivity mHandlers;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAddress,
      android.widget.FrameLayout flMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.flMap = flMap;
  }

  /**
   * Accepts null, per the annotation; the implementing class decides how a change reaches the
   * views.
   */
  public abstract void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.map.MapActivity.HandlerMapActivity handlers);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.map.MapActivity.HandlerMapActivity getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_map layout for the cast to hold.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
