/*
 * Declares the typed view handles and the installation variable for the installation list screen,
 * and leaves the binding logic to a concrete subclass. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the fragment_list_installation layout, so callers
 * get that subclass back under this abstract type. The overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;

public abstract class FragmentListInstallationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ProgressBar pbListInstallations;

  @NonNull
  public final RecyclerView rvInstallations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewNotInternetConnectionBinding viewNoInternetConnection;

  /**
   * Holds the value last passed to setInstallation, which getInstallation returns, null included.
   */
  @Bindable
  protected InstallationModel mInstallation;

  protected FragmentListInstallationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, ProgressBar pbListInstallations,
      RecyclerView rvInstallations, Toolbar toolbar,
      ViewNotInternetConnectionBinding viewNoInternetConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.pbListInstallations = pbListInstallations;
    this.rvInstallations = rvInstallations;
    this.toolbar = toolbar;
    this.viewNoInternetConnection = viewNoInternetConnection;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind, so views update on the next
   * binding pass rather than during this call.
   */
  public abstract void setInstallation(@Nullable InstallationModel installation);

  @Nullable
  public InstallationModel getInstallation() {
    return mInstallation;
  }

  @NonNull
  public static FragmentListInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListInstallationBinding>inflateInternal(inflater, R.layout.fragment_list_installation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentListInstallationBinding>inflateInternal(inflater, R.layout.fragment_list_installation, null, false, component);
  }

  public static FragmentListInstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListInstallationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type, so the view should be the root of a
    // fragment_list_installation layout.
    return (FragmentListInstallationBinding)bind(component, view, R.layout.fragment_list_installation);
  }
}
