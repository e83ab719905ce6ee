/*
 * Declares the view handles and the two bindable variables for the fragment_register registration
 * screen, and offers static ways to create the binding. The inflate overloads build a new view
 * tree from that layout, while the bind overloads attach to a tree that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the variant that takes one. Subclasses pass the views into the constructor and implement
 * setHandler and setViewModel, which store into mHandler and mViewModel for the getters to read
 * back.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.register.RegisterFragment;
import com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field below is assigned once in the constructor and never replaced, so the references stay
 * valid for the binding's whole life.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbAcceptTermsAndConditions;

  @NonNull
  public final MaterialCheckBox cbEuAcceptTermsAndConditions;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRePassword;

  @NonNull
  public final LinearLayout llcontent;

  @NonNull
  public final TextView tvAcceptTermsAndConditions;

  @NonNull
  public final TextView tvEuAcceptTermsAndConditions;

  /**
   * Receives register, terms and EULA clicks; while it is null, clicks are ignored.
   */
  @Bindable
  protected RegisterFragment.HandlerRegisterFragment mHandler;

  /**
   * Supplies field text, validation-error LiveData and checkbox callbacks; while it is null, every
   * bound value resolves to null.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from the mapped layout.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbAcceptTermsAndConditions, MaterialCheckBox cbEuAcceptTermsAndConditions,
      TextInputEditText etEmail, TextInputEditText etLastName, TextInputEditText etName,
      TextInputEditText etPassword, TextInputEditText etRePassword, LinearLayout llcontent,
      TextView tvAcceptTermsAndConditions, TextView tvEuAcceptTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAcceptTermsAndConditions = cbAcceptTermsAndConditions;
    this.cbEuAcceptTermsAndConditions = cbEuAcceptTermsAndConditions;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.llcontent = llcontent;
    this.tvAcceptTermsAndConditions = tvAcceptTermsAndConditions;
    this.tvEuAcceptTermsAndConditions = tvEuAcceptTermsAndConditions;
  }

  /**
   * Implementations store the handler and schedule a rebind; getHandler returns whatever was last
   * stored, including null.
   */
  public abstract void setHandler(@Nullable RegisterFragment.HandlerRegisterFragment handler);

  @Nullable
  public RegisterFragment.HandlerRegisterFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, bindingComponent);
  }

  /**
   * The view must come from the fragment_register layout, because the overload below casts the
   * result to this type.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentRegisterBinding)bind(bindingComponent, view, R.layout.fragment_register);
  }
}
