/*
 * Holds typed references into the header_edit_device layout: the RelativeLayout root plus an
 * ImageView, LinearLayout, FrameLayout and TextView. The inflate overloads build the view tree and
 * delegate to bind, which resolves the four children in a fixed order and throws on the first one
 * absent. The fields are final and set once by the private constructor, so they stay tied to that
 * one tree.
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

public final class HeaderEditDeviceBinding implements ViewBinding {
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

  private HeaderEditDeviceBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to the next step so that
    // root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.header_edit_device, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEditDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Reached only when all four lookups succeeded; the cast then requires the root to be a
      // RelativeLayout, else a ClassCastException is thrown.
      return new HeaderEditDeviceBinding((RelativeLayout) rootView, ivMainPlaceHolder, llMainTitle,
          mFlTitle, tvTextHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
