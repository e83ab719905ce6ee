/*
 * Binds the fragment_info_menu_device_oval layout: a LinearLayout root with one required TextView,
 * tvContinue. Both inflate overloads create the tree unattached, add it to the parent only on
 * request, and pass it to bind. bind looks the child up by id and builds the holder, or throws
 * when the child is not found.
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

public final class FragmentInfoMenuDeviceOvalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinue;

  private FragmentInfoMenuDeviceOvalBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInfoMenuDeviceOvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoMenuDeviceOvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and calls addView afterwards, so bind gets the layout root
    // itself; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_info_menu_device_oval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoMenuDeviceOvalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path; finding the view
    // returns from inside it.
    missingId: {
      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new FragmentInfoMenuDeviceOvalBinding((LinearLayout) rootView, tvContinue);
    }
    // The exception message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
