/*
 * Declares the binding contract for a time zone list row. It holds a container layout, location
 * and time text views, and five bindable variables: the row's model, a LiveData of the selected
 * model, hour and minute offsets, and an adapter handler. Setters are abstract and left to a
 * concrete subclass. The static factories inflate the time zone row layout or bind an existing
 * view from it, and each getter returns the last value stored by its setter.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneAdapter;
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel;

public abstract class RowTimeZoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentTimeZone;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * The model for this specific row, set separately from the shared selection below.
   */
  @Bindable
  protected TimeZoneModel mTimeZone;

  /**
   * Exposed as LiveData rather than MutableLiveData, so this binding can read the selected model
   * but cannot change it through this reference.
   */
  @Bindable
  protected LiveData<TimeZoneModel> mTimeZoneSelected;

  /**
   * Both offsets are boxed Integer fields, so each one stays null until a setter gives it a value.
   */
  @Bindable
  protected Integer mHoursOffset;

  @Bindable
  protected Integer mMinutesOffset;

  /**
   * The handler is typed to TimeZoneAdapter's handler interface, which ties this binding to that
   * adapter.
   */
  @Bindable
  protected TimeZoneAdapter.TimeZoneAdapterHandler mHandler;

  /**
   * Receives the container and both text views already located in the inflated row layout.
   */
  protected RowTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentTimeZone, TextView tvLocation, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentTimeZone = llContentTimeZone;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  public abstract void setTimeZone(@Nullable TimeZoneModel timeZone);

  @Nullable
  public TimeZoneModel getTimeZone() {
    return mTimeZone;
  }

  public abstract void setTimeZoneSelected(@Nullable LiveData<TimeZoneModel> timeZoneSelected);

  @Nullable
  public LiveData<TimeZoneModel> getTimeZoneSelected() {
    return mTimeZoneSelected;
  }

  public abstract void setHoursOffset(@Nullable Integer hoursOffset);

  @Nullable
  public Integer getHoursOffset() {
    return mHoursOffset;
  }

  public abstract void setMinutesOffset(@Nullable Integer minutesOffset);

  @Nullable
  public Integer getMinutesOffset() {
    return mMinutesOffset;
  }

  public abstract void setHandler(@Nullable TimeZoneAdapter.TimeZoneAdapterHandler handler);

  @Nullable
  public TimeZoneAdapter.TimeZoneAdapterHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates with the default component; the parent is used for layout params and is attached to
   * only when attachToRoot is true.
   */
  @NonNull
  public static RowTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTimeZoneBinding>inflateInternal(inflater, R.layout.row_time_zone, root, attachToRoot, component);
  }

  @NonNull
  public static RowTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit component, so the caller must attach the returned
   * root.
   */
  @NonNull
  @Deprecated
  public static RowTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTimeZoneBinding>inflateInternal(inflater, R.layout.row_time_zone, null, false, component);
  }

  /**
   * Wraps a view already inflated from the time zone row layout instead of inflating a new one.
   */
  public static RowTimeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTimeZoneBinding)bind(component, view, R.layout.row_time_zone);
  }
}
