/*
 * Data-binding holder for the row_actions layout: two TextViews plus three bindable values, an
 * ActionModel, a String position and an ActionsAdapter.ActionAdapterCallback. The setters are
 * abstract and left to a concrete subclass. The getters here just return the protected fields.
 * Every inflate and bind overload goes through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.climates.add.ActionsAdapter;
import com.syvolio.android.rointeconnect.domain.model.ActionModel;

public abstract class RowActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvZone;

  @Bindable
  protected ActionModel mAction;

  @Bindable
  protected String mActionPosition;

  @Bindable
  protected ActionsAdapter.ActionAdapterCallback mCallback;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The two TextViews arrive already
   * resolved by the caller and are not looked up here.
   */
  protected RowActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvZone = tvZone;
  }

  public abstract void setAction(@Nullable ActionModel action);

  /**
   * Returns whatever is in mAction, which is null unless a value has been stored.
   */
  @Nullable
  public ActionModel getAction() {
    return mAction;
  }

  public abstract void setActionPosition(@Nullable String actionPosition);

  @Nullable
  public String getActionPosition() {
    return mActionPosition;
  }

  public abstract void setCallback(@Nullable ActionsAdapter.ActionAdapterCallback callback);

  @Nullable
  public ActionsAdapter.ActionAdapterCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overload uses DataBindingUtil.getDefaultComponent() and otherwise behaves
    // the same as the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_actions and binds it, treating root and attachToRoot as
    // LayoutInflater does. The type argument fixes the returned binding type.
    return ViewDataBinding.<RowActionsBinding>inflateInternal(inflater, R.layout.row_actions, root, attachToRoot, component);
  }

  @NonNull
  public static RowActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row comes back detached and without layout params from
    // a parent.
    return ViewDataBinding.<RowActionsBinding>inflateInternal(inflater, R.layout.row_actions, null, false, component);
  }

  public static RowActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_actions. A view from another layout does not
    // yield a RowActionsBinding.
    return (RowActionsBinding)bind(component, view, R.layout.row_actions);
  }
}
