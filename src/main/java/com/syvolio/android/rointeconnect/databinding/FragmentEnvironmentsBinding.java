/*
 * Holds the eight views of the climates list layout as final fields: one progress bar, three
 * RecyclerViews and four TextViews. The layout binds no data, so callers set their contents
 * directly. The constructor's view parameters come in alphabetical field order, so the
 * implementing class must map each bindings slot to the right parameter. The static inflate
 * overloads build the binding for fragment_environments, with or without a parent and attach flag,
 * and bind wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

/**
 * Climates list: the manual list and the active and inactive automatic lists, each under its
 * header, plus the progress bar and the empty text. It declares no variables.
 */
public abstract class FragmentEnvironmentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAutoActive;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAutoInactive;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClimatesManual;

  @NonNull
  public final android.widget.TextView tvEmptyClimates;

  @NonNull
  public final android.widget.TextView tvHeaderAutoActive;

  @NonNull
  public final android.widget.TextView tvHeaderAutoInactive;

  @NonNull
  public final android.widget.TextView tvManualHeader;

  protected FragmentEnvironmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbToolbar,
      androidx.recyclerview.widget.RecyclerView rvAutoActive,
      androidx.recyclerview.widget.RecyclerView rvAutoInactive,
      androidx.recyclerview.widget.RecyclerView rvClimatesManual,
      android.widget.TextView tvEmptyClimates,
      android.widget.TextView tvHeaderAutoActive,
      android.widget.TextView tvHeaderAutoInactive,
      android.widget.TextView tvManualHeader) {
    // _localFieldCount is the number of observable fields watched; the implementing class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbToolbar = pbToolbar;
    this.rvAutoActive = rvAutoActive;
    this.rvAutoInactive = rvAutoInactive;
    this.rvClimatesManual = rvClimatesManual;
    this.tvEmptyClimates = tvEmptyClimates;
    this.tvHeaderAutoActive = tvHeaderAutoActive;
    this.tvHeaderAutoInactive = tvHeaderAutoInactive;
    this.tvManualHeader = tvManualHeader;
  }

  @NonNull
  public static FragmentEnvironmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentEnvironmentsBinding>inflateInternal(inflater, R.layout.fragment_environments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnvironmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnvironmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must attach the returned root view.
    return ViewDataBinding.<FragmentEnvironmentsBinding>inflateInternal(inflater, R.layout.fragment_environments, null, false, component);
  }

  public static FragmentEnvironmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvironmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns, so the view must be the root of
    // fragment_environments.
    return (FragmentEnvironmentsBinding)bind(component, view, R.layout.fragment_environments);
  }
}
