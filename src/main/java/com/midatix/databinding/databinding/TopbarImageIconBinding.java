/*
 * Declares the binding for a top-bar icon layout whose single variable is an action button object
 * from the custom toolbar activity. The variable is kept in a protected field marked bindable, and
 * its setter is left abstract for the subclass, which also schedules the rebind. Static inflate
 * and bind overloads resolve the default component from DataBindingUtil and pass the
 * topbar_image_icon layout id to the base class. No view is exposed as a public field.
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
import com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity;

public abstract class TopbarImageIconBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter and read by executeBindings and the click callback; it is
   * null until a value is set.
   */
  @Bindable
  protected ZappBaseCustomToolbarActivity.ActionButton mActionButton;

  /**
   * No views are passed on: the only view is kept privately by the subclass.
   */
  protected TopbarImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the view updates on
   * the next binding pass.
   */
  public abstract void setActionButton(ZappBaseCustomToolbarActivity.ActionButton actionButton);

  /**
   * Returns the last value passed to setActionButton, or null before the first call.
   */
  public ZappBaseCustomToolbarActivity.ActionButton getActionButton() {
    return mActionButton;
  }

  @NonNull
  public static TopbarImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopbarImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated icon is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<TopbarImageIconBinding>inflateInternal(inflater, R.layout.topbar_image_icon, root, attachToRoot, component);
  }

  @NonNull
  public static TopbarImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopbarImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached view with no parent; the caller must add it to a layout.
    return ViewDataBinding.<TopbarImageIconBinding>inflateInternal(inflater, R.layout.topbar_image_icon, null, false, component);
  }

  public static TopbarImageIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopbarImageIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated topbar_image_icon view; the cast expects the base bind to
    // build the binding for that layout id.
    return (TopbarImageIconBinding)bind(component, view, R.layout.topbar_image_icon);
  }
}
