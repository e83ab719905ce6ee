/*
 * Connects the two buttons of the privacy policy layout to the handler through two fixed click
 * listeners created in the constructor. Bit 0x1 marks a handler change and 0x2 a full
 * invalidation; executeBindings installs the listeners only when 0x2 is set, because they read
 * mHandler at click time instead of capturing it. The mapped array has four slots: the root, the
 * two buttons and the frame.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;
/**
 * Binds the reject (binding_1) and accept (binding_2) buttons to the handler.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding implements com.midatix.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the frame is found by id and takes slot 3; slots 0 to 2 come from the layout's
        // tags.
        sViewsWithIds.put(com.midatix.databinding.R.id.flOnlyFrameContent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Ids 1 and 2 given here select the reject and accept branches in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the handler is a plain object, not observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.midatix.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.midatix.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x2, the bit executeBindings checks before
                // installing listeners.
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
        // Other ids return false; a known id with a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.midatix.databinding.ui.webview.PrivacyPolicyActivity.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.midatix.databinding.ui.webview.PrivacyPolicyActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 & 0x2 is 0, so this bit triggers no view work: setHandler after the first bind
            // leaves the listeners as they are, and the next click reads the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
        com.midatix.databinding.ui.webview.PrivacyPolicyActivity.Handler handler = mHandler;
        // Only the first pass after construction or invalidateAll installs the listeners; they
        // never change afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the handler set at the moment of the click is the one called.
        com.midatix.databinding.ui.webview.PrivacyPolicyActivity.Handler handler = mHandler;
        switch(sourceId) {
            case 1: {
                // With a null handler the click is ignored.
                if (handler != null) {
                    handler.rejectPrivacyPolicy();
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.acceptPrivacyPolicy();
                }
                break;
            }
        }
    }
}
