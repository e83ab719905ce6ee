/*
 * Gives typed access to the two frames of activity_base and offers static factories that inflate
 * that layout or bind its already inflated root. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast to this
 * type. No variables are declared, so the two fields are all a caller gets.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midatix.databinding.R;

/**
 * Binding for R.layout.activity_base: the container the screens are added to and the loading overlay above it.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainerBase;

  @NonNull
  public final android.widget.FrameLayout frmProgress;

  /**
   * _localFieldCount is the number of observed values the subclass tracks; the subclass passes 0
   * because nothing in this layout is observed.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainerBase,
      android.widget.FrameLayout frmProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerBase = flContainerBase;
    this.frmProgress = frmProgress;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component DataBindingUtil holds, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_base inflation for the cast to hold.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
