/*
 * Declares the forgot password binding: three views as final fields and two bindable variables, a
 * handler for the buttons and a ForgotPasswordViewModel for the e-mail text and error. The setters
 * are abstract so the implementing class can mark its dirty flags and request a rebind along with
 * storing the value. The getters just return the stored fields, which are null until set. The
 * static inflate overloads build the binding for fragment_forgot_password, with or without a
 * parent, and bind wraps a view already inflated from it. Each falls back to DataBindingUtil's
 * default component when none is passed.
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
 * Forgot password form: the e-mail field is two-way bound to viewModel.email and its layout shows
 * viewModel.emailError; the back and send buttons go to the handler.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etMail;

  @NonNull
  public final android.widget.ProgressBar pbForgotPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmail;

  /**
   * The implementing class reads this at click time, so replacing it takes effect on the next
   * click without a rebind.
   */
  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordFragment.HandlerBinding mHandler;

  /**
   * Source of email and emailError; while it is null, the bound text and error both receive null.
   */
  @Bindable
  protected com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel mViewModel;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText etMail,
      android.widget.ProgressBar pbForgotPassword,
      com.google.android.material.textfield.TextInputLayout tilEmail) {
    // The implementing class passes 1 here, for the one LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMail = etMail;
    this.pbForgotPassword = pbForgotPassword;
    this.tilEmail = tilEmail;
  }

  public abstract void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordFragment.HandlerBinding handler);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordFragment.HandlerBinding getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel viewModel);

  @Nullable
  public com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only takes layout parameters from it.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_forgot_password for the cast to hold.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
