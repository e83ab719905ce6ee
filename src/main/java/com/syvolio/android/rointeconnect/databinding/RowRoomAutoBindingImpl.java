/*
 * Binds a room row, made of a square container and two text views, to a room model, an
 * installation model and a click handler, and passes clicks on the container to the handler. Each
 * setter stores its value, sets that variable's bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears the bits and rewrites only the views
 * whose inputs changed. The room's name and mode drive the two texts, the room and installation
 * together drive the temperature colour, and bit 0x8 from invalidateAll forces every view to be
 * written.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

/**
 * Implementing Listener lets the one OnClickListener built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class RowRoomAutoBindingImpl extends RowRoomAutoBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public RowRoomAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, with 0 for the root container and 1 and 2 for the
        // two text views; with no id table, every view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRoomAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.syvolio.android.rointeconnect.app.ui.components.SquareRelativeLayout) bindings[0];
        // The tags used to find the views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with bit 0x8 alone. That is enough because 0x8 lies
        // inside both the 0xe and 0xa masks in executeBindings, so the first pass writes the
        // texts, the colour and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are dropped because 0x8 already
                // causes a full rewrite.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setHandler, although
            // executeBindings writes nothing for that bit alone.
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
        // An unknown id returns false so the caller learns that the variable is not part of this
        // layout; a value of the wrong type for a known id fails the cast.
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
        // The field is written outside the lock, which guards only the dirty bits. Bit 0x1
        // requests a rebind, but the handler is read only when the row is clicked.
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
        // Bit 0x4 only affects the colour, because the installation is used in getColorByTemp
        // alone.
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
        // Copying and clearing in one locked step means a setter that runs during this pass marks
        // its bit for the next pass, and the bit is not lost.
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

        // 0xe covers roomModel, installation or a full pass, any of which can change the colour;
        // 0xa narrows this to roomModel or a full pass for the name and mode.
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
                // The 0x20 or 0x10 bit is set only in the local copy and chooses the temperature
                // text below. For example, a room set in MANUAL mode turns 0x2 into 0x22.
                if(manual) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // With a null room model, colorTemp stays 0 and is still applied to tvTemp below.
                if (roomModel != null) {
                    // read roomModel.getColorByTemp(installation)
                    colorTemp = roomModel.getColorByTemp(installation);
                }
        }

        // The formatted temperature is built only for manual mode; a null room model is formatted
        // as 0.0.
        if ((dirtyFlags & 0x20L) != 0) {

                // read RenrarexUtilKt.getSpannableTemp(roomModel.getTemp())
                manualTempTxt = com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt.getSpannableTemp((roomModel != null) ? roomModel.getTemp() : 0.0);
        }

        // Outside manual mode, the automatic string resource is shown in place of a number.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (manual) ? (RenrarexUtilKt.getSpannableTemp(roomModel.getTemp())) : (tvTemp.getResources().getString(R.string.automatic))
                roomTempTxt = (manual) ? (manualTempTxt) : (com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt.getStringAsSpannable(tvTemp.getResources().getString(R.string.automatic)));
        }
        // The listener is attached only on a full pass, since it reads the current fields each
        // time it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
        }
        // An installation change alone leaves both texts as they were.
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
        // The fields are read at click time, so values set after the last bind are already used.
        // With no handler the click is ignored, and a null room model is passed through unchanged.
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
