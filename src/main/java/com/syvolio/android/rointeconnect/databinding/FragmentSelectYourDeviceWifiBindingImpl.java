/*
 * Connects the device Wi-Fi selection layout to a handler object. The handler supplies one text
 * and receives two click events. Click listeners are created once in the constructor and attached
 * on the first full pass. At click time they call back into _internalCallbackOnClick with a source
 * id, which then uses whatever handler is current. Changing the handler therefore only needs the
 * text refreshed, and mDirtyFlags tracks just that (0x1) plus the full refresh (0x4).
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the listener interface lets each shared click listener route to this binding along
 * with its numeric source id.
 */
public class FragmentSelectYourDeviceWifiBindingImpl extends FragmentSelectYourDeviceWifiBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, every slot comes from a tagged view in the
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentSelectYourDeviceWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 3, with slot 2 being tvScan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectYourDeviceWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable inputs are registered, so onFieldChange
        // never receives a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once it is located, leaving the tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvScan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Source id 1 is used for tvScan and 2 for the view in slot 3; the switch in
        // _internalCallbackOnClick relies on this pairing.
        mCallback20 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass attaches the click listeners and fills the text.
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
        // 48 matches the id setHandlers passes to notifyPropertyChanged; unknown ids return false.
        if (134 == variableId) {
            setType((com.syvolio.android.rointeconnect.domain.model.TypeModel) variable);
        }
        else if (48 == variableId) {
            setHandlers((com.syvolio.android.rointeconnect.app.ui.wizard.device.stepthree.SelectYourDeviceWifiFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the type model without setting a dirty bit or requesting a rebind.
     */
    public void setType(@Nullable com.syvolio.android.rointeconnect.domain.model.TypeModel Type) {
        this.mType = Type;
    }
    public void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.device.stepthree.SelectYourDeviceWifiFragment.Handler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that handlers changed; requestRebind then schedules the text
        // refresh under bit 0x1.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so a setHandlers call during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlersText = null;
        com.syvolio.android.rointeconnect.app.ui.wizard.device.stepthree.SelectYourDeviceWifiFragment.Handler handlers = mHandlers;

        // Mask 0x5 is a handler change or a full refresh. A null handler leaves the text null, and
        // null is then written to the view.
        if ((dirtyFlags & 0x5L) != 0) {
                if (handlers != null) {
                    // read handlers.getText()
                    handlersText = handlers.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlersText);
        }
        // Listeners are attached only on the full refresh, since they read the current handler on
        // each click and never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback21);
            this.tvScan.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler at click time, so the handler set most recently is used, and clicks
        // made while it is null do nothing.
        com.syvolio.android.rointeconnect.app.ui.wizard.device.stepthree.SelectYourDeviceWifiFragment.Handler handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;

        switch(sourceId) {
            // Source 2 comes from the view in slot 3.
            case 2: {
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.eventNowConnected();
                }
                break;
            }
            // Source 1 comes from tvScan.
            case 1: {
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.eventScanFromSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
