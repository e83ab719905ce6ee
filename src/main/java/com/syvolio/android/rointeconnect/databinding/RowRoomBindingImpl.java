/*
 * Binds the room row, which is a square container with name and temperature text views, to a room
 * model, an installation and a click handler, and forwards container clicks to the handler.
 * Setters store the value, set a dirty bit under the lock (0x1 handler, 0x2 room, 0x4
 * installation) and request a rebind. executeBindings takes and clears the bits, then rewrites the
 * name and temperature text when the room changed, the colour when the room or installation
 * changed, and everything on a full pass (0x8). Its logic matches RowRoomAutoBindingImpl line for
 * line.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

/**
 * The Listener interface is how the constructor's OnClickListener reaches
 * _internalCallbackOnClick.
 */
public class RowRoomBindingImpl extends RowRoomBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback132;

    public RowRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by binding tag: the root at index 0, tvName at 1 and tvTemp at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout) bindings[0];
        // The binding tags are cleared after mapping, once the views are stored in fields.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, which falls inside the 0xe and 0xa masks, so the first
        // executeBindings writes every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of OR-ing, because bit 0x8 alone already rewrites
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone handler bit 0x1 also reports pending work, though executeBindings does
            // nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binding variable ids: 47 handler, 98 roomModel, 63 installation
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a mistyped value for a known id
        // throws on the cast.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter) variable);
        }
        else if (98 == variableId) {
            setRoomModel((com.syvolio.android.rointeconnect.domain.model.RoomModel) variable);
        }
        else if (63 == variableId) {
            setInstallation((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter Handler) {
        // Only the dirty bits are locked, not the field. The handler is not used when binding,
        // only when the row is clicked.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setRoomModel(@Nullable com.syvolio.android.rointeconnect.domain.model.RoomModel RoomModel) {
        this.mRoomModel = RoomModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation) {
        // The installation feeds only getColorByTemp, so bit 0x4 alone changes just the colour.
        this.mInstallation = Installation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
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
        // Taking and zeroing the bits together lets a concurrent setter mark work for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter handler = mHandler;
        com.syvolio.android.rointeconnect.domain.model.RoomModel roomModel = mRoomModel;
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        int colorTemp = 0;
        android.text.Spannable manualTempTxt = null;
        android.text.Spannable roomTempTxt = null;
        boolean manual = false;
        java.lang.String roomName = null;

        // Mask 0xe is room, installation or full pass and triggers the colour; mask 0xa is room or
        // full pass and triggers the name and mode.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                com.syvolio.android.rointeconnect.domain.model.ModeModel roomModelGetMode = null;
                if (roomModel != null) {
                    // read roomModel.name
                    roomName = roomModel.getName();
                    // read roomModel.getMode()
                    roomModelGetMode = roomModel.getMode();
                }

                // read (roomModel.getMode()) == (ModeModel.MANUAL)
                manual = (roomModelGetMode) == (com.syvolio.android.rointeconnect.domain.model.ModeModel.MANUAL);
                // The extra bit lives only in the local copy and selects the temperature text. For
                // example, a room that changed and is not manual gives 0x2 | 0x10 = 0x12, so the
                // automatic text is used.
                if(manual) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // If the room model is null, colour 0 is applied.
                if (roomModel != null) {
                    // read roomModel.getColorByTemp(installation)
                    colorTemp = roomModel.getColorByTemp(installation);
                }
        }

        // Only a manual room gets a formatted temperature, with 0.0 used when the model is null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read RenrarexUtilKt.getSpannableTemp(roomModel.getTemp())
                manualTempTxt = com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt.getSpannableTemp((roomModel != null) ? roomModel.getTemp() : 0.0);
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // read (manual) ? (RenrarexUtilKt.getSpannableTemp(roomModel.getTemp())) : (tvTemp.getResources().getString(R.string.automatic))
                roomTempTxt = (manual) ? (manualTempTxt) : (com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt.getStringAsSpannable(tvTemp.getResources().getString(R.string.automatic)));
        }
        // The listener is set once per full pass; it reads the fields when clicked, so later
        // setter calls need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback132);
        }
        // The texts stay untouched when only the installation changed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, roomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, roomTempTxt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setTextColor(this.tvTemp, colorTemp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The current fields are read on each click. If no handler is set nothing happens; the
        // room model is passed even when null.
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
        flag 0 (0x1L): handler
        flag 1 (0x2L): roomModel
        flag 2 (0x4L): installation
        flag 3 (0x8L): null
        flag 4 (0x10L): manual == false
        flag 5 (0x20L): manual == true
    flag mapping end*/
}
