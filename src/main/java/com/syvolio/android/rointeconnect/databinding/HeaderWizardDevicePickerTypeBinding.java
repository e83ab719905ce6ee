/*
 * Maps the header_wizard_device_picker_type layout onto a binding with a RelativeLayout root and
 * four required children: an ImageView, a LinearLayout, a FrameLayout and a TextView. inflate
 * creates the tree and hands it to bind. bind resolves every child by id in sequence and
 * constructs the binding only when none is missing, otherwise it raises an exception naming the
 * absent view.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;

public final class HeaderWizardDevicePickerTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainPlaceHolder;

  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final FrameLayout mFlTitle;

  @NonNull
  public final TextView tvTextHeader;

  private HeaderWizardDevicePickerTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainPlaceHolder, @NonNull LinearLayout llMainTitle,
      @NonNull FrameLayout mFlTitle, @NonNull TextView tvTextHeader) {
    this.rootView = rootView;
    this.ivMainPlaceHolder = ivMainPlaceHolder;
    this.llMainTitle = llMainTitle;
    this.mFlTitle = mFlTitle;
    this.tvTextHeader = tvTextHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWizardDevicePickerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root has no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWizardDevicePickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the inflated RelativeLayout, so the inflater is not asked to attach; with
    // true it would hand back parent.
    View root = inflater.inflate(R.layout.header_wizard_device_picker_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWizardDevicePickerTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; each one stores its id before searching, so a failure anywhere leaves id
      // pointing at that view.
      id = R.id.ivMainPlaceHolder;
      ImageView ivMainPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPlaceHolder == null) {
        break missingId;
      }

      id = R.id.llMainTitle;
      LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.mFlTitle;
      FrameLayout mFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mFlTitle == null) {
        break missingId;
      }

      id = R.id.tvTextHeader;
      TextView tvTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHeader == null) {
        break missingId;
      }

      return new HeaderWizardDevicePickerTypeBinding((RelativeLayout) rootView, ivMainPlaceHolder,
          llMainTitle, mFlTitle, tvTextHeader);
    }
    // Reached only through a break. For example, if tvTextHeader is missing, the three earlier
    // lookups succeed, id equals R.id.tvTextHeader, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
