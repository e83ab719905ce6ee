/*
 * Gives the weather fragment typed access to the fragment_weather layout: a progress bar, a list
 * and one bindable view model. The inflate and bind overloads differ only in parent handling and
 * component. Those without a component pass DataBindingUtil.getDefaultComponent(), and each
 * reaches ViewDataBinding with R.layout.fragment_weather.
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

/**
 * Weather forecast list and its progress bar.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbWeather;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeather;

  /**
   * Stays null until setViewModel is called. getViewModel returns exactly this field.
   */
  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.weather.WeatherViewModel mViewModel;

  /**
   * Subclasses pass the two views already cast from the layout lookup, in this parameter order.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbWeather,
      androidx.recyclerview.widget.RecyclerView rvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWeather = pbWeather;
    this.rvWeather = rvWeather;
  }

  public abstract void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.weather.WeatherViewModel viewModel);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.weather.WeatherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false keeps the view off root while still using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all end here or in the null-parent variant, both with the
    // fragment_weather id.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view comes back detached.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_weather selecting a binding of this class.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
