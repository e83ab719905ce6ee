/*
 * Wires the two choice buttons of the room-or-zone layout to one caller-supplied click listener.
 * Both buttons get fixed callback wrappers on the first binding pass, and each click goes through
 * _internalCallbackOnClick, which reads mClickListener at that moment. Replacing the listener
 * therefore only updates the field, and the view listeners are never reattached.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWizardInstallationCreateRoomOrZoneBindingImpl extends FragmentWizardInstallationCreateRoomOrZoneBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds all three views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flags: 0x1 clickListener, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Three slots: index 0 is the root LinearLayout, 1 and 2 are tvCreateRoom and tvCreateZone.
     */
    public FragmentWizardInstallationCreateRoomOrZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWizardInstallationCreateRoomOrZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing observable is bound here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateRoom.setTag(null);
        this.tvCreateZone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2 so the first executeBindings attaches both click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2; the new listener
     * takes effect because clicks read mClickListener directly.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Only full invalidation (0x2) attaches the wrappers; a pass caused by setClickListener
        // alone (0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCreateRoom.setOnClickListener(mCallback10);
            this.tvCreateZone.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Both source ids pass the clicked view to the same listener, so the listener has to tell
        // the two buttons apart by that view; a null listener ignores the click.
        if (clickListenerJavaLangObjectNull && (sourceId == 1 || sourceId == 2)) {
            clickListener.onClick(callbackArg_0);
        }
    }
}
