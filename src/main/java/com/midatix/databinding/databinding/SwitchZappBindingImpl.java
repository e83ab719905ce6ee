/*
 * Concrete binding for switch_zapp, a layout with no variables or expressions, whose hierarchy is
 * handled as an array of root views rather than a single root. mapBindings walks all the roots and
 * fills a one-slot array whose entry is the image view. The first root becomes the binding's root,
 * and all roots are tagged with this binding. Only a dirty flag is tracked: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.midatix.databinding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchZappBindingImpl extends SwitchZappBinding  {

    /**
     * Both null, since there are no included layouts and no additional views with ids to map.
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
     * -1 marks all bits dirty until invalidateAll sets the single real bit; guarded by the
     * instance lock.
     */
    private long mDirtyFlags = -1L;

    public SwitchZappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 1 sizes the bindings array for the one view that is mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private SwitchZappBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is handed to the base as the root; the image view taken from bindings[0]
        // becomes the public field.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            );
        this.zappswitchimageBolita.setTag(null);
        // Tags every root with this binding, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Requesting a rebind after the lock is released schedules executeBindings, which
                // clears this bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still owed, from construction or from the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable id as set although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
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
