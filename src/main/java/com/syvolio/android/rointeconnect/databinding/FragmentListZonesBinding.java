/*
 * Declares the zone list screen's view handles and its three bindable variables: click handlers,
 * the installation and the current zone. A concrete subclass implements the setters and turns them
 * into view updates and click dispatch. The static inflate and bind overloads end in
 * ViewDataBinding helpers with the fragment_list_zones layout and return that subclass under this
 * type, using DataBindingUtil's default component when none is given.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.zones.ListZonesFragment;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;
import com.syvolio.android.rointeconnect.domain.model.ZoneModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentListZonesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llInstallationControls;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * The subclass reads this at click time and passes the current zone and installation to it.
   */
  @Bindable
  protected ListZonesFragment.Handlers mHandlers;

  @Bindable
  protected InstallationModel mInstallation;

  /**
   * Its power value drives the selected state of the power button in the subclass.
   */
  @Bindable
  protected ZoneModel mZoneModel;

  protected FragmentListZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView ivBackground, LinearLayout llInstallationControls,
      RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.ivBackground = ivBackground;
    this.llInstallationControls = llInstallationControls;
    this.rvItems = rvItems;
  }

  /**
   * Each setter stores its value, flags it dirty and requests a rebind; the getters below return
   * the stored value, which may be null.
   */
  public abstract void setHandlers(@Nullable ListZonesFragment.Handlers handlers);

  @Nullable
  public ListZonesFragment.Handlers getHandlers() {
    return mHandlers;
  }

  public abstract void setInstallation(@Nullable InstallationModel installation);

  @Nullable
  public InstallationModel getInstallation() {
    return mInstallation;
  }

  public abstract void setZoneModel(@Nullable ZoneModel zoneModel);

  @Nullable
  public ZoneModel getZoneModel() {
    return mZoneModel;
  }

  @NonNull
  public static FragmentListZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListZonesBinding>inflateInternal(inflater, R.layout.fragment_list_zones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentListZonesBinding>inflateInternal(inflater, R.layout.fragment_list_zones, null, false, component);
  }

  public static FragmentListZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListZonesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type, so the view should be the root of a
    // fragment_list_zones layout.
    return (FragmentListZonesBinding)bind(component, view, R.layout.fragment_list_zones);
  }
}
