/*
 * Binds the login layout to a LoginViewModel and a LoginFragment.Handlers. executeBindings copies
 * the session model's username and password into the edit texts. The text watchers it installs
 * send each edit back through the two InverseBindingListeners into that same session model. The
 * email and password error LiveData are observed as local fields 0 and 1: a change sets a dirty
 * bit, requests a rebind and ends in setError on the matching TextInputLayout. Clicks on three
 * text views go through callback wrappers to _internalCallbackOnClick. Setters and observers mark
 * bits in mDirtyFlags under synchronized(this), and executeBindings snapshots and clears them.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.midatix.databinding.ext.EditTextExtKt;

/**
 * Besides binding the views, this class receives click callbacks as the Listener of the
 * OnClickListener wrappers created in the constructor, each tagged with a source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included-layout information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 8 to 11 become the placeholder image,
     * title frame, title layout and progress bar handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivMainPlaceHolder, 8);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.mFlTitle, 9);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.llMainTitle, 10);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.pbLogin, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The text views at slots 5, 6 and 7 receive the click listeners for source ids 1, 2 and 3
     * respectively in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Together with mCallback15, these wrappers carry source ids 1 (mCallback13), 2 (mCallback14)
     * and 3 (mCallback15), so the numeric suffix is not the source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // listeners
    private InverseBindingListener etMailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etMail's text changes: it reads the text with EditTextExtKt.getText and stores
        // it as the session model's username. Nothing is written when the view model or its
        // session model is null. No dirty bit is set, so the edit does not rebind the edit text.
        @Override
        public void onChange() {
            // Inverse of viewModel.sessionModel.username
            //         is viewModel.sessionModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etMail);
            // localize variables for thread safety
            // loginViewModel
            com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel loginViewModel = mViewModel;
            // loginViewModel.sessionModel
            com.syvolio.android.rointeconnect.domain.model.SessionModel loginViewModelSessionModel = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.sessionModel != null
            boolean loginViewModelSessionModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelSessionModel = loginViewModel.getSessionModel();

                loginViewModelSessionModelJavaLangObjectNull = (loginViewModelSessionModel) != (null);
                if (loginViewModelSessionModelJavaLangObjectNull) {
                    loginViewModelSessionModel.setUsername(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the email listener, writing etPassword's text to the session model's
        // password under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.sessionModel.password
            //         is viewModel.sessionModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etPassword);
            // localize variables for thread safety
            // loginViewModel.sessionModel != null
            boolean loginViewModelSessionModelJavaLangObjectNull = false;
            // loginViewModel
            com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel loginViewModel = mViewModel;
            // loginViewModel.sessionModel
            com.syvolio.android.rointeconnect.domain.model.SessionModel loginViewModelSessionModel = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModelSessionModel = loginViewModel.getSessionModel();

                loginViewModelSessionModelJavaLangObjectNull = (loginViewModelSessionModel) != (null);
                if (loginViewModelSessionModelJavaLangObjectNull) {
                    loginViewModelSessionModel.setPassword(callbackArg_0);
                }
            }
        }
    };

    /**
     * Maps the inflated view tree into a 12-slot array (indexes 0 to 11) and hands it to the
     * private constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one slot each to the email and password error LiveData
        // registered in executeBindings; the views follow at their slot indexes.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.etMail.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tilEmail.setTag(null);
        this.tilPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        // The numbers passed to these wrappers are the sourceId values switched on in
        // _internalCallbackOnClick.
        mCallback13 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass with every section enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask tested in executeBindings includes it (for
                // example 0x10 & 0x19 = 0x10). A full invalidation therefore runs all sections,
                // including the listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 48 selects the handlers and 143 the view model. Any other id leaves state
        // untouched and returns false.
        if (48 == variableId) {
            setHandlers((com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so this rebind changes no view. Clicks read
            // mHandlers when they happen, so the new handlers take effect without it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x18 masks, so a new view model re-registers
            // both error LiveData and reloads the username and password.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // email error LiveData and 1 the password error. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelEmailError, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, so a rebind follows; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelPasswordError, int fieldId) {
        // Same rule as the email handler, marking bit 0x2 for the password error.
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
        // Takes and clears the dirty bits under the lock, so changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSessionModelUsername = null;
        java.lang.String viewModelSessionModelPassword = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelPasswordError = null;
        com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers handlers = mHandlers;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelEmailError = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelEmailErrorGetValue = null;
        com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel viewModel = mViewModel;
        com.syvolio.android.rointeconnect.domain.model.SessionModel viewModelSessionModel = null;

        // Mask 0x19 covers an email error change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
                // Runs even when the view model is null, binding local field 0 to whichever
                // LiveData is current so that later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelEmailError);


                if (viewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
        }
        // Mask 0x1a is the same condition for the password error.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                updateLiveDataRegistration(1, viewModelPasswordError);


                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
        }
        // Mask 0x18 fires only on a new view model or a full invalidation. Typing changes no dirty
        // bit, so this block does not rerun while the user edits.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sessionModel
                    viewModelSessionModel = viewModel.getSessionModel();
                }


                if (viewModelSessionModel != null) {
                    // read viewModel.sessionModel.username
                    viewModelSessionModelUsername = viewModelSessionModel.getUsername();
                    // read viewModel.sessionModel.password
                    viewModelSessionModelPassword = viewModelSessionModel.getPassword();
                }
        }
        // With no view model or session model, both strings stay null and are passed to setText as
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etMail, viewModelSessionModelUsername);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etPassword, viewModelSessionModelPassword);
        }
        // Bit 0x10 is set only by invalidateAll, so the text watchers and click listeners are
        // attached on the first pass and again after each full invalidation, not on ordinary
        // rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
        }
        // A null value, from a missing view model or an empty LiveData, is passed to setError as
        // well.
        if ((dirtyFlags & 0x19L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.tilEmail, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.tilPassword, viewModelPasswordErrorGetValue);
        }
    }
    // click dispatch: 1 = forgot password, 2 = login, 3 = register
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is not used. Each case reads mHandlers at click time and drops the
        // click when no handlers are set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {

                    handlers.clickForgotPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {

                    handlers.login();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlers
                com.syvolio.android.rointeconnect.app.ui.login.LoginFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {

                    // handlers.clickRegister()
                    handlers.clickRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelEmailError
        flag 1 (0x2L): viewModelPasswordError
        flag 2 (0x4L): handlers
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
