/*
 * Declares the binding for one selectable list row: a single TextView plus three bindable
 * variables, namely the row's Listable item, a LiveData list of selected items and a click
 * handler. Subclasses supply the setters, which store these fields and schedule a rebind; the
 * getters here just return the stored values. The static inflate and bind methods create the
 * binding for the dialog_bottomsheet_listable_item layout, using either the default binding
 * component or one passed in.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.midatix.databinding.R;
import com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter;
import com.midatix.zappbase.domain.model.Listable;

import java.util.List;

public abstract class DialogBottomsheetListableItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView text1;

  @Bindable
  protected Listable mItem;

  @Bindable
  protected LiveData<List<Listable>> mSelected;

  @Bindable
  protected ListableAdapter.ClickHandler mClickHandler;

  /**
   * The local field count is the number of variables the subclass observes; text1 is the row's
   * only bound view.
   */
  protected DialogBottomsheetListableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setItem(@Nullable Listable item);

  @Nullable
  public Listable getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable LiveData<List<Listable>> selected);

  @Nullable
  public LiveData<List<Listable>> getSelected() {
    return mSelected;
  }

  public abstract void setClickHandler(@Nullable ListableAdapter.ClickHandler clickHandler);

  @Nullable
  public ListableAdapter.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogBottomsheetListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload delegates to its component overload with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomsheetListableItemBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_listable_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomsheetListableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that is not attached anywhere, so
    // the caller must add it to a parent.
    return ViewDataBinding.<DialogBottomsheetListableItemBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_listable_item, null, false, component);
  }

  public static DialogBottomsheetListableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomsheetListableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this row layout.
    return (DialogBottomsheetListableItemBinding)bind(component, view, R.layout.dialog_bottomsheet_listable_item);
  }
}
