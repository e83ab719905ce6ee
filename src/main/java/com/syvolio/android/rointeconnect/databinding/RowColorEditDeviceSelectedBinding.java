/*
 * Declares the binding for the row_color_edit_device_selected layout, which carries one bindable
 * ColorModel and exposes no child views. The inflate overloads build the row from the layout
 * resource, and the bind overloads wrap an existing view. RowColorEditDeviceSelectedBindingImpl
 * implements setColor, which stores the model and schedules the swatch repaint.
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
import com.syvolio.android.rointeconnect.domain.model.ColorModel;

/**
 * Unlike the unselected colour row, this binding has no callback variable, so nothing here reacts
 * to clicks.
 */
public abstract class RowColorEditDeviceSelectedBinding extends ViewDataBinding {
  /**
   * The subclass reads this model's colour for the swatch background.
   */
  @Bindable
  protected ColorModel mColor;

  /**
   * Only the root and the observed-field count are passed, since no child views are exposed.
   */
  protected RowColorEditDeviceSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Marks the colour dirty instead of painting at once; the swatch changes on the next binding
   * pass.
   */
  public abstract void setColor(@Nullable ColorModel color);

  @Nullable
  public ColorModel getColor() {
    return mColor;
  }

  /**
   * Uses the default binding component, the common overload for adapters.
   */
  @NonNull
  public static RowColorEditDeviceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowColorEditDeviceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent can supply layout parameters even when attachToRoot is false.
    return ViewDataBinding.<RowColorEditDeviceSelectedBinding>inflateInternal(inflater, R.layout.row_color_edit_device_selected, root, attachToRoot, component);
  }

  @NonNull
  public static RowColorEditDeviceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowColorEditDeviceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the row is left on its own.
    return ViewDataBinding.<RowColorEditDeviceSelectedBinding>inflateInternal(inflater, R.layout.row_color_edit_device_selected, null, false, component);
  }

  /**
   * Wraps a row view that already exists, such as a recycled one.
   */
  public static RowColorEditDeviceSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowColorEditDeviceSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from row_color_edit_device_selected.
    return (RowColorEditDeviceSelectedBinding)bind(component, view, R.layout.row_color_edit_device_selected);
  }
}
