/*
 * Concrete header binding that stores a climate and a callback but writes nothing to the views.
 * Its setters only assign fields, and executeBindings only clears the dirty flags. tvHeader is
 * found by its view id rather than a binding tag, and this binding never sets its text.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class RowGeofencingHeaderBindingImpl extends RowGeofencingHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers tvHeader by id under slot 1, so mapBindings places it at bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowGeofencingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is tvHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowGeofencingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear, because tvHeader was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves hasPendingBindings true until the first executeBindings clears the flags.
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
        if (28 == variableId) {
            setClimate((com.syvolio.android.rointeconnect.domain.model.ClimateModel) variable);
        }
        else if (20 == variableId) {
            setCallback((com.syvolio.android.rointeconnect.app.ui.climates.GeofencingListAdapter.GeofencingListAdapterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClimate(@Nullable com.syvolio.android.rointeconnect.domain.model.ClimateModel Climate) {
        // Sets no dirty bit and requests no rebind, so changing the climate leaves the header on
        // screen unchanged.
        this.mClimate = Climate;
    }
    @Override
    public void setCallback(@Nullable com.syvolio.android.rointeconnect.app.ui.climates.GeofencingListAdapter.GeofencingListAdapterCallback Callback) {
        // Only stored here; nothing in this binding reads it for a click.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clears whatever bit was set. No view is touched, so the pass only resets the
                // pending state.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
