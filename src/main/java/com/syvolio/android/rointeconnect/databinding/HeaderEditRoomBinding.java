/*
 * Wraps an inflated header_edit_room layout in an object whose public final fields point at its
 * ImageView, LinearLayout, FrameLayout and TextView, with getRoot returning the RelativeLayout
 * root. Inflation and lookup are separate: inflate builds the tree and passes its root to bind.
 * bind alone checks that every required child exists before constructing the binding.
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

/**
 * Implements ViewBinding, narrowing getRoot's return type to RelativeLayout.
 */
public final class HeaderEditRoomBinding implements ViewBinding {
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

  private HeaderEditRoomBinding(@NonNull RelativeLayout rootView,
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
  public static HeaderEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not the
    // parent; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.header_edit_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEditRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order ivMainPlaceHolder, llMainTitle, mFlTitle, tvTextHeader; a break
    // at any step leaves id set to that view's id.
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

      return new HeaderEditRoomBinding((RelativeLayout) rootView, ivMainPlaceHolder, llMainTitle,
          mFlTitle, tvTextHeader);
    }
    // Turns the numeric id into its resource name, so the exception message reads like
    // package:id/llMainTitle rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
