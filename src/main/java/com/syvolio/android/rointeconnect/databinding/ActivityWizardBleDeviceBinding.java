/*
 * Declares the binding contract for the activity_wizard_ble_device layout: references to a content
 * frame, a video view and a toolbar, plus one bindable LiveData of Boolean, stored through an
 * abstract setter that a concrete subclass implements. The static factories inflate or bind the
 * layout, using either DataBindingUtil's default component or one passed explicitly.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;

public abstract class ActivityWizardBleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmContent;

  @NonNull
  public final Toolbar wizardToolbar;

  /**
   * Holds the LiveData object rather than a Boolean; getShowVideo returns null until a setter has
   * stored one.
   */
  @Bindable
  protected MutableLiveData<Boolean> mShowVideo;

  @NonNull
  public final VideoView videoView;

  /**
   * Views are taken in the order frmContent, videoView, wizardToolbar, which differs from the
   * field declaration order, so subclasses must follow the parameter list.
   */
  protected ActivityWizardBleDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frmContent, VideoView videoView, Toolbar wizardToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmContent = frmContent;
    this.videoView = videoView;
    this.wizardToolbar = wizardToolbar;
  }

  public abstract void setShowVideo(@Nullable MutableLiveData<Boolean> showVideo);

  @Nullable
  public MutableLiveData<Boolean> getShowVideo() {
    return mShowVideo;
  }

  @NonNull
  public static ActivityWizardBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWizardBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated factories pass DataBindingUtil's default component, so a component
    // installed with DataBindingUtil.setDefaultComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWizardBleDeviceBinding>inflateInternal(inflater, R.layout.activity_wizard_ble_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWizardBleDeviceBinding>inflateInternal(inflater, R.layout.activity_wizard_ble_device, null, false, component);
  }

  @NonNull
  public static ActivityWizardBleDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWizardBleDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree coming from activity_wizard_ble_device; the layout id tells
    // the library which binding to build.
    return (ActivityWizardBleDeviceBinding)bind(component, view, R.layout.activity_wizard_ble_device);
  }
}
