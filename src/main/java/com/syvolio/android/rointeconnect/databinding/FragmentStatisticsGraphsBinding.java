/*
 * Declares the statistics-graphs layout binding: the views passed to its constructor, plus four
 * bindable inputs (a date, the selected group tab, an emptiness flag and a click handler). Each
 * input has an abstract setter and a getter that returns the stored field. A subclass implements
 * the setters to store the value and trigger rebinding. The static inflate and bind methods create
 * or attach the binding for the fragment_statistics_graphs layout. The overloads without a
 * component pass the default DataBindingComponent to the deprecated ones that take it explicitly.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsFragment;
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType;

import java.time.LocalDate;

public abstract class FragmentStatisticsGraphsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout lDate;

  /**
   * This is the included empty-state layout's binding, not a plain view, so code reaches its views
   * and inputs through it.
   */
  @NonNull
  public final V3StatsEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rvCharts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * These protected fields are written only by subclass setters, so each getter returns null until
   * its setter has run.
   */
  @Bindable
  protected MutableLiveData<LocalDate> mDate;

  @Bindable
  protected MutableLiveData<StatisticGraphsGroupType> mTabSelected;

  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  @Bindable
  protected StatisticsGraphsFragment.ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentStatisticsGraphsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, ConstraintLayout lDate,
      V3StatsEmptyBinding llEmpty, RecyclerView rvCharts, TextView tvDate, TextView tvDay,
      TextView tvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lDate = lDate;
    this.llEmpty = llEmpty;
    this.rvCharts = rvCharts;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  /**
   * The setters are abstract because the subclass decides how to register observers and mark views
   * dirty; the getters only read the fields.
   */
  public abstract void setDate(@Nullable MutableLiveData<LocalDate> date);

  @Nullable
  public MutableLiveData<LocalDate> getDate() {
    return mDate;
  }

  public abstract void setTabSelected(
      @Nullable MutableLiveData<StatisticGraphsGroupType> tabSelected);

  @Nullable
  public MutableLiveData<StatisticGraphsGroupType> getTabSelected() {
    return mTabSelected;
  }

  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setClickHandler(@Nullable StatisticsGraphsFragment.ClickHandler clickHandler);

  @Nullable
  public StatisticsGraphsFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentStatisticsGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater rules: when attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsGraphsBinding>inflateInternal(inflater, R.layout.fragment_statistics_graphs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentStatisticsGraphsBinding>inflateInternal(inflater, R.layout.fragment_statistics_graphs, null, false, component);
  }

  public static FragmentStatisticsGraphsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsGraphsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_statistics_graphs layout, and
    // the result is cast to this abstract type.
    return (FragmentStatisticsGraphsBinding)bind(component, view, R.layout.fragment_statistics_graphs);
  }
}
