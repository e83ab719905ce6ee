/*
 * Exposes the single image view of the switch_zapp layout and provides the static inflate and bind
 * entry points for it. Overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those call inflateInternal or the base bind with
 * the switch_zapp layout id and cast the result. The subclass finds the image view and passes it
 * in through the constructor.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midatix.databinding.R;

public abstract class SwitchZappBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null.
   */
  @NonNull
  public final ImageView zappswitchimageBolita;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the image view comes
   * from the subclass's view lookup.
   */
  protected SwitchZappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView zappswitchimageBolita) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zappswitchimageBolita = zappswitchimageBolita;
  }

  @NonNull
  public static SwitchZappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchZappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<SwitchZappBinding>inflateInternal(inflater, R.layout.switch_zapp, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchZappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchZappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the root view itself.
    return ViewDataBinding.<SwitchZappBinding>inflateInternal(inflater, R.layout.switch_zapp, null, false, component);
  }

  public static SwitchZappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchZappBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from switch_zapp; the cast depends on the base bind building
    // the binding registered for that layout id.
    return (SwitchZappBinding)bind(component, view, R.layout.switch_zapp);
  }
}
