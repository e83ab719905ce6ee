/*
 * Holds direct references to the rate screen's header views, found by id under a RelativeLayout
 * root. The inflate methods create the view tree from the activity_rate layout and pass its root
 * to bind. bind looks up four required children in a fixed order and throws as soon as one is
 * missing. No state is kept beyond the final view references, which never change after
 * construction.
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

public final class ActivityRateBinding implements ViewBinding {

    private final RelativeLayout rootView;
    
    // views
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final android.widget.LinearLayout llMainTitle;
    @NonNull
    public final android.widget.FrameLayout mFlTitle;
    @NonNull
    public final android.widget.TextView tvTextHeader;
    

    /**
     * Private, so instances come only from bind, which guarantees that every view argument was
     * found.
     */
    private ActivityRateBinding(RelativeLayout rootView
        , ImageView _ivHeader, android.widget.LinearLayout _llMainTitle, android.widget.FrameLayout _mFlTitle, android.widget.TextView _tvTextHeader) {
        this.rootView = rootView;
        this.ivHeader = _ivHeader;
        this.llMainTitle = _llMainTitle;
        this.mFlTitle = _mFlTitle;
        this.tvTextHeader = _tvTextHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
       return rootView;
    }

    @NonNull
    public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's own root.
        // Attaching, when requested, is done by addView, which throws a NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.activity_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRateBinding bind(@NonNull View rootView) {
        
        int id;
        // The labeled block gives one exit for every missing view: each failed lookup breaks out
        // with id still holding the id just searched, e.g. a missing tvTextHeader leaves id equal
        // to R.id.tvTextHeader.
        missingId: {
            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }
            id = R.id.llMainTitle;
            android.widget.LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (llMainTitle == null) {
                break missingId;
            }
            id = R.id.mFlTitle;
            android.widget.FrameLayout mFlTitle = ViewBindings.findChildViewById(rootView, id);
            if (mFlTitle == null) {
                break missingId;
            }
            id = R.id.tvTextHeader;
            android.widget.TextView tvTextHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvTextHeader == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
            return new ActivityRateBinding((RelativeLayout) rootView
                , ivHeader
                , llMainTitle
                , mFlTitle
                , tvTextHeader
            );
        }
        // Converts the failing id to its resource name so the exception names the missing view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
