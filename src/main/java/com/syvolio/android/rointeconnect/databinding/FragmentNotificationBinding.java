/*
 * Declares the binding for the fragment_notification layout. It holds the background image,
 * toolbar progress bar, notifications list, toolbar and empty-list text, plus a bindable
 * InstallationModel whose setter a subclass supplies. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_notification, using
 * DataBindingUtil's default component when none is passed.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ProgressBar pbToolbar;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyNotifications;

  /**
   * Returned by getInstallation and assigned by setInstallation implementations.
   */
  @Bindable
  protected InstallationModel mInstallation;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * views are stored as given.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ProgressBar pbToolbar, RecyclerView rvNotifications, Toolbar toolbar,
      TextView tvEmptyNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.pbToolbar = pbToolbar;
    this.rvNotifications = rvNotifications;
    this.toolbar = toolbar;
    this.tvEmptyNotifications = tvEmptyNotifications;
  }

  public abstract void setInstallation(@Nullable InstallationModel installation);

  @Nullable
  public InstallationModel getInstallation() {
    return mInstallation;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as the three-argument overload, but with an explicit binding component, which
   * may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Binds an already-inflated fragment_notification view using the default component.
   */
  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
