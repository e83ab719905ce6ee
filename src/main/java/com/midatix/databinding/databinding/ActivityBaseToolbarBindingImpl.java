/*
 * Maps the toolbar layout's views into a four-slot array, hands the toolbar, container and spinner
 * to the superclass, and stores itself on the root. With nothing bound, a single dirty bit is the
 * only state: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;
/**
 * Maps activity_base_toolbar; it has no variables.
 */
public class ActivityBaseToolbarBindingImpl extends ActivityBaseToolbarBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is slot 0; toolbar, container and spinner take 1 to 3, the indices the
        // constructor reads, so changing one side alone would cast the wrong view.
        sViewsWithIds.put(com.midatix.databinding.R.id.toolbar, 1);
        sViewsWithIds.put(com.midatix.databinding.R.id.flContainerBaseToolbar, 2);
        sViewsWithIds.put(com.midatix.databinding.R.id.progressbarToolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBaseToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields to observe.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings found the root by, before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1, which the constructor's call
                // makes the first pending state.
                mDirtyFlags = 0x1L;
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
            // True for every id; the value is not stored.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock makes hasPendingBindings return false once this pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout has no bound expressions; only the dirty state is cleared
    }
}
