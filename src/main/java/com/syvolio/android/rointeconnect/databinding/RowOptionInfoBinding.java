/*
 * Base type for the option info row: it exposes tvTitle and holds the title and subtitle strings
 * that the subclass writes into the views. The setters are abstract so the subclass can set dirty
 * bits and request a rebind, and the getters return the last value stored. The subtitle view is
 * not exposed here, so callers reach it only through setInfoSubtitle. Static inflate and bind use
 * R.layout.row_option_info, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public abstract class RowOptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mInfoTitle;

  @Bindable
  protected String mInfoSubtitle;

  /**
   * tvTitle comes from the subclass's mapped views; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected RowOptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setInfoTitle(@Nullable String infoTitle);

  @Nullable
  public String getInfoTitle() {
    return mInfoTitle;
  }

  public abstract void setInfoSubtitle(@Nullable String infoSubtitle);

  @Nullable
  public String getInfoSubtitle() {
    return mInfoSubtitle;
  }

  @NonNull
  public static RowOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<RowOptionInfoBinding>inflateInternal(inflater, R.layout.row_option_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOptionInfoBinding>inflateInternal(inflater, R.layout.row_option_info, null, false, component);
  }

  /**
   * Wraps a row_option_info view that is already inflated instead of inflating a new one.
   */
  public static RowOptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOptionInfoBinding)bind(component, view, R.layout.row_option_info);
  }
}
