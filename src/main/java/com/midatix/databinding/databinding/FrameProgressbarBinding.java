/*
 * Declares the binding for frame_progressbar, which exposes no views and no variables. It exists
 * so that the layout can be inflated or bound like the others. Each inflate and bind overload ends
 * in ViewDataBinding with R.layout.frame_progressbar. Overloads without a component pass
 * DataBindingUtil's default one.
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
 * Binding for R.layout.frame_progressbar: a frame holding a spinner.
 */
public abstract class FrameProgressbarBinding extends ViewDataBinding {
  /**
   * No view fields are taken, so the spinner is reachable only through getRoot().
   */
  protected FrameProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrameProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FrameProgressbarBinding>inflateInternal(inflater, R.layout.frame_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static FrameProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a container.
    return ViewDataBinding.<FrameProgressbarBinding>inflateInternal(inflater, R.layout.frame_progressbar, null, false, component);
  }

  @NonNull
  public static FrameProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frame_progressbar layout.
    return (FrameProgressbarBinding)bind(component, view, R.layout.frame_progressbar);
  }
}
