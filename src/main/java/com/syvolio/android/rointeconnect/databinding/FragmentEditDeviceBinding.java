/*
 * Provides a typed view holder for the fragment_edit_device layout. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, and its constructor receives the
 * fifteen laid-out views, which stay as public final fields. Bindable state lives in protected
 * fields read by plain getters: the screen handler, the DeviceModel LiveData, the power and
 * temperature strings, and Value/Callback LiveData pairs for probe offset, on brightness, standby
 * brightness and backlight time. Every setter is abstract, so a concrete subclass decides how
 * assigning a variable updates its field and triggers a rebind.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar;
import com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceFragment;
import com.syvolio.android.rointeconnect.domain.model.DeviceModel;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the same
 * views for the life of the binding; only the bindable fields below change, and only through the
 * setters.
 */
public abstract class FragmentEditDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundDevice;

  @NonNull
  public final EditText etPower;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final EditText etTemp;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llOnBrightness;

  @NonNull
  public final LinearLayout llProbeOffset;

  @NonNull
  public final LinearLayout llScreenOnTime;

  @NonNull
  public final LinearLayout llStandbyBrightness;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final CustomCrystalRangeSeekbar seekBarBrightnessOn;

  @NonNull
  public final CustomCrystalRangeSeekbar seekBarBrightnessStandby;

  @NonNull
  public final CustomCrystalRangeSeekbar seekBarScreenOnTime;

  @NonNull
  public final CustomCrystalRangeSeekbar seekbarProbeOffset;

  @NonNull
  public final TextView tvCreateRoom;

  /**
   * Receiver for user actions on this screen, typed as the fragment's nested handler; getHandler
   * returns whatever the subclass stored here.
   */
  @Bindable
  protected EditDeviceFragment.HandlerEditDeviceFragment mHandler;

  /**
   * The DeviceModel is wrapped in MutableLiveData, so whoever holds it can publish a new model
   * that observers pick up, instead of the binding holding a fixed object.
   */
  @Bindable
  protected MutableLiveData<DeviceModel> mDeviceModel;

  /**
   * Power and temperature travel as text in ObservableField<String>, not as numbers, so any
   * parsing happens outside this class.
   */
  @Bindable
  protected ObservableField<String> mPower;

  @Bindable
  protected ObservableField<String> mTemp;

  /**
   * Probe offset is carried as Double, while the brightness and backlight pairs below use Integer;
   * each quantity has a separate Value and Callback LiveData.
   */
  @Bindable
  protected MutableLiveData<Double> mOffsetProbeValue;

  @Bindable
  protected MutableLiveData<Double> mOffsetProbeCallback;

  @Bindable
  protected MutableLiveData<Integer> mProductOnBrightnessValue;

  @Bindable
  protected MutableLiveData<Integer> mProductOnBrightnessCallback;

  @Bindable
  protected MutableLiveData<Integer> mProductStandbyBrightnessValue;

  @Bindable
  protected MutableLiveData<Integer> mProductStandbyBrightnessCallback;

  @Bindable
  protected MutableLiveData<Integer> mBacklightTimeValue;

  @Bindable
  protected MutableLiveData<Integer> mBacklightTimeCallback;

  /**
   * The views are assigned one-to-one in parameter order, so a caller that swaps two arguments of
   * the same type, such as two EditTexts, silently binds the wrong view; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected FragmentEditDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundDevice, EditText etPower, EditText etRoomName, EditText etTemp,
      ImageView ivDevice, LinearLayout llOnBrightness, LinearLayout llProbeOffset,
      LinearLayout llScreenOnTime, LinearLayout llStandbyBrightness, RecyclerView rvColor,
      CustomCrystalRangeSeekbar seekBarBrightnessOn,
      CustomCrystalRangeSeekbar seekBarBrightnessStandby,
      CustomCrystalRangeSeekbar seekBarScreenOnTime, CustomCrystalRangeSeekbar seekbarProbeOffset,
      TextView tvCreateRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDevice = backgroundDevice;
    this.etPower = etPower;
    this.etRoomName = etRoomName;
    this.etTemp = etTemp;
    this.ivDevice = ivDevice;
    this.llOnBrightness = llOnBrightness;
    this.llProbeOffset = llProbeOffset;
    this.llScreenOnTime = llScreenOnTime;
    this.llStandbyBrightness = llStandbyBrightness;
    this.rvColor = rvColor;
    this.seekBarBrightnessOn = seekBarBrightnessOn;
    this.seekBarBrightnessStandby = seekBarBrightnessStandby;
    this.seekBarScreenOnTime = seekBarScreenOnTime;
    this.seekbarProbeOffset = seekbarProbeOffset;
    this.tvCreateRoom = tvCreateRoom;
  }

  /**
   * Abstract: an implementation must store the argument in mHandler, because getHandler only reads
   * that field.
   */
  public abstract void setHandler(
      @Nullable EditDeviceFragment.HandlerEditDeviceFragment handler);

  public EditDeviceFragment.HandlerEditDeviceFragment getHandler() {
    return mHandler;
  }

  public abstract void setDeviceModel(@Nullable MutableLiveData<DeviceModel> deviceModel);

  public MutableLiveData<DeviceModel> getDeviceModel() {
    return mDeviceModel;
  }

  public abstract void setPower(@Nullable ObservableField<String> power);

  public ObservableField<String> getPower() {
    return mPower;
  }

  public abstract void setTemp(@Nullable ObservableField<String> temp);

  public ObservableField<String> getTemp() {
    return mTemp;
  }

  /**
   * Like the other setters, this takes null; what a null LiveData does to the views depends on the
   * implementing subclass.
   */
  public abstract void setOffsetProbeValue(@Nullable MutableLiveData<Double> offsetProbeValue);

  public MutableLiveData<Double> getOffsetProbeValue() {
    return mOffsetProbeValue;
  }

  public abstract void setOffsetProbeCallback(@Nullable MutableLiveData<Double> offsetProbeCallback);

  public MutableLiveData<Double> getOffsetProbeCallback() {
    return mOffsetProbeCallback;
  }

  public abstract void setProductOnBrightnessValue(@Nullable MutableLiveData<Integer> productOnBrightnessValue);

  public MutableLiveData<Integer> getProductOnBrightnessValue() {
    return mProductOnBrightnessValue;
  }

  public abstract void setProductOnBrightnessCallback(@Nullable MutableLiveData<Integer> productOnBrightnessCallback);

  public MutableLiveData<Integer> getProductOnBrightnessCallback() {
    return mProductOnBrightnessCallback;
  }

  public abstract void setProductStandbyBrightnessValue(@Nullable MutableLiveData<Integer> productStandbyBrightnessValue);

  public MutableLiveData<Integer> getProductStandbyBrightnessValue() {
    return mProductStandbyBrightnessValue;
  }

  public abstract void setProductStandbyBrightnessCallback(@Nullable MutableLiveData<Integer> productStandbyBrightnessCallback);

  public MutableLiveData<Integer> getProductStandbyBrightnessCallback() {
    return mProductStandbyBrightnessCallback;
  }

  public abstract void setBacklightTimeValue(@Nullable MutableLiveData<Integer> backlightTimeValue);

  public MutableLiveData<Integer> getBacklightTimeValue() {
    return mBacklightTimeValue;
  }

  public abstract void setBacklightTimeCallback(@Nullable MutableLiveData<Integer> backlightTimeCallback);

  public MutableLiveData<Integer> getBacklightTimeCallback() {
    return mBacklightTimeCallback;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_device, attaches it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentEditDeviceBinding>inflateInternal(inflater, R.layout.fragment_edit_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from a container are not applied and the view is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDeviceBinding>inflateInternal(inflater, R.layout.fragment_edit_device, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one; the view must have come from
   * fragment_edit_device.
   */
  public static FragmentEditDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here selects this binding type.
    return (FragmentEditDeviceBinding)bind(component, view, R.layout.fragment_edit_device);
  }
}
