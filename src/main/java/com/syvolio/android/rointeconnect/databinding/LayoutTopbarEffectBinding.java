/*
 * Binds layout_topbar_effect, whose RelativeLayout root holds an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, two FrameLayouts, a ProgressBar and a RelativeLayout named
 * rlProgressBlocking. Both inflate overloads end in bind. bind looks up all seven children in a
 * fixed order and builds the binding only once every one is found. After that, callers reach the
 * views through the public final fields, with no further lookups.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class LayoutTopbarEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * flContent and frmContent are found under separate IDs, so they are two different FrameLayouts,
   * and writing into one does not touch the other.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout frmContent;

  @NonNull
  public final ProgressBar pbTopbarEffect;

  @NonNull
  public final RelativeLayout rlProgressBlocking;

  @NonNull
  public final Toolbar toolbar;

  private LayoutTopbarEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout flContent, @NonNull FrameLayout frmContent,
      @NonNull ProgressBar pbTopbarEffect, @NonNull RelativeLayout rlProgressBlocking,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flContent = flContent;
    this.frmContent = frmContent;
    this.pbTopbarEffect = pbTopbarEffect;
    this.rlProgressBlocking = rlProgressBlocking;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopbarEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbarEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_topbar_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbarEffectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id left on that view, so
    // only the first missing view is reported. With no appBarLayout and no toolbar, the message
    // names appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below the root rather than only among its direct children, so
      // these views may be nested inside other containers.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.frmContent;
      FrameLayout frmContent = ViewBindings.findChildViewById(rootView, id);
      if (frmContent == null) {
        break missingId;
      }

      id = R.id.pbTopbarEffect;
      ProgressBar pbTopbarEffect = ViewBindings.findChildViewById(rootView, id);
      if (pbTopbarEffect == null) {
        break missingId;
      }

      id = R.id.rlProgressBlocking;
      RelativeLayout rlProgressBlocking = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBlocking == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups, so a root of the wrong type shows up as
      // ClassCastException, not as the missing-view message.
      return new LayoutTopbarEffectBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, flContent, frmContent, pbTopbarEffect, rlProgressBlocking,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
