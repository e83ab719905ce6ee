/*
 * Declares the data-bound contract for the add-warm-up fragment layout: two text input fields for
 * power and serial number, plus a bindable view model and a fragment handler. Subclasses implement
 * the setters to update the bound views; the getters return the last values set. The static
 * methods inflate the fragment layout or bind an existing view and return it typed as this class.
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
import com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpFragment;
import com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAddWarmUpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etPower;

  @NonNull
  public final TextInputEditText etSerialNumber;

  @Bindable
  protected AddWarmUpViewModel mViewModel;

  @Bindable
  protected AddWarmUpFragment.AddWarmUpFragmentHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   * etPower and etSerialNumber are passed in already resolved from the layout.
   */
  protected FragmentAddWarmUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etPower, TextInputEditText etSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPower = etPower;
    this.etSerialNumber = etSerialNumber;
  }

  /**
   * Abstract so each subclass can mark its own state dirty and schedule a rebind when the view
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable AddWarmUpViewModel viewModel);

  @Nullable
  public AddWarmUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable AddWarmUpFragment.AddWarmUpFragmentHandler handler);

  @Nullable
  public AddWarmUpFragment.AddWarmUpFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentAddWarmUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes one explicitly
    // and lets the library handle attaching to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWarmUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddWarmUpBinding>inflateInternal(inflater, R.layout.fragment_add_warm_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWarmUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWarmUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddWarmUpBinding>inflateInternal(inflater, R.layout.fragment_add_warm_up, null, false, component);
  }

  @NonNull
  public static FragmentAddWarmUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWarmUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from the fragment's layout should be passed; the result is cast to this
    // type.
    return (FragmentAddWarmUpBinding)bind(component, view, R.layout.fragment_add_warm_up);
  }
}
