/*
 * Wraps the thermostat info-menu layout for typed access: inflate turns the layout resource into a
 * view tree and hands its root to bind, which looks up the single tvContinue child and keeps it
 * alongside the root LinearLayout. bind fails at once, naming the resource, when that child is
 * absent.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;

public final class FragmentInfoMenuDeviceThermostatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinue;

  private FragmentInfoMenuDeviceThermostatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoMenuDeviceThermostatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoMenuDeviceThermostatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind needs; attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info_menu_device_thermostat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoMenuDeviceThermostatBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block to the throw below, which names the absent
    // id.
    missingId: {
      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast holds only while the layout's top view is a LinearLayout.
      return new FragmentInfoMenuDeviceThermostatBinding((LinearLayout) rootView, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
