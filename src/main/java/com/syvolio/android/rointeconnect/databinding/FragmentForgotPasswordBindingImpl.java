/*
 * Connects the forgot password views to their view model and handler in both directions. Setting a
 * variable, or a change in the observed emailError LiveData, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes the bits and uses masks to redo only the affected work:
 * reading email and emailError, re-registering the LiveData as local field 0, and pushing text,
 * text watcher, click listeners and error to the views. In the other direction, text typed into
 * etMail flows back through etMailandroidTextAttrChanged to viewModel.setEmail. Button clicks
 * reach _internalCallbackOnClick, which picks back() or sendEmail() by callback id.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Binds the forgot password layout. Slot 1 (tilEmail) shows viewModel.emailError, slot 2 (etMail)
 * is two-way bound to viewModel.email, slot 3 calls handler.back() and slot 4 handler.sendEmail();
 * the progress bar is looked up by id.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is mapped by id; slots 0 to 4 come from the views' own binding
        // tags.
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.pbForgotPassword, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener etMailandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of etMail, through the watcher set in the full pass, so
        // viewModel.email follows typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMail);
            // localize variables for thread safety
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No write happens while no view model is set or the text is null, so text typed
            // before setViewModel is not recorded.
            if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                viewModel.setEmail(callbackArg_0);
            }
        }
    };

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, tilEmail, etMail, the two click views and the progress bar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: viewModel.emailError with id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // mapBindings used these tags to place the views in slots; they are cleared once each view
        // is held.
        this.etMail.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tilEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every mask in executeBindings includes it, so this
                // pass redoes all bindings.
                mDirtyFlags = 0x8L;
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
        // 47 selects the handler and 143 the view model; other ids return false, and a value of
        // the wrong type fails at the cast.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordFragment.HandlerBinding) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordFragment.HandlerBinding Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, since clicks read mHandler when they
            // happen; the flag only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks 0xc and 0xd, so a new view model re-reads email and
            // emailError and updates text and error. The watcher and click listeners stay as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the emailError LiveData registered in executeBindings; other
                // ids are ignored.
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelEmailError, int fieldId) {
        // fieldId 0 marks a new value in the LiveData. Returning true makes the base class
        // schedule a rebind, and bit 0x1 limits that pass to the error.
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
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass mark
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelEmailError = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelEmailErrorGetValue = null;
        com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;

        // 0xd covers emailError, view model and full rebind. Example: an error change alone gives
        // 0x1, which passes here but fails the 0xc test below, so email is not re-read and
        // etMail's text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
                // Runs even when viewModel is null: registering null drops any earlier
                // observation, and a new LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelEmailError);


                if (viewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMail, viewModelEmail);
        }
        // Only the full pass installs the watcher and click listeners; they need no values, since
        // they read the view model and handler when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMailandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null from a missing view model, LiveData or value is passed on too, so setError
            // also receives null in those cases.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.tilEmail, viewModelEmailErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordFragment.HandlerBinding handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // Ids other than 1 and 2 do nothing, and so does any click while the handler is null.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {

                    handler.back();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {

                    handler.sendEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelEmailError
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
