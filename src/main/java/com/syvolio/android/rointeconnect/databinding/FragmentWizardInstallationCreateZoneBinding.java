/*
 * Declares the binding for the create-zone layout: the zone name EditText, a create button
 * TextView, a bindable LiveData of ValidationError and a bindable click listener. Both setters are
 * abstract and left to the subclass, and the getters return whatever value was last stored. The
 * static factories inflate fragment_wizard_installation_create_zone or bind an existing view,
 * using DataBindingUtil's default component unless the deprecated overloads receive one.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.domain.model.ValidationError;

public abstract class FragmentWizardInstallationCreateZoneBinding extends ViewDataBinding {
  public final EditText etZoneName;

  public final TextView tvCreateRoom;

  /**
   * Typed as LiveData rather than MutableLiveData, so through this field the binding can only read
   * validation results, not post them.
   */
  @Bindable
  protected LiveData<ValidationError> mError;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass locates the views and passes them here; the fields are final, so one binding
   * instance always refers to the same views.
   */
  protected FragmentWizardInstallationCreateZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etZoneName, TextView tvCreateRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etZoneName = etZoneName;
    this.tvCreateRoom = tvCreateRoom;
  }

  public abstract void setError(@Nullable LiveData<ValidationError> error);

  @Nullable
  public LiveData<ValidationError> getError() {
    return mError;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * root, when given, supplies layout parameters; the view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentWizardInstallationCreateZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardInstallationCreateZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardInstallationCreateZoneBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_create_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardInstallationCreateZoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardInstallationCreateZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardInstallationCreateZoneBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_create_zone, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the layout id is passed so the base class can select
   * the binding for it.
   */
  @NonNull
  public static FragmentWizardInstallationCreateZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardInstallationCreateZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWizardInstallationCreateZoneBinding)bind(component, view, R.layout.fragment_wizard_installation_create_zone);
  }
}
