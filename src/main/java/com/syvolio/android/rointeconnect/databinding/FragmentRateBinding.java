/*
 * Binds the fragment_rate layout to four view fields and eight data variables. The variables are
 * LiveData holders for the installation rate, the fixed rate, the kWh rate and the fixed-type
 * flag; a Converter and a ClickHandler from RateFragment; a list of observable rate strings; and
 * an observable limit cost. Static inflate and bind methods pass R.layout.fragment_rate to
 * ViewDataBinding, which creates the layout-specific subclass. That subclass implements the
 * abstract setters, while the getters here return the protected backing fields, which are null
 * until set.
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
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.rate.RateFragment;
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel;
import com.syvolio.android.rointeconnect.domain.model.RateModel;

import java.util.List;

public abstract class FragmentRateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFixedField;

  @NonNull
  public final EditText etLimitField;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Data binding observes a LiveData variable only while the binding has a lifecycle owner.
   * Without one, later value changes do not reach the views.
   */
  @Bindable
  protected MutableLiveData<RateModel> mInstallationRate;

  @Bindable
  protected MutableLiveData<Double> mFixedRate;

  @Bindable
  protected MutableLiveData<KwhRateModel> mRate;

  @Bindable
  protected MutableLiveData<Boolean> mIsFixedType;

  @Bindable
  protected RateFragment.Converter mConverter;

  @Bindable
  protected RateFragment.ClickHandler mClickHandler;

  /**
   * A plain List, so adding or removing elements notifies nothing. Only changes inside each
   * ObservableField element are observable.
   */
  @Bindable
  protected List<ObservableField<String>> mRates;

  /**
   * Setting a new value on this holder notifies its listeners. Swapping in a different holder
   * takes a call to setLimitCost.
   */
  @Bindable
  protected ObservableField<String> mLimitCost;

  /**
   * View arguments arrive in field order. _localFieldCount is the number of observables the
   * subclass tracks.
   */
  protected FragmentRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFixedField, EditText etLimitField, TextView tvNext, TextView tvTimeZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFixedField = etFixedField;
    this.etLimitField = etLimitField;
    this.tvNext = tvNext;
    this.tvTimeZone = tvTimeZone;
  }

  /**
   * Abstract; the subclass decides how a new holder is registered and when the views rebind.
   */
  public abstract void setInstallationRate(@Nullable MutableLiveData<RateModel> installationRate);

  @Nullable
  public MutableLiveData<RateModel> getInstallationRate() {
    return mInstallationRate;
  }

  public abstract void setFixedRate(@Nullable MutableLiveData<Double> fixedRate);

  @Nullable
  public MutableLiveData<Double> getFixedRate() {
    return mFixedRate;
  }

  public abstract void setRate(@Nullable MutableLiveData<KwhRateModel> rate);

  @Nullable
  public MutableLiveData<KwhRateModel> getRate() {
    return mRate;
  }

  public abstract void setIsFixedType(@Nullable MutableLiveData<Boolean> isFixedType);

  @Nullable
  public MutableLiveData<Boolean> getIsFixedType() {
    return mIsFixedType;
  }

  public abstract void setConverter(@Nullable RateFragment.Converter converter);

  @Nullable
  public RateFragment.Converter getConverter() {
    return mConverter;
  }

  public abstract void setClickHandler(@Nullable RateFragment.ClickHandler clickHandler);

  @Nullable
  public RateFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setRates(@Nullable List<ObservableField<String>> rates);

  @Nullable
  public List<ObservableField<String>> getRates() {
    return mRates;
  }

  public abstract void setLimitCost(@Nullable ObservableField<String> limitCost);

  @Nullable
  public ObservableField<String> getLimitCost() {
    return mLimitCost;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the root is added to root or
   * only takes its layout params from it.
   */
  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentRateBinding>inflateInternal(inflater, R.layout.fragment_rate, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_rate instead of inflating it again.
   */
  public static FragmentRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (FragmentRateBinding)bind(component, view, R.layout.fragment_rate);
  }
}
