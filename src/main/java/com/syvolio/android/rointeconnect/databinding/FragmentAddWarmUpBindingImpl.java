/*
 * Two-way binding between a layout of two text fields and a clickable text view on one side, and
 * an AddWarmUpViewModel plus a handler on the other. The view model's serial-number and power
 * LiveData fill the fields in executeBindings, and text watchers send edits back through the two
 * inverse listeners. A click on the text view calls handler.handlePair(). All state lives in the
 * mDirtyFlags bitmask, guarded by synchronized(this): setters and LiveData observers set bits and
 * request a rebind, and executeBindings takes and clears the mask, then refreshes only the views
 * whose bits were set.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddWarmUpBindingImpl extends FragmentAddWarmUpBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPowerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher that executeBindings installs on etPower. It copies the
        // field's current text into viewModel.getPower() and does nothing when either the view
        // model or that LiveData is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etPower);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel viewModel = mViewModel;
            // viewModel.getPower()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPower = null;
            // viewModel.getPower() != null
            boolean viewModelGetPowerJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPower = viewModel.getPower();

                viewModelGetPowerJavaLangObjectNull = (viewModelGetPower) != (null);
                if (viewModelGetPowerJavaLangObjectNull) {




                    // Setting the value fires the observer registered in slot 1, so
                    // onChangeViewModelPower marks 0x2 and the next executeBindings writes the
                    // same text back into etPower.
                    viewModelGetPower.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the power listener for the serial-number field: typed text goes into
     * viewModel.getSerialNumber(), and a null view model or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener etSerialNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etSerialNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel viewModel = mViewModel;
            // viewModel.getSerialNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetSerialNumber = null;
            // viewModel.getSerialNumber() != null
            boolean viewModelGetSerialNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetSerialNumber = viewModel.getSerialNumber();

                viewModelGetSerialNumberJavaLangObjectNull = (viewModelGetSerialNumber) != (null);
                if (viewModelGetSerialNumberJavaLangObjectNull) {




                    viewModelGetSerialNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings gathers 4 views from the root into an array: index 0 is the root LinearLayout,
     * indexes 1 and 2 are the text fields, and index 3 is the clickable TextView.
     */
    public FragmentAddWarmUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddWarmUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the serial-number LiveData and
        // slot 1 watches the power LiveData, matching the updateLiveDataRegistration calls and the
        // onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Each view's tag is cleared once it has been collected into bindings, and setRootTag then
        // ties the root to this binding.
        this.etPower.setTag(null);
        this.etSerialNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback2 exists, because the first executeBindings attaches that
        // callback as the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced, not OR-ed, with 0x10. That is still a full refresh, because 0x10
        // is contained in every mask that executeBindings tests (0x1b, 0x19, 0x1a and 0x10).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, that is, while a rebind is pending but
     * executeBindings has not yet cleared the mask.
     */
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
     * Dispatches by variable id: 47 goes to setHandler and 143 goes to setViewModel. Any other id
     * leaves all state untouched and returns false, so callers can tell that this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpFragment.AddWarmUpFragmentHandler) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x4 bit matches none of the masks in executeBindings, so setting a handler refreshes no
     * view. The click path reads mHandler only at click time.
     */
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpFragment.AddWarmUpFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in masks 0x19 and 0x1a. A new view model, even a null one, therefore re-reads
     * both LiveData, moves both observers to them and rewrites both fields; with null, both fields
     * get null text.
     */
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * localFieldId is the observer slot: 0 is the serial-number LiveData and 1 is the power
     * LiveData. A true result marks the matching dirty bit so that a rebind follows. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSerialNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPower((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value itself, sets bit 0x1. Any other id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelSerialNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPower(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is read and zeroed inside the lock. A change that arrives while views are being
     * updated then sets fresh bits and causes a new pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel viewModel = mViewModel;
        // handler
        com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpFragment.AddWarmUpFragmentHandler handler = mHandler;
        // viewModel.power
        java.lang.String viewModelPower = null;
        // viewModel.getSerialNumber()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetSerialNumber = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.serialNumber
        java.lang.String viewModelSerialNumber = null;
        // viewModel.getPower()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPower = null;
        // viewModel.getPower().getValue()
        java.lang.String viewModelGetPowerGetValue = null;
        // viewModel.getSerialNumber().getValue()
        java.lang.String viewModelGetSerialNumberGetValue = null;



        // 0x1b is the union of every bit that leads to a view-model read. The null check is
        // computed once here, and both LiveData blocks below reuse it.
        if ((dirtyFlags & 0x1bL) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


        }
        // 0x19 is the serial-number bit, the view-model bit and the full-refresh bit. With a null
        // view model, registering null in slot 0 drops the old observer and the field receives
        // null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getSerialNumber()
                    viewModelGetSerialNumber = viewModel.getSerialNumber();
                }
                updateLiveDataRegistration(0, viewModelGetSerialNumber);


                if (viewModelGetSerialNumber != null) {
                    // read viewModel.getSerialNumber().getValue()
                    viewModelGetSerialNumberGetValue = viewModelGetSerialNumber.getValue();
                }


                // read viewModel.serialNumber
                viewModelSerialNumber = viewModelGetSerialNumberGetValue;
        }
        // Same sequence for power under 0x1a (the power, view-model and full-refresh bits), using
        // observer slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getPower()
                    viewModelGetPower = viewModel.getPower();
                }
                updateLiveDataRegistration(1, viewModelGetPower);


                if (viewModelGetPower != null) {
                    // read viewModel.getPower().getValue()
                    viewModelGetPowerGetValue = viewModelGetPower.getValue();
                }


                // read viewModel.power
                viewModelPower = viewModelGetPowerGetValue;
        }
        // Runs only when power-related bits are set. For example, a serial-number-only change
        // (0x1) leaves etPower alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etPower, viewModelPower);
        }
        // The watchers and the click listener are attached only on a full refresh (0x10). Later
        // partial rebinds do not add more watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPower, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPowerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSerialNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSerialNumberandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(this.mCallback2);
        }
        // Writes the serial-number text only for bits in 0x19, so a power-only change (0x2) does
        // not rewrite this field.
        if ((dirtyFlags & 0x19L) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etSerialNumber, viewModelSerialNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpFragment.AddWarmUpFragmentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2 (id 1) is the only callback routed here. The
        // handler is read at click time, and the click is ignored if it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.handlePair();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serialNumber
        flag 1 (0x2L): viewModel.power
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
