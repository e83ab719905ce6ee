/*
 * Provides a typed view holder for the fragment_edit_room layout. The constructor keeps the three
 * edit texts and three text views as final fields, while bindable protected fields hold the
 * manual-area flag and area text as LiveData, the room handler, and a plain ParentZoneModel. The
 * setters are abstract, so the implementing subclass controls how a new value is observed and
 * rebound. The static inflate and bind overloads create instances for R.layout.fragment_edit_room
 * through ViewDataBinding.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment;
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel;

public abstract class FragmentEditRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMeters;

  @NonNull
  public final EditText etMetersManually;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final TextView tvAreaCalcutalor;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvDelete;

  /**
   * areaManualMode and areaText are LiveData and can publish changes; the zone model below is held
   * directly, with no such wrapper.
   */
  @Bindable
  protected MutableLiveData<Boolean> mAreaManualMode;

  @Bindable
  protected MutableLiveData<String> mAreaText;

  @Bindable
  protected EditRoomFragment.HandlerEditRoomFragment mHandler;

  /**
   * A plain ParentZoneModel: setZoneModel replaces the whole object rather than pushing a value
   * into a shared holder.
   */
  @Bindable
  protected ParentZoneModel mZoneModel;

  /**
   * Views are stored in parameter order, so a subclass must pass the EditTexts and TextViews in
   * exactly this sequence or the fields point at the wrong views.
   */
  protected FragmentEditRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMeters, EditText etMetersManually, EditText etRoomName, TextView tvAreaCalcutalor,
      TextView tvCreateRoom, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMeters = etMeters;
    this.etMetersManually = etMetersManually;
    this.etRoomName = etRoomName;
    this.tvAreaCalcutalor = tvAreaCalcutalor;
    this.tvCreateRoom = tvCreateRoom;
    this.tvDelete = tvDelete;
  }

  /**
   * Abstract: the subclass must keep mAreaManualMode in step, because getAreaManualMode only
   * returns that field.
   */
  public abstract void setAreaManualMode(@Nullable MutableLiveData<Boolean> areaManualMode);

  public MutableLiveData<Boolean> getAreaManualMode() {
    return mAreaManualMode;
  }

  public abstract void setAreaText(@Nullable MutableLiveData<String> areaText);

  public MutableLiveData<String> getAreaText() {
    return mAreaText;
  }

  public abstract void setHandler(
      @Nullable EditRoomFragment.HandlerEditRoomFragment handler);

  public EditRoomFragment.HandlerEditRoomFragment getHandler() {
    return mHandler;
  }

  public abstract void setZoneModel(@Nullable ParentZoneModel zoneModel);

  public ParentZoneModel getZoneModel() {
    return mZoneModel;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditRoomBinding>inflateInternal(inflater, R.layout.fragment_edit_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters and no attachment.
    return ViewDataBinding.<FragmentEditRoomBinding>inflateInternal(inflater, R.layout.fragment_edit_room, null, false, component);
  }

  /**
   * Attaches to an existing fragment_edit_room view instead of inflating one.
   */
  public static FragmentEditRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditRoomBinding)bind(component, view, R.layout.fragment_edit_room);
  }
}
