/*
 * Binds the radius map screen so that edits to its address field reach a handler object. The
 * constructor maps five views into slots: the root, the address EditText, the map FrameLayout, the
 * title TextView and the radius seekbar. It then creates one text-changed callback and marks the
 * binding dirty. setHandlers stores the handler and requests a rebind; executeBindings installs
 * the callback on the address field when bit 0x2 is set. _internalCallbackOnTextChanged then
 * passes each new text to the handler stored at that time. Dirty-flag reads and writes are all
 * done under synchronized(this).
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
import com.syvolio.android.rointeconnect.app.ui.map.MapRadiusActivity;
import com.syvolio.android.rointeconnect.generated.callback.OnTextChanged;

public class ActivityRadiusMapBindingImpl extends ActivityRadiusMapBinding implements OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by resource id (flMap, tvTitle, csRadius); slots 0 and 1, the
        // root and the address field, come from binding tags.
        sViewsWithIds.put(R.id.flMap, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.csRadius, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public ActivityRadiusMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must match the highest slot index plus one, since bindings[4] is read for
        // the seekbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRadiusMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (com.syvolio.android.rointeconnect.app.ui.components.CrystalSeekbar) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags left on the tag-located views once they are stored in fields.
        this.etAddress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnTextChanged(this, 1);
        // Runs last so that mCallback1 already exists when the scheduled executeBindings passes it
        // to the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only bit executeBindings tests, so a full rebind
                // reattaches the watcher.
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
            setHandlers((MapRadiusActivity.HandlerMapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable MapRadiusActivity.HandlerMapActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests: the handler needs no view update
            // because the text callback looks up mHandlers at event time.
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
        // Snapshot-and-clear under the lock. Example: constructor leaves 0x2, setHandlers turns it
        // into 0x3, this pass reads 0x3 and resets to 0, and 0x3 & 0x2 selects the watcher step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapRadiusActivity.HandlerMapActivity handlers = mHandlers;
        if ((dirtyFlags & 0x2L) != 0) {
                // Only the on-text-changed slot is filled; the before, after and inverse-binding
                // listeners are passed as null.
                TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        MapRadiusActivity.HandlerMapActivity handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        handlersJavaLangObjectNull = (handlers) != (null);
        // Guards a null handler, so typing before setHandlers is called has no effect; only the
        // changed text is passed on, not the positions.
        if (handlersJavaLangObjectNull) {
            handlers.onSearchTextChanged(callbackArg_0);
        }
    }
}
