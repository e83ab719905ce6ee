/*
 * View binding for a password-change layout: a LinearLayout root with current-password and
 * new-password fields. inflate loads the layout and delegates to bind, which resolves both fields
 * by ID and fails fast if either is absent. Callers can therefore read the public fields without
 * null checks.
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

public final class ChangeUserModePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  private ChangeUserModePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCurrentPassword, @NonNull EditText etNewPassword) {
    this.rootView = rootView;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeUserModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeUserModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is attached by addView
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.change_user_mode_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeUserModePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etCurrentPassword;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; binding any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ChangeUserModePasswordBinding((LinearLayout) rootView, etCurrentPassword,
          etNewPassword);
    }
    // Reached only via break, when id names the first field that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
