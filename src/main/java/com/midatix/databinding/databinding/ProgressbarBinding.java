/*
 * Typed handle for the progressbar layout. It holds no bindable values and exposes no view fields,
 * so it serves only to inflate the layout or attach to an existing one. Each inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.progressbar, and the
 * default component is used when none is passed.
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
 * Binding for R.layout.progressbar: a single spinner.
 */
public abstract class ProgressbarBinding extends ViewDataBinding {
  protected ProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes its arguments straight to the base class, because there are no view fields to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressbarBinding>inflateInternal(inflater, R.layout.progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the spinner is returned detached for the caller to add.
    return ViewDataBinding.<ProgressbarBinding>inflateInternal(inflater, R.layout.progressbar, null, false, component);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the progressbar layout; the base result is cast to this type.
    return (ProgressbarBinding)bind(component, view, R.layout.progressbar);
  }
}
