/*
 * Binds a LinearLayout holding two TextViews to a Handlers object. The first TextView shows the
 * handlers' text, and taps on tvContinue are passed to the handlers. Setters mark changed inputs
 * as bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * and pushes only the affected values into the views.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCheckConfigurationDeviceBindingImpl extends FragmentCheckConfigurationDeviceBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all three views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public FragmentCheckConfigurationDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, one per tagged view: slot 0 is the root layout, slot 1
        // the text view and slot 2 tvContinue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCheckConfigurationDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass runs both
        // the text branch and the listener branch.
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
        if (48 == variableId) {
            setHandlers((com.syvolio.android.rointeconnect.app.ui.wizard.device.stepfour.CheckConfigurationDeviceFragment.Handlers) variable);
        }
        else if (134 == variableId) {
            setType((com.syvolio.android.rointeconnect.domain.model.TypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.device.stepfour.CheckConfigurationDeviceFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 means handlers changed; it is set under the lock because executeBindings
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.syvolio.android.rointeconnect.domain.model.TypeModel Type) {
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setter running during this pass sets its bit
        // on the fresh value and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlersText = null;
        com.syvolio.android.rointeconnect.app.ui.wizard.device.stepfour.CheckConfigurationDeviceFragment.Handlers handlers = mHandlers;

        // 0x5 is 0x1 | 0x4, so the text refreshes on a handlers change or a full refresh; with
        // null handlers the TextView gets null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (handlers != null) {
                    // read handlers.text
                    handlersText = handlers.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlersText);
        }
        // Only a full refresh (0x4) attaches the listener, because the listener reads mHandlers at
        // tap time and needs no reattaching when the handlers change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvContinue.setOnClickListener(mCallback118);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.syvolio.android.rointeconnect.app.ui.wizard.device.stepfour.CheckConfigurationDeviceFragment.Handlers handlers = mHandlers;

        // mHandlers is read once into a local so the check and the call see the same object; taps
        // while no handlers are set do nothing, and sourceId is ignored since 1 is the only id.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            handlers.eventCheckConfiguration();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
