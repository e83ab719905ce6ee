/*
 * Binds the add-device row, whose one task is to route a click on rlDevice to the handler's
 * eventAdd. The handler setter records a dirty bit and requests a rebind. executeBindings,
 * however, changes a view only on full invalidation (bit 0x4), when it attaches the single click
 * listener, and the handler itself is looked up at click time. The changeColor variable is stored
 * and returned by the getter without touching any view.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class RowDeviceAddBindingImpl extends RowDeviceAddBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // civDevice carries no binding tag, so it is located by its id and put in slot 2 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civDevice, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;

    public RowDeviceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is rlDevice (found by tag) and 2 is civDevice
        // (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; civDevice, found by id, keeps its own
        // tag.
        this.rlDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id not handled here returns false; a matching id casts the value to the setter's
        // type.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter.HandleDeviceAdapter) variable);
        }
        else if (22 == variableId) {
            setChangeColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter.HandleDeviceAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setChangeColor(@Nullable java.lang.Integer ChangeColor) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mChangeColor = ChangeColor;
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
            // Reading and clearing the flags together keeps any bits a concurrent setter sets for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter.HandleDeviceAdapter handler = mHandler;
        // Only invalidate-all (0x4) reaches this. The handler bit 0x1 is not tested, because the
        // click callback reads mHandler itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlDevice.setOnClickListener(mCallback148);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.app.ui.zones.detail.DeviceAdapter.HandleDeviceAdapter handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click that arrives before any handler is set is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.eventAdd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): changeColor
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
