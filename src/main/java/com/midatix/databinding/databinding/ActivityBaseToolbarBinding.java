/*
 * Gives typed access to the toolbar, content container and spinner of activity_base_toolbar and
 * offers static factories that inflate that layout or bind its root view, casting the result to
 * this type. No bindable variables are declared, so the three fields are all a caller receives.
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
 * Binding for R.layout.activity_base_toolbar: a toolbar, the content container below it and the toolbar spinner.
 */
public abstract class ActivityBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainerBaseToolbar;

  @NonNull
  public final android.widget.ProgressBar progressbarToolbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass passes the three views already cast from its mapped array; this constructor only
   * stores them, and _localFieldCount, the count of observed values, is 0 for this layout.
   */
  protected ActivityBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainerBaseToolbar,
      android.widget.ProgressBar progressbarToolbar,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerBaseToolbar = flContainerBaseToolbar;
    this.progressbarToolbar = progressbarToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, null, false, component);
  }

  @NonNull
  public static ActivityBaseToolbarBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_base_toolbar inflation for the cast to hold.
    return (ActivityBaseToolbarBinding)bind(component, view, R.layout.activity_base_toolbar);
  }
}
