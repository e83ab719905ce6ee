/*
 * Declares the data-binding class for the header_wizard_device layout, whose one exposed view is a
 * VideoView. The class is abstract, so every factory here returns an instance of a subclass
 * obtained through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without
 * a component fill in DataBindingUtil's default component.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public abstract class HeaderWizardDeviceBinding extends ViewDataBinding {
  @NonNull
  public final VideoView headerVideo;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; headerVideo is fixed for the life of
   * the binding.
   */
  protected HeaderWizardDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView headerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerVideo = headerVideo;
  }

  @NonNull
  public static HeaderWizardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWizardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal along with the layout id, so attaching is left
    // to the library.
    return ViewDataBinding.<HeaderWizardDeviceBinding>inflateInternal(inflater, R.layout.header_wizard_device, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWizardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWizardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderWizardDeviceBinding>inflateInternal(inflater, R.layout.header_wizard_device, null, false, component);
  }

  @NonNull
  public static HeaderWizardDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWizardDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the result is cast to this class.
    return (HeaderWizardDeviceBinding)bind(component, view, R.layout.header_wizard_device);
  }
}
