/*
 * Declares the contract for binding the wizard's create-room screen. It holds six views as final
 * fields and five bindable variables: the event handler, strategy, area text, manual-area mode and
 * click listener. Each variable has a getter, and its setter is left abstract for a subclass to
 * implement. The static inflate and bind methods create an instance from the create-room layout,
 * either by inflating it or by wrapping a view that already exists.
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
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment;
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy;

public abstract class FragmentWizardInstallationCreateRoomBinding extends ViewDataBinding {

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
   * Holds the value a subclass stores when its setter runs, and the matching getter returns it
   * unchanged.
   */
  @Bindable
  protected WizardInstallationCreateRoomFragment.WizardInstallationCreateRoomFragmentEventHandler mHandler;

  /**
   * Observable holder; the screen can react to updates of its value rather than only to
   * replacement of the holder.
   */
  @Bindable
  protected MutableLiveData<String> mAreaText;

  @Bindable
  protected MutableLiveData<Boolean> mAreaManualMode;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected WizardStrategy mStrategy;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentWizardInstallationCreateRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMeters, EditText etMetersManually, EditText etRoomName,
      TextView tvAreaCalcutalor, TextView tvCreateRoom, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMeters = etMeters;
    this.etMetersManually = etMetersManually;
    this.etRoomName = etRoomName;
    this.tvAreaCalcutalor = tvAreaCalcutalor;
    this.tvCreateRoom = tvCreateRoom;
    this.tvDelete = tvDelete;
  }

  /**
   * Subclasses decide whether setting a variable schedules a rebind of the views.
   */
  public abstract void setHandler(
      @Nullable WizardInstallationCreateRoomFragment.WizardInstallationCreateRoomFragmentEventHandler handler);

  public WizardStrategy getStrategy() {
    return mStrategy;
  }

  public abstract void setStrategy(@Nullable WizardStrategy strategy);

  public abstract void setAreaText(@Nullable MutableLiveData<String> areaText);

  public abstract void setAreaManualMode(@Nullable MutableLiveData<Boolean> areaManualMode);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public MutableLiveData<String> getAreaText() {
    return mAreaText;
  }

  @Nullable
  public MutableLiveData<Boolean> getAreaManualMode() {
    return mAreaManualMode;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public WizardInstallationCreateRoomFragment.WizardInstallationCreateRoomFragmentEventHandler getHandler(
      ) {
    return mHandler;
  }

  @NonNull
  public static FragmentWizardInstallationCreateRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; see the overload below for how root and
    // attachToRoot are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardInstallationCreateRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the create-room layout under root and returns its binding; attachToRoot decides
    // whether the view is added to root or only uses root's layout parameters.
    return ViewDataBinding.<FragmentWizardInstallationCreateRoomBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_create_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardInstallationCreateRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardInstallationCreateRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentWizardInstallationCreateRoomBinding>inflateInternal(inflater, R.layout.fragment_wizard_installation_create_room, null, false, component);
  }

  @NonNull
  public static FragmentWizardInstallationCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardInstallationCreateRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a create-room layout.
    return (FragmentWizardInstallationCreateRoomBinding)bind(component, view, R.layout.fragment_wizard_installation_create_room);
  }
}
