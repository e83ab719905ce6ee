/*
 * Declares the data-bound weather header: four view fields plus two bindable variables, the
 * current weather and the installation, whose setters are left abstract for the implementing
 * class. The static inflate and bind methods resolve the weather_header layout through
 * ViewDataBinding, which builds the concrete binding. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.components.SquareImageView;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;
import com.syvolio.android.rointeconnect.domain.model.WeatherCurrentlyModel;

public abstract class WeatherHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivWeather;

  @NonNull
  public final LinearLayout llContentInformation;

  @NonNull
  public final AppCompatTextView tvPlace;

  @NonNull
  public final TextView tvTemp;

  /**
   * Last value passed to setCurrentlyWeather; the implementation reads it on each rebind to fill
   * the weather image and the temperature text.
   */
  @Bindable
  protected WeatherCurrentlyModel mCurrentlyWeather;

  /**
   * Last value passed to setInstallationModel; read on each rebind to fill the place text.
   */
  @Bindable
  protected InstallationModel mInstallationModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected WeatherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivWeather, LinearLayout llContentInformation, AppCompatTextView tvPlace,
      TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.llContentInformation = llContentInformation;
    this.tvPlace = tvPlace;
    this.tvTemp = tvTemp;
  }

  public abstract void setCurrentlyWeather(@Nullable WeatherCurrentlyModel currentlyWeather);

  @Nullable
  public WeatherCurrentlyModel getCurrentlyWeather() {
    return mCurrentlyWeather;
  }

  public abstract void setInstallationModel(@Nullable InstallationModel installationModel);

  @Nullable
  public InstallationModel getInstallationModel() {
    return mInstallationModel;
  }

  @NonNull
  public static WeatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates weather_header under root and returns the binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<WeatherHeaderBinding>inflateInternal(inflater, R.layout.weather_header, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new view is not attached to any ViewGroup.
    return ViewDataBinding.<WeatherHeaderBinding>inflateInternal(inflater, R.layout.weather_header, null, false, component);
  }

  public static WeatherHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this abstract type.
    return (WeatherHeaderBinding)bind(component, view, R.layout.weather_header);
  }
}
