/*
 * Gives typed access to the single image view of activity_zoom_image, with static factories that
 * inflate that layout or bind its root view and cast the result to this type; no variables are
 * declared, so the field is all a caller gets.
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
 * Binding for R.layout.activity_zoom_image: the image shown full screen.
 */
public abstract class ActivityZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Stores the image view the subclass cast from its mapped array; _localFieldCount counts the
   * observed values it tracks.
   */
  protected ActivityZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only reads layout parameters from root.
    return ViewDataBinding.<ActivityZoomImageBinding>inflateInternal(inflater, R.layout.activity_zoom_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityZoomImageBinding>inflateInternal(inflater, R.layout.activity_zoom_image, null, false, component);
  }

  @NonNull
  public static ActivityZoomImageBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_zoom_image inflation for the cast to hold.
    return (ActivityZoomImageBinding)bind(component, view, R.layout.activity_zoom_image);
  }
}
