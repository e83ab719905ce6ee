/*
 * Connects the header_register_user layout to code by exposing its ImageView, LinearLayout,
 * FrameLayout and TextView as final fields under a RelativeLayout root. Calls flow from either
 * inflate overload through bind, which checks the four ids one after another. The private
 * constructor runs only after all checks pass, so every field is non-null.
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

public final class HeaderRegisterUserBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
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

  private HeaderRegisterUserBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's RelativeLayout even when parent
    // is given; a parent still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.header_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRegisterUserBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the constructor call; since id is reassigned before every lookup, the
    // code after the block knows which view was absent.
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

      return new HeaderRegisterUserBinding((RelativeLayout) rootView, ivMainPlaceHolder,
          llMainTitle, mFlTitle, tvTextHeader);
    }
    // Missing views surface as a NullPointerException whose message carries the resource name, for
    // example ending in id/ivMainPlaceHolder when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
