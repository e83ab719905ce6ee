/*
 * Holds a typed reference to the progress bar of the progressbar_toolbar layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to the one that takes it, passing
 * DataBindingUtil's default component. Those overloads pass the layout id to the base class's
 * inflateInternal or bind and cast the result to this type. The concrete subclass supplies the
 * progress bar found in the hierarchy through the constructor.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midatix.databinding.R;

public abstract class ProgressbarToolbarBinding extends ViewDataBinding {
  /**
   * Always set by the constructor and final, so it points at the same view for the whole life of
   * the binding.
   */
  @NonNull
  public final ProgressBar progressbarToolbar;

  /**
   * Subclasses pass the ProgressBar they located in the inflated hierarchy.
   */
  protected ProgressbarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbarToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarToolbar = progressbarToolbar;
  }

  @NonNull
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the returned root view stays detached.
    return ViewDataBinding.<ProgressbarToolbarBinding>inflateInternal(inflater, R.layout.progressbar_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ProgressbarToolbarBinding>inflateInternal(inflater, R.layout.progressbar_toolbar, null, false, component);
  }

  public static ProgressbarToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view from progressbar_toolbar instead of inflating again; the cast relies
    // on the base bind returning the binding built for that layout id.
    return (ProgressbarToolbarBinding)bind(component, view, R.layout.progressbar_toolbar);
  }
}
