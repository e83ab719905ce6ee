/*
 * Declares the binding for the user profile layout: five text inputs and the content container are
 * exposed as final view fields. Three bindable variables (view model, user model and handler) hold
 * state that the abstract setters fill. Static inflate and bind methods create an instance for
 * R.layout.fragment_user_profile or attach one to it. The short forms use the default binding
 * component.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileFragment;
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileViewModel;
import com.syvolio.android.rointeconnect.domain.model.UserModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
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

  /**
   * Bindable fields change only through the abstract setters, which the implementing class uses to
   * schedule view updates. The getters return the last value set, or null before any set.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  @Bindable
  protected UserModel mUserModel;

  @Bindable
  protected UserProfileFragment.HandlerUserProfile mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots the implementing class will
   * register.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etEmail, TextInputEditText etLastName, TextInputEditText etName,
      TextInputEditText etPassword, TextInputEditText etRePassword, LinearLayout llcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.llcontent = llcontent;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  public abstract void setHandler(@Nullable UserProfileFragment.HandlerUserProfile handler);

  @Nullable
  public UserProfileFragment.HandlerUserProfile getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, bindingComponent);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view. The cast assumes that the view was inflated from
    // fragment_user_profile.
    return (FragmentUserProfileBinding)bind(bindingComponent, view, R.layout.fragment_user_profile);
  }
}
