/*
 * Gives typed access to the root LinearLayout and the current-password EditText of the
 * input_current_user_password layout. Inflation and binding are split: inflate builds the view
 * tree and hands its root to bind, which looks up the EditText once and stores it. Later code then
 * reads the field without searching the hierarchy again.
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

public final class InputCurrentUserPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCurrentPassword;

  private InputCurrentUserPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCurrentPassword) {
    this.rootView = rootView;
    this.etCurrentPassword = etCurrentPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCurrentUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCurrentUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout parameters for that parent type.
    // Attachment is left to addView so that this call returns the layout root itself.
    View root = inflater.inflate(R.layout.input_current_user_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCurrentUserPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etCurrentPassword;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      return new InputCurrentUserPasswordBinding((LinearLayout) rootView, etCurrentPassword);
    }
    // Reached only when findChildViewById returned null. getResourceName turns the numeric id into
    // its resource name, so the message states which view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
