/*
 * Binds the Wi-Fi selection layout to a SelectYourWifiFragment.Handler. One text view shows the
 * handler's text, and two views pass clicks to the handler. The constructor maps four views,
 * creates two click callbacks with source ids 1 and 2, then forces a full refresh. setHandlers
 * marks bit 0x1 and asks for a rebind; executeBindings later takes the dirty bits under the lock
 * and refreshes the text when 0x1 or 0x2 is set, but attaches listeners only on the full-refresh
 * bit 0x2. Clicks come back through _internalCallbackOnClick, which reads mHandlers when the click
 * happens, so a handler set after binding still gets events.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectYourWifiBindingImpl extends FragmentSelectYourWifiBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSelectYourWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bound-view array: slot 2 goes to tvScan in the superclass, and
        // slots 0, 1 and 3 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectYourWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvScan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2, which
                // executeBindings treats as "refresh text and attach both listeners".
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
        // 48 is the same id passed to notifyPropertyChanged in setHandlers. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (48 == variableId) {
            setHandlers((com.syvolio.android.rointeconnect.app.ui.wizard.device.stepone.SelectYourWifiFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.device.stepone.SelectYourWifiFragment.Handler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Only the text depends on this bit. The listeners need no reattaching because they
            // look up mHandlers at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlersText = null;
        com.syvolio.android.rointeconnect.app.ui.wizard.device.stepone.SelectYourWifiFragment.Handler handlers = mHandlers;

        // The mask 0x3 covers a handler change (0x1) or a full refresh (0x2). With a null handler
        // the text stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handlers != null) {
                    // read handlers.text
                    handlersText = handlers.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlersText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback147);
            this.tvScan.setOnClickListener(mCallback146);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.syvolio.android.rointeconnect.app.ui.wizard.device.stepone.SelectYourWifiFragment.Handler handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                // A click that arrives while no handler is set is ignored.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {





                    handlers.eventScanFromSettings();
                }
                break;
            }
            case 2: {
                com.syvolio.android.rointeconnect.app.ui.wizard.device.stepone.SelectYourWifiFragment.Handler handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.eventNowConnected();
                }
                break;
            }
        }
    }
    // Listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback147;
}
