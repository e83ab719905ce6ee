/*
 * Binds the connection-error layout so callers get typed access to its retry text and its root
 * container. inflate builds the view tree from the layout and hands it to bind, which looks up the
 * one required child and throws if it is absent. The root itself serves as rlConnectionError, so
 * both RelativeLayout fields point at the same view.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;

public final class ViewNotInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlConnectionError;

  @NonNull
  public final TextView tvRetry;

  private ViewNotInternetConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlConnectionError, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.rlConnectionError = rlConnectionError;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is decided on the next lines; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_not_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotInternetConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so a root that is not a RelativeLayout
      // fails this cast with a ClassCastException instead of the missing-view error.
      RelativeLayout rlConnectionError = (RelativeLayout) rootView;

      return new ViewNotInternetConnectionBinding((RelativeLayout) rootView, rlConnectionError,
          tvRetry);
    }
    // Turns the numeric id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
