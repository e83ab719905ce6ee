/*
 * Binds the BLE-device wizard layout to one LiveData<Boolean> so that an image view and the video
 * view are shown or hidden together. The constructor maps the inflated tree into a 5-slot array
 * and passes the frame, video view and toolbar to the superclass. It then clears the views' tags
 * and calls invalidateAll. setShowVideo and any change of the observed LiveData set bit 0x1 and
 * request a rebind, while invalidateAll sets bit 0x2. executeBindings later takes the mask, reads
 * the LiveData value once and applies it to both views through setVisibility.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class ActivityWizardBleDeviceBindingImpl extends ActivityWizardBleDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, and they take slots 3 and 4 after the bound
        // views 0 to 2, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.wizardToolbar, 3);
        sViewsWithIds.put(R.id.frmContent, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityWizardBleDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWizardBleDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 holds the showVideo LiveData
        // registration that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.VideoView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds views by their layout tags, and once a view is held its tag is cleared
        // so it does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x2 alone meets the 0x3 mask in
                // executeBindings, so the next pass reads showVideo even if it was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, so this stays true from construction until
            // the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 111 is accepted, and any other id returns false so the caller knows this layout
        // has no such variable; passing a value that is not a MutableLiveData throws
        // ClassCastException at the cast.
        if (111 == variableId) {
            setShowVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVideo(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowVideo) {
        // Registering slot 0 before the field is stored moves the observer from the old LiveData
        // to the new one, or drops it when given null, so later value changes reach
        // onChangeShowVideo.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) ShowVideo);
        this.mShowVideo = ShowVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other slot reports no change.
                return onChangeShowVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowVideo, int fieldId) {
        // Only fieldId 0 marks the showVideo bit and returns true, which asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means bits set by setters during this pass are
        // kept and start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showVideo = mShowVideo;
        java.lang.Boolean showVideoGetValue = null;

        // Mask 0x3 covers setShowVideo (0x1) and invalidateAll (0x2); after invalidateAll, 0x2 &
        // 0x3 = 2, so the value is read. A null LiveData leaves showVideoGetValue null, and that
        // null is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                if (showVideo != null) {
                    // read showVideo.getValue()
                    showVideoGetValue = showVideo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same Boolean, so they are shown or hidden together.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView1, showVideoGetValue);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.videoView, showVideoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
