/*
 * Typed handle for the only_recycler layout, whose root RecyclerView is exposed as rvOnlyRecycler
 * so callers can set its adapter and layout manager. It carries no bindable values, only that
 * reference. Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.only_recycler, and uses the default component when none is given.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midatix.databinding.R;

/**
 * Binding for R.layout.only_recycler: a single RecyclerView, the root.
 */
public abstract class OnlyRecyclerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps, and never null after
   * construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOnlyRecycler;

  protected OnlyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOnlyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOnlyRecycler = rvOnlyRecycler;
  }

  @NonNull
  public static OnlyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlyRecyclerBinding>inflateInternal(inflater, R.layout.only_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static OnlyRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached RecyclerView for the caller to place.
    return ViewDataBinding.<OnlyRecyclerBinding>inflateInternal(inflater, R.layout.only_recycler, null, false, component);
  }

  @NonNull
  public static OnlyRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view already inflated from only_recycler; the base result is cast to this
    // type.
    return (OnlyRecyclerBinding)bind(component, view, R.layout.only_recycler);
  }
}
