/*
 * Declares the abstract binding for the installation-info layout: eight view references fixed at
 * construction, plus five bindable variables whose getters return the stored field. The setters
 * are left to a subclass. Static inflate and bind factories obtain instances from the layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that do the work.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment;
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;

/**
 * Subclasses must implement the five setters; the fields are protected so they can write the
 * values that the getters return.
 */
public abstract class FragmentWizardInstallationInfoBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only by the constructor, so they stay tied to the views
   * found when the layout was mapped.
   */
  @NonNull
  public final EditText etInstallationName;

  @NonNull
  public final ImageView ivBackgroundSelected;

  @NonNull
  public final LinearLayout llBackgroundImage;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Bindable variables start null and stay so until a setter runs, so each getter may return null.
   */
  @Bindable
  protected InstallationModel mInstallation;

  @Bindable
  protected WizardStrategy mStrategy;

  @Bindable
  protected WizardInstallationInfoFragment.WizardConverter mConverter;

  @Bindable
  protected ObservableField<String> mTimeZone;

  @Bindable
  protected WizardInstallationInfoFragment.WizardInstallationInfoFragmentHandler mHandler;

  protected FragmentWizardInstallationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInstallationName, ImageView ivBackgroundSelected,
      LinearLayout llBackgroundImage, TextView tvCurrency, TextView tvDelete, TextView tvLocation,
      TextView tvNext, TextView tvTimeZone) {
    // The local field count passed up sets how many observable objects a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInstallationName = etInstallationName;
    this.ivBackgroundSelected = ivBackgroundSelected;
    this.llBackgroundImage = llBackgroundImage;
    this.tvCurrency = tvCurrency;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvTimeZone = tvTimeZone;
  }

  /**
   * Storing the value, marking it dirty and scheduling the rebind are all left to the subclass.
   */
  public abstract void setInstallation(@Nullable InstallationModel Installation);

  @Nullable
  public InstallationModel getInstallation() {
    return mInstallation;
  }

  public abstract void setStrategy(@Nullable WizardStrategy Strategy);

  @Nullable
  public WizardStrategy getStrategy() {
    return mStrategy;
  }

  public abstract void setConverter(
      @Nullable WizardInstallationInfoFragment.WizardConverter Converter);

  @Nullable
  public WizardInstallationInfoFragment.WizardConverter getConverter() {
    return mConverter;
  }

  public abstract void setTimeZone(@Nullable ObservableField<String> TimeZone);

  @Nullable
  public ObservableField<String> getTimeZone() {
    return mTimeZone;
  }

  public abstract void setHandler(
      @Nullable WizardInstallationInfoFragment.WizardInstallationInfoFragmentHandler Handler);

  @Nullable
  public WizardInstallationInfoFragment.WizardInstallationInfoFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentWizardInstallationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is inflated into root and attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_installation_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWizardInstallationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed as this class.
    return ViewDataBinding.<FragmentWizardInstallationInfoBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardInstallationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_installation_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWizardInstallationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardInstallationInfoBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_info, null, false, component);
  }

  @NonNull
  public static FragmentWizardInstallationInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWizardInstallationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type, relying on the view having been
    // inflated from this layout.
    return (FragmentWizardInstallationInfoBinding)bind(component, view, R.layout.fragment_wizard_installation_info);
  }
}
