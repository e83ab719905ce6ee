/*
 * Binds the thermostat view's nine children (two buttons, three image views, two linear layouts
 * and two text views) to public fields. inflate puts the layout straight into a parent supplied by
 * the caller and then binds that parent, so getRoot returns the parent that was passed in. bind
 * checks each child in a fixed order, stops at the first one that is missing and reports its
 * resource name in a NullPointerException.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;

public final class ViewThermostatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnAuto;

  @NonNull
  public final AppCompatButton btnManual;

  @NonNull
  public final ImageView ivHiloPilotEnabled;

  @NonNull
  public final ImageView ivPresenceMode;

  @NonNull
  public final ImageView ivUEnabled;

  @NonNull
  public final LinearLayout llContentAuto;

  @NonNull
  public final LinearLayout llIconContent;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final AppCompatTextView tvTemp;

  private ViewThermostatBinding(@NonNull View rootView, @NonNull AppCompatButton btnAuto,
      @NonNull AppCompatButton btnManual, @NonNull ImageView ivHiloPilotEnabled,
      @NonNull ImageView ivPresenceMode, @NonNull ImageView ivUEnabled,
      @NonNull LinearLayout llContentAuto, @NonNull LinearLayout llIconContent,
      @NonNull TextView tvBottomText, @NonNull AppCompatTextView tvTemp) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnManual = btnManual;
    this.ivHiloPilotEnabled = ivHiloPilotEnabled;
    this.ivPresenceMode = ivPresenceMode;
    this.ivUEnabled = ivUEnabled;
    this.llContentAuto = llContentAuto;
    this.llIconContent = llIconContent;
    this.tvBottomText = tvBottomText;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated content is attached to it and it becomes the
    // binding root. The explicit check gives a named NullPointerException even when callers ignore
    // the @NonNull hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups in bind
    // search inside parent.
    inflater.inflate(R.layout.view_thermostat, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewThermostatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names the
    // view that was not found. For example, if btn_auto is found but btn_manual is not, the
    // exception carries btn_manual's resource name.
    missingId: {
      id = R.id.btn_auto;
      AppCompatButton btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      AppCompatButton btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.ivHiloPilotEnabled;
      ImageView ivHiloPilotEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivHiloPilotEnabled == null) {
        break missingId;
      }

      id = R.id.ivPresenceMode;
      ImageView ivPresenceMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPresenceMode == null) {
        break missingId;
      }

      id = R.id.ivUEnabled;
      ImageView ivUEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivUEnabled == null) {
        break missingId;
      }

      id = R.id.llContentAuto;
      LinearLayout llContentAuto = ViewBindings.findChildViewById(rootView, id);
      if (llContentAuto == null) {
        break missingId;
      }

      id = R.id.llIconContent;
      LinearLayout llIconContent = ViewBindings.findChildViewById(rootView, id);
      if (llIconContent == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view.
      return new ViewThermostatBinding(rootView, btnAuto, btnManual, ivHiloPilotEnabled,
          ivPresenceMode, ivUEnabled, llContentAuto, llIconContent, tvBottomText, tvTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
