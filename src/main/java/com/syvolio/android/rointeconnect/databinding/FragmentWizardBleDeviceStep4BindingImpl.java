/*
 * Binds the step-four layout to a ClickHandler. The handler's text goes into tvDescription, and a
 * click on tvCheckConfiguration calls the handler. setHandler and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and applies the
 * text and listener updates they select. The single listener reads mHandler at click time, so
 * changing the handler needs no new listener.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWizardBleDeviceStep4BindingImpl extends FragmentWizardBleDeviceStep4Binding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;

    public FragmentWizardBleDeviceStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the scroll view at index 0 and two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBleDeviceStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is tvCheckConfiguration and bindings[1] is tvDescription.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Mapped views have their tags cleared, and setRootTag then links root to this binding.
        this.tvCheckConfiguration.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 makes the next pass set the text (mask 0x3) and attach the
                // listener (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 matches what setHandler announces. Other ids return false and leave the binding
        // unchanged.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step4.WizardbleDeviceStep4Fragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step4.WizardbleDeviceStep4Fragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 only refreshes the text. For example, flags 0x1 pass the 0x3 test but fail
            // the 0x2 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps bits set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step4.WizardbleDeviceStep4Fragment.ClickHandler handler = mHandler;
        java.lang.String handlerText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no handler, handlerText stays null and tvDescription is set to null.
                if (handler != null) {
                    // read handler.text
                    handlerText = handler.getText();
                }
        }
        // Runs only after invalidateAll, so the listener is attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCheckConfiguration.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, handlerText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id leads here. A null mHandler makes the click do nothing.
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step4.WizardbleDeviceStep4Fragment.ClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onCheckConfiguration();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
        flag 2 (0x3L): handler.text
    flag mapping end*/
}
