/*
 * Binds a parent zone row: it shows the ZoneModel's name in tvName and sends clicks on the root
 * layout to the handler. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings applies only what the bits mark. The click listener is created once in the
 * constructor and attached on the first full pass. When a click arrives it reads mHandler and
 * mZoneModel at that moment, so later setter calls change what a click passes without attaching
 * the listener again.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowParentZoneBindingImpl extends RowParentZoneBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public RowParentZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root layout at 0 and tvName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowParentZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no local fields, neither variable is observed. Changes inside a ZoneModel refresh
        // the row only when setZoneModel is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the only bit that re-attaches the click listener, and it also
                // refreshes the name.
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
        // Id 47 selects the handler and 146 the zone model. Any other id returns false.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter) variable);
        }
        else if (146 == variableId) {
            setZoneModel((com.syvolio.android.rointeconnect.domain.model.ZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so the pass this triggers changes
            // no view. The new handler is used on the next click, because the click method reads
            // mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setZoneModel(@Nullable com.syvolio.android.rointeconnect.domain.model.ZoneModel ZoneModel) {
        this.mZoneModel = ZoneModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps bits set by concurrent setters
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter handler = mHandler;
        com.syvolio.android.rointeconnect.domain.model.ZoneModel zoneModel = mZoneModel;
        java.lang.String zoneModelName = null;

        // Example: setZoneModel sets 0x2. 0x2 & 0x6 is nonzero, so the name is read and written,
        // while 0x2 & 0x4 is zero, so the listener is left as it is. A null zoneModel writes null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (zoneModel != null) {
                    // read zoneModel.name
                    zoneModelName = zoneModel.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full invalidation, which the constructor guarantees at
            // least once.
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, zoneModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter handler = mHandler;
        // zoneModel
        com.syvolio.android.rointeconnect.domain.model.ZoneModel zoneModel = mZoneModel;



        // A null handler makes the click do nothing. zoneModel is passed even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.clickParentZoneModel(zoneModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): zoneModel
        flag 2 (0x4L): null
    flag mapping end*/
}
