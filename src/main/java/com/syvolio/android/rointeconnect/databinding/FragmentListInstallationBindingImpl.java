/*
 * Binds the installation list layout. The constructor maps the inflated views into a six-slot
 * array, passes them to the base fields and marks everything dirty. setInstallation records its
 * change in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags
 * and, when the installation changed or a full invalidation is pending, reloads the background
 * image from the installation's image path together with the img_bkg_home drawable. Changes inside
 * an InstallationModel reach the view only when setInstallation is called again.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class FragmentListInstallationBindingImpl extends FragmentListInstallationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids land at these fixed slots in the bindings array; slots 0 and 1, the root
        // and the background image, are filled from the layout's binding tags instead.
        sViewsWithIds.put(R.id.viewNoInternetConnection, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvInstallations, 4);
        sViewsWithIds.put(R.id.pbListInstallations, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentListInstallationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListInstallationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included no-connection layout gets its own binding only when bindings[2] holds a
        // view; otherwise that field is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (bindings[2] != null) ? com.syvolio.android.rointeconnect.databinding.ViewNotInternetConnectionBinding.bind((android.view.View) bindings[2]) : null
            );
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first binding pass loads the background even if
        // setInstallation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x2 alone stands for a full rebind and already
                // passes the 0x3 mask, so a pending 0x1 is not lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (63 == variableId) {
            setInstallation((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation) {
        this.mInstallation = Installation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        java.lang.String ivBackgroundInstallationImagePathInstallation = null;
        int ivBackgroundInstallationImageDrawableIdInstallationInt = 0;

        // Mask 0x3 covers 0x1 (installation set) and 0x2 (full invalidation); after invalidateAll
        // the flags are 0x2, 0x2 & 0x3 is nonzero, so the image loads.
        if ((dirtyFlags & 0x3L) != 0) {
                ivBackgroundInstallationImageDrawableIdInstallationInt = R.drawable.img_bkg_home;

                // read FirebaseStorageUtilKt.getImagePathFromInstallation(installation)
                ivBackgroundInstallationImagePathInstallation = com.syvolio.android.rointeconnect.app.util.FirebaseStorageUtilKt.getImagePathFromInstallation(installation);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.syvolio.android.rointeconnect.app.util.ViewUtilsKt.loadUrlImage(this.ivBackground, ivBackgroundInstallationImagePathInstallation, ivBackgroundInstallationImageDrawableIdInstallationInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): installation
        flag 1 (0x2L): null
    flag mapping end*/
}
