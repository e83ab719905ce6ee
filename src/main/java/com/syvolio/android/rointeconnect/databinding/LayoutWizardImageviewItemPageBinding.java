/*
 * Binds layout_wizard_imageview_item_page, a RelativeLayout root with one ImageView, ivWizard.
 * inflate creates the tree detached, attaches it to the parent only when asked, and then calls
 * bind. bind fails with ivWizard's resource name if that view cannot be found.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;

public final class LayoutWizardImageviewItemPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a descendant of the root, never the root itself, and always non-null once bind
   * returns.
   */
  @NonNull
  public final ImageView ivWizard;

  private LayoutWizardImageviewItemPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWizard) {
    this.rootView = rootView;
    this.ivWizard = ivWizard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWizardImageviewItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWizardImageviewItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wizard_imageview_item_page, parent, false);
    // attachToParent true needs a non-null parent. With false, the parent only supplies layout
    // params, and the caller adds getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWizardImageviewItemPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWizard;
      ImageView ivWizard = ViewBindings.findChildViewById(rootView, id);
      if (ivWizard == null) {
        break missingId;
      }

      // The lookup succeeds before the root cast runs, so a non-RelativeLayout root that still
      // contains ivWizard fails here with ClassCastException.
      return new LayoutWizardImageviewItemPageBinding((RelativeLayout) rootView, ivWizard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
