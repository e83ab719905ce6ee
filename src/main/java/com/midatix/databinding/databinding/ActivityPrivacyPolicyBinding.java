/*
 * Exposes the page frame of activity_privacy_policy and one bindable handler variable whose setter
 * is abstract, so the subclass can mark it dirty. The static factories inflate the layout or bind
 * its root view and cast the result to this type; the getter returns the handler last set.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midatix.databinding.R;

/**
 * Binding for R.layout.activity_privacy_policy: the policy page frame and the reject / accept buttons.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the subclass's mapped array.
   */
  @NonNull
  public final android.widget.FrameLayout flOnlyFrameContent;

  /**
   * May be null; the subclass then ignores both button clicks.
   */
  @Bindable
  protected com.midatix.databinding.ui.webview.PrivacyPolicyActivity.Handler mHandler;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flOnlyFrameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOnlyFrameContent = flOnlyFrameContent;
  }

  /**
   * In the subclass, setting this changes which object the click callbacks call; the buttons
   * themselves are not rebound.
   */
  public abstract void setHandler(@Nullable com.midatix.databinding.ui.webview.PrivacyPolicyActivity.Handler handler);

  @Nullable
  public com.midatix.databinding.ui.webview.PrivacyPolicyActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an activity_privacy_policy inflation for the cast to hold.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
