/*
 * Data binding for the fragment_environments_add layout, holding typed references to its views and
 * two bindable variables, a ClimatesAddViewModel and a
 * ClimatesAddFragment.HandlerEnvironmentFragment. Callers obtain an instance through one of the
 * inflate or bind factories, then call setViewModel and setHandler, which a subclass implements.
 * The getters only return the stored fields, so they give null until the matching setter has run.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddFragment;
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel;

public abstract class FragmentEnvironmentsAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final LinearLayout llAutomaticOptions;

  @NonNull
  public final LinearLayout llAutomaticState;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvInstallation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWhen;

  @NonNull
  public final TextView tvWhere;

  /**
   * Returned by getViewModel; stays null until setViewModel assigns it.
   */
  @Bindable
  @SuppressWarnings("NonConstantFieldKeyName")
  protected ClimatesAddViewModel mViewModel;

  /**
   * Returned by getHandler; stays null until setHandler assigns it.
   */
  @Bindable
  @SuppressWarnings("NonConstantFieldKeyName")
  protected ClimatesAddFragment.HandlerEnvironmentFragment mHandler;

  /**
   * Each view argument is stored unchanged in a final field, so the caller must pass the views
   * found in the inflated root; _localFieldCount is handed to ViewDataBinding with the component
   * and root.
   */
  protected FragmentEnvironmentsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRoomName, LinearLayout llAutomaticOptions, LinearLayout llAutomaticState,
      RecyclerView rvActions, TextView tvActivation, TextView tvDelete, TextView tvIcon,
      TextView tvInstallation, TextView tvState, TextView tvWhen, TextView tvWhere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomName = etRoomName;
    this.llAutomaticOptions = llAutomaticOptions;
    this.llAutomaticState = llAutomaticState;
    this.rvActions = rvActions;
    this.tvActivation = tvActivation;
    this.tvDelete = tvDelete;
    this.tvIcon = tvIcon;
    this.tvInstallation = tvInstallation;
    this.tvState = tvState;
    this.tvWhen = tvWhen;
    this.tvWhere = tvWhere;
  }

  public abstract void setViewModel(@Nullable ClimatesAddViewModel viewModel);

  @Nullable
  public ClimatesAddViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ClimatesAddFragment.HandlerEnvironmentFragment handler);

  @Nullable
  public ClimatesAddFragment.HandlerEnvironmentFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEnvironmentsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_environments_add through the data binding library; with attachToRoot true
    // the new view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentEnvironmentsAddBinding>inflateInternal(inflater, R.layout.fragment_environments_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnvironmentsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentEnvironmentsAddBinding>inflateInternal(inflater, R.layout.fragment_environments_add, null, false, component);
  }

  @NonNull
  public static FragmentEnvironmentsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentsAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound by the fragment_environments_add layout id and the result is cast to this
    // type, so the view should be the root of that layout.
    return (FragmentEnvironmentsAddBinding)bind(component, view, R.layout.fragment_environments_add);
  }
}
