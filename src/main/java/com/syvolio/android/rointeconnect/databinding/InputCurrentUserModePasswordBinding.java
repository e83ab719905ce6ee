/*
 * Wraps the input_current_user_mode_password layout so callers reach its root LinearLayout and its
 * one EditText through typed fields instead of repeated view lookups. Both inflate overloads end
 * in bind, which finds the EditText by id and either builds the wrapper or throws an exception
 * naming the absent id. A caller that already holds the inflated view can call bind directly.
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

public final class InputCurrentUserModePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCurrentPassword;

  private InputCurrentUserModePasswordBinding(@NonNull LinearLayout rootView,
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
  public static InputCurrentUserModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCurrentUserModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. Attaching it afterwards
    // keeps that root, not the parent, as the view passed to bind. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.input_current_user_mode_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCurrentUserModePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so
    // bind returns only once the EditText has been found.
    missingId: {
      id = R.id.etCurrentPassword;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      return new InputCurrentUserModePasswordBinding((LinearLayout) rootView, etCurrentPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
