/*
 * Drives a single RadioButton from two variables and writes the user's choice back. mText sets the
 * button label and mChecked, a MutableLiveData<Boolean>, sets the checked state.
 * mboundView1androidCheckedAttrChanged pushes isChecked() back into mChecked when the button
 * changes. Setters set dirty bits and request a rebind, and executeBindings takes and clears the
 * bits under the object lock.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCheckboxBindingImpl extends LayoutCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;

    /**
     * bindings[0] is the root and bindings[1] is the RadioButton. The 1 passed to super is the one
     * observed slot, which checked uses.
     */
    private LayoutCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public LayoutCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * 0x4 is in masks 0x5, 0x6 and 0x4, so a full refresh writes the label and checked state and
     * attaches the listeners.
     */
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

    /**
     * Maps a numeric variable id to its typed setter. It returns false for ids this layout does
     * not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (124 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observation in slot 0 moves to the new LiveData. Bit 0x1 (mask 0x5) then refreshes only the
     * checked state.
     */
    @Override
    public void setChecked(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked) {
        updateLiveDataRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) from the observed LiveData marks the checked state dirty.
     * Any other id is ignored.
     */
    private boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked = mChecked;
        java.lang.String text = mText;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckedGetValue = false;
        java.lang.Boolean checkedGetValue = null;

        // A null LiveData or a null value unboxes to false, so the button is shown unchecked.
        if ((dirtyFlags & 0x5L) != 0) {

                if (checked != null) {
                    // read checked.getValue()
                    checkedGetValue = checked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(checked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(checkedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // No OnCheckedChangeListener is passed here. Changes reach the model only through the
            // inverse listener attached under bit 0x4.
            com.midatix.databinding.ext.SwitchExtKt.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxCheckedGetValue, (android.widget.CompoundButton.OnCheckedChangeListener)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on a full refresh, which happens after
            // invalidateAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read mboundView1.isChecked()
            boolean isTrue = mboundView1.isChecked();
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked = mChecked;
            // checked != null
            boolean checkedJavaLangObjectNull = (checked) != (null);




            if (checkedJavaLangObjectNull) {



                checked.setValue(((boolean) (isTrue)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
