/*
 * Abstract data-binding class for the dialog_bottomsheet_custom layout. Its constructor takes
 * views that have already been found and keeps them as final fields. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which creates the concrete binding. The
 * overloads without a component pass whatever DataBindingUtil holds as its default component. The
 * getters return the protected variable fields, which stay null until the subclass setters write
 * them.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midatix.databinding.R;
import com.midatix.databinding.ui.dialog.CustomBottomSheetDialog;
import com.midatix.databinding.ui.dialog.util.CustomDialogModel;

/**
 * Binding for the dialog_bottomsheet_custom layout. Views with ids are exposed as final fields, and the three
 * bound variables (text, dialogModel, clickHandler) live in the protected fields below. The
 * subclass implements the setters, which mark the binding dirty and schedule a rebind.
 */
public abstract class DialogBottomsheetCustomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etField;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getter returns this field as the setter last stored it, so a caller can read the current
   * ObservableField and change its value without replacing the variable.
   */
  @Bindable
  protected ObservableField<String> mText;

  @Bindable
  protected CustomDialogModel mDialogModel;

  @Bindable
  protected CustomBottomSheetDialog.ClickHandler mClickHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the slots the subclass can
   * use for observed values. The view arguments are stored in the order given, so the caller must
   * pass views of this layout in this order.
   */
  protected DialogBottomsheetCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etField, FrameLayout flDialog, ImageView ivClose, LinearLayout llButtons,
      LinearLayout llDialogContent, RecyclerView rvDialog, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etField = etField;
    this.flDialog = flDialog;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.llDialogContent = llDialogContent;
    this.rvDialog = rvDialog;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setText(@Nullable ObservableField<String> text);

  @Nullable
  public ObservableField<String> getText() {
    return mText;
  }

  public abstract void setDialogModel(@Nullable CustomDialogModel dialogModel);

  @Nullable
  public CustomDialogModel getDialogModel() {
    return mDialogModel;
  }

  public abstract void setClickHandler(@Nullable CustomBottomSheetDialog.ClickHandler clickHandler);

  @Nullable
  public CustomBottomSheetDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogBottomsheetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so a component set in DataBindingUtil later
    // still reaches bindings inflated afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true. It returns the binding registered for this layout, cast to this type.
    return ViewDataBinding.<DialogBottomsheetCustomBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomsheetCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, LayoutInflater ignores the layout parameters of the
    // XML root. The caller must add the view and give it parameters itself.
    return ViewDataBinding.<DialogBottomsheetCustomBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_custom, null, false, component);
  }

  @NonNull
  public static DialogBottomsheetCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_bottomsheet_custom layout.
    return (DialogBottomsheetCustomBinding)bind(component, view, R.layout.dialog_bottomsheet_custom);
  }
}
