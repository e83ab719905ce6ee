/*
 * Binds the manual step-two layout to a ClickHandler. It fills the description text from the
 * handler and sends clicks on two text views back to it. Setting the handler or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and applies only the updates they select. Clicks pass through
 * two OnClickListener objects that call _internalCallbackOnClick with id 1 or 2. That method reads
 * mHandler when the click happens, so a handler set after the listeners are attached is still
 * used.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWizardBleDeviceStep2ManualBindingImpl extends FragmentWizardBleDeviceStep2ManualBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback134;

    /**
     * The 4 is the number of views mapBindings collects from root: index 0 is the scroll view and
     * 1 to 3 are the three text views given to the superclass.
     */
    public FragmentWizardBleDeviceStep2ManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBleDeviceStep2ManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. bindings[1] becomes tvDescription, [3] tvReady and [2]
        // tvSettings, in parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each mapped view has its tag cleared, and setRootTag then attaches the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvReady.setTag(null);
        this.tvSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback134 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting flags with 0x2, so the first executeBindings both
        // reads the text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 is enough for a full refresh, because the text check masks
                // with 0x3 and the listener check masks with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means updates are still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setHandler passes to notifyPropertyChanged. Any other id is left
        // unhandled and returns false.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2ManualFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2ManualFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 refreshes only the description text. Listeners are not attached again, since
            // they look up mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together, so a setHandler call during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2ManualFragment.ClickHandler handler = mHandler;
        java.lang.String handlerText = null;

        // Example: after only setHandler, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the text is
        // refreshed; 0x1 & 0x2 is zero, so the listeners are skipped. With a null handler the text
        // is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler.text
                    handlerText = handler.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, handlerText);
        }
        // Listeners are attached only when bit 0x2 is set, which the constructor does once through
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvReady.setOnClickListener(mCallback135);
            this.tvSettings.setOnClickListener(mCallback134);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When mHandler is null, either click does nothing.
        switch(sourceId) {
            case 2: {
                com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2ManualFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReady();
                }
            break;
            }
            case 1: {
                com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2ManualFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSettings();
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
