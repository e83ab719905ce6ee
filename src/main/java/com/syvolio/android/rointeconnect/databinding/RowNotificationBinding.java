/*
 * Base type for the notification row layout. It holds the five views of R.layout.row_notification,
 * plus the bound notification model and the removal callback, and gives static inflate and bind
 * entry points. The setters are abstract so the concrete subclass can set dirty bits and schedule
 * a rebind; the getters return the last value stored. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the component overloads call
 * ViewDataBinding.inflateInternal or bind with the row_notification layout id.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.notification.NotificationAdapter;
import com.syvolio.android.rointeconnect.domain.model.NotificationModel;

public abstract class RowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NotificationModel mNotification;

  @Bindable
  protected NotificationAdapter.CallbackNotificationAdapter mCallback;

  /**
   * The views come from the subclass after it has mapped the inflated layout; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout llContent, TextView tvBody, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llContent = llContent;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setNotification(@Nullable NotificationModel notification);

  @Nullable
  public NotificationModel getNotification() {
    return mNotification;
  }

  public abstract void setCallback(@Nullable NotificationAdapter.CallbackNotificationAdapter callback);

  @Nullable
  public NotificationAdapter.CallbackNotificationAdapter getCallback() {
    return mCallback;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the row to root, while false uses root only for
   * layout params.
   */
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout params.
   */
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  /**
   * Wraps a row_notification view that is already inflated instead of inflating a new one.
   */
  public static RowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
  }
}
