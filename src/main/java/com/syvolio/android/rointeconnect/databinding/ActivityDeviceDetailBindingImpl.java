/*
 * Binds the device detail layout to a ClickHandler. mapBindings gathers five views into slots, the
 * super constructor keeps them as fields, and the constructor ends with invalidateAll so a first
 * binding pass runs. That pass attaches one shared click listener to the programming row. A click
 * comes back through _internalCallbackOnClick, which uses whatever handler is set at that moment.
 * setHandler and setVariable only store the handler and mark it dirty, and executeBindings takes
 * and clears the dirty bits under the object lock.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

/**
 * Slot 0 is the root (llContent), slot 1 the programming row (tag binding_1), whose click calls
 * handler.onProgrammingClicked(); slots 2 to 4 are looked up by id.
 */
public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes for mapBindings; views without a binding tag get their
        // slot from here, so each number must match the bindings[] index read in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.frmThermostat, 3);
        sViewsWithIds.put(R.id.flProgramming, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 handler, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the tagged row and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The tags on the root and the row were only needed to place them in slots, so they are
        // cleared once the views are held.
        this.llContent.setTag(null);
        this.rlProgramming.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 is the bit that executeBindings tests, so a
                // full rebind re-attaches the listener.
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
        // Id 47 is the handler; any other id returns false and nothing is stored, and a value of
        // the wrong type fails at the cast.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceActivity.ClickHandler Handler) {
        // Clicks read mHandler when they happen, so no view needs a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so it only keeps hasPendingBindings
            // true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Copying and zeroing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets 0x2; after setHandler alone (0x1) this pass changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlProgramming.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceActivity.ClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A null handler makes the click do nothing; copying mHandler into a local first means one
        // value is checked and used even if setHandler runs meanwhile.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onProgrammingClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
