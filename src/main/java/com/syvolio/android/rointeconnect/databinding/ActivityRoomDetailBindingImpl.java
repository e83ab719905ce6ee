/*
 * Maps the room detail layout's views into fields for a binding that has no variables or
 * expressions. The constructor fills six slots, where the content LinearLayout is the root in slot
 * 0 and five more views are found by id. It then requests one binding pass, and executeBindings
 * only clears the dirty flag because no view properties depend on data.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class ActivityRoomDetailBindingImpl extends ActivityRoomDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Resource ids map to slots 1 to 5; slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frmThermostat, 2);
        sViewsWithIds.put(R.id.lDevices, 3);
        sViewsWithIds.put(R.id.rvDevices, 4);
        sViewsWithIds.put(R.id.flLoadingHorizontal, 5);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order, so llContent receives
        // bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the first
                // executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on data, so the pass just resets the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
