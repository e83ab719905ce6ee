/*
 * Binds the first BLE pairing step by finding its three views by binding tags and holding one
 * click listener. A dirty-flag long, guarded by synchronizing on this, drives executeBindings: 0x1
 * marks a new click handler and 0x2 marks a full invalidation. A full pass attaches mCallback1 to
 * tvContinue. Either bit refreshes tvText from the handler's getText(). Clicks come back through
 * _internalCallbackOnClick, which reads mClickHandler at that moment.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 1 (tvText, tag binding_1) shows clickHandler.text and slot 2 (tvContinue, tag binding_2)
 * calls clickHandler.onContinue().
 */
public class FragmentWizardBleDeviceStep0BindingImpl extends FragmentWizardBleDeviceStep0Binding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: no view is found by id, so the lookup relies on binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 clickHandler, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWizardBleDeviceStep0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBleDeviceStep0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes tvContinue before tvText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinue.setTag(null);
        // The tags are cleared once the views are resolved, so they no longer hold layout tag
        // strings.
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first full pass attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass both attach the listener and set the text.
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
        // 26 is the id setClickHandler reports to notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (26 == variableId) {
            setClickHandler((com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0.WizardBleDeviceStep0Fragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0.WizardBleDeviceStep0Fragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Only 0x1, so the next pass refreshes the text but does not reattach the listener.
            // The listener needs no reattaching because it reads mClickHandler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Flags are copied and cleared together under the lock, so a setter running during
            // this pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses the same handler even if it is replaced
        // meanwhile.
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0.WizardBleDeviceStep0Fragment.ClickHandler clickHandler = mClickHandler;
        java.lang.String clickHandlerText = null;

        // 0x3 matches a new handler (0x1) or a full pass (0x2). For example, flags 0x1 pass this
        // test but not the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no handler the text stays null, and tvText is given null text.
                if (clickHandler != null) {
                    // read clickHandler.text
                    clickHandlerText = clickHandler.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on a full pass: the initial one or any invalidateAll.
            this.tvContinue.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText is used rather than TextView.setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, clickHandlerText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0.WizardBleDeviceStep0Fragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // sourceId is not checked. mCallback1, with id 1, is the only listener this binding
        // creates.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            // With no handler set at click time, the click does nothing.
            clickHandler.onContinue();
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
