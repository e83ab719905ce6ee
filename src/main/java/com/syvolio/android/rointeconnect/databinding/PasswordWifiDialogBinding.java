/*
 * Binds password_wifi_dialog: a LinearLayout root holding a TextInputLayout, tilPassword, and a
 * TextInputEditText, etPassword. Both inflate overloads reach bind. bind looks up etPassword first
 * and tilPassword second, and returns a binding only when both exist.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordWifiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own ID, apart from tilPassword. This class does not link the two fields to
   * each other.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  private PasswordWifiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root proper layout params. Attaching through
    // addView keeps the LinearLayout as the returned root.
    View root = inflater.inflate(R.layout.password_wifi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordWifiDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, the message names etPassword only, because the first null lookup
    // ends the block.
    missingId: {
      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type throws ClassCastException rather than the
      // missing-view message.
      return new PasswordWifiDialogBinding((LinearLayout) rootView, etPassword, tilPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
