/*
 * Declares the binding for R.layout.fragment_confort_statistics. It holds non-null references to
 * fourteen views and four bindable inputs: an isEmpty LiveData, savings data, a status color
 * LiveData and the view model. It also provides static factories that either inflate that layout
 * or bind a view already inflated from it. The setters are abstract, so the subclass chooses which
 * inputs it observes and which views it refreshes. Each getter returns the last stored value,
 * which is null until a setter has run.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.app.stats.comfort.StatisticComfortViewModel;
import com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel;
import com.syvolio.android.rointeconnect.v3.domain.model.TypeStatusColor;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

public abstract class FragmentConfortStatisticsBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so the references never
     * change for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clSlider;

    @NonNull
    public final MaterialCardView cvConsumption;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final RecyclerView rvComfortAdvices;

    @NonNull
    public final Slider slider;

    @NonNull
    public final ScrollView svConsumptionStatistics;

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    @NonNull
    public final TextView tvCold;

    @NonNull
    public final TextView tvExcellent;

    @NonNull
    public final TextView tvSavingAdvices;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVeryWarm;

    /**
     * These bindable inputs start null and are written only by subclass setters; the getters
     * return them unchanged, null included.
     */
    @Bindable
    protected LiveData<Boolean> mIsEmpty;

    @Bindable
    protected MutableLiveData<SavingStatsModel> mData;

    @Bindable
    protected StatisticComfortViewModel mViewModel;

    @Bindable
    protected MutableLiveData<TypeStatusColor> mStatusColor;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the subclass passes 4,
     * one slot per LiveData it can watch.
     */
    protected FragmentConfortStatisticsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clSlider,
        MaterialCardView cvConsumption, LottieAnimationView lottieAnimation,
        RecyclerView rvComfortAdvices, Slider slider, ScrollView svConsumptionStatistics,
        SwipeRefreshLayout swiperefresh, TextView tvCold, TextView tvExcellent,
        TextView tvSavingAdvices, TextView tvSubtitle, TextView tvTitle, TextView tvVeryWarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clSlider = clSlider;
        this.cvConsumption = cvConsumption;
        this.lottieAnimation = lottieAnimation;
        this.rvComfortAdvices = rvComfortAdvices;
        this.slider = slider;
        this.svConsumptionStatistics = svConsumptionStatistics;
        this.swiperefresh = swiperefresh;
        this.tvCold = tvCold;
        this.tvExcellent = tvExcellent;
        this.tvSavingAdvices = tvSavingAdvices;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvVeryWarm = tvVeryWarm;
    }

    /**
     * Implementations receive the LiveData itself, not its value, so they can observe later
     * changes.
     */
    public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

    @Nullable
    public LiveData<Boolean> getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setData(@Nullable MutableLiveData<SavingStatsModel> data);

    @Nullable
    public MutableLiveData<SavingStatsModel> getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable StatisticComfortViewModel viewModel);

    @Nullable
    public StatisticComfortViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStatusColor(@Nullable MutableLiveData<TypeStatusColor> statusColor);

    @Nullable
    public MutableLiveData<TypeStatusColor> getStatusColor() {
        return mStatusColor;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root, and with false root only supplies layout params.
     */
    @NonNull
    public static FragmentConfortStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfortStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfortStatisticsBinding>inflateInternal(inflater, R.layout.fragment_confort_statistics, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and the root element's layout params are
     * not resolved against a container.
     */
    @NonNull
    public static FragmentConfortStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfortStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentConfortStatisticsBinding>inflateInternal(inflater, R.layout.fragment_confort_statistics, null, false, component);
    }

    /**
     * view must come from fragment_confort_statistics, because that layout id is used to create
     * the matching binding.
     */
    public static FragmentConfortStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfortStatisticsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so binding a view from a different layout makes this
        // cast fail.
        return (FragmentConfortStatisticsBinding)bind(component, view, R.layout.fragment_confort_statistics);
    }
}
