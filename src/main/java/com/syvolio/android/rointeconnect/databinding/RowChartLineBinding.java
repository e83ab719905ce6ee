/*
 * Keeps typed references to the row_chart_line layout's views: a FrameLayout root, a LineChart, an
 * info ImageView, a RelativeLayout container and title and total TextViews. Inflating goes through
 * bind. bind resolves each required child by id in a fixed order and returns the binding only when
 * all five are present. Otherwise it throws a NullPointerException that carries the resource name
 * of the first id it could not find.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;
import com.github.mikephil.charting.charts.LineChart;

public final class RowChartLineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as LineChart; a view with this id of another type fails at the assignment in bind.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final RelativeLayout rlChart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    private RowChartLineBinding(@NonNull FrameLayout rootView, @NonNull LineChart chart,
            @NonNull ImageView ivInfo, @NonNull RelativeLayout rlChart, @NonNull TextView tvTitle,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.chart = chart;
        this.ivInfo = ivInfo;
        this.rlChart = rlChart;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChartLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChartLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens explicitly
        // afterwards.
        View root = inflater.inflate(R.layout.row_chart_line, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChartLineBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id still in "id".
        int id;
        missingId: {
            id = R.id.chart;
            // Returns null when rootView is not a ViewGroup, which is then reported as chart
            // missing.
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.rlChart;
            RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
            if (rlChart == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException.
            return new RowChartLineBinding((FrameLayout) rootView, chart, ivInfo, rlChart, tvTitle,
                    tvTotal);
        }
        // The lookup order decides which id is reported: if both chart and tvTotal are absent,
        // chart is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
