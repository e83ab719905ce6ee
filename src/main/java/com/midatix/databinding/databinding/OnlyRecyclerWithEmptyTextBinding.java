/*
 * Typed handle for the only_recycler_with_empty_text layout. It exposes the RecyclerView as
 * rvOnlyRecycler and holds two bindable values, a text and a boxed empty flag, that a concrete
 * subclass turns into view state. The setters are abstract and the getters read the protected
 * fields that subclass writes. Every factory overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, and the default component is used unless one is given.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midatix.databinding.R;

/**
 * Binding for R.layout.only_recycler_with_empty_text: a RecyclerView and the text shown in its place when it is empty.
 */
public abstract class OnlyRecyclerWithEmptyTextBinding extends ViewDataBinding {
  /**
   * The subclass supplies this view from its id lookup, not from a tag, and it is non-null after
   * construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOnlyRecycler;

  /**
   * Null until setText runs; a null is passed to the TextView unchanged.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * Boxed and nullable; the subclass reads null as false, which shows the list and hides the text.
   */
  @Bindable
  protected java.lang.Boolean mIsEmpty;

  protected OnlyRecyclerWithEmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOnlyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOnlyRecycler = rvOnlyRecycler;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setIsEmpty(@Nullable java.lang.Boolean isEmpty);

  @Nullable
  public java.lang.Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static OnlyRecyclerWithEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyRecyclerWithEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlyRecyclerWithEmptyTextBinding>inflateInternal(inflater, R.layout.only_recycler_with_empty_text, root, attachToRoot, component);
  }

  @NonNull
  public static OnlyRecyclerWithEmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyRecyclerWithEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached for the caller to attach.
    return ViewDataBinding.<OnlyRecyclerWithEmptyTextBinding>inflateInternal(inflater, R.layout.only_recycler_with_empty_text, null, false, component);
  }

  @NonNull
  public static OnlyRecyclerWithEmptyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyRecyclerWithEmptyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from only_recycler_with_empty_text and casts the binding the base
    // bind returns.
    return (OnlyRecyclerWithEmptyTextBinding)bind(component, view, R.layout.only_recycler_with_empty_text);
  }
}
