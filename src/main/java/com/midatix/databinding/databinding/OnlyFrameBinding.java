/*
 * Typed handle for the only_frame layout, whose root FrameLayout is exposed as flOnlyFrameContent
 * for callers to fill. It has no bindable values, so the class only keeps that view reference and
 * offers static factories. Each inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.only_frame, and uses the default component when none is given.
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
 * Binding for R.layout.only_frame: a single frame, the root, that hosts a fragment.
 */
public abstract class OnlyFrameBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps, and non-null from then on.
   */
  @NonNull
  public final android.widget.FrameLayout flOnlyFrameContent;

  protected OnlyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flOnlyFrameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOnlyFrameContent = flOnlyFrameContent;
  }

  @NonNull
  public static OnlyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlyFrameBinding>inflateInternal(inflater, R.layout.only_frame, root, attachToRoot, component);
  }

  @NonNull
  public static OnlyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the frame comes back detached and the caller must attach it.
    return ViewDataBinding.<OnlyFrameBinding>inflateInternal(inflater, R.layout.only_frame, null, false, component);
  }

  @NonNull
  public static OnlyFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from only_frame; the base bind finds or makes its binding, and
    // the result is cast.
    return (OnlyFrameBinding)bind(component, view, R.layout.only_frame);
  }
}
