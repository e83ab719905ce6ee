/*
 * Binds a user-profile form to a UserModel, a UserProfileViewModel and a click handler. Setters
 * and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * those bits and clears them under the lock, and pushes only the affected values into the text
 * fields and error layouts. Edits flow back through five InverseBindingListeners: name, last name
 * and email go into the user model, and the two password fields go into the view model. Two
 * clickable text views reach the handler through _internalCallbackOnClick.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.syvolio.android.rointeconnect.BR;
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileViewModel;
import com.syvolio.android.rointeconnect.domain.model.UserModel;
import com.midatix.databinding.ext.EditTextExtKt;

/**
 * Implements the click-listener Listener interface so both click callbacks can call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no extra id-only views, so
     * mapBindings collects only the bound views it is told to count.
     */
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
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * mboundView11 and mboundView12 are the two clickable text views; clicks on them end in
     * deleteUser and updateProfile respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * The five TextInputLayouts only receive validation errors: 1 gets the name error, 3 the last
     * name, 5 the email, 7 the password and 9 the repeated password.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Both callbacks are created once in the constructor with ids 1 and 2, and attached only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edited email text and writes it into whatever user model is bound at that
        // moment.
        @Override
        public void onChange() {
            // Inverse of userModel.email
            //         is userModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etEmail);
            // localize variables for thread safety
            // userModel != null
            boolean userModelJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;



            userModelJavaLangObjectNull = (userModel) != (null);
            // With no user model bound, the typed text is dropped and is not kept for a model set
            // later.
            if (userModelJavaLangObjectNull) {




                userModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the email listener, for the last-name field into setLastname.
     */
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.lastname
            //         is userModel.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etLastName);
            // localize variables for thread safety
            // userModel
            UserModel userModel = mUserModel;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;



            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {




                userModel.setLastname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern, for the name field into setName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.name
            //         is userModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etName);
            // localize variables for thread safety
            // userModel != null
            boolean userModelJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;



            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {


                userModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Password text goes into the view model, not the user model, so it depends on mViewModel
     * being set.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etPassword);
            // localize variables for thread safety
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Repeated-password text also goes into the view model; without one the edit is discarded.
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
            UserProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setRepassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings gathers the 13 bound views into an array indexed 0 to 12, which the private
     * constructor unpacks by index.
     */
    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, ids 0 to 4, matching onFieldChange and
        // updateLiveDataRegistration. Indices 6, 4, 2, 8, 10 and 0 feed email, last name, name,
        // password, repeated password and the root LinearLayout.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Once each view is held in a field, the tag that let mapBindings find it is cleared.
        this.etEmail.setTag(null);
        this.etLastName.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etRePassword.setTag(null);
        this.llcontent.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so later lookups by root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with 0x100, so the first executeBindings runs every block,
        // including the one that attaches watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is inside every mask tested in executeBindings,
                // so this bit alone forces a full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 140, 47 and 143 are the same ones the setters pass to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout has no such variable.
        if (140 == variableId) {
            setUserModel((com.syvolio.android.rointeconnect.domain.model.UserModel) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileFragment.HandlerUserProfile) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.syvolio.android.rointeconnect.domain.model.UserModel UserModel) {
        // Bit 0x20 feeds only mask 0x120. A new user model therefore refreshes the name, last-name
        // and email text and leaves the password fields and errors untouched.
        mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileFragment.HandlerUserProfile Handler) {
        mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x40. The handler is read from mHandler at click
            // time, so replacing it takes effect on the next click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in masks 0x180 through 0x190. A new view model re-reads and re-registers
            // all five error LiveData and rewrites both password fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for the
        // repeated-password error through 4 for the password error). Returning true marks the
        // change as one that needs a rebind.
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
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelEmailError, int fieldId) {
        // Only the BR._all id counts as a change; any other field id leaves the flags untouched
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects mask 0x182, which re-reads the email error and calls
                    // setError on mboundView5.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects mask 0x184: the name error is read again and shown on
                    // mboundView1.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastnameError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelLastnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects mask 0x188: the last-name error is read again and shown on
                    // mboundView3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects mask 0x190: the password error is read again and shown on
                    // mboundView7.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepasswordError(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> ViewModelRepasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects mask 0x181: the repeated-password error is read again and
                    // shown on mboundView9.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelLastname = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelRepasswordErrorGetValue = null;
        java.lang.String userModelName = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelEmailErrorGetValue = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelRepasswordError = null;
        java.lang.String userModelEmail = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelLastnameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelEmailError = null;
        java.lang.String viewModelRepassword = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelNameError = null;
        com.syvolio.android.rointeconnect.domain.model.ValidationError viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelLastnameError = null;
        // The three variables are copied to locals once, so a setter running mid-pass cannot mix
        // old and new objects within one pass.
        com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileFragment.HandlerUserProfile handler = mHandler;
        com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileViewModel viewModel = mViewModel;
        com.syvolio.android.rointeconnect.domain.model.UserModel userModel = mUserModel;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ValidationError> viewModelPasswordError = null;
        java.lang.String viewModelPassword = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0x120 is the user-model bit plus the full-rebind bit. A null user model leaves all three
        // strings null, and those nulls are then passed to setText.
        if ((dirtyFlags & 0x120L) != 0) {



                if (userModel != null) {
                    // read userModel.lastname
                    userModelLastname = userModel.getLastname();
                    // read userModel.name
                    userModelName = userModel.getName();
                    // read userModel.email
                    userModelEmail = userModel.getEmail();
                }
        }
        // Mask 0x181 is the repasswordError bit, the view-model bit and the full-rebind bit. For
        // example, an emailError post sets only 0x2, so only the 0x182 blocks run.
        if ((dirtyFlags & 0x181L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRepasswordError = viewModel.getRepasswordError();
                }

            // Registration happens even when the LiveData is null, so the slot stops observing the
            // previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelRepasswordError);


            // A missing LiveData or an unset value leaves the local null, and setError then
            // receives null.
            if (viewModelRepasswordError != null) {
                // read viewModel.repasswordError.getValue()
                viewModelRepasswordErrorGetValue = viewModelRepasswordError.getValue();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEmailError = viewModel.getEmailError();
                }

            updateLiveDataRegistration(1, viewModelEmailError);


            if (viewModelEmailError != null) {
                // read viewModel.emailError.getValue()
                viewModelEmailErrorGetValue = viewModelEmailError.getValue();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelNameError = viewModel.getNameError();
                }

            updateLiveDataRegistration(2, viewModelNameError);


            if (viewModelNameError != null) {
                // read viewModel.nameError.getValue()
                viewModelNameErrorGetValue = viewModelNameError.getValue();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLastnameError = viewModel.getLastnameError();
                }

            updateLiveDataRegistration(3, viewModelLastnameError);


            if (viewModelLastnameError != null) {
                // read viewModel.lastnameError.getValue()
                viewModelLastnameErrorGetValue = viewModelLastnameError.getValue();
            }
        }
        // The password texts are read only on a new view model or a full pass. No bit here tracks
        // later changes to those properties, so typing does not cause the fields to be rewritten.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.repassword
                    viewModelRepassword = viewModel.getRepassword();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // Same pattern for the password error in slot 4 (mask 0x190 = 0x10 | 0x80 | 0x100).
        if ((dirtyFlags & 0x190L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPasswordError = viewModel.getPasswordError();
                }

            updateLiveDataRegistration(4, viewModelPasswordError);


            if (viewModelPasswordError != null) {
                // read viewModel.passwordError.getValue()
                viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
            }
        }
        // On the first pass this block runs before the 0x100 block attaches the watchers, so the
        // initial text is not echoed back through the inverse listeners.
        if ((dirtyFlags & 0x120L) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etEmail, userModelEmail);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etLastName, userModelLastname);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etName, userModelName);
        }
        // Runs only when invalidateAll set 0x100: the five text watchers and both click listeners
        // are attached once per full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRePassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRePasswordandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback17);
            this.mboundView12.setOnClickListener(mCallback18);
        }
        // Written only under 0x180, the same condition under which the two password strings were
        // read above.
        if ((dirtyFlags & 0x180L) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etPassword, viewModelPassword);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etRePassword, viewModelRepassword);
        }
        // Each error block uses the same mask as its read block above, so a view model change
        // updates all five layouts. A single LiveData change updates only its own layout.
        if ((dirtyFlags & 0x184L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView1, viewModelNameErrorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView3, viewModelLastnameErrorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView5, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView7, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setError(this.mboundView9, viewModelRepasswordErrorGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileFragment.HandlerUserProfile handler = mHandler;



        // sourceId 1 calls deleteUser and 2 calls updateProfile. A null handler or any other id
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.deleteUser();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateProfile();
                }
                break;
            }
        }
    }
}
