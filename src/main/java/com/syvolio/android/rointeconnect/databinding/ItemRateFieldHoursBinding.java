/*
 * Declares the binding contract for the item_rate_field_hours layout: three views (an EditText, a
 * TextView and a plain View) fixed at construction, and five bindable inputs that a subclass
 * supplies through abstract setters. The getters return the protected fields, so they reflect
 * whatever the subclass last stored. Two inputs are observable holder types, an
 * ObservableField<String> and a LiveData<Boolean>, whose later changes can be observed after
 * binding. Every inflate and bind overload resolves to inflateInternal or the ViewDataBinding bind
 * helper with this layout id.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.rate.RateFragment;
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel;

public abstract class ItemRateFieldHoursBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final View view;

  @Bindable
  protected ObservableField<String> mValue;

  /**
   * A boxed Integer, so the position can be null, and any code that reads it must handle that
   * before unboxing.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RateFragment.Converter mConverter;

  @Bindable
  protected CurrencyModel mCurrency;

  @Bindable
  protected LiveData<Boolean> mIsFixedType;

  /**
   * _localFieldCount goes through to ViewDataBinding as the number of observable slots the
   * subclass may register. The views arrive already found, so this class does no lookup.
   */
  protected ItemRateFieldHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView tvHour, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvHour = tvHour;
    this.view = view;
  }

  public abstract void setValue(@Nullable ObservableField<String> value);

  @Nullable
  public ObservableField<String> getValue() {
    return mValue;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setConverter(@Nullable RateFragment.Converter converter);

  @Nullable
  public RateFragment.Converter getConverter() {
    return mConverter;
  }

  public abstract void setCurrency(@Nullable CurrencyModel currency);

  @Nullable
  public CurrencyModel getCurrency() {
    return mCurrency;
  }

  public abstract void setIsFixedType(@Nullable LiveData<Boolean> isFixedType);

  @Nullable
  public LiveData<Boolean> getIsFixedType() {
    return mIsFixedType;
  }

  @NonNull
  public static ItemRateFieldHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRateFieldHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRateFieldHoursBinding>inflateInternal(inflater, R.layout.item_rate_field_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRateFieldHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRateFieldHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent-derived layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemRateFieldHoursBinding>inflateInternal(inflater, R.layout.item_rate_field_hours, null, false, component);
  }

  @NonNull
  public static ItemRateFieldHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRateFieldHoursBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRateFieldHoursBinding)bind(component, view, R.layout.item_rate_field_hours);
  }
}
