/*
 * Provides the settings screen's typed handle on the fragment_settings layout: two views and five
 * bindable variables. Every inflate and bind factory ends in a ViewDataBinding call with
 * R.layout.fragment_settings, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so storing a variable and
 * rebinding are left to the concrete subclass. The getters only return the protected fields, so
 * each stays null until its setter has run.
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
 * Settings screen: background image, toolbar and the option rows.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the binding's
   * whole life.
   */
  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Protected so the concrete subclass's setter can store it. Null until setCallbackNotification
   * is called.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mCallbackNotification;

  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler mHandler;

  @Bindable
  protected com.syvolio.android.rointeconnect.domain.model.InstallationModel mInstallation;

  @Bindable
  protected com.syvolio.android.rointeconnect.domain.model.UserModel mUser;

  /**
   * Like mCallbackNotification, this is a LiveData of Boolean that stays null until its setter
   * runs.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.Boolean> mValueNotificationValue;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views must already have been resolved
   * from the inflated layout by the caller.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBackground,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted. How storing the value schedules a rebind is decided by the subclass.
   */
  public abstract void setCallbackNotification(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> callbackNotification);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getCallbackNotification() {
    return mCallbackNotification;
  }

  public abstract void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler handler);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler getHandler() {
    return mHandler;
  }

  public abstract void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel installation);

  @Nullable
  public com.syvolio.android.rointeconnect.domain.model.InstallationModel getInstallation() {
    return mInstallation;
  }

  public abstract void setUser(@Nullable com.syvolio.android.rointeconnect.domain.model.UserModel user);

  @Nullable
  public com.syvolio.android.rointeconnect.domain.model.UserModel getUser() {
    return mUser;
  }

  public abstract void setValueNotificationValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> valueNotificationValue);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getValueNotificationValue() {
    return mValueNotificationValue;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload reaches ViewDataBinding with the fixed fragment_settings id, so this
    // class never inflates another layout.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_settings. Unlike inflate, it creates no new
   * views.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a binding of this class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
