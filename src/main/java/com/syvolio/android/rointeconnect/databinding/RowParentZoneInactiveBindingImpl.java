/*
 * Binds an inactive parent zone row: it writes the ZoneModel's name to tvName and sends clicks on
 * the root layout to the handler. tvTemp is found only by its id and is exposed to callers, but no
 * binding pass writes it. Setters store a value, set a dirty bit and request a rebind, and
 * executeBindings then applies the marked bits. The single click listener is created in the
 * constructor, attached on the first full pass, and reads the current handler and zone model each
 * time it fires.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class RowParentZoneInactiveBindingImpl extends RowParentZoneInactiveBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTemp has no binding expression, so it is found by its id. The put below places it in array
     * slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTemp, 2);
    }
    // views
    @NonNull
    private final com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public RowParentZoneInactiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array holds the root layout at 0, tvName at 1 and tvTemp at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowParentZoneInactiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means nothing is observed; the row changes only through setter calls.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so after construction the
                // listener is set once.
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
        // Id 47 routes to setHandler and 146 to setZoneModel. Anything else returns false.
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
            // No mask in executeBindings includes 0x1, so a new handler changes no view. It takes
            // effect on the next click instead.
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
        // Always false, because no slot is ever registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps bits set during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter handler = mHandler;
        com.syvolio.android.rointeconnect.domain.model.ZoneModel zoneModel = mZoneModel;
        java.lang.String zoneModelName = null;

        // Example: the first pass has flags 0x4. 0x4 & 0x6 is nonzero, so the name is written and
        // the listener attached. A later setZoneModel (0x2) rewrites only the name.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves zoneModelName null, so the text view gets null.
                if (zoneModel != null) {
                    // read zoneModel.name
                    zoneModelName = zoneModel.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, zoneModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // zoneModel
        com.syvolio.android.rointeconnect.domain.model.ZoneModel zoneModel = mZoneModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter handler = mHandler;



        // A click with no handler does nothing. A null zoneModel is still passed through to the
        // handler.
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
