/*
 * Declares the data-binding contract for the activity_timer_options layout: four TextView
 * references, seven bindable variables kept in protected fields, and static factories that inflate
 * or bind the layout. Each setter is abstract, so a concrete subclass stores the value, marks it
 * dirty and schedules a rebind, while the getters here only return the stored field. The
 * non-deprecated factories take DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsActivity;
import com.syvolio.android.rointeconnect.domain.model.DeviceModel;

import java.util.Calendar;

public abstract class ActivityTimerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView swAuto;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRoomOptions;

  /**
   * These fields hold the LiveData objects themselves, not their values; swapping in another
   * LiveData needs the matching setter, and each getter returns null until a setter has stored
   * one.
   */
  @Bindable
  protected MutableLiveData<Calendar> mTimerDate;

  @Bindable
  protected MutableLiveData<Boolean> mTimerModeStateValue;

  @Bindable
  protected MutableLiveData<Boolean> mTimerModeStateValueCallback;

  @Bindable
  protected MutableLiveData<Double> mTimerTempValue;

  @Bindable
  protected MutableLiveData<Double> mTimerTempValueCallback;

  /**
   * DeviceModel and the handler are plain objects rather than LiveData, so changes made inside
   * them are not seen until the setter is called again.
   */
  @Bindable
  protected DeviceModel mDeviceModel;

  @Bindable
  protected TimerOptionsActivity.ClickHandler mHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; subclasses must
   * pass the TextViews in the order swAuto, tvSubtitle, tvTitle, tvTitleRoomOptions.
   */
  protected ActivityTimerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView swAuto, TextView tvSubtitle, TextView tvTitle, TextView tvTitleRoomOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAuto = swAuto;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleRoomOptions = tvTitleRoomOptions;
  }

  public abstract void setTimerDate(@Nullable MutableLiveData<Calendar> timerDate);

  @Nullable
  public MutableLiveData<Calendar> getTimerDate() {
    return mTimerDate;
  }

  public abstract void setTimerModeStateValue(
      @Nullable MutableLiveData<Boolean> timerModeStateValue);

  @Nullable
  public MutableLiveData<Boolean> getTimerModeStateValue() {
    return mTimerModeStateValue;
  }

  public abstract void setTimerModeStateValueCallback(
      @Nullable MutableLiveData<Boolean> timerModeStateValueCallback);

  @Nullable
  public MutableLiveData<Boolean> getTimerModeStateValueCallback() {
    return mTimerModeStateValueCallback;
  }

  public abstract void setTimerTempValue(@Nullable MutableLiveData<Double> timerTempValue);

  @Nullable
  public MutableLiveData<Double> getTimerTempValue() {
    return mTimerTempValue;
  }

  public abstract void setTimerTempValueCallback(
      @Nullable MutableLiveData<Double> timerTempValueCallback);

  @Nullable
  public MutableLiveData<Double> getTimerTempValueCallback() {
    return mTimerTempValueCallback;
  }

  public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

  @Nullable
  public DeviceModel getDeviceModel() {
    return mDeviceModel;
  }

  public abstract void setHandler(@Nullable TimerOptionsActivity.ClickHandler handler);

  @Nullable
  public TimerOptionsActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityTimerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go to the layout inflater unchanged, so they follow LayoutInflater's
   * rules for parent layout parameters and attaching.
   */
  @NonNull
  public static ActivityTimerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimerOptionsBinding>inflateInternal(inflater, R.layout.activity_timer_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTimerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimerOptionsBinding>inflateInternal(inflater, R.layout.activity_timer_options, null, false, component);
  }

  @NonNull
  public static ActivityTimerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree was inflated from activity_timer_options; the layout id tells
   * the library which binding class to build for it.
   */
  @NonNull
  @Deprecated
  public static ActivityTimerOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTimerOptionsBinding)bind(component, view, R.layout.activity_timer_options);
  }
}
