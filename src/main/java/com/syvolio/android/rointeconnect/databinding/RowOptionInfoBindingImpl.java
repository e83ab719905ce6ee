/*
 * Binds the option info row: the subtitle string goes into the private TextView in slot 2 and the
 * title into tvTitle. Each setter sets its own dirty bit, and executeBindings clears the bits
 * under the lock and rewrites only the text whose bit, or the initial-bind bit, is set. There are
 * no listeners or observable fields.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowOptionInfoBindingImpl extends RowOptionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView2;

    // dirty flags: 0x1 infoSubtitle, 0x2 infoTitle, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public RowOptionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 tvTitle, 2 the subtitle TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowOptionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which is in both masks 0x5 and 0x6, so the first pass writes both
        // texts.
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
        // 61 is the infoSubtitle id and 62 the infoTitle id; any other id returns false.
        if (61 == variableId) {
            setInfoSubtitle((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setInfoTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoSubtitle(@Nullable java.lang.String InfoSubtitle) {
        this.mInfoSubtitle = InfoSubtitle;
        synchronized(this) {
            // Subtitle is bit 0x1, tested by mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setInfoTitle(@Nullable java.lang.String InfoTitle) {
        this.mInfoTitle = InfoTitle;
        synchronized(this) {
            // Title is bit 0x2, tested by mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 field count passed to the base class means nothing is observed, so this never
        // reacts.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step leaves bits set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSubtitle = mInfoSubtitle;
        java.lang.String infoTitle = mInfoTitle;

        // Example: after setInfoSubtitle alone the flags are 0x1, so 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, and only the subtitle view is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoSubtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
}
