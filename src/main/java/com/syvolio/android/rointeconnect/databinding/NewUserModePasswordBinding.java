/*
 * Binds new_user_mode_password, a LinearLayout root that holds a single EditText, etNewPassword.
 * The one-argument inflate passes null and false to the full overload. That overload inflates
 * detached, attaches on request, and calls bind to find the EditText.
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

public final class NewUserModePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  private NewUserModePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPassword) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root element's layout attributes into
    // layout params, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_user_mode_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserModePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A missing etNewPassword breaks out with id still set. The code after the block turns that id
    // into its resource name for the NullPointerException message.
    missingId: {
      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // The root must be the LinearLayout itself. Any other type throws ClassCastException after
      // the lookup has already succeeded.
      return new NewUserModePasswordBinding((LinearLayout) rootView, etNewPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
