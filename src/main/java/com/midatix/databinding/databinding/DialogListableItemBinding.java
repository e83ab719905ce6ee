/*
 * Binds the dialog_listable_item layout, a single text view, to a list item, a LiveData of
 * selected items and a click handler. The view is exposed as a final field set by the constructor.
 * The three setters are abstract for a subclass to implement, and the getters return what those
 * setters stored. The static inflate and bind methods build the binding from an inflater or from
 * an already inflated view. The shorter overloads pass DataBindingUtil's default component.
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

public abstract class DialogListableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @Bindable
  protected Listable mItem;

  /**
   * Holds the selection as LiveData, so the list it carries can change after the variable is set.
   */
  @Bindable
  protected LiveData<List<Listable>> mSelected;

  @Bindable
  protected ListableAdapter.ClickHandler mClickHandler;

  /**
   * text1 arrives already located by the subclass. _localFieldCount is how many observable
   * variables that subclass registers.
   */
  protected DialogListableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * Implementations are expected to store into mItem, since getItem only reads it back.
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
  public static DialogListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root, if any, only
    // supplies layout params.
    return ViewDataBinding.<DialogListableItemBinding>inflateInternal(inflater, R.layout.dialog_listable_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so layout params of the root are not resolved against a
    // container.
    return ViewDataBinding.<DialogListableItemBinding>inflateInternal(inflater, R.layout.dialog_listable_item, null, false, component);
  }

  @NonNull
  public static DialogListableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_listable_item layout, because the result is cast to
    // this type.
    return (DialogListableItemBinding)bind(component, view, R.layout.dialog_listable_item);
  }
}
