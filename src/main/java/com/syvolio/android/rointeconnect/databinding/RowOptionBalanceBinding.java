/*
 * Typed holder for the two TextViews of R.layout.row_option_balance, swAuto and tvTitle. It has no
 * bindable variables, so callers set the views directly. The static inflate and bind methods build
 * or wrap the layout: overloads without a component pass DataBindingUtil.getDefaultComponent() on,
 * and the component overloads call ViewDataBinding.inflateInternal or bind with the
 * row_option_balance layout id.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public abstract class RowOptionBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView swAuto;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that the subclass found when it mapped the layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowOptionBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView swAuto, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAuto = swAuto;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowOptionBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<RowOptionBalanceBinding>inflateInternal(inflater, R.layout.row_option_balance, root, attachToRoot, component);
  }

  @NonNull
  public static RowOptionBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOptionBalanceBinding>inflateInternal(inflater, R.layout.row_option_balance, null, false, component);
  }

  /**
   * Wraps a row_option_balance view that is already inflated instead of inflating a new one.
   */
  public static RowOptionBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOptionBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOptionBalanceBinding)bind(component, view, R.layout.row_option_balance);
  }
}
