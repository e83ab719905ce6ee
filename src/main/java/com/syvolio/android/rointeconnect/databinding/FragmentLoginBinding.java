/*
 * Declares the login screen's binding: final references to the e-mail and password inputs with
 * their TextInputLayouts, the header views and a progress bar, plus two bindable variables,
 * handlers and view model. An implementing class stores those variables through the abstract
 * setters and applies them to the views. The getters return whatever was last stored. Instances
 * come from the inflate overloads, which build R.layout.fragment_login, or from bind, which wraps
 * a view already inflated from that layout.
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
 * Login form: e-mail and password fields with their layouts, header views and progress bar.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etMail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPassword;

  @NonNull
  public final android.widget.ImageView ivMainPlaceHolder;

  @NonNull
  public final android.widget.LinearLayout llMainTitle;

  @NonNull
  public final android.widget.FrameLayout mFlTitle;

  @NonNull
  public final android.widget.ProgressBar pbLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPassword;

  /**
   * Written only through the subclass setters and may be null until set. The view model field
   * follows the same rule.
   */
  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers mHandlers;

  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel mViewModel;

  /**
   * Called by the implementing class with views already resolved from the layout. Each view is
   * stored once and never reassigned.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText etMail,
      com.google.android.material.textfield.TextInputEditText etPassword,
      android.widget.ImageView ivMainPlaceHolder,
      android.widget.LinearLayout llMainTitle,
      android.widget.FrameLayout mFlTitle,
      android.widget.ProgressBar pbLogin,
      com.google.android.material.textfield.TextInputLayout tilEmail,
      com.google.android.material.textfield.TextInputLayout tilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMail = etMail;
    this.etPassword = etPassword;
    this.ivMainPlaceHolder = ivMainPlaceHolder;
    this.llMainTitle = llMainTitle;
    this.mFlTitle = mFlTitle;
    this.pbLogin = pbLogin;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind as well as store
   * the value.
   */
  public abstract void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers handlers);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers getHandlers() {
    return mHandlers;
  }

  public abstract void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel viewModel);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads use DataBindingUtil's default component, while the deprecated
   * ones let a caller pass its own. With a non-null root and attachToRoot false, the root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and the view is not
   * attached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from fragment_login. The base result is cast to
   * this type.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
