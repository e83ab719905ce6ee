/*
 * Binds the map screen layout to a handler and forwards text typed into the address field to it.
 * The constructor maps the root RelativeLayout, the address EditText and the map FrameLayout into
 * slots, creates a text-changed callback and marks the binding dirty. setHandlers stores the
 * handler and schedules a rebind, after which executeBindings attaches the callback to the address
 * field as a text watcher. Each later text change goes through _internalCallbackOnTextChanged,
 * which passes the new text to whichever handler is stored at that moment. mDirtyFlags is shared
 * between these methods and is only touched under synchronized(this).
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.map.MapActivity;
import com.syvolio.android.rointeconnect.generated.callback.OnTextChanged;

public class ActivityMapBindingImpl extends ActivityMapBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only flMap is looked up by resource id, into slot 2; the root and the address field
        // (slots 0 and 1) are located by their binding tags when mapBindings walks the hierarchy.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMap, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, 1 is etAddress and 2 is flMap, which the private
        // constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, since they are not
        // needed once the views are held in fields.
        this.etAddress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        // Must come after mCallback1 is created, because the rebind it schedules hands mCallback1
        // to the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setHandlers is overwritten; that
                // is harmless because executeBindings only tests 0x2.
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
        // 48 is the variable id of handlers
        if (48 == variableId) {
            setHandlers((MapActivity.HandlerMapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable MapActivity.HandlerMapActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks the handler change, but no view needs updating for it, because the
            // callback reads mHandlers each time the text changes instead of caching it.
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
        // Reads and clears the flags under the lock, so a flag set while views are being updated
        // triggers a new pass instead of being lost. Example: after construction the flags are
        // 0x2; setHandlers makes them 0x3; this pass reads 0x3 and stores 0, and since 0x3 & 0x2
        // is nonzero the watcher is attached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapActivity.HandlerMapActivity handlers = mHandlers;
        if ((dirtyFlags & 0x2L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        MapActivity.HandlerMapActivity handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        handlersJavaLangObjectNull = (handlers) != (null);
        // Without a handler, text changes are dropped; the start, before and count arguments are
        // never forwarded, only the text itself.
        if (handlersJavaLangObjectNull) {
            handlers.onSearchTextChanged(callbackArg_0);
        }
    }
}
