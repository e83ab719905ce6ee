/*
 * Wraps the activity_time_zone layout, whose root view is itself the RecyclerView, so getRoot and
 * rvTimeZone return the same object; inflate builds the view tree and hands it to bind, which only
 * casts the root.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvolio.android.rointeconnect.R;

public final class ActivityTimeZoneBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTimeZone;

  private ActivityTimeZoneBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTimeZone) {
    this.rootView = rootView;
    this.rvTimeZone = rvTimeZone;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if rootView is not a
    // RecyclerView.
    RecyclerView rvTimeZone = (RecyclerView) rootView;

    return new ActivityTimeZoneBinding((RecyclerView) rootView, rvTimeZone);
  }
}
