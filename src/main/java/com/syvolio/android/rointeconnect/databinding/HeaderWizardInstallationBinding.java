/*
 * Binds the header_wizard_installation layout: under a RelativeLayout root it needs a
 * LinearLayout, a FrameLayout, a TextView and a CustomViewPager, each held in a final field.
 * inflate builds the tree and passes its root to bind, which searches for the four ids in order.
 * bind builds the binding only when every one is found, and the first absent view is reported by
 * resource name.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.util.CustomViewPager;

public final class HeaderWizardInstallationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final FrameLayout mFlTitle;

  @NonNull
  public final TextView tvTextHeader;

  /**
   * Typed as CustomViewPager; the view found under R.id.viewPager must be of that class.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private HeaderWizardInstallationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMainTitle, @NonNull FrameLayout mFlTitle,
      @NonNull TextView tvTextHeader, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.llMainTitle = llMainTitle;
    this.mFlTitle = mFlTitle;
    this.tvTextHeader = tvTextHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWizardInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWizardInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout; a non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.header_wizard_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWizardInstallationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go llMainTitle, mFlTitle, tvTextHeader, viewPager; the first null breaks out with
      // id set to that view.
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

      id = R.id.viewPager;
      // The generic lookup result is cast to CustomViewPager on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HeaderWizardInstallationBinding((RelativeLayout) rootView, llMainTitle, mFlTitle,
          tvTextHeader, viewPager);
    }
    // Only the break paths get here; a missing viewPager, for instance, yields a message ending in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
