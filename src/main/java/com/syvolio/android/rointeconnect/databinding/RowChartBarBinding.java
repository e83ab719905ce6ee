/*
 * Holds typed references to the views of the row_chart_bar layout: a FrameLayout root, a BarChart,
 * an info ImageView, a RelativeLayout and two TextViews. The inflate overloads build the layout
 * and hand the root to bind. bind looks up each required child by id in a fixed order and either
 * returns the binding or throws naming the first missing id. It keeps no state beyond these
 * references.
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
import com.github.mikephil.charting.charts.BarChart;

public final class RowChartBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final RelativeLayout rlChart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    private RowChartBarBinding(@NonNull FrameLayout rootView, @NonNull BarChart chart,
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
    public static RowChartBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChartBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the parent only supplies layout parameters; attaching is
        // done explicitly below.
        View root = inflater.inflate(R.layout.row_chart_bar, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChartBarBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id still in "id".
        int id;
        missingId: {
            id = R.id.chart;
            // ViewBindings.findChildViewById searches the root's children and their subtrees, and
            // returns null when rootView is not a ViewGroup.
            BarChart chart = ViewBindings.findChildViewById(rootView, id);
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

            // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new RowChartBarBinding((FrameLayout) rootView, chart, ivInfo, rlChart, tvTitle,
                    tvTotal);
        }
        // getResourceName gives the full package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
