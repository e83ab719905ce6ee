/*
 * Declares the binding for the row_day layout, which exposes the tvCalendar text view and stores
 * three bindable variables: a CalendarSelectedModel, a name string and a CalendarAdapter.Handler.
 * The static inflate overloads create the row from the layout resource, and the bind overloads
 * wrap a view that already exists. The setters are abstract, so a subclass decides how each value
 * reaches the text view; the getters just return the stored fields.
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

/**
 * Callers get typed access to tvCalendar through this class, with no lookup by id.
 */
public abstract class RowDayBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so the reference stays the same for the binding's lifetime.
   */
  @NonNull
  public final TextView tvCalendar;

  /**
   * Stored as given; may be null until setCalendarSelectedModel runs.
   */
  @Bindable
  protected CalendarSelectedModel mCalendarSelectedModel;

  /**
   * A plain String field, so changes reach the views only through setName and not by changing
   * shared state.
   */
  @Bindable
  protected String mName;

  /**
   * The handler the row's bindings can call; it stays null until set.
   */
  @Bindable
  protected CalendarAdapter.Handler mHandler;

  /**
   * The text view is resolved by the caller and passed in, then assigned once.
   */
  protected RowDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalendar = tvCalendar;
  }

  /**
   * Abstract, so how the value is stored and pushed to the view is left to the subclass.
   */
  public abstract void setCalendarSelectedModel(@Nullable CalendarSelectedModel calendarSelectedModel);

  @Nullable
  public CalendarSelectedModel getCalendarSelectedModel() {
    return mCalendarSelectedModel;
  }

  /**
   * Abstract; the subclass stores the name and decides when the text changes.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Abstract; the subclass stores the handler for the row to use.
   */
  public abstract void setHandler(@Nullable CalendarAdapter.Handler handler);

  @Nullable
  public CalendarAdapter.Handler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component, the usual choice when inflating day cells.
   */
  @NonNull
  public static RowDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may supply layout parameters even when attachToRoot is false.
    return ViewDataBinding.<RowDayBinding>inflateInternal(inflater, R.layout.row_day, root, attachToRoot, component);
  }

  @NonNull
  public static RowDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is built without attaching it to any container.
    return ViewDataBinding.<RowDayBinding>inflateInternal(inflater, R.layout.row_day, null, false, component);
  }

  /**
   * Wraps a view that was inflated earlier, instead of inflating a new one.
   */
  public static RowDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from row_day.
    return (RowDayBinding)bind(component, view, R.layout.row_day);
  }
}
