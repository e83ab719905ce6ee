/*
 * Base type for the option legionella row. It exposes the seek bar and three TextViews of
 * R.layout.row_option_legionella, and holds six bindable values: title, subtitle, minimum and
 * maximum, and thumb and bar colours. The setters are abstract, so a concrete subclass decides how
 * each value reaches the views; the getters return the last value stored. Static inflate and bind
 * use the row_option_legionella layout id, and the overloads without a component pass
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
import com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar;

public abstract class RowOptionLegionellaBinding extends ViewDataBinding {
  /**
   * CustomCrystalRangeSeekbar is the row's own slider view, taken from the mapped layout like the
   * TextViews.
   */
  @NonNull
  public final CustomCrystalRangeSeekbar seekBar;

  @NonNull
  public final TextView swAuto;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mSeekBarTitle;

  @Bindable
  protected String mSeekBarSubtitle;

  /**
   * Boxed Double rather than double, so the value can be null until a caller sets it;
   * getSeekBarMinValue then returns null.
   */
  @Bindable
  protected Double mSeekBarMinValue;

  @Bindable
  protected Double mSeekBarMaxValue;

  /**
   * Boxed Integer, so null means no colour has been set yet.
   */
  @Bindable
  protected Integer mSeekBarThumbColor;

  @Bindable
  protected Integer mSeekBarBarColor;

  /**
   * The four views come from the subclass's mapped layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected RowOptionLegionellaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCrystalRangeSeekbar seekBar, TextView swAuto, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.swAuto = swAuto;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setSeekBarTitle(@Nullable String seekBarTitle);

  @Nullable
  public String getSeekBarTitle() {
    return mSeekBarTitle;
  }

  public abstract void setSeekBarSubtitle(@Nullable String seekBarSubtitle);

  @Nullable
  public String getSeekBarSubtitle() {
    return mSeekBarSubtitle;
  }

  /**
   * Takes a nullable Double, so a caller may clear the minimum by passing null.
   */
  public abstract void setSeekBarMinValue(@Nullable Double seekBarMinValue);

  @Nullable
  public Double getSeekBarMinValue() {
    return mSeekBarMinValue;
  }

  public abstract void setSeekBarMaxValue(@Nullable Double seekBarMaxValue);

  @Nullable
  public Double getSeekBarMaxValue() {
    return mSeekBarMaxValue;
  }

  public abstract void setSeekBarThumbColor(@Nullable Integer seekBarThumbColor);

  @Nullable
  public Integer getSeekBarThumbColor() {
    return mSeekBarThumbColor;
  }

  public abstract void setSeekBarBarColor(@Nullable Integer seekBarBarColor);

  @Nullable
  public Integer getSeekBarBarColor() {
    return mSeekBarBarColor;
  }

  @NonNull
  public static RowOptionLegionellaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionLegionellaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<RowOptionLegionellaBinding>inflateInternal(inflater, R.layout.row_option_legionella, root, attachToRoot, component);
  }

  @NonNull
  public static RowOptionLegionellaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionLegionellaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<RowOptionLegionellaBinding>inflateInternal(inflater, R.layout.row_option_legionella, null, false, component);
  }

  /**
   * Wraps a row_option_legionella view that is already inflated instead of inflating a new one.
   */
  public static RowOptionLegionellaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOptionLegionellaBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOptionLegionellaBinding)bind(component, view, R.layout.row_option_legionella);
  }
}
