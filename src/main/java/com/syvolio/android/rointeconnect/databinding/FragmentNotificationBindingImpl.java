/*
 * Fills in the notification binding: it maps the fragment_notification view tree into six slots
 * and keeps one bindable, the InstallationModel. Setting the installation or invalidating marks a
 * dirty bit and requests a rebind. executeBindings then derives an image path from the
 * installation and loads it into ivBackground, with img_bkg_home as the fallback drawable. No
 * observable fields are registered, so only those two calls trigger work.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvolio.android.rointeconnect.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 5 are the toolbar, notification list, progress bar and empty text. Slot 0 is the
     * root RelativeLayout and slot 1 the background image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.toolbar, 2);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.rvNotifications, 3);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.pbToolbar, 4);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvEmptyNotifications, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a six-slot array, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings (0x2 & 0x3 = 0x2), so a
                // full invalidation reloads the image.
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
        // Only variable id 63, the installation, is accepted; other ids return false.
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
            // Bit 0x1 also passes the 0x3 mask, so each call reloads the background, even when the
            // same installation or null is passed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change made during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        java.lang.String ivBackgroundInstallationImagePathFromInstallationInstallation = null;
        int ivBackgroundInstallationImageErrorDrawableIdImgBkgHome = 0;

        // installation may be null here and is passed as is to getImagePathFromInstallation.
        if ((dirtyFlags & 0x3L) != 0) {


                    // read com.syvolio.android.rointeconnect.app.util.FirebaseStorageUtilKt.getImagePathFromInstallation(installation)
                    ivBackgroundInstallationImagePathFromInstallationInstallation = com.syvolio.android.rointeconnect.app.util.FirebaseStorageUtilKt.getImagePathFromInstallation(installation);

                    // fallback drawable for the background image
                    ivBackgroundInstallationImageErrorDrawableIdImgBkgHome = R.drawable.img_bkg_home;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the derived path into ivBackground, with img_bkg_home given as the drawable to
            // use on error.
            com.syvolio.android.rointeconnect.app.util.ViewUtilsKt.loadUrlImage(this.ivBackground, ivBackgroundInstallationImagePathFromInstallationInstallation, ivBackgroundInstallationImageErrorDrawableIdImgBkgHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): installation
        flag 1 (0x2L): null
    flag mapping end*/
}
