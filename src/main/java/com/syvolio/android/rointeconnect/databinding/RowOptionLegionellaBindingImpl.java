/*
 * Binds six nullable values onto a row made of a title, a subtitle and a custom range seek bar. It
 * keeps one bit per value in a dirty mask, so each pass touches only the views whose inputs
 * changed. Each setter stores its value, sets its bit under the object's lock, announces the
 * change and asks for a rebind, and setVariable routes numeric variable ids to those same setters.
 * executeBindings later takes and clears the mask and pushes the current values to the views. The
 * constructor has to end with invalidateAll so that the first pass writes every view.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class RowOptionLegionellaBindingImpl extends RowOptionLegionellaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by their id rather than by a binding tag, and swAuto goes
        // into slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swAuto, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowOptionLegionellaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array: tagged views fill slots 0 to
        // 3 and swAuto, found by id, fills slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowOptionLegionellaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this row registers no observable values, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are needed only to locate views, so they are cleared once the views are
        // held in fields. swAuto was found by id and has no binding tag to clear.
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the flag-6 bit alone. Every mask in
                // executeBindings includes 0x40, so the next pass rewrites the seek bar and both
                // text views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment a setter or invalidateAll sets a bit until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false. A value of the wrong type fails the cast with ClassCastException, while
        // null passes through to the setter.
        if (102 == variableId) {
            setSeekBarMaxValue((java.lang.Double) variable);
        }
        else if (100 == variableId) {
            setSeekBarBarColor((java.lang.Integer) variable);
        }
        else if (106 == variableId) {
            setSeekBarTitle((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setSeekBarMinValue((java.lang.Double) variable);
        }
        else if (104 == variableId) {
            setSeekBarSubtitle((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setSeekBarThumbColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeekBarMaxValue(@Nullable Double SeekBarMaxValue) {
        this.mSeekBarMaxValue = SeekBarMaxValue;
        synchronized(this) {
            // Each setter owns one bit from the flag mapping below. The bit is set under the same
            // lock that executeBindings uses to read and clear the mask, so a change made during a
            // pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setSeekBarBarColor(@Nullable Integer SeekBarBarColor) {
        this.mSeekBarBarColor = SeekBarBarColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setSeekBarTitle(@Nullable String SeekBarTitle) {
        this.mSeekBarTitle = SeekBarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setSeekBarMinValue(@Nullable Double SeekBarMinValue) {
        this.mSeekBarMinValue = SeekBarMinValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setSeekBarSubtitle(@Nullable String SeekBarSubtitle) {
        this.mSeekBarSubtitle = SeekBarSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setSeekBarThumbColor(@Nullable Integer SeekBarThumbColor) {
        this.mSeekBarThumbColor = SeekBarThumbColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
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
            // Reading and zeroing the mask in one locked step means that bits set after this point
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double seekBarMaxValue = mSeekBarMaxValue;
        java.lang.Integer seekBarBarColor = mSeekBarBarColor;
        java.lang.String seekBarTitle = mSeekBarTitle;
        java.lang.Double seekBarMinValue = mSeekBarMinValue;
        java.lang.String seekBarSubtitle = mSeekBarSubtitle;
        java.lang.Integer seekBarThumbColor = mSeekBarThumbColor;

        // 0x6b covers max value, bar color, min value, thumb color and the invalidate bit. For
        // example, setSeekBarTitle sets only 0x4, which misses 0x6b and 0x50 but hits 0x44, so
        // only tvTitle is rewritten.
        if ((dirtyFlags & 0x6bL) != 0) {
            // This row binds no current value and nothing for the last argument, so both are
            // passed as null on every call.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallback(this.seekBar, seekBarMinValue, seekBarMaxValue, seekBarThumbColor, seekBarBarColor, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, seekBarSubtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, seekBarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seekBarMaxValue
        flag 1 (0x2L): seekBarBarColor
        flag 2 (0x4L): seekBarTitle
        flag 3 (0x8L): seekBarMinValue
        flag 4 (0x10L): seekBarSubtitle
        flag 5 (0x20L): seekBarThumbColor
        flag 6 (0x40L): null
    flag mapping end*/
}
