/*
 * Declares the binding contract for the settings row layout. It holds three view references taken
 * from the inflated layout and four bindable variables: two strings, a drawable and a click
 * listener. Their setters are abstract, so a concrete subclass must implement them. Callers get an
 * instance from inflate, which builds new views from the row layout, or from bind, which wraps
 * views already inflated. They then push values through the setters, and each getter returns the
 * field that a setter last stored.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public abstract class RowSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each m-prefixed field keeps the last value given to the matching setter. The subclass writes
   * it before requesting a rebind, and the getter below reads it back without any transformation.
   */
  @Bindable
  protected String mInfoTitle;

  @Bindable
  protected String mInfoSubtitle;

  @Bindable
  protected Drawable mImageTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already located in the layout. _localFieldCount tells the base class how many
   * observable variables need watch slots; the concrete subclass passes zero because none of these
   * variables is observable.
   */
  protected RowSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView textView2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView2 = textView2;
    this.tvTitle = tvTitle;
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

  public abstract void setImageTitle(@Nullable Drawable imageTitle);

  @Nullable
  public Drawable getImageTitle() {
    return mImageTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout params and the caller must add the returned root itself.
   */
  @NonNull
  public static RowSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh copy of the row layout each time; nothing is cached between calls.
    return ViewDataBinding.<RowSettingsFragmentBinding>inflateInternal(inflater, R.layout.row_settings_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static RowSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSettingsFragmentBinding>inflateInternal(inflater, R.layout.row_settings_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the row layout instead of creating new views.
   */
  public static RowSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSettingsFragmentBinding)bind(component, view, R.layout.row_settings_fragment);
  }
}
