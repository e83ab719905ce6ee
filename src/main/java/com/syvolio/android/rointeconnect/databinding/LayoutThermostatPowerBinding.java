/*
 * Holds the two EditTexts of layout_thermostat_power under a LinearLayout root. inflate builds the
 * tree detached, adds it to the parent only when asked, and then calls bind. bind finds etPower
 * and then etTemp, and it stops at the first one that is missing.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;

public final class LayoutThermostatPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPower;

  @NonNull
  public final EditText etTemp;

  private LayoutThermostatPowerBinding(@NonNull LinearLayout rootView, @NonNull EditText etPower,
      @NonNull EditText etTemp) {
    this.rootView = rootView;
    this.etPower = etPower;
    this.etTemp = etTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThermostatPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThermostatPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and addView does the attaching, so the
    // binding's root stays the inflated LinearLayout. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_thermostat_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThermostatPowerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so the message after the block names the missing
    // view. If only etPower exists, the message names etTemp.
    missingId: {
      id = R.id.etPower;
      EditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.etTemp;
      EditText etTemp = ViewBindings.findChildViewById(rootView, id);
      if (etTemp == null) {
        break missingId;
      }

      // This assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutThermostatPowerBinding((LinearLayout) rootView, etPower, etTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
