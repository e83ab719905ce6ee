/*
 * Gives typed access to the header_user_profile layout: the RelativeLayout root and its ImageView,
 * LinearLayout, FrameLayout and TextView children. A caller either inflates the layout through one
 * of the inflate methods or passes an existing root to bind. Both paths end in bind, which fails
 * fast on the first child it cannot find.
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

public final class HeaderUserProfileBinding implements ViewBinding {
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

  /**
   * Only bind calls this constructor, and only with views it has already found, so no field is
   * null.
   */
  private HeaderUserProfileBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is what reaches bind, because the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.header_user_profile, parent, false);
    // With attachToParent true the root is appended as the last child of parent; a null parent at
    // this point throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, control leaves this block by break instead of returning, landing on the
    // error path with id still set.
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

      // Casting the root here means a layout whose top element is not a RelativeLayout fails with
      // ClassCastException, even when all children exist.
      return new HeaderUserProfileBinding((RelativeLayout) rootView, ivMainPlaceHolder, llMainTitle,
          mFlTitle, tvTextHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
