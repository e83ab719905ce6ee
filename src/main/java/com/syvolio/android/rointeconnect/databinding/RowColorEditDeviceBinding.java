/*
 * Declares the binding for the row_color_edit_device layout, which gets no view references here
 * and instead has two bindable variables: the ColorModel to show and the adapter callback to tell.
 * The inflate overloads build the row from the layout resource, and the bind overloads wrap a view
 * that already exists. RowColorEditDeviceBindingImpl implements the abstract setters that store
 * the values and schedule the background and click wiring.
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
import com.syvolio.android.rointeconnect.app.ui.device.edit.color.ColorAdapter;
import com.syvolio.android.rointeconnect.domain.model.ColorModel;

/**
 * No public view fields are declared, so callers work with the row only through its variables and
 * its root.
 */
public abstract class RowColorEditDeviceBinding extends ViewDataBinding {
  /**
   * The subclass turns this model into the swatch's background colour.
   */
  @Bindable
  protected ColorModel mColor;

  /**
   * The subclass calls this when the row is clicked, passing the current colour.
   */
  @Bindable
  protected ColorAdapter.CallbackColorAdapter mCallback;

  /**
   * Only the root and the observed-field count are passed, as no child views are exposed.
   */
  protected RowColorEditDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting this marks the colour dirty, so the swatch repaints on the next binding pass.
   */
  public abstract void setColor(@Nullable ColorModel color);

  @Nullable
  public ColorModel getColor() {
    return mColor;
  }

  /**
   * Changing the callback causes no view update; it is read at click time.
   */
  public abstract void setCallback(@Nullable ColorAdapter.CallbackColorAdapter callback);

  @Nullable
  public ColorAdapter.CallbackColorAdapter getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component, the usual entry point when inflating a row inside an
   * adapter.
   */
  @NonNull
  public static RowColorEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowColorEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent lets the row get its layout parameters even when attachToRoot is false.
    return ViewDataBinding.<RowColorEditDeviceBinding>inflateInternal(inflater, R.layout.row_color_edit_device, root, attachToRoot, component);
  }

  @NonNull
  public static RowColorEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowColorEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is created on its own and never attached here.
    return ViewDataBinding.<RowColorEditDeviceBinding>inflateInternal(inflater, R.layout.row_color_edit_device, null, false, component);
  }

  /**
   * Wraps a row that was already inflated, for example a recycled item view.
   */
  public static RowColorEditDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowColorEditDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view was inflated from row_color_edit_device.
    return (RowColorEditDeviceBinding)bind(component, view, R.layout.row_color_edit_device);
  }
}
