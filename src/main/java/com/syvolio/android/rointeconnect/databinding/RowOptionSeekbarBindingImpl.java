/*
 * Binds eight values onto a seek-bar row: a title, a subtitle, min and max labels, a label showing
 * the current value in the thumb's color, and a custom range seek bar. Six plain values arrive
 * through setters. The current value and a callback arrive as LiveData that are also observed, so
 * a posted value marks bit 0 or bit 1 dirty through onFieldChange without any setter call.
 * executeBindings takes the mask, derives formatted temperatures and a resolved color, and updates
 * only the views whose masks intersect it. LiveData updates reach the observers only once the
 * binding has a lifecycle owner.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowOptionSeekbarBindingImpl extends RowOptionSeekbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RowOptionSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are root, title, subtitle, value label and seek bar, followed by the min
        // and max labels in slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowOptionSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: slot 0 for the value LiveData and slot 1 for the callback
        // LiveData, matching the indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.syvolio.android.rointeconnect.app.ui.components.CustomCrystalRangeSeekbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.seekBar.setTag(null);
        this.swAuto.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside the eight value bits and is included in every mask in
                // executeBindings, so the first pass after construction writes every view.
                mDirtyFlags = 0x100L;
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
        // Unknown ids return false. The LiveData arguments are cast unchecked, so a holder of
        // another element type is accepted here and fails only when its value is read as a Double
        // during binding.
        boolean variableSet = true;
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
        else if (107 == variableId) {
            setSeekBarValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (101 == variableId) {
            setSeekBarCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setSeekBarBarColor(@Nullable Integer SeekBarBarColor) {
        this.mSeekBarBarColor = SeekBarBarColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setSeekBarTitle(@Nullable String SeekBarTitle) {
        this.mSeekBarTitle = SeekBarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setSeekBarMinValue(@Nullable Double SeekBarMinValue) {
        this.mSeekBarMinValue = SeekBarMinValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setSeekBarValue(@Nullable androidx.lifecycle.MutableLiveData<Double> SeekBarValue) {
        // Moves the slot-0 observer from any previous LiveData to this one, or simply drops it
        // when null, so later posts to this holder arrive as onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Double>) SeekBarValue);
        this.mSeekBarValue = SeekBarValue;
        synchronized(this) {
            // Bit 0 is also set when the observed value changes, so replacing the holder and
            // posting into it lead to the same refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setSeekBarCallback(@Nullable androidx.lifecycle.MutableLiveData<Double> SeekBarCallback) {
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Double>) SeekBarCallback);
        this.mSeekBarCallback = SeekBarCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setSeekBarSubtitle(@Nullable String SeekBarSubtitle) {
        this.mSeekBarSubtitle = SeekBarSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setSeekBarThumbColor(@Nullable Integer SeekBarThumbColor) {
        this.mSeekBarThumbColor = SeekBarThumbColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base binding request a rebind, and returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeSeekBarValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeSeekBarCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeekBarValue(androidx.lifecycle.MutableLiveData<java.lang.Double> SeekBarValue, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeekBarCallback(androidx.lifecycle.MutableLiveData<java.lang.Double> SeekBarCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock keeps bits set during this pass
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double seekBarMaxValue = mSeekBarMaxValue;
        java.lang.Integer seekBarBarColor = mSeekBarBarColor;
        java.lang.String seekBarTitle = mSeekBarTitle;
        java.lang.Double seekBarMinValue = mSeekBarMinValue;
        androidx.lifecycle.MutableLiveData<java.lang.Double> seekBarValue = mSeekBarValue;
        androidx.lifecycle.MutableLiveData<java.lang.Double> seekBarCallback = mSeekBarCallback;
        java.lang.String seekBarSubtitle = mSeekBarSubtitle;
        java.lang.Integer seekBarThumbColor = mSeekBarThumbColor;
        // Derived values start empty and are computed only under the mask of the view that uses
        // them, so views whose bits are clear are never written.
        java.lang.Double seekBarValueGetValue = null;
        java.lang.Double seekBarCallbackGetValue = null;
        int thumbTextColor = 0;
        java.lang.String temperatureFormatSeekBarMinValue = null;
        java.lang.String temperatureFormatSeekBarMaxValue = null;
        java.lang.String temperatureFormatSeekBarValueGetValue = null;

        // 0x1ad is the union of max 0x4, bar color 0x8, min 0x20, thumb color 0x80, value 0x1 and
        // 0x100. So nothing in this block is computed when only the title, subtitle or callback
        // changed.
        if ((dirtyFlags & 0x1adL) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                // safeUnbox turns a null maximum into 0.0 before formatting, so an unset maximum
                // shows the format of zero.
                temperatureFormatSeekBarMaxValue = com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt.getTemperatureFormat(androidx.databinding.ViewDataBinding.safeUnbox(seekBarMaxValue));
            }
            if ((dirtyFlags & 0x120L) != 0) {
                temperatureFormatSeekBarMinValue = com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt.getTemperatureFormat(androidx.databinding.ViewDataBinding.safeUnbox(seekBarMinValue));
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // the thumb color is a color resource id
                thumbTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(seekBarThumbColor));
            }
            // The value is read whenever this block runs, not only on bit 0, because the seek-bar
            // call below needs it even when only a range or color changed. A null holder or an
            // unset value leaves it null.
            if (seekBarValue != null) {
                seekBarValueGetValue = seekBarValue.getValue();
            }
            if ((dirtyFlags & 0x101L) != 0) {
                // A null current value is formatted as 0.0 after safeUnbox.
                temperatureFormatSeekBarValueGetValue = com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt.getTemperatureFormat(androidx.databinding.ViewDataBinding.safeUnbox(seekBarValueGetValue));
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            if (seekBarCallback != null) {
                seekBarCallbackGetValue = seekBarCallback.getValue();
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Slot 5 shows the formatted minimum and slot 6 the formatted maximum, and each is
            // redrawn only for its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, temperatureFormatSeekBarMinValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, temperatureFormatSeekBarMaxValue);
        }
        if ((dirtyFlags & 0x1adL) != 0) {
            // This uses the same mask as the block that read the value, so the seek bar always
            // gets its range, colors and current value together. For example, setSeekBarValue sets
            // 0x1, which hits 0x1ad, 0x103 and 0x101 but misses 0x104 and 0x120, so the min and
            // max labels stay unchanged.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallback(this.seekBar, seekBarMinValue, seekBarMaxValue, seekBarThumbColor, seekBarBarColor, seekBarValueGetValue, null);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The overload taking both LiveData holders is rerun whenever either holder is
            // replaced or either one posts a value.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setSeekBarCallback(this.seekBar, seekBarCallback, seekBarValue);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // swAuto shows the current value formatted as a temperature, and it is refreshed only
            // on bit 0 or the invalidate bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swAuto, temperatureFormatSeekBarValueGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Applies the color resolved above under the same 0x180 mask, so the label's text
            // color follows the thumb color.
            this.swAuto.setTextColor(thumbTextColor);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, seekBarSubtitle);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, seekBarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seekBarValue
        flag 1 (0x2L): seekBarCallback
        flag 2 (0x4L): seekBarMaxValue
        flag 3 (0x8L): seekBarBarColor
        flag 4 (0x10L): seekBarTitle
        flag 5 (0x20L): seekBarMinValue
        flag 6 (0x40L): seekBarSubtitle
        flag 7 (0x80L): seekBarThumbColor
    flag mapping end*/
}
