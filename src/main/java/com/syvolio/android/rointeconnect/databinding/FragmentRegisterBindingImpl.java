/*
 * Concrete binding for the registration screen that keeps its views in step with a
 * RegisterViewModel and forwards user actions to a handler. A long dirty mask records what has
 * changed: bits 0 to 5 follow the six validation-error LiveData objects, bit 6 the handler, bit 7
 * the view model and bit 8 one-time setup. Setters and LiveData change callbacks set bits;
 * executeBindings snapshots and clears the mask, then refreshes only the views whose masks match.
 * Typed text flows back through five InverseBindingListener fields. Clicks and checkbox changes
 * arrive through numbered callback objects and are dispatched by source id in the two
 * _internalCallback methods.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.syvolio.android.rointeconnect.BR;
import com.midatix.databinding.ext.EditTextExtKt;

/**
 * Implementing both listener interfaces lets each callback object, built with this and a source
 * id, route events back into _internalCallbackOnClick or _internalCallbackOnCheckedChanged.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener, com.syvolio.android.rointeconnect.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings locates all 16
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * mboundView1, 3, 5, 7 and 9 receive the name, last-name, email, password and repeat-password
     * errors in executeBindings; mboundView15 is the text view whose click calls
     * handler.register().
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The source id passed to each constructor, not the digit in the field name, decides dispatch:
     * mCallback0 is id 2, mCallback1 id 3, mCallback2 id 1, mCallback3 id 5 and mCallback4 id 4.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    /**
     * Runs on every text change in etEmail and copies the text into the view model's UserModel; if
     * either the view model or its UserModel is null, the text is dropped and nothing is stored.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userModel.email
            //         is viewModel.userModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.userModel != null
            boolean viewModelUserModelEmailJavaLangObjectNull = false;
            // viewModel.userModel
            com.syvolio.android.rointeconnect.domain.model.UserModel viewModelUserModel = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getUserModel is called on each change, so edits go to whichever UserModel the
                // view model holds at that moment.
                viewModelUserModel = viewModel.getUserModel();

                viewModelUserModelEmailJavaLangObjectNull = (viewModelUserModel) != (null);
                if (viewModelUserModelEmailJavaLangObjectNull) {

                    viewModelUserModel.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the last-name field through setLastname, with the same double null
     * check.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userModel.lastname
            //         is viewModel.userModel.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etLastName);
            // localize variables for thread safety
            // viewModel.userModel != null
            boolean viewModelUserModelLastnameJavaLangObjectNull = false;
            // viewModel.userModel
            com.syvolio.android.rointeconnect.domain.model.UserModel viewModelUserModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserModel = viewModel.getUserModel();

                viewModelUserModelLastnameJavaLangObjectNull = (viewModelUserModel) != (null);
                if (viewModelUserModelLastnameJavaLangObjectNull) {

                    viewModelUserModel.setLastname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the first-name field through setName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userModel.name
            //         is viewModel.userModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etName);
            // localize variables for thread safety
            // viewModel.userModel != null
            boolean viewModelUserModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userModel
            com.syvolio.android.rointeconnect.domain.model.UserModel viewModelUserModel = null;
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserModel = viewModel.getUserModel();

                viewModelUserModelNameJavaLangObjectNull = (viewModelUserModel) != (null);
                if (viewModelUserModelNameJavaLangObjectNull) {

                    viewModelUserModel.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Password and repeat-password are stored on the view model itself rather than on the
     * UserModel, so only a null view model drops the typed text.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.setPassword((java.lang.String) callbackArg_0)
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the password listener for etRePassword through setRepassword.
     */
    private InverseBindingListener etRePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repassword
            //         is viewModel.setRepassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etRePassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.setRepassword((java.lang.String) callbackArg_0)
                viewModel.setRepassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings gathers the 16 tagged views under root into an array indexed by binding
     * position, and the private constructor casts each entry into place.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots used by updateLiveDataRegistration; each array index
        // must match its field's type, for example index 0 is the root LinearLayout and index 11
        // cbAcceptTermsAndConditions.
        super(bindingComponent, root, 6
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to locate the views, now that every view is held in a
        // field.
        this.cbAcceptTermsAndConditions.setTag(null);
        this.cbEuAcceptTermsAndConditions.setTag(null);
        this.etEmail.setTag(null);
        this.etLastName.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etRePassword.setTag(null);
        this.llcontent.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAcceptTermsAndConditions.setTag(null);
        this.tvEuAcceptTermsAndConditions.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.syvolio.android.rointeconnect.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback2 = new com.syvolio.android.rointeconnect.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback4 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback0 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Called last so the first scheduled pass sees every view and callback assigned; it sets
        // only bit 8, yet every mask tested in executeBindings contains 0x100, so that first pass
        // runs every branch.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x100 instead of ORing bits in; because every test in
     * executeBindings includes that bit, this alone forces a full refresh, including the one-time
     * listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit from a setter, a LiveData change or an invalidation is still
     * waiting for executeBindings.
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
     * Returns false for any id other than the two variables, which tells the caller that this
     * layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47: handler, 143: viewModel
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.register.RegisterFragment.HandlerRegisterFragment) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6, which no mask in executeBindings tests, so a new handler updates no view; the
     * click dispatcher reads mHandler at the moment each click fires instead.
     */
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.register.RegisterFragment.HandlerRegisterFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 7 is in every mask except the setup one. Example: with mask 0x80, 0x80 & 0x181 and the
     * other value masks are nonzero, so every error, text and LiveData slot is reread, while 0x80
     * & 0x100 is zero, so the listeners are not attached again.
     */
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * Maps each slot number used in updateLiveDataRegistration to its handler, from slot 0 for
     * repasswordError up to slot 5 for passwordError. A true return reports that a dirty bit was
     * set and a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepasswordError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
            case 2 :
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
            case 3 :
                return onChangeViewModelLastnameError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId equal to BR._all sets bit 0 (0x1), which the 0x181 mask later picks up; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelRepasswordError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelRepasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for emailError: bit 1 (0x2), tested by the 0x182 mask.
     */
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for nameError: bit 2 (0x4), tested by the 0x184 mask.
     */
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for lastnameError: bit 3 (0x8), tested by the 0x188 mask.
     */
    private boolean onChangeViewModelLastnameError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelLastnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for checkError: bit 4 (0x10), tested by the 0x190 mask, which updates both
     * checkboxes.
     */
    private boolean onChangeViewModelCheckError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelCheckError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for passwordError: bit 5 (0x20), tested by the 0x1a0 mask.
     */
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while views are being updated survives
        // into the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.register.RegisterFragment.HandlerRegisterFragment handler = mHandler;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelRepasswordError = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelRepasswordErrorGetValue = null;
        java.lang.String viewModelRepassword = null;
        com.syvolio.android.rointeconnect.domain.model.UserModel viewModelUserModelGet = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelEmailError = null;
        java.lang.String viewModelUserModelLastname = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelCheckErrorGetValue = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelUserModelEmail = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelEmailErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelNameError = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelCheckError = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelNameErrorGetValue = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelLastnameErrorGetValue = null;
        com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelUserModelName = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelLastnameError = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelPasswordError = null;

        // 0x1bf covers every bit except 6, the handler, so a handler change on its own reads no
        // values.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 means setup, view model or repasswordError. Example: repasswordError posts a
            // value, onFieldChange sets 0x1, so 0x1 & 0x181 is nonzero here and at the setError on
            // mboundView9, while every other mask gives zero.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repasswordError
                        viewModelRepasswordError = viewModel.getRepasswordError();
                    }
                    // Points slot 0 at the current LiveData, or at none when the view model is
                    // null, so later changes to that object reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelRepasswordError);


                    if (viewModelRepasswordError != null) {
                        // read viewModel.repasswordError.getValue()
                        viewModelRepasswordErrorGetValue = viewModelRepasswordError.getValue();
                    }
            }
            // The other error blocks follow the same pattern: each mask is 0x180 plus the slot's
            // own bit, and each passes its slot number, 1 for email up to 5 for password.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.getNameError();
                    }
                    updateLiveDataRegistration(2, viewModelNameError);


                    if (viewModelNameError != null) {
                        // read viewModel.nameError.getValue()
                        viewModelNameErrorGetValue = viewModelNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastnameError
                        viewModelLastnameError = viewModel.getLastnameError();
                    }
                    updateLiveDataRegistration(3, viewModelLastnameError);


                    if (viewModelLastnameError != null) {
                        // read viewModel.lastnameError.getValue()
                        viewModelLastnameErrorGetValue = viewModelLastnameError.getValue();
                    }
            }
            // Text values are not observed, so changes made to the UserModel or the passwords
            // elsewhere reach the fields only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repassword
                        viewModelRepassword = viewModel.getRepassword();
                        // read viewModel.userModel
                        viewModelUserModelGet = viewModel.getUserModel();
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }


                    // A null UserModel leaves name, email and last name null, and those nulls are
                    // passed to setText below.
                    if (viewModelUserModelGet != null) {
                        // read viewModel.userModel.name
                        viewModelUserModelName = viewModelUserModelGet.getName();
                        // read viewModel.userModel.email
                        viewModelUserModelEmail = viewModelUserModelGet.getEmail();
                        // read viewModel.userModel.lastname
                        viewModelUserModelLastname = viewModelUserModelGet.getLastname();
                    }
            }
            // A single checkError value feeds both checkboxes below.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkError
                        viewModelCheckError = viewModel.getCheckError();
                    }
                    updateLiveDataRegistration(4, viewModelCheckError);


                    if (viewModelCheckError != null) {
                        // read viewModel.checkError.getValue()
                        viewModelCheckErrorGetValue = viewModelCheckError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(5, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.cbAcceptTermsAndConditions, viewModelCheckErrorGetValue);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.cbEuAcceptTermsAndConditions, viewModelCheckErrorGetValue);
        }
        // Runs only when bit 8 is set, so watchers and click listeners are attached during
        // invalidation rather than on every data change; the last setTextWatcher argument is the
        // inverse listener that writes typed text back.
        if ((dirtyFlags & 0x100L) != 0) {

            // Each checkbox receives false and its own callback: cbAcceptTermsAndConditions uses
            // mCallback2 (id 1, termsAccepted) and cbEuAcceptTermsAndConditions uses mCallback1
            // (id 3, eulaAccepted).
            com.midatix.databinding.ext.SwitchExtKt.setChecked(this.cbAcceptTermsAndConditions, false, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2);
            com.midatix.databinding.ext.SwitchExtKt.setChecked(this.cbEuAcceptTermsAndConditions, false, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRePasswordandroidTextAttrChanged);
            // Clicks route by id: mboundView15 to 5 (register), tvAcceptTermsAndConditions to 2
            // (openTermsAndConditions) and tvEuAcceptTermsAndConditions to 4 (openEula).
            this.mboundView15.setOnClickListener(mCallback3);
            this.tvAcceptTermsAndConditions.setOnClickListener(mCallback0);
            this.tvEuAcceptTermsAndConditions.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When the view model is null, every value here is null and is still passed to
            // setText.
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etEmail, viewModelUserModelEmail);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etLastName, viewModelUserModelLastname);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etName, viewModelUserModelName);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etPassword, viewModelPassword);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etRePassword, viewModelRepassword);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null error value, whether from no view model, no LiveData or no posted value, is
            // passed to setError unchanged.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView1, viewModelNameErrorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView3, viewModelLastnameErrorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView5, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView7, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView9, viewModelRepasswordErrorGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.syvolio.android.rointeconnect.app.ui.register.RegisterFragment.HandlerRegisterFragment handler = mHandler;



        // Dispatches on the id given to each OnClickListener; a null handler, or any id other than
        // 5, 2 or 4, makes the click do nothing.
        switch(sourceId) {
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // read handler.register()
                    handler.register();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // read handler.openTermsAndConditions()
                    handler.openTermsAndConditions();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // read handler.openEula()
                    handler.openEula();
                }
                break;
            }
        }
    }
    /**
     * callbackArg_1 is the new checked state, forwarded to termsAccepted for id 1 or eulaAccepted
     * for id 3; with no view model the change is ignored and nowhere recorded.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.eulaAccepted(callbackArg_1)
                    viewModel.eulaAccepted(callbackArg_1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.termsAccepted(callbackArg_1)
                    viewModel.termsAccepted(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.repasswordError
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.nameError
        flag 3 (0x8L): viewModel.lastnameError
        flag 4 (0x10L): viewModel.checkError
        flag 5 (0x20L): viewModel.passwordError
        flag 6 (0x40L): handler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
