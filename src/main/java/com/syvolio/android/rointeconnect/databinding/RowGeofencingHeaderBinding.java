/*
 * Typed binding for the row_geofencing_header layout. It exposes a single TextView, tvHeader, and
 * declares the same two bindable variables as the row binding, a ClimateModel and a
 * GeofencingListAdapterCallback, leaving their setters to a subclass. The static inflate and bind
 * factories resolve R.layout.row_geofencing_header through ViewDataBinding. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.climates.GeofencingListAdapter;
import com.syvolio.android.rointeconnect.domain.model.ClimateModel;

public abstract class RowGeofencingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * Holds whatever the subclass setter stored; getClimate returns null until a climate is set.
   */
  @Bindable
  protected ClimateModel mClimate;

  /**
   * Callback stored for the header, returned unchanged by getCallback.
   */
  @Bindable
  protected GeofencingListAdapter.GeofencingListAdapterCallback mCallback;

  /**
   * Receives the header TextView already located by the subclass. _localFieldCount sizes the
   * observed-field table in ViewDataBinding.
   */
  protected RowGeofencingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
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
  public static RowGeofencingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGeofencingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGeofencingHeaderBinding>inflateInternal(inflater, R.layout.row_geofencing_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowGeofencingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGeofencingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<RowGeofencingHeaderBinding>inflateInternal(inflater, R.layout.row_geofencing_header, null, false, component);
  }

  public static RowGeofencingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGeofencingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row_geofencing_header view instead of inflating one.
    return (RowGeofencingHeaderBinding)bind(component, view, R.layout.row_geofencing_header);
  }
}
