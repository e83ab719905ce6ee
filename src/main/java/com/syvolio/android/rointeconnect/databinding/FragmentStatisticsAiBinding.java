/*
 * Abstract data binding for the AI statistics layout. It holds final references to the layout's
 * views and to one included empty-state binding, and it keeps two bindable LiveData fields, data
 * and isEmpty, whose setters a subclass implements. The static inflate and bind methods pass the
 * layout id to ViewDataBinding and DataBindingUtil, which build the binding for that layout. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel;

public abstract class FragmentStatisticsAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStatistic;

  @NonNull
  public final CardView cvAnalisis;

  @NonNull
  public final FrameLayout flImageCenter;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout ivCo2;

  @NonNull
  public final LinearLayout ivCoal;

  @NonNull
  public final ImageView ivImageCenter;

  @NonNull
  public final LinearLayout ivTrees;

  /**
   * This is the binding of the included empty-state layout, not a plain view.
   */
  @NonNull
  public final V3StatsEmptyBinding llEmpty;

  @NonNull
  public final ConstraintLayout llStatistics;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCo2NotConsumed;

  @NonNull
  public final TextView tvDescriptionCo2NotConsumed;

  @NonNull
  public final TextView tvDescriptionCoalNotConsumed;

  @NonNull
  public final TextView tvDescriptionTreesPlanted;

  @NonNull
  public final TextView tvResultAnalisis;

  @NonNull
  public final TextView tvTitleAnalisis;

  @NonNull
  public final TextView tvTitleCoalNotConsumed;

  @NonNull
  public final TextView tvTitleTressPlanted;

  /**
   * Set only by the subclass's setData. getData returns null until that happens.
   */
  @Bindable
  protected MutableLiveData<AiStatisticsModel> mData;

  /**
   * Set only by the subclass's setIsEmpty. getIsEmpty returns null until that happens.
   */
  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
   * view reference is stored as given, in parameter order.
   */
  protected FragmentStatisticsAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStatistic, CardView cvAnalisis, FrameLayout flImageCenter,
      ImageView imageView2, LinearLayout ivCo2, LinearLayout ivCoal, ImageView ivImageCenter,
      LinearLayout ivTrees, V3StatsEmptyBinding llEmpty, ConstraintLayout llStatistics,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView tvCo2NotConsumed, TextView tvDescriptionCo2NotConsumed,
      TextView tvDescriptionCoalNotConsumed, TextView tvDescriptionTreesPlanted,
      TextView tvResultAnalisis, TextView tvTitleAnalisis, TextView tvTitleCoalNotConsumed,
      TextView tvTitleTressPlanted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStatistic = clStatistic;
    this.cvAnalisis = cvAnalisis;
    this.flImageCenter = flImageCenter;
    this.imageView2 = imageView2;
    this.ivCo2 = ivCo2;
    this.ivCoal = ivCoal;
    this.ivImageCenter = ivImageCenter;
    this.ivTrees = ivTrees;
    this.llEmpty = llEmpty;
    this.llStatistics = llStatistics;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvCo2NotConsumed = tvCo2NotConsumed;
    this.tvDescriptionCo2NotConsumed = tvDescriptionCo2NotConsumed;
    this.tvDescriptionCoalNotConsumed = tvDescriptionCoalNotConsumed;
    this.tvDescriptionTreesPlanted = tvDescriptionTreesPlanted;
    this.tvResultAnalisis = tvResultAnalisis;
    this.tvTitleAnalisis = tvTitleAnalisis;
    this.tvTitleCoalNotConsumed = tvTitleCoalNotConsumed;
    this.tvTitleTressPlanted = tvTitleTressPlanted;
  }

  /**
   * The subclass must store the LiveData and observe it so that value changes refresh the views.
   */
  public abstract void setData(@Nullable MutableLiveData<AiStatisticsModel> data);

  @Nullable
  public MutableLiveData<AiStatisticsModel> getData() {
    return mData;
  }

  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentStatisticsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil and inflates through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the statistics layout and returns the binding the data-binding
    // library maps to that layout id, cast to this type.
    return ViewDataBinding.<FragmentStatisticsAiBinding>inflateInternal(inflater, R.layout.fragment_statistics_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no root and false means the view is inflated without a parent.
    return ViewDataBinding.<FragmentStatisticsAiBinding>inflateInternal(inflater, R.layout.fragment_statistics_ai, null, false, component);
  }

  public static FragmentStatisticsAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the statistics layout. The result of bind is cast to
    // this type.
    return (FragmentStatisticsAiBinding)bind(component, view, R.layout.fragment_statistics_ai);
  }
}
