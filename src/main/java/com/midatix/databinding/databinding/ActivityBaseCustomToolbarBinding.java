/*
 * Exposes the toolbar layout's container, right-side layout, spinner and toolbar, plus two
 * bindable variables: a LiveData of the toolbar model and a click handler. The setters are
 * abstract so the subclass can mark its dirty bits and register the LiveData observer; the getters
 * return the stored fields directly. The static factories inflate activity_base_custom_toolbar or
 * bind its root and cast the result to this type.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midatix.databinding.R;

/**
 * Binding for R.layout.activity_base_custom_toolbar: a toolbar drawn from a ToolbarModel (title, back button, logo, right buttons) above the content container.
 */
public abstract class ActivityBaseCustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainerBaseToolbar;

  @NonNull
  public final android.widget.LinearLayout flRightContainer;

  @NonNull
  public final android.widget.ProgressBar progressbarToolbar;

  /**
   * Besides being reachable here, the subclass switches its visibility from the model's
   * show-toolbar flag.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the LiveData object last passed to setToolbarModel, not its value; the subclass calls
   * getValue() on each rebind.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel> mToolbarModel;

  /**
   * The subclass reads this at the moment of a back or logo click, not at bind time, so replacing
   * it takes effect on the next click.
   */
  @Bindable
  protected com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ClickHandler mClickHandler;

  protected ActivityBaseCustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainerBaseToolbar,
      android.widget.LinearLayout flRightContainer,
      android.widget.ProgressBar progressbarToolbar,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerBaseToolbar = flContainerBaseToolbar;
    this.flRightContainer = flRightContainer;
    this.progressbarToolbar = progressbarToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Callers go through this rather than the field so the subclass can mark the model dirty and
   * request a rebind.
   */
  public abstract void setToolbarModel(@Nullable androidx.lifecycle.LiveData<com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel> toolbarModel);

  /**
   * Returns the LiveData itself, or null before one is set.
   */
  @Nullable
  public androidx.lifecycle.LiveData<com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel> getToolbarModel() {
    return mToolbarModel;
  }

  /**
   * A null handler is accepted; in the subclass, clicks then do nothing.
   */
  public abstract void setClickHandler(@Nullable com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ClickHandler clickHandler);

  @Nullable
  public com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityBaseCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only takes layout parameters from
    // root.
    return ViewDataBinding.<ActivityBaseCustomToolbarBinding>inflateInternal(inflater, R.layout.activity_base_custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityBaseCustomToolbarBinding>inflateInternal(inflater, R.layout.activity_base_custom_toolbar, null, false, component);
  }

  @NonNull
  public static ActivityBaseCustomToolbarBinding bind(@NonNull View view) {
    // Binding an existing view also uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseCustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_base_custom_toolbar inflation for the cast to hold.
    return (ActivityBaseCustomToolbarBinding)bind(component, view, R.layout.activity_base_custom_toolbar);
  }
}
