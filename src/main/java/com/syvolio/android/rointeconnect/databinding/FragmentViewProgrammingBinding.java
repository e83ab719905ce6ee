/*
 * Holds the views and observable LiveData inputs of the fragment_view_programming layout, plus
 * static factories that inflate or bind it. There are 24 dot and 24 hour views, suffixed 0 to 23,
 * along with two guidelines, an indicator layout and three labels, all fixed at construction. Six
 * LiveData inputs are stored in protected fields, read by public getters and set through abstract
 * setters that a subclass implements. The factories without a component argument pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour;
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus;

import java.util.Map;

/**
 * Abstract, so an instance comes only from the inflate and bind factories, which return the
 * concrete subclass tied to the layout id.
 */
public abstract class FragmentViewProgrammingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dot0;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot10;

  @NonNull
  public final View dot11;

  @NonNull
  public final View dot12;

  @NonNull
  public final View dot13;

  @NonNull
  public final View dot14;

  @NonNull
  public final View dot15;

  @NonNull
  public final View dot16;

  @NonNull
  public final View dot17;

  @NonNull
  public final View dot18;

  @NonNull
  public final View dot19;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot20;

  @NonNull
  public final View dot21;

  @NonNull
  public final View dot22;

  @NonNull
  public final View dot23;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  @NonNull
  public final View dot7;

  @NonNull
  public final View dot8;

  @NonNull
  public final View dot9;

  @NonNull
  public final Guideline glMark;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View hour0;

  @NonNull
  public final View hour1;

  @NonNull
  public final View hour10;

  @NonNull
  public final View hour11;

  @NonNull
  public final View hour12;

  @NonNull
  public final View hour13;

  @NonNull
  public final View hour14;

  @NonNull
  public final View hour15;

  @NonNull
  public final View hour16;

  @NonNull
  public final View hour17;

  @NonNull
  public final View hour18;

  @NonNull
  public final View hour19;

  @NonNull
  public final View hour2;

  @NonNull
  public final View hour20;

  @NonNull
  public final View hour21;

  @NonNull
  public final View hour22;

  @NonNull
  public final View hour23;

  @NonNull
  public final View hour3;

  @NonNull
  public final View hour4;

  @NonNull
  public final View hour5;

  @NonNull
  public final View hour6;

  @NonNull
  public final View hour7;

  @NonNull
  public final View hour8;

  @NonNull
  public final View hour9;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv23;

  /**
   * Maps each ScheduleHour to a ScheduleStatus; the field stays null until setHours is called with
   * a non-null value.
   */
  @Bindable
  protected LiveData<Map<ScheduleHour, ScheduleStatus>> mHours;

  @Bindable
  protected LiveData<ScheduleHour> mCurrentHour;

  @Bindable
  protected LiveData<Float> mPercent;

  @Bindable
  protected LiveData<Boolean> mIsProgrammingActivated;

  @Bindable
  protected LiveData<Boolean> mIsIceMode;

  @Bindable
  protected LiveData<Boolean> mPower;

  /**
   * View parameters come in name-sorted order (dot10 before dot2, hour10 before hour2). A caller
   * must pass views in exactly this order, or each field would hold the wrong view.
   */
  protected FragmentViewProgrammingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, View dot0, View dot1, View dot10, View dot11, View dot12,
      View dot13, View dot14, View dot15, View dot16, View dot17, View dot18, View dot19,
      View dot2, View dot20, View dot21, View dot22, View dot23, View dot3, View dot4, View dot5,
      View dot6, View dot7, View dot8, View dot9, Guideline glMark, Guideline guideline, View hour0,
      View hour1, View hour10, View hour11, View hour12, View hour13, View hour14, View hour15,
      View hour16, View hour17, View hour18, View hour19, View hour2, View hour20, View hour21,
      View hour22, View hour23, View hour3, View hour4, View hour5, View hour6, View hour7,
      View hour8, View hour9, LinearLayout llIndicator, TextView tv0, TextView tv12,
      TextView tv23) {
    // _localFieldCount is the number of observed slots the base class allocates for LiveData
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot10 = dot10;
    this.dot11 = dot11;
    this.dot12 = dot12;
    this.dot13 = dot13;
    this.dot14 = dot14;
    this.dot15 = dot15;
    this.dot16 = dot16;
    this.dot17 = dot17;
    this.dot18 = dot18;
    this.dot19 = dot19;
    this.dot2 = dot2;
    this.dot20 = dot20;
    this.dot21 = dot21;
    this.dot22 = dot22;
    this.dot23 = dot23;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.dot8 = dot8;
    this.dot9 = dot9;
    this.glMark = glMark;
    this.guideline = guideline;
    this.hour0 = hour0;
    this.hour1 = hour1;
    this.hour10 = hour10;
    this.hour11 = hour11;
    this.hour12 = hour12;
    this.hour13 = hour13;
    this.hour14 = hour14;
    this.hour15 = hour15;
    this.hour16 = hour16;
    this.hour17 = hour17;
    this.hour18 = hour18;
    this.hour19 = hour19;
    this.hour2 = hour2;
    this.hour20 = hour20;
    this.hour21 = hour21;
    this.hour22 = hour22;
    this.hour23 = hour23;
    this.hour3 = hour3;
    this.hour4 = hour4;
    this.hour5 = hour5;
    this.hour6 = hour6;
    this.hour7 = hour7;
    this.hour8 = hour8;
    this.hour9 = hour9;
    this.llIndicator = llIndicator;
    this.tv0 = tv0;
    this.tv12 = tv12;
    this.tv23 = tv23;
  }

  /**
   * Each abstract setter is paired with a getter that returns the protected field; the getter
   * gives null until something is set.
   */
  public abstract void setHours(@Nullable LiveData<Map<ScheduleHour, ScheduleStatus>> hours);

  @Nullable
  public LiveData<Map<ScheduleHour, ScheduleStatus>> getHours() {
    return mHours;
  }

  public abstract void setCurrentHour(@Nullable LiveData<ScheduleHour> currentHour);

  @Nullable
  public LiveData<ScheduleHour> getCurrentHour() {
    return mCurrentHour;
  }

  public abstract void setPercent(@Nullable LiveData<Float> percent);

  @Nullable
  public LiveData<Float> getPercent() {
    return mPercent;
  }

  public abstract void setIsProgrammingActivated(@Nullable LiveData<Boolean> isProgrammingActivated);

  @Nullable
  public LiveData<Boolean> getIsProgrammingActivated() {
    return mIsProgrammingActivated;
  }

  public abstract void setIsIceMode(@Nullable LiveData<Boolean> isIceMode);

  @Nullable
  public LiveData<Boolean> getIsIceMode() {
    return mIsIceMode;
  }

  public abstract void setPower(@Nullable LiveData<Boolean> power);

  @Nullable
  public LiveData<Boolean> getPower() {
    return mPower;
  }

  @NonNull
  public static FragmentViewProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_view_programming and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentViewProgrammingBinding>inflateInternal(inflater, R.layout.fragment_view_programming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentViewProgrammingBinding>inflateInternal(inflater, R.layout.fragment_view_programming, null, false, component);
  }

  @NonNull
  public static FragmentViewProgrammingBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_view_programming layout for the bind below to yield
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewProgrammingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up or creates the binding for this layout id on the view; the
    // result is cast to this type.
    return (FragmentViewProgrammingBinding)bind(component, view, R.layout.fragment_view_programming);
  }
}
