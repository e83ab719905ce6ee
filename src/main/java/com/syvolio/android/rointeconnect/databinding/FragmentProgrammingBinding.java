/*
 * Declares the binding for the fragment_programming layout and exposes its sixteen views: the days
 * container, a grid, four status layouts, a day selector, two titles and seven SquareTextView
 * cells. It also holds three bindables: a ProgrammingViewModel, a
 * ProgrammingFragment.ProgrammingEditDeviceFragment handler and a DeviceScheduleModel. Each is
 * read by a getter here and set through an abstract setter that a subclass supplies. All inflate
 * and bind factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_programming, using DataBindingUtil's default component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.components.SquareTextView;
import com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingFragment;
import com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingViewModel;
import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel;

/**
 * Holds the views and bindable values only; a concrete subclass implements the three setters and
 * the binding pass.
 */
public abstract class FragmentProgrammingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDays;

  @NonNull
  public final GridLayout grid1;

  @NonNull
  public final LinearLayout llStatusBarComfort;

  @NonNull
  public final LinearLayout llStatusBottom;

  @NonNull
  public final LinearLayout llStatusBottomBarEco;

  @NonNull
  public final LinearLayout llStatusBottomBarNoFrost;

  @NonNull
  public final TextView selectDay;

  @NonNull
  public final SquareTextView textView10;

  @NonNull
  public final SquareTextView textView11;

  @NonNull
  public final SquareTextView textView12;

  @NonNull
  public final SquareTextView textView13;

  @NonNull
  public final SquareTextView textView14;

  @NonNull
  public final SquareTextView textView15;

  @NonNull
  public final SquareTextView textView16;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDuplicateDay;

  /**
   * Returned by getViewModel; null until assigned.
   */
  @Bindable
  protected ProgrammingViewModel mViewModel;

  /**
   * Handler object returned by getHandler; its declared type is the nested
   * ProgrammingEditDeviceFragment class.
   */
  @Bindable
  protected ProgrammingFragment.ProgrammingEditDeviceFragment mHandler;

  /**
   * Schedule model returned by getScheduleModel; null until assigned.
   */
  @Bindable
  protected DeviceScheduleModel mScheduleModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the sixteen views are stored in the
   * order given.
   */
  protected FragmentProgrammingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDays, GridLayout grid1, LinearLayout llStatusBarComfort,
      LinearLayout llStatusBottom, LinearLayout llStatusBottomBarEco,
      LinearLayout llStatusBottomBarNoFrost, TextView selectDay, SquareTextView textView10,
      SquareTextView textView11, SquareTextView textView12, SquareTextView textView13,
      SquareTextView textView14, SquareTextView textView15, SquareTextView textView16,
      TextView tvTitle, TextView tvTitleDuplicateDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDays = clDays;
    this.grid1 = grid1;
    this.llStatusBarComfort = llStatusBarComfort;
    this.llStatusBottom = llStatusBottom;
    this.llStatusBottomBarEco = llStatusBottomBarEco;
    this.llStatusBottomBarNoFrost = llStatusBottomBarNoFrost;
    this.selectDay = selectDay;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvTitle = tvTitle;
    this.tvTitleDuplicateDay = tvTitleDuplicateDay;
  }

  /**
   * Abstract; the concrete binding decides how a new view model updates the views.
   */
  public abstract void setViewModel(@Nullable ProgrammingViewModel viewModel);

  @Nullable
  public ProgrammingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ProgrammingFragment.ProgrammingEditDeviceFragment handler);

  @Nullable
  public ProgrammingFragment.ProgrammingEditDeviceFragment getHandler() {
    return mHandler;
  }

  public abstract void setScheduleModel(@Nullable DeviceScheduleModel scheduleModel);

  @Nullable
  public DeviceScheduleModel getScheduleModel() {
    return mScheduleModel;
  }

  @NonNull
  public static FragmentProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_programming into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentProgrammingBinding>inflateInternal(inflater, R.layout.fragment_programming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentProgrammingBinding>inflateInternal(inflater, R.layout.fragment_programming, null, false, component);
  }

  @NonNull
  public static FragmentProgrammingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgrammingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_programming.
    return (FragmentProgrammingBinding)bind(component, view, R.layout.fragment_programming);
  }
}
