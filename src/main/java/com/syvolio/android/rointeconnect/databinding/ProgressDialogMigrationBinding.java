/*
 * Binds progress_dialog_migration, a RelativeLayout root with a ProgressBar named loader and a
 * TextView named loadingMsg. inflate creates the tree detached, attaches it only when asked, and
 * passes it to bind. bind finds loader and then loadingMsg, and it throws NullPointerException
 * naming the first one it cannot find.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvolio.android.rointeconnect.R;

public final class ProgressDialogMigrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after bind, as are loadingMsg and the root. Nothing in this class reassigns them
   * later.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView loadingMsg;

  private ProgressDialogMigrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loader, @NonNull TextView loadingMsg) {
    this.rootView = rootView;
    this.loader = loader;
    this.loadingMsg = loadingMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params at this point. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialog_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogMigrationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If loader is found
    // and loadingMsg is not, the message names loadingMsg.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingMsg;
      TextView loadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (loadingMsg == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; anything else
      // throws ClassCastException here.
      return new ProgressDialogMigrationBinding((RelativeLayout) rootView, loader, loadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
