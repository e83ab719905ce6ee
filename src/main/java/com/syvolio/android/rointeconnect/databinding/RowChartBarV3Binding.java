/*
 * Abstract binding for the row_chart_bar_v3 layout. It holds a StatisticsGraphsStrategy item and
 * an InfoClickHandler as bindable variables, along with fixed references to the chart, info icon,
 * title container, chart container and two text views. A subclass implements both setters; they
 * store the value and schedule a rebind. Its static factories inflate the layout or bind an
 * existing view through DataBindingUtil's default component.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler;
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy;

@SuppressWarnings("unchecked")
public abstract class RowChartBarV3Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Source of the title, total, info-button visibility and background colour; may be null.
     */
    @Bindable
    protected StatisticsGraphsStrategy mItem;
    /**
     * Receives info clicks together with the current item; may be null.
     */
    @Bindable
    protected InfoClickHandler mClickHandler;

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart chart;
    @NonNull
    public final android.widget.ImageView ivInfo;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlChart;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotal;
    /**
     * The six view references are set once here; their order matches the constructor parameters,
     * not the layout.
     */
    protected RowChartBarV3Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.github.mikephil.charting.charts.BarChart chart
        , @NonNull android.widget.ImageView ivInfo
        , @NonNull android.widget.LinearLayout llTitle
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout rlChart
        , @NonNull android.widget.TextView tvTitle
        , @NonNull android.widget.TextView tvTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.ivInfo = ivInfo;
        this.llTitle = llTitle;
        this.rlChart = rlChart;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }
    /**
     * Implementations must store the value in mItem and request a rebind so that the views follow
     * it.
     */
    public abstract void setItem(@Nullable StatisticsGraphsStrategy Item);
    @Nullable
    public StatisticsGraphsStrategy getItem() {
        return mItem;
    }
    /**
     * Implementations store the value in mClickHandler; the handler is read when a click happens.
     */
    public abstract void setClickHandler(@Nullable InfoClickHandler ClickHandler);
    @Nullable
    public InfoClickHandler getClickHandler() {
        return mClickHandler;
    }
    @NonNull
    public static RowChartBarV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same
        // row_chart_bar_v3 layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RowChartBarV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the result to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<RowChartBarV3Binding>inflateInternal(inflater, R.layout.row_chart_bar_v3, root, attachToRoot, component);
    }
    @NonNull
    public static RowChartBarV3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RowChartBarV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and left unattached.
        return androidx.databinding.ViewDataBinding.<RowChartBarV3Binding>inflateInternal(inflater, R.layout.row_chart_bar_v3, null, false, component);
    }
    @NonNull
    public static RowChartBarV3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static RowChartBarV3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from row_chart_bar_v3.
        return (RowChartBarV3Binding)bind(component, view, R.layout.row_chart_bar_v3);
    }
}
