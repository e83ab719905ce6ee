/*
 * Declares the binding contract for the settings row that has a switch. It holds references to the
 * switch view and two text views, plus five bindable variables. Switch state and switch callback
 * are both MutableLiveData holders of Boolean, so they can be observed rather than just copied.
 * Setters are abstract and are implemented by a concrete subclass, which also registers those
 * holders for observation. The static factories either inflate the switch row layout or bind a
 * view already inflated from it, and each getter returns its stored field unchanged.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.graphics.drawable.Drawable;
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
import com.syvolio.android.rointeconnect.app.ui.components.CustomSwitchZapp;

public abstract class RowSettingsSwitchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwitchZapp swAuto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holder for the switch callback; the concrete subclass passes the holder itself, not its
   * current value, to the switch.
   */
  @Bindable
  protected MutableLiveData<Boolean> mSwitchCallback;

  @Bindable
  protected String mInfoTitle;

  @Bindable
  protected String mInfoSubtitle;

  /**
   * Holder for the switch position. Only its current value is pushed to the switch, and an
   * emission from it triggers a rebind once the subclass registers it.
   */
  @Bindable
  protected MutableLiveData<Boolean> mSwitchState;

  @Bindable
  protected Drawable mImageTitle;

  /**
   * The subclass passes 2 for _localFieldCount, reserving one watch slot for each LiveData
   * variable.
   */
  protected RowSettingsSwitchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSwitchZapp swAuto, TextView textView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAuto = swAuto;
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  public abstract void setSwitchCallback(@Nullable MutableLiveData<Boolean> switchCallback);

  @Nullable
  public MutableLiveData<Boolean> getSwitchCallback() {
    return mSwitchCallback;
  }

  public abstract void setInfoTitle(@Nullable String infoTitle);

  @Nullable
  public String getInfoTitle() {
    return mInfoTitle;
  }

  public abstract void setInfoSubtitle(@Nullable String infoSubtitle);

  @Nullable
  public String getInfoSubtitle() {
    return mInfoSubtitle;
  }

  public abstract void setSwitchState(@Nullable MutableLiveData<Boolean> switchState);

  @Nullable
  public MutableLiveData<Boolean> getSwitchState() {
    return mSwitchState;
  }

  public abstract void setImageTitle(@Nullable Drawable imageTitle);

  @Nullable
  public Drawable getImageTitle() {
    return mImageTitle;
  }

  /**
   * Inflates with the default component; the parent supplies layout params and is the attach
   * target only when attachToRoot is true.
   */
  @NonNull
  public static RowSettingsSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingsSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSettingsSwitchFragmentBinding>inflateInternal(inflater, R.layout.row_settings_switch_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root and supply its layout params.
   */
  @NonNull
  public static RowSettingsSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingsSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSettingsSwitchFragmentBinding>inflateInternal(inflater, R.layout.row_settings_switch_fragment, null, false, component);
  }

  /**
   * Wraps existing views from the switch row layout instead of inflating new ones.
   */
  public static RowSettingsSwitchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSettingsSwitchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowSettingsSwitchFragmentBinding)bind(component, view, R.layout.row_settings_switch_fragment);
  }
}
