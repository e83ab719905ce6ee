/*
 * Declares the data-binding contract for the stats empty-state layout: a ConstraintLayout clEmpty,
 * a MaterialCardView cvEmpty, and one bindable LiveData<Boolean> isEmpty whose setter a concrete
 * subclass implements. getIsEmpty returns the last LiveData passed to that setter. All inflate and
 * bind overloads resolve to R.layout.v3_stats_empty, using the default binding component unless
 * one is given.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.google.android.material.card.MaterialCardView;

public abstract class V3StatsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final MaterialCardView cvEmpty;

  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves for LiveData it
   * watches.
   */
  protected V3StatsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, MaterialCardView cvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.cvEmpty = cvEmpty;
  }

  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static V3StatsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V3StatsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<V3StatsEmptyBinding>inflateInternal(inflater, R.layout.v3_stats_empty, root, attachToRoot, component);
  }

  @NonNull
  public static V3StatsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V3StatsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V3StatsEmptyBinding>inflateInternal(inflater, R.layout.v3_stats_empty, null, false, component);
  }

  public static V3StatsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V3StatsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.v3_stats_empty.
    return (V3StatsEmptyBinding)bind(component, view, R.layout.v3_stats_empty);
  }
}
