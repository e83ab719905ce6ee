/*
 * Gives typed access to the saving statistics layout. It has one final field per view the layout
 * names, plus a nested binding for the included empty-state layout. Two bindable LiveData inputs
 * hold the empty flag and the stats model. Callers get an instance from the inflate or bind
 * factories, which pass this layout resource to ViewDataBinding and cast what comes back to this
 * type. The setters are abstract so the concrete subclass can register the LiveData and schedule
 * view updates, while the getters just return the protected fields that subclass writes.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor receives the views already located in the inflated tree, so every public view
 * field is final and filled once, before any binding runs.
 */
public abstract class FragmentSavingStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRootContent;

  @NonNull
  public final MaterialCardView cvConsumption;

  @NonNull
  public final MaterialCardView cvSpent;

  @NonNull
  public final CardView cvTab;

  /**
   * Holds the binding of the included empty-state layout rather than a plain view, so the empty
   * flag can be passed on to it as a variable of its own.
   */
  @NonNull
  public final V3StatsEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llResumeStatistics;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RecyclerView rvSavingAdvices;

  @NonNull
  public final ScrollView svConsumptionStatistics;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvSavingAdvices;

  @NonNull
  public final TextView tvTitle;

  /**
   * Flag that decides whether the empty state or the content shows. It is written only through the
   * subclass setter so that the change is observed and a rebind follows.
   */
  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  /**
   * The stats model is held as mutable LiveData, so later values posted to it reach the views
   * without calling the setter again.
   */
  @Bindable
  protected MutableLiveData<SavingStatsModel> mData;

  /**
   * The local field count tells the base class how many observable inputs the subclass will
   * register, each in its own numbered slot.
   */
  protected FragmentSavingStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clRootContent,
      MaterialCardView cvConsumption, MaterialCardView cvSpent, CardView cvTab,
      V3StatsEmptyBinding llEmpty, LinearLayout llResumeStatistics, LottieAnimationView lottieAnimation,
      RecyclerView rvSavingAdvices, ScrollView svConsumptionStatistics,
      SwipeRefreshLayout swiperefresh, TabLayout tlTabs, TextView tvConsumption,
      TextView tvSavingAdvices, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRootContent = clRootContent;
    this.cvConsumption = cvConsumption;
    this.cvSpent = cvSpent;
    this.cvTab = cvTab;
    this.llEmpty = llEmpty;
    this.llResumeStatistics = llResumeStatistics;
    this.lottieAnimation = lottieAnimation;
    this.rvSavingAdvices = rvSavingAdvices;
    this.svConsumptionStatistics = svConsumptionStatistics;
    this.swiperefresh = swiperefresh;
    this.tlTabs = tlTabs;
    this.tvConsumption = tvConsumption;
    this.tvSavingAdvices = tvSavingAdvices;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must register the LiveData for observation as well as store it; assigning
   * mIsEmpty alone would not refresh the views.
   */
  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Same contract as setIsEmpty, for the stats model.
   */
  public abstract void setData(@Nullable MutableLiveData<SavingStatsModel> data);

  @Nullable
  public MutableLiveData<SavingStatsModel> getData() {
    return mData;
  }

  /**
   * Uses the app-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentSavingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below, and both name this
   * layout resource, so renaming the layout means changing it in each place.
   */
  @NonNull
  @Deprecated
  public static FragmentSavingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingStatisticsBinding>inflateInternal(inflater, R.layout.fragment_saving_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static FragmentSavingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingStatisticsBinding>inflateInternal(inflater, R.layout.fragment_saving_statistics, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one created by the framework from this
   * layout.
   */
  @NonNull
  public static FragmentSavingStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the inherited static bind to match the view against this layout and build the
   * binding, then casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSavingStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSavingStatisticsBinding)bind(component, view, R.layout.fragment_saving_statistics);
  }
}
