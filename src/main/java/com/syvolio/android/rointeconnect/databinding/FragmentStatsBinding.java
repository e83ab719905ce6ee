/*
 * Defines the typed view holder for the fragment_stats layout. It exposes the eight views with ids
 * as final fields and holds a view model and a handler as bindable variables, which a concrete
 * subclass sets. The static inflate and bind methods are the entry points, and each one ends by
 * creating the binding against R.layout.fragment_stats.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.stats.StatsFragment;
import com.syvolio.android.rointeconnect.app.ui.stats.StatsViewModel;

public abstract class FragmentStatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCalendarSelected;

  @NonNull
  public final LinearLayout llCalendarSelection;

  @NonNull
  public final RecyclerView rvCharts;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatButton tvToday;

  /**
   * Written only by the concrete setViewModel. getViewModel returns it, or null before it is set.
   */
  @Bindable
  protected StatsViewModel mViewModel;

  /**
   * Written only by the concrete setHandler.
   */
  @Bindable
  protected StatsFragment.Handler mHandler;

  /**
   * The subclass passes the views in this fixed order after mapping the layout. _localFieldCount
   * is how many observable slots that subclass uses.
   */
  protected FragmentStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCalendarSelected, LinearLayout llCalendarSelection,
      RecyclerView rvCharts, RecyclerView rvDays, RecyclerView rvMonth, RecyclerView rvYear,
      TextView tvDate, AppCompatButton tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCalendarSelected = llCalendarSelected;
    this.llCalendarSelection = llCalendarSelection;
    this.rvCharts = rvCharts;
    this.rvDays = rvDays;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.tvDate = tvDate;
    this.tvToday = tvToday;
  }

  public abstract void setViewModel(@Nullable StatsViewModel viewModel);

  @Nullable
  public StatsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable StatsFragment.Handler handler);

  @Nullable
  public StatsFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_stats under root and returns the binding, attached to root or not
    // as the caller chooses.
    return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view comes back detached, so the caller must add binding.getRoot()
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means layout params in the layout root are not resolved against a container.
    return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, null, false, component);
  }

  public static FragmentStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_stats layout, because the result is cast to this
    // binding type.
    return (FragmentStatsBinding)bind(component, view, R.layout.fragment_stats);
  }
}
