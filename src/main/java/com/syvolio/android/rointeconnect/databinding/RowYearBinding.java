/*
 * Declares the data-binding contract for a year row: one TextView, plus three bindable variables
 * (a CalendarSelectedModel, a name and a CalendarAdapter.Handler) whose setters a concrete
 * subclass implements. Each getter returns the last value passed to its setter. All inflate and
 * bind overloads resolve to R.layout.row_year, using the default binding component unless one is
 * given.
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

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter;
import com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel;

public abstract class RowYearBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCalendar;

  @Bindable
  protected CalendarSelectedModel mCalendarSelectedModel;

  @Bindable
  protected String mName;

  @Bindable
  protected CalendarAdapter.Handler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves, and tvCalendar is
   * the view it found in the layout.
   */
  protected RowYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalendar = tvCalendar;
  }

  public abstract void setCalendarSelectedModel(@Nullable CalendarSelectedModel calendarSelectedModel);

  @Nullable
  public CalendarSelectedModel getCalendarSelectedModel() {
    return mCalendarSelectedModel;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setHandler(@Nullable CalendarAdapter.Handler handler);

  @Nullable
  public CalendarAdapter.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RowYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_year and returns the binding created for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<RowYearBinding>inflateInternal(inflater, R.layout.row_year, root, attachToRoot, component);
  }

  @NonNull
  public static RowYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowYearBinding>inflateInternal(inflater, R.layout.row_year, null, false, component);
  }

  public static RowYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.row_year.
    return (RowYearBinding)bind(component, view, R.layout.row_year);
  }
}
