/*
 * Binds the inactive room row: a square container whose clicks go to the handler, a name text view
 * filled from the room model, and a temperature text view that is held but never written here.
 * Setters mark bits in mDirtyFlags (0x1 room, 0x2 handler) under the lock and request a rebind.
 * executeBindings takes and clears the bits, sets the name when the room changed or on a full pass
 * (0x4), and attaches the click listener only on that full pass.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

/**
 * Implements Listener so the constructor's OnClickListener calls _internalCallbackOnClick.
 */
public class RowRoomInactiveBindingImpl extends RowRoomInactiveBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvTemp is found by its id and put at index 2, while the root and the name view are found
        // by binding tag, which is why only their tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTemp, 2);
    }
    // views
    @NonNull
    private final com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback133;

    public RowRoomInactiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, tvName at 1 and tvTemp at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRoomInactiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 is inside mask 0x5, so the first pass sets both the name and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The numbering differs from the room row: here 0x4 is the full pass, because
                // there are only two variables.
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

    // binding variable ids: 98 roomModel, 47 handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 98 and 47 are accepted; any other id returns false.
        if (98 == variableId) {
            setRoomModel((com.syvolio.android.rointeconnect.domain.model.RoomModel) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomModel(@Nullable com.syvolio.android.rointeconnect.domain.model.RoomModel RoomModel) {
        this.mRoomModel = RoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter Handler) {
        // Bit 0x2 is outside every mask in executeBindings, so a handler change rewrites nothing;
        // the handler is read only on click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set by concurrent setters for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.model.RoomModel roomModel = mRoomModel;
        com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter handler = mHandler;
        java.lang.String roomModelName = null;

        // Mask 0x5 is room or full pass. For example, dirty 0x1 gives 0x1 & 0x5 = 0x1, so the name
        // is read; dirty 0x2 gives 0, so it is not.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null room model leaves the name null, which clears the text.
                if (roomModel != null) {
                    // read roomModel.name
                    roomModelName = roomModel.getName();
                }
        }
        // The listener is attached only on a full pass and reads the fields when fired.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, roomModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time; with no handler the click is ignored, and a null room
        // model is still passed.
        com.syvolio.android.rointeconnect.domain.model.RoomModel roomModel = mRoomModel;
        com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.clickRoomModel(roomModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
