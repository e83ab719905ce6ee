/*
 * Typed holder for the layout_checkbox layout. It has two bindable variables, a
 * MutableLiveData<Boolean> checked state and a String label, and exposes no view fields. Every
 * static inflate and bind overload ends in the component variant, which passes
 * R.layout.layout_checkbox to inflateInternal or bind. The overloads without a component fill it
 * in with DataBindingUtil.getDefaultComponent().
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
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;

public abstract class LayoutCheckboxBinding extends ViewDataBinding {
  @Bindable
  protected MutableLiveData<Boolean> mChecked;

  @Bindable
  protected String mText;

  /**
   * Only the observed-slot count is passed, because the subclass keeps its views in private
   * fields.
   */
  protected LayoutCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(@Nullable MutableLiveData<Boolean> checked);

  @Nullable
  public MutableLiveData<Boolean> getChecked() {
    return mChecked;
  }

  /**
   * The getter returns the last stored label. Any view update is the subclass's job.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckboxBinding>inflateInternal(inflater, R.layout.layout_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any ViewGroup.
    return ViewDataBinding.<LayoutCheckboxBinding>inflateInternal(inflater, R.layout.layout_checkbox, null, false, component);
  }

  @NonNull
  public static LayoutCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_checkbox layout, because the lookup is keyed by that
    // layout id.
    return (LayoutCheckboxBinding)bind(component, view, R.layout.layout_checkbox);
  }
}
