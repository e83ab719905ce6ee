/*
 * Wraps the layout_only_frame layout, whose root is itself a FrameLayout, so getRoot() and
 * frmContent are the same view. inflate builds the tree detached, adds it to the parent only on
 * request, then passes it to bind, which casts the root.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvolio.android.rointeconnect.R;

public final class LayoutOnlyFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmContent;

  private LayoutOnlyFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmContent) {
    this.rootView = rootView;
    this.frmContent = frmContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout's
    // own root rather than the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_only_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlyFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, so a root that is not a FrameLayout fails with
    // ClassCastException.
    FrameLayout frmContent = (FrameLayout) rootView;

    return new LayoutOnlyFrameBinding((FrameLayout) rootView, frmContent);
  }
}
