/*
 * Declares the home screen's binding: final references to its views, three bindable variables
 * (handlers, installation, view model) and static factories that either inflate
 * R.layout.fragment_home or wrap a view already inflated from it. An implementing class supplies
 * the setters and decides how each variable reaches the views. The getters here only return the
 * value last stored in the protected fields. Callers get an instance through inflate or bind and
 * then set the variables, which schedules a rebind.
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
 * Home screen of the current installation: background image, the power, stats, temperature and
 * rate buttons (each passes the installation variable to the handlers), search field, weather
 * container, zone grid and the no-connection panel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flWeather;

  @NonNull
  public final android.widget.ImageView ivBackground;

  /**
   * The no-connection panel is exposed as its own binding object rather than a plain view, so its
   * inner views are reached through it.
   */
  @NonNull
  public final com.syvolio.android.rointeconnect.databinding.ViewNotInternetConnectionBinding llNoInternetConnection;

  @NonNull
  public final android.widget.ProgressBar pbBaseToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final android.widget.EditText tvSearch;

  /**
   * The m-prefixed variables are written only by the subclass setters, are returned as they are by
   * the getters, and may be null until set.
   */
  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.home.HomeFragment.Handlers mHandlers;

  @Bindable
  protected com.syvolio.android.rointeconnect.domain.model.InstallationModel mInstallation;

  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.home.HomeViewModel mViewModel;

  /**
   * Stores the view references that the implementing class has already resolved from the inflated
   * layout. _localFieldCount tells the base class how many observables the subclass may watch.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flWeather,
      android.widget.ImageView ivBackground,
      com.syvolio.android.rointeconnect.databinding.ViewNotInternetConnectionBinding llNoInternetConnection,
      android.widget.ProgressBar pbBaseToolbar,
      androidx.recyclerview.widget.RecyclerView rvItems,
      android.widget.EditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeather = flWeather;
    this.ivBackground = ivBackground;
    this.llNoInternetConnection = llNoInternetConnection;
    this.pbBaseToolbar = pbBaseToolbar;
    this.rvItems = rvItems;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind as well as store
   * the value.
   */
  public abstract void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.home.HomeFragment.Handlers handlers);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.home.HomeFragment.Handlers getHandlers() {
    return mHandlers;
  }

  public abstract void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel installation);

  @Nullable
  public com.syvolio.android.rointeconnect.domain.model.InstallationModel getInstallation() {
    return mInstallation;
  }

  public abstract void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.home.HomeViewModel viewModel);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot false, the root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_home. The base result is cast to
   * this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
