/*
 * Declares the data-bound weather item, which has a day image view, a day text view and one
 * bindable variable, the daily forecast, whose setter the implementing class supplies. The static
 * inflate and bind methods resolve R.layout.weather_item through ViewDataBinding. The overloads
 * without a component hand DataBindingUtil's default component to the deprecated ones.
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
import com.syvolio.android.rointeconnect.app.ui.components.SquareImageView;
import com.syvolio.android.rointeconnect.domain.model.WeatherDailyModel;

public abstract class WeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivDay;

  @NonNull
  public final TextView tvDay;

  /**
   * Last value passed to setForecastWeather; the implementation reads it on each rebind for both
   * views.
   */
  @Bindable
  protected WeatherDailyModel mForecastWeather;

  /**
   * The implementation passes 0 for _localFieldCount, since it tracks no observable fields.
   */
  protected WeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivDay, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDay = ivDay;
    this.tvDay = tvDay;
  }

  public abstract void setForecastWeather(@Nullable WeatherDailyModel forecastWeather);

  @Nullable
  public WeatherDailyModel getForecastWeather() {
    return mForecastWeather;
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates weather_item under root and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<WeatherItemBinding>inflateInternal(inflater, R.layout.weather_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated item is not attached to any ViewGroup.
    return ViewDataBinding.<WeatherItemBinding>inflateInternal(inflater, R.layout.weather_item, null, false, component);
  }

  public static WeatherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this abstract type.
    return (WeatherItemBinding)bind(component, view, R.layout.weather_item);
  }
}
