/*
 * Binds the manual step-three layout to a ClickHandler. The handler's text goes into
 * tvDescription, and clicks on tvConnect and tvReady call back into the handler. Changes set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the views the bits select. The two click listeners carry ids 1 and 2, which
 * _internalCallbackOnClick maps to onConnect and onReady. The handler is read at click time, not
 * when the listener is attached.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWizardBleDeviceStep3ManualBindingImpl extends FragmentWizardBleDeviceStep3ManualBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback130;

    public FragmentWizardBleDeviceStep3ManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the scroll view root at index 0 and three text views at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBleDeviceStep3ManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout orders its views differently from step two: bindings[2] is tvConnect, [1]
        // tvDescription and [3] tvReady.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags of the mapped views are cleared, and setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        this.tvConnect.setTag(null);
        this.tvDescription.setTag(null);
        this.tvReady.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass sets the description and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers both updates in executeBindings: the text test masks with 0x3 and
                // the listener test masks with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted, the same id setHandler announces. Any other id returns false and
        // changes nothing.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step3.WizardBleDeviceStep3ManualFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step3.WizardBleDeviceStep3ManualFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: after setHandler alone the flags are 0x1, so the next pass refreshes the
            // text (0x1 & 0x3 nonzero) and skips the listeners (0x1 & 0x2 is zero).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means bits set during this pass are kept for
        // the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step3.WizardBleDeviceStep3ManualFragment.ClickHandler handler = mHandler;
        java.lang.String handlerText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves handlerText null, so tvDescription is set to null.
                if (handler != null) {
                    // read handler.text
                    handlerText = handler.getText();
                }
        }
        // Runs only on full invalidation, so the listeners are attached once and not on each
        // handler change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvConnect.setOnClickListener(mCallback130);
            this.tvReady.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, handlerText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do nothing while mHandler is null.
        switch(sourceId) {
            case 2: {
                com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step3.WizardBleDeviceStep3ManualFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReady();
                }
            break;
            }
            case 1: {
                com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step3.WizardBleDeviceStep3ManualFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onConnect();
                }
            break;
            }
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
