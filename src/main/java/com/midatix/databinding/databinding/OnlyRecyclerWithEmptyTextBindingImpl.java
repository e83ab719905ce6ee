/*
 * Concrete binding for only_recycler_with_empty_text. The views are a root FrameLayout, a TextView
 * and the RecyclerView, and the empty flag switches between the last two. Each setter stores its
 * value, raises a bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * takes a snapshot of the bits, clears them, and updates only what changed. The bits are 0x1 for
 * text, 0x2 for the flag and 0x4 for a full refresh, and all are read and written under the
 * instance lock.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;
/**
 * Shows text (binding_1) while isEmpty is true and the list (rvOnlyRecycler) otherwise.
 */
public class OnlyRecyclerWithEmptyTextBindingImpl extends OnlyRecyclerWithEmptyTextBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is found by its id rather than by a binding tag, and it is placed in
        // slot 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.midatix.databinding.R.id.rvOnlyRecycler, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public OnlyRecyclerWithEmptyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 is the TextView and 2 is the RecyclerView
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnlyRecyclerWithEmptyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the two views found by tag have their tags cleared; the RecyclerView is left as it
        // is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the root's tag this binding, so bind on the root returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside both masks 0x5 and 0x6, so one full refresh rewrites the text
                // and both visibilities.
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
        // An id other than text or isEmpty returns false and changes nothing; a value of the wrong
        // type throws ClassCastException at the cast.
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
            // Locked because executeBindings reads and clears the same word.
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
            // Reading and clearing together means a setter that runs during binding marks a new
            // pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;

        // Runs when the flag changed (0x2) or on a full refresh (0x4); safeUnbox maps null to
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers text (0x1) and a full refresh (0x4); after setText alone the flags
            // are 0x1, and the visibility block is skipped because 0x1 & 0x6 = 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
            // The two views are always set to opposite states: a flag of true shows the text and
            // makes the list GONE, while false or null makes the text GONE and shows the list.
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.rvOnlyRecycler, !androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
        }
    }
}
