/*
 * Declares the binding for the room-or-zone choice layout: two TextViews and a bindable click
 * listener, plus static factories that inflate fragment_wizard_installation_create_room_or_zone or
 * attach to a view already inflated from it. The subclass implements setClickListener and does the
 * actual binding; the factories here only choose the layout and the binding component.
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

public abstract class FragmentWizardInstallationCreateRoomOrZoneBinding extends ViewDataBinding {
  public final TextView tvCreateRoom;

  public final TextView tvCreateZone;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * views arrive already located by the subclass.
   */
  protected FragmentWizardInstallationCreateRoomOrZoneBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvCreateRoom, TextView tvCreateZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateRoom = tvCreateRoom;
    this.tvCreateZone = tvCreateZone;
  }

  /**
   * The subclass implementation stores the listener, marks itself dirty and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentWizardInstallationCreateRoomOrZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardInstallationCreateRoomOrZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardInstallationCreateRoomOrZoneBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_create_room_or_zone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentWizardInstallationCreateRoomOrZoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardInstallationCreateRoomOrZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardInstallationCreateRoomOrZoneBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_create_room_or_zone, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the layout id is passed so the base class can select
   * the binding for it.
   */
  @NonNull
  public static FragmentWizardInstallationCreateRoomOrZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWizardInstallationCreateRoomOrZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWizardInstallationCreateRoomOrZoneBinding)bind(component, view, R.layout.fragment_wizard_installation_create_room_or_zone);
  }
}
