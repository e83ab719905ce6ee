/*
 * Binds a layout holding a zone-name EditText and a create TextView to two variables: a click
 * listener and a LiveData of ValidationError. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views whose mask matches. The error LiveData sits in observer slot 0, so each
 * emission marks bit 0x1 through onFieldChange, and clicks on the TextView reach
 * _internalCallbackOnClick.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the OnClickListener wrapper built in the constructor can
 * route clicks back into this instance.
 */
public class FragmentWizardInstallationCreateZoneBindingImpl extends FragmentWizardInstallationCreateZoneBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWizardInstallationCreateZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root LinearLayout at index 0, the EditText at 1
        // and the TextView at 2. The private constructor unpacks them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWizardInstallationCreateZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setError fills with the error
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etZoneName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // The single click wrapper above has source id 1 and reads mClickListener only when
        // clicked, so swapping the listener needs no view update. This call replaces the initial
        // -1 with bit 0x4, which both masks in executeBindings include, so the first pass binds
        // the error and attaches the wrapper.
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
        if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setError((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setError(@Nullable androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> Error) {
        // Moves observer slot 0 to the new LiveData before storing it, so only the current
        // LiveData marks this binding dirty.
        updateLiveDataRegistration(0, Error);
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeError((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> Error, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, telling the caller a rebind is needed;
        // any other id is ignored.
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
            // The flags are copied and cleared under the lock, so a setter running during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> error = mError;
        com.syvolio.android.rointeconnect.domain.model.ValidationError errorGetValue = null;

        // Example: after setError alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the value
        // is read and applied. Since 0x1 & 0x4 is zero, the wrapper is not attached again. A null
        // LiveData leaves the value null, which is still passed on.
        if ((dirtyFlags & 0x5L) != 0) {

                if (error != null) {
                    // read error.getValue()
                    errorGetValue = error.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.etZoneName, errorGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCreateRoom.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;



        // sourceId is not checked because this binding creates only the wrapper with id 1; a null
        // listener turns the click into a no-op.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0);
        }
    }
}
