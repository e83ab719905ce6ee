/*
 * Binds the layout_relative_dates views straight into a parent given by the caller. inflate adds
 * the layout's views to that parent and then binds against the parent itself, so getRoot returns
 * the parent, not a view of the layout's own.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;

public final class LayoutRelativeDatesBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final RelativeLayout rlNowDay;

  private LayoutRelativeDatesBinding(@NonNull View rootView, @NonNull RelativeLayout rlArrow,
      @NonNull RelativeLayout rlNowDay) {
    this.rootView = rootView;
    this.rlArrow = rlArrow;
    this.rlNowDay = rlNowDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelativeDatesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches into the non-null parent, so bind can then search the
    // parent for both children.
    inflater.inflate(R.layout.layout_relative_dates, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRelativeDatesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view. If rlArrow is found but
    // rlNowDay is not, the message names rlNowDay.
    missingId: {
      id = R.id.rlArrow;
      RelativeLayout rlArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.rlNowDay;
      RelativeLayout rlNowDay = ViewBindings.findChildViewById(rootView, id);
      if (rlNowDay == null) {
        break missingId;
      }

      return new LayoutRelativeDatesBinding(rootView, rlArrow, rlNowDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
