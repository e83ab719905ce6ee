/*
 * Builds the climates list binding. mapBindings collects nine slots, the root at 0 and eight views
 * by id at 1 to 8, and the private constructor hands the slots to the super constructor in its
 * parameter order. The slot numbers follow sViewsWithIds while the parameters are alphabetical.
 * For example, rvAutoActive comes from slot 6 and tvManualHeader from slot 3. With no variables,
 * the pass that invalidateAll schedules only clears mDirtyFlags.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

/**
 * No variables: the root is slot 0 and slots 1 to 8 are looked up by id, so a binding pass only
 * clears the dirty flag.
 */
public class FragmentEnvironmentsBindingImpl extends FragmentEnvironmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot read back in the private constructor; changing a number here means
        // changing the matching bindings[] index.
        sViewsWithIds.put(R.id.pbToolbar, 1);
        sViewsWithIds.put(R.id.tvEmptyClimates, 2);
        sViewsWithIds.put(R.id.tvManualHeader, 3);
        sViewsWithIds.put(R.id.rvClimatesManual, 4);
        sViewsWithIds.put(R.id.tvHeaderAutoActive, 5);
        sViewsWithIds.put(R.id.rvAutoActive, 6);
        sViewsWithIds.put(R.id.tvHeaderAutoInactive, 7);
        sViewsWithIds.put(R.id.rvAutoInactive, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEnvironmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnvironmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, then the views in the parent's alphabetical parameter order, so the
        // indexes jump around: 1, 6, 8, 4, 2, 5, 7, 3.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is stored; every id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
