/*
 * Declares the views and bindable inputs of the fragment_wizard_installation_add_device_or_finish
 * layout: six views and five inputs, namely a LiveData of TypeModel, a click listener, an event
 * handler and two Integer values. Subclasses supply the setters and decide how each input reaches
 * the views, while the getters return the protected fields those setters fill. The static inflate
 * and bind overloads all target that one layout resource, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment;
import com.syvolio.android.rointeconnect.domain.model.TypeModel;

public abstract class FragmentWizardInstallationAddDeviceOrFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddNewZone;

  @NonNull
  public final TextView tvDevice;

  /**
   * The three tvDevice* fields hold LinearLayout containers, not text views, despite their prefix.
   */
  @NonNull
  public final LinearLayout tvDeviceOne;

  @NonNull
  public final LinearLayout tvDeviceThree;

  @NonNull
  public final LinearLayout tvDeviceTwo;

  @NonNull
  public final TextView tvTitleAddNewZone;

  /**
   * A LiveData input, so a subclass can observe it and refresh when its value changes; the other
   * four inputs are plain values.
   */
  @Bindable
  protected LiveData<TypeModel> mType;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected WizardInstallationAddDeviceOrFinishFragment.WizardInstallationAddDeviceOrFinishFragmentEventHandler mHandler;

  /**
   * Both Integer inputs are nullable, so a subclass reading them must handle null.
   */
  @Bindable
  protected Integer mHeeboLight;

  @Bindable
  protected Integer mHeeboBold;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the views are stored in
   * the order the subclass passes them.
   */
  protected FragmentWizardInstallationAddDeviceOrFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddNewZone, TextView tvDevice, LinearLayout tvDeviceOne,
      LinearLayout tvDeviceThree, LinearLayout tvDeviceTwo, TextView tvTitleAddNewZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddNewZone = tvAddNewZone;
    this.tvDevice = tvDevice;
    this.tvDeviceOne = tvDeviceOne;
    this.tvDeviceThree = tvDeviceThree;
    this.tvDeviceTwo = tvDeviceTwo;
    this.tvTitleAddNewZone = tvTitleAddNewZone;
  }

  public abstract void setType(@Nullable LiveData<TypeModel> type);

  @Nullable
  public LiveData<TypeModel> getType() {
    return mType;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setHandler(@Nullable WizardInstallationAddDeviceOrFinishFragment.WizardInstallationAddDeviceOrFinishFragmentEventHandler handler);

  @Nullable
  public WizardInstallationAddDeviceOrFinishFragment.WizardInstallationAddDeviceOrFinishFragmentEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setHeeboLight(@Nullable Integer heeboLight);

  @Nullable
  public Integer getHeeboLight() {
    return mHeeboLight;
  }

  public abstract void setHeeboBold(@Nullable Integer heeboBold);

  @Nullable
  public Integer getHeeboBold() {
    return mHeeboBold;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the binding is returned in
   * both cases.
   */
  @NonNull
  public static FragmentWizardInstallationAddDeviceOrFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardInstallationAddDeviceOrFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardInstallationAddDeviceOrFinishBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_add_device_or_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardInstallationAddDeviceOrFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardInstallationAddDeviceOrFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardInstallationAddDeviceOrFinishBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_add_device_or_finish, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this binding type.
   */
  public static FragmentWizardInstallationAddDeviceOrFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardInstallationAddDeviceOrFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWizardInstallationAddDeviceOrFinishBinding)bind(component, view, R.layout.fragment_wizard_installation_add_device_or_finish);
  }
}
