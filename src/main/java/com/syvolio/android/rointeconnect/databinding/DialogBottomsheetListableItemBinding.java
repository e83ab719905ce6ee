/*
 * Declares the data-bound contract for a bottom-sheet list row: one TextView plus three bindable
 * inputs. These are the row's Listable item, a LiveData of the selected items, and a click
 * handler. Subclasses implement the setters so they can mark state dirty and schedule a rebind;
 * the getters only return the last value set. The static inflate and bind entry points load or
 * attach the row layout and return it typed as this class.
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
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter;
import com.midatix.zappbase.domain.model.Listable;

import java.util.List;

public abstract class DialogBottomsheetListableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @Bindable
  protected Listable mItem;

  @Bindable
  protected LiveData<List<Listable>> mSelected;

  @Bindable
  protected ListableAdapter.ClickHandler mClickHandler;

  protected DialogBottomsheetListableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * Setters are abstract because each must update the subclass's dirty flags; assigning mItem
   * directly would not refresh the view.
   */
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
    // Overloads without a component use DataBindingUtil's default component; the deprecated
    // variants accept one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attaching to root itself, unlike the manual addView in the
    // view-binding classes.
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
    return ViewDataBinding.<DialogBottomsheetListableItemBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_listable_item, null, false, component);
  }

  @NonNull
  public static DialogBottomsheetListableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetListableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this row layout; the result is cast to this type.
    return (DialogBottomsheetListableItemBinding)bind(component, view, R.layout.dialog_bottomsheet_listable_item);
  }
}
