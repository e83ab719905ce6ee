/*
 * Concrete binding for the progress-bar layout, which declares no variables and no bound
 * expressions, so its only state is a dirty flag. The public constructor lets mapBindings gather
 * the hierarchy's views into an array. The private constructor takes the progress bar from slot 0,
 * tags the root and marks everything dirty so a first rebind is scheduled. After executeBindings
 * clears the flag, hasPendingBindings reports false until the next invalidateAll.
 */
package com.midatix.databinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressbarToolbarBindingImpl extends ProgressbarToolbarBinding  {

    /**
     * Both tables stay null: there are no included layouts and no extra id-bearing views, so the
     * one-slot array from mapBindings holds only the root, which is the progress bar itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so every bit reads as dirty before invalidateAll runs; every read and write
     * happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ProgressbarToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProgressbarToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[0]
            );
        // Clears the plain tag left on the progress bar by inflation, then setRootTag records this
        // binding on the root view.
        this.progressbarToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single thing to rebind; requestRebind runs
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted, although the layout declares none and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
