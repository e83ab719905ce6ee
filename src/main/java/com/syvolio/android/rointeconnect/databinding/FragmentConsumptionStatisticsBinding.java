/*
 * Wraps the fragment_consumption_statistics layout: it holds a final reference to each view the
 * layout exposes, two bindable LiveData variables (an empty flag and a ConsumptionModel holder),
 * and static factories that produce an instance. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. The inflate pair then call
 * ViewDataBinding.inflateInternal with the layout id, and the bind pair call ViewDataBinding's
 * static bind and cast the result. The view references are fixed once the constructor runs. The
 * two setters are abstract, so a concrete subclass decides how a new LiveData is stored and
 * observed, while the getters read the protected fields directly.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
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
import com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView;
import com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setIsEmpty and setData have no body here; callers get a concrete instance
 * through inflate or bind and use it through this type.
 */
public abstract class FragmentConsumptionStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEffectivePower;

  @NonNull
  public final ConstraintLayout clHotWater;

  @NonNull
  public final ConstraintLayout clKwSaving;

  @NonNull
  public final ConstraintLayout clNominalPotency;

  @NonNull
  public final ConstraintLayout clRadiatingFloor;

  /**
   * Declared as a LinearLayout although its neighbours with the same prefix are ConstraintLayouts,
   * so only LinearLayout members are reachable without a cast.
   */
  @NonNull
  public final LinearLayout clRadiators;

  @NonNull
  public final ConstraintLayout clSavingFunctions;

  /**
   * Typed as a plain View, so only View-level members such as visibility are available through
   * this reference.
   */
  @NonNull
  public final View clSeparatorNominalPotency;

  @NonNull
  public final ConstraintLayout clTowelRail;

  @NonNull
  public final MaterialCardView cvConsumption;

  @NonNull
  public final MaterialCardView cvSpent;

  @NonNull
  public final CardView cvTab;

  @NonNull
  public final MaterialCardView cvTotalSpendLimit;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final ImageView ivHotWater;

  @NonNull
  public final ImageView ivRadiatingFloor;

  @NonNull
  public final ImageView ivTowelRail;

  /**
   * Holds a nested binding object rather than a view; reach the included layout's root view
   * through its getRoot().
   */
  @NonNull
  public final V3StatsEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llRadiators;

  @NonNull
  public final LinearLayout llResumeStatistics;

  @NonNull
  public final LinearLayout llTotalConsumption;

  @NonNull
  public final LinearLayout llZoneFive;

  @NonNull
  public final LinearLayout llZoneFour;

  @NonNull
  public final LinearLayout llZoneOne;

  @NonNull
  public final LinearLayout llZoneThree;

  @NonNull
  public final LinearLayout llZoneTwo;

  /**
   * Material slider; reading or setting its value goes through the Slider API, not a TextView.
   */
  @NonNull
  public final Slider sliderTotalSpendLimit;

  @NonNull
  public final Space spaceHotWater;

  @NonNull
  public final Space spaceRadiatingFloor;

  @NonNull
  public final Space spaceRadiators;

  @NonNull
  public final Space spaceTowelRail;

  @NonNull
  public final ScrollView svConsumptionStatistics;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvEffectivePower;

  @NonNull
  public final TextView tvEffectivePowerSubtitle;

  @NonNull
  public final TextView tvEffectivePowerValue;

  /**
   * VerticalTextView is the app's own view type; this field and the other title and value fields
   * declared with it use that class.
   */
  @NonNull
  public final VerticalTextView tvHotWater;

  @NonNull
  public final VerticalTextView tvHotWaterValue;

  @NonNull
  public final TextView tvKwSaving;

  @NonNull
  public final TextView tvKwSavingSubtitle;

  @NonNull
  public final TextView tvKwSavingSubtitleValue;

  @NonNull
  public final TextView tvNominalPower;

  @NonNull
  public final TextView tvNominalPowerSubtitle;

  @NonNull
  public final VerticalTextView tvRadiatingFloorTitle;

  @NonNull
  public final VerticalTextView tvRadiatingFloorValue;

  @NonNull
  public final VerticalTextView tvRadiators;

  @NonNull
  public final VerticalTextView tvRadiatorsValue;

  @NonNull
  public final TextView tvSavingFunctions;

  @NonNull
  public final TextView tvSavingFunctionsSubtitle;

  @NonNull
  public final TextView tvSavingFunctionsValue;

  @NonNull
  public final TextView tvTop5Zones;

  @NonNull
  public final TextView tvTop5ZonesSubtitle;

  @NonNull
  public final TextView tvTotalConsumptionTitle;

  @NonNull
  public final TextView tvTotalDescription;

  @NonNull
  public final VerticalTextView tvTowelRail;

  @NonNull
  public final VerticalTextView tvTowelRailValue;

  @NonNull
  public final View vKwSavingSeparator;

  @NonNull
  public final View vSeparatorEffectivePotency;

  /**
   * Protected so the subclass's setIsEmpty can store the LiveData; getIsEmpty returns it as is,
   * which is null until a value has been set.
   */
  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  /**
   * Declared as MutableLiveData rather than LiveData, so holders of this binding can post a new
   * ConsumptionModel through the same object the layout reads; null until setData stores one.
   */
  @Bindable
  protected MutableLiveData<ConsumptionModel> mData;

  /**
   * Takes every view reference already resolved by the caller and stores it once; the order of the
   * parameters must match the order in which the subclass passes them, because several share a
   * type and a swap would not be caught at compile time.
   */
  protected FragmentConsumptionStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clEffectivePower,
      ConstraintLayout clHotWater, ConstraintLayout clKwSaving, ConstraintLayout clNominalPotency,
      ConstraintLayout clRadiatingFloor, LinearLayout clRadiators,
      ConstraintLayout clSavingFunctions, View clSeparatorNominalPotency,
      ConstraintLayout clTowelRail, MaterialCardView cvConsumption, MaterialCardView cvSpent,
      CardView cvTab, MaterialCardView cvTotalSpendLimit, ImageView ivGraph, ImageView ivHotWater,
      ImageView ivRadiatingFloor, ImageView ivTowelRail, V3StatsEmptyBinding llEmpty,
      LinearLayout llRadiators, LinearLayout llResumeStatistics, LinearLayout llTotalConsumption,
      LinearLayout llZoneFive, LinearLayout llZoneFour, LinearLayout llZoneOne,
      LinearLayout llZoneThree, LinearLayout llZoneTwo, Slider sliderTotalSpendLimit,
      Space spaceHotWater, Space spaceRadiatingFloor, Space spaceRadiators, Space spaceTowelRail,
      ScrollView svConsumptionStatistics, TextView textView8, TabLayout tlTabs,
      TextView tvEffectivePower, TextView tvEffectivePowerSubtitle, TextView tvEffectivePowerValue,
      VerticalTextView tvHotWater, VerticalTextView tvHotWaterValue, TextView tvKwSaving,
      TextView tvKwSavingSubtitle, TextView tvKwSavingSubtitleValue, TextView tvNominalPower,
      TextView tvNominalPowerSubtitle, VerticalTextView tvRadiatingFloorTitle,
      VerticalTextView tvRadiatingFloorValue, VerticalTextView tvRadiators,
      VerticalTextView tvRadiatorsValue, TextView tvSavingFunctions,
      TextView tvSavingFunctionsSubtitle, TextView tvSavingFunctionsValue, TextView tvTop5Zones,
      TextView tvTop5ZonesSubtitle, TextView tvTotalConsumptionTitle, TextView tvTotalDescription,
      VerticalTextView tvTowelRail, VerticalTextView tvTowelRailValue, View vKwSavingSeparator,
      View vSeparatorEffectivePotency) {
    // Must run first; _localFieldCount tells ViewDataBinding how many observable local fields this
    // binding tracks, and _root is the root view of the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clEffectivePower = clEffectivePower;
    this.clHotWater = clHotWater;
    this.clKwSaving = clKwSaving;
    this.clNominalPotency = clNominalPotency;
    this.clRadiatingFloor = clRadiatingFloor;
    this.clRadiators = clRadiators;
    this.clSavingFunctions = clSavingFunctions;
    this.clSeparatorNominalPotency = clSeparatorNominalPotency;
    this.clTowelRail = clTowelRail;
    this.cvConsumption = cvConsumption;
    this.cvSpent = cvSpent;
    this.cvTab = cvTab;
    this.cvTotalSpendLimit = cvTotalSpendLimit;
    this.ivGraph = ivGraph;
    this.ivHotWater = ivHotWater;
    this.ivRadiatingFloor = ivRadiatingFloor;
    this.ivTowelRail = ivTowelRail;
    this.llEmpty = llEmpty;
    this.llRadiators = llRadiators;
    this.llResumeStatistics = llResumeStatistics;
    this.llTotalConsumption = llTotalConsumption;
    this.llZoneFive = llZoneFive;
    this.llZoneFour = llZoneFour;
    this.llZoneOne = llZoneOne;
    this.llZoneThree = llZoneThree;
    this.llZoneTwo = llZoneTwo;
    this.sliderTotalSpendLimit = sliderTotalSpendLimit;
    this.spaceHotWater = spaceHotWater;
    this.spaceRadiatingFloor = spaceRadiatingFloor;
    this.spaceRadiators = spaceRadiators;
    this.spaceTowelRail = spaceTowelRail;
    this.svConsumptionStatistics = svConsumptionStatistics;
    this.textView8 = textView8;
    this.tlTabs = tlTabs;
    this.tvEffectivePower = tvEffectivePower;
    this.tvEffectivePowerSubtitle = tvEffectivePowerSubtitle;
    this.tvEffectivePowerValue = tvEffectivePowerValue;
    this.tvHotWater = tvHotWater;
    this.tvHotWaterValue = tvHotWaterValue;
    this.tvKwSaving = tvKwSaving;
    this.tvKwSavingSubtitle = tvKwSavingSubtitle;
    this.tvKwSavingSubtitleValue = tvKwSavingSubtitleValue;
    this.tvNominalPower = tvNominalPower;
    this.tvNominalPowerSubtitle = tvNominalPowerSubtitle;
    this.tvRadiatingFloorTitle = tvRadiatingFloorTitle;
    this.tvRadiatingFloorValue = tvRadiatingFloorValue;
    this.tvRadiators = tvRadiators;
    this.tvRadiatorsValue = tvRadiatorsValue;
    this.tvSavingFunctions = tvSavingFunctions;
    this.tvSavingFunctionsSubtitle = tvSavingFunctionsSubtitle;
    this.tvSavingFunctionsValue = tvSavingFunctionsValue;
    this.tvTop5Zones = tvTop5Zones;
    this.tvTop5ZonesSubtitle = tvTop5ZonesSubtitle;
    this.tvTotalConsumptionTitle = tvTotalConsumptionTitle;
    this.tvTotalDescription = tvTotalDescription;
    this.tvTowelRail = tvTowelRail;
    this.tvTowelRailValue = tvTowelRailValue;
    this.vKwSavingSeparator = vKwSavingSeparator;
    this.vSeparatorEffectivePotency = vSeparatorEffectivePotency;
  }

  /**
   * Abstract; the subclass decides how the LiveData is stored and whether the layout is refreshed,
   * and null is allowed.
   */
  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    // Returns the stored field without copying or unwrapping it, so the caller gets the same
    // LiveData object the binding holds.
    return mIsEmpty;
  }

  /**
   * Abstract like setIsEmpty and also accepts null, so a caller can clear the model holder.
   */
  public abstract void setData(@Nullable MutableLiveData<ConsumptionModel> data);

  @Nullable
  public MutableLiveData<ConsumptionModel> getData() {
    // Returns the same MutableLiveData instance, so a value posted through it is a value in the
    // object the binding holds.
    return mData;
  }

  @NonNull
  public static FragmentConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so the binding is created the same way as
    // through the deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed layout id; when attachToRoot is true the inflated hierarchy is added to root,
    // and when false root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentConsumptionStatisticsBinding>inflateInternal(inflater, R.layout.fragment_consumption_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: delegates with the default component and ends in the
    // overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConsumptionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent-derived layout
    // parameters and is not attached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentConsumptionStatisticsBinding>inflateInternal(inflater, R.layout.fragment_consumption_statistics, null, false, component);
  }

  @NonNull
  public static FragmentConsumptionStatisticsBinding bind(@NonNull View view) {
    // For a view hierarchy that already exists, such as one inflated elsewhere; delegates with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConsumptionStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the fixed layout id to ViewDataBinding's bind and casts the result to this type, so
    // the view given should be the root of fragment_consumption_statistics.
    return (FragmentConsumptionStatisticsBinding)bind(component, view, R.layout.fragment_consumption_statistics);
  }
}
