/*
 * Concrete binding for layout_empty_text, whose only view is the root TextView. Each setter stores
 * its value, raises a bit in mDirtyFlags, notifies property listeners and asks for a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and updates only the view
 * properties whose inputs changed. The bits are 0x1 for text, 0x2 for the flag and 0x4 for a full
 * refresh from invalidateAll, and all access to them goes through the instance lock.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;
/**
 * Shows text in the root TextView, visible only while isEmpty is true.
 */
public class LayoutEmptyTextBindingImpl extends LayoutEmptyTextBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no views are found by id; the single view is reached as slot 0
        // of the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEmptyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because only the root TextView is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view returns this
        // binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone drives both updates: it falls inside
                // mask 0x5 for text and mask 0x6 for visibility.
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
        // Sends a variable id to its typed setter; an unknown id returns false and leaves the
        // state untouched, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which clears the same word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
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
            // Reading and clearing in one locked step means a setter that arrives during binding
            // marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;

        // Mask 0x6 means the flag changed (0x2) or a full refresh is due (0x4); safeUnbox turns a
        // null flag into false, so a null hides the text.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means the text changed or a full refresh is due; for example, setIsEmpty
            // alone leaves the flags at 0x2, 0x2 & 0x5 = 0, and the text is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // true gives VISIBLE and false gives GONE, so a hidden text takes no space in the
            // layout.
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
        }
    }
}
