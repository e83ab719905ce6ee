/*
 * Declares the typed view binding for the row_chart_line_v3 layout. It holds fixed references to
 * the line chart, the info icon, the title container, the chart container and the title and total
 * text views, and stores two bindable variables: a graph strategy item and an info click handler.
 * The static inflate overloads create the view tree from the layout resource, and the bind
 * overloads wrap a view that already exists. Callers then set the item and handler through the
 * abstract setters, which RowChartLineV3BindingImpl implements to schedule view updates.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler;
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views are public final fields, so callers can reach the chart directly (for example to feed
 * it data) without calling findViewById.
 */
public abstract class RowChartLineV3Binding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout rlChart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The subclass reads the title, total, info-button visibility and background colour resource
   * from this strategy.
   */
  @Bindable
  protected StatisticsGraphsStrategy mItem;

  /**
   * Read only when the info icon is clicked, not during a normal rebind.
   */
  @Bindable
  protected InfoClickHandler mClickHandler;

  /**
   * The view arguments are already resolved by the caller, so each field is assigned once here and
   * never changes.
   */
  protected RowChartLineV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, ImageView ivInfo, LinearLayout llTitle, ConstraintLayout rlChart,
      TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivInfo = ivInfo;
    this.llTitle = llTitle;
    this.rlChart = rlChart;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * The subclass stores the value and marks it dirty, so the views change on the next binding pass
   * and not at once.
   */
  public abstract void setItem(@Nullable StatisticsGraphsStrategy item);

  /**
   * Returns the stored field only, which may be null until setItem runs.
   */
  @Nullable
  public StatisticsGraphsStrategy getItem() {
    return mItem;
  }

  public abstract void setClickHandler(@Nullable InfoClickHandler clickHandler);

  @Nullable
  public InfoClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the process-wide default binding component, so callers that have no custom component use
   * this overload.
   */
  @NonNull
  public static RowChartLineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChartLineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root joins the parent depends on attachToRoot; the parent may also be used
    // just for layout parameters.
    return ViewDataBinding.<RowChartLineV3Binding>inflateInternal(inflater, R.layout.row_chart_line_v3, root, attachToRoot, component);
  }

  @NonNull
  public static RowChartLineV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChartLineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new views are never attached to anything here.
    return ViewDataBinding.<RowChartLineV3Binding>inflateInternal(inflater, R.layout.row_chart_line_v3, null, false, component);
  }

  /**
   * Wraps views that were inflated elsewhere, such as a recycled row, instead of inflating new
   * ones.
   */
  public static RowChartLineV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChartLineV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast works only if the
    // view really came from row_chart_line_v3.
    return (RowChartLineV3Binding)bind(component, view, R.layout.row_chart_line_v3);
  }
}
