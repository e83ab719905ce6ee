/*
 * Typed binding for the row_installation layout. It exposes a weather icon, two LinearLayouts and
 * a place TextView as public final fields. It declares three bindable variables, an
 * InstallationModel, a LiveData holding the selected InstallationModel, and an
 * InstallationListAdapter.Callback, whose setters are abstract and left to a subclass. The static
 * inflate and bind factories resolve R.layout.row_installation through ViewDataBinding, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.installation.InstallationListAdapter;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;

public abstract class RowInstallationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final TextView tvPlace;

  /**
   * The installation for this row, returned unchanged by getInstallation and null until set.
   */
  @Bindable
  protected InstallationModel mInstallation;

  /**
   * Holds the LiveData itself rather than its current value. getSelected returns that holder, and
   * reading the selection means calling getValue on it, which can be null.
   */
  @Bindable
  protected LiveData<InstallationModel> mSelected;

  /**
   * Handler object stored for the row, returned unchanged by getHandlers.
   */
  @Bindable
  protected InstallationListAdapter.Callback mHandlers;

  /**
   * Takes the four views already located by the subclass. _localFieldCount goes to ViewDataBinding
   * to size its table of observed fields.
   */
  protected RowInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherIcon, LinearLayout llButtons, LinearLayout llFirstRow, TextView tvPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.llButtons = llButtons;
    this.llFirstRow = llFirstRow;
    this.tvPlace = tvPlace;
  }

  public abstract void setInstallation(@Nullable InstallationModel installation);

  @Nullable
  public InstallationModel getInstallation() {
    return mInstallation;
  }

  public abstract void setSelected(@Nullable LiveData<InstallationModel> selected);

  @Nullable
  public LiveData<InstallationModel> getSelected() {
    return mSelected;
  }

  public abstract void setHandlers(@Nullable InstallationListAdapter.Callback handlers);

  @Nullable
  public InstallationListAdapter.Callback getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static RowInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInstallationBinding>inflateInternal(inflater, R.layout.row_installation, root, attachToRoot, component);
  }

  @NonNull
  public static RowInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<RowInstallationBinding>inflateInternal(inflater, R.layout.row_installation, null, false, component);
  }

  public static RowInstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInstallationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row_installation view instead of inflating a new one.
    return (RowInstallationBinding)bind(component, view, R.layout.row_installation);
  }
}
