/*
 * Connects the two clickable views of dialog_view_photo_buttons to the camera and gallery
 * handlers. The constructor maps three views, creates one OnClickListener for each clickable view
 * with source ids 1 and 2, and sets the full-pass flag. The listeners are attached on that full
 * pass and send every click to _internalCallbackOnClick. That method reads the current handler
 * field at click time, so setting a handler later needs no change to the views. Dirty bits are 0x1
 * camera, 0x2 gallery and 0x4 full pass, and the setters and executeBindings share them under the
 * object lock.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;
/**
 * Binds the camera (binding_1) and gallery (binding_2) views to their click handlers.
 */
public class DialogViewPhotoButtonsBindingImpl extends DialogViewPhotoButtonsBinding implements com.midatix.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all three views through their binding tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogViewPhotoButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the camera view at 1 and the gallery view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogViewPhotoButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means neither handler is observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.midatix.databinding.generated.callback.OnClickListener(this, 1);
        // Source id 2 selects the gallery branch in _internalCallbackOnClick, and id 1 selects the
        // camera branch.
        mCallback2 = new com.midatix.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x4 is enough, because that is the one bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.clickCamera == variableId) {
            setClickCamera((com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit>) variable);
        }
        else if (BR.clickGallery == variableId) {
            setClickGallery((com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCamera(@Nullable com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> ClickCamera) {
        this.mClickCamera = ClickCamera;
        synchronized(this) {
            // executeBindings never tests 0x1. The bit only keeps hasPendingBindings true until
            // the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickCamera);
        super.requestRebind();
    }
    @Override
    public void setClickGallery(@Nullable com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> ClickGallery) {
        this.mClickGallery = ClickGallery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickGallery);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> clickCamera = mClickCamera;
        com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> clickGallery = mClickGallery;
        // Example: after setClickCamera the flags are 0x1, and 0x1 & 0x4 is 0, so the listeners
        // are not attached again. The new handler is still used, because the click reads the
        // field.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, and a null handler makes that click do nothing.
        com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> clickCamera = mClickCamera;
        com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> clickGallery = mClickGallery;
        switch(sourceId) {
            case 1: {
                if (clickCamera != null) {
                    // Unit.INSTANCE is the payload, because the click carries no data beyond which
                    // view was pressed.
                    clickCamera.onItemClick(kotlin.Unit.INSTANCE);
                }
                break;
            }
            case 2: {
                if (clickGallery != null) {
                    clickGallery.onItemClick(kotlin.Unit.INSTANCE);
                }
                break;
            }
        }
    }
}
