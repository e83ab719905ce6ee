/*
 * Typed binding for the row_geofencing layout. It exposes four child views as public final fields
 * and holds two bindable variables, a ClimateModel and a GeofencingListAdapterCallback; a subclass
 * must implement their setters. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_geofencing, which creates the concrete
 * binding and fills the view fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syvolio.android.rointeconnect.databinding;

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
import com.syvolio.android.rointeconnect.app.ui.climates.GeofencingListAdapter;
import com.syvolio.android.rointeconnect.domain.model.ClimateModel;

public abstract class RowGeofencingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvInstallationName;

  /**
   * Backing field for the climate variable. getClimate returns it as stored, and it stays null
   * until a subclass setter writes it.
   */
  @Bindable
  protected ClimateModel mClimate;

  /**
   * Backing field for the callback variable, read back unchanged by getCallback.
   */
  @Bindable
  protected GeofencingListAdapter.GeofencingListAdapterCallback mCallback;

  /**
   * Takes views that the subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected RowGeofencingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivIcon, TextView textView3, TextView tvInstallationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.textView3 = textView3;
    this.tvInstallationName = tvInstallationName;
  }

  public abstract void setClimate(@Nullable ClimateModel climate);

  @Nullable
  public ClimateModel getClimate() {
    return mClimate;
  }

  public abstract void setCallback(@Nullable GeofencingListAdapter.GeofencingListAdapterCallback callback);

  @Nullable
  public GeofencingListAdapter.GeofencingListAdapterCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static RowGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGeofencingBinding>inflateInternal(inflater, R.layout.row_geofencing, root, attachToRoot, component);
  }

  @NonNull
  public static RowGeofencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RowGeofencingBinding>inflateInternal(inflater, R.layout.row_geofencing, null, false, component);
  }

  public static RowGeofencingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGeofencingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row_geofencing view instead of inflating a new one.
    return (RowGeofencingBinding)bind(component, view, R.layout.row_geofencing);
  }
}
