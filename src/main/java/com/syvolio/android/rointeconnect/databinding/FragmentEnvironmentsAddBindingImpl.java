/*
 * Keeps the views of a form in step with a ClimatesAddViewModel and sends their clicks to a
 * HandlerEnvironmentFragment. The form covers a name field, icon, installation, activation, state,
 * trigger and radius, location, actions and delete. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits,
 * reads only the LiveData values those bits cover, registers observers on them again and pushes
 * the results into the views. Text typed into etRoomName flows the other way, into viewModel.name,
 * through an inverse-binding listener, and each clickable view's listener carries a numeric source
 * id that _internalCallbackOnClick maps to one handler method.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

/**
 * Implements OnClickListener.Listener so that every click listener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentEnvironmentsAddBindingImpl extends FragmentEnvironmentsAddBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * the base class can still expose them: llAutomaticState lands in slot 14 and rvActions in
     * slot 15, the last two of the 16 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llAutomaticState, 14);
        sViewsWithIds.put(R.id.rvActions, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView10's visibility follows whether viewModel.installation currently holds a value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * mboundView11 has no bound value, only a click listener with source id 8, which calls
     * addNewAction.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * mboundView12 has no bound value, only a click listener with source id 9, which calls
     * doOperation.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView3 shows the icon drawable when an icon is set, and its click (source id 2) calls
     * setIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each listener field is built in the constructor with the source id given there; the number
     * in a field name is not that id, for example mCallback116 carries id 10 and mCallback107
     * carries id 1.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRoomNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etRoomName: it reads the text through EditTextExtKt.getText
        // and writes it into viewModel.name; if the view model or its name LiveData is null, the
        // text is dropped with no error.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etRoomName);
            // localize variables for thread safety
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread; it fires
                    // onChangeViewModelName, which sets bit 0x100, so the next pass writes the
                    // same value back into etRoomName.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Collects the 16 views under root into an array whose slots are fixed by the layout (14 and
     * 15 come from sViewsWithIds) and hands it to the private constructor.
     */
    public FragmentEnvironmentsAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEnvironmentsAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the base class is the number of LiveData slots this binding observes,
        // local ids 0 through 8 in onFieldChange; the view arguments follow the order of the base
        // class fields.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the bound views are cleared once mapBindings has found the views through them.
        this.etRoomName.setTag(null);
        this.llAutomaticOptions.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvActivation.setTag(null);
        this.tvDelete.setTag(null);
        this.tvIcon.setTag(null);
        this.tvInstallation.setTag(null);
        this.tvState.setTag(null);
        this.tvWhen.setTag(null);
        this.tvWhere.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback116 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 10);
        // Each listener keeps this binding and its source id; the id alone decides which handler
        // method a click reaches.
        mCallback112 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 6);
        mCallback108 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 7);
        mCallback109 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 8);
        mCallback110 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 9);
        mCallback111 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        // Must stay last: it sets bit 0x800 and schedules the first executeBindings, which
        // attaches the text watcher and the click listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x800 alone; because every value mask in executeBindings
                // includes 0x800, the next pass recomputes all values, registers all LiveData
                // again and installs the listeners again.
                mDirtyFlags = 0x800L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x200 from setHandler, which no view update reads;
            // mDirtyFlags starts at -1L, all bits set, so pending work is reported even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the two variables by id and returns false for any other id, so the caller can tell
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 is the handler and 143 the view model, the same ids these setters pass to
        // notifyPropertyChanged.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddFragment.HandlerEnvironmentFragment) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddFragment.HandlerEnvironmentFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x200 is outside every mask in executeBindings, so a new handler repaints
            // nothing; clicks still use it because _internalCallbackOnClick reads mHandler on each
            // click.
            mDirtyFlags |= 0x200L;
        }
        // Property observers are notified with the same id 47 that setVariable accepts.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every value mask, so a new view model makes the next pass read
            // all of its LiveData and move each observer registration onto the new objects; with
            // null, every text view gets null text and tvIcon becomes visible.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed LiveData changes; localFieldId is the slot
        // given to updateLiveDataRegistration, and slots 0 to 8 map in order to bits 0x1 to 0x100:
        // auTrigger, auRadius, auState, installation, auUbication, activation, the address
        // LiveData, icon and name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuTrigger((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAuRadius((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelAuState((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ActiveModel>) object, fieldId);
            case 3 :
                return onChangeViewModelInstallation((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.InstallationModel>) object, fieldId);
            case 4 :
                return onChangeViewModelAuUbication((androidx.lifecycle.MutableLiveData<android.location.Location>) object, fieldId);
            case 5 :
                return onChangeViewModelActivation((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ActivationModel>) object, fieldId);
            case 6 :
                return onChangeAddressUtilKtGetAddressFromLocationContextViewModelAuUbication((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Each of these methods reacts only to fieldId 0, sets its one bit under the lock and returns
     * true so a rebind follows; any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModelAuTrigger(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel> ViewModelAuTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the radius block (mask 0xc03), which also reads the trigger again, because
     * tvWhen depends on both.
     */
    private boolean onChangeViewModelAuRadius(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAuRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 affects only tvState (mask 0xc04).
     */
    private boolean onChangeViewModelAuState(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ActiveModel> ViewModelAuState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both mboundView10's visibility and tvInstallation's text (mask 0xc08).
     */
    private boolean onChangeViewModelInstallation(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.InstallationModel> ViewModelInstallation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the location block (mask 0xc50), which fetches a new address LiveData for
     * the new location.
     */
    private boolean onChangeViewModelAuUbication(androidx.lifecycle.MutableLiveData<android.location.Location> ViewModelAuUbication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivation(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ActivationModel> ViewModelActivation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The address LiveData has its own bit 0x40, separate from the location's 0x10; both are in
     * mask 0xc50, so either change rebuilds tvWhere's text.
     */
    private boolean onChangeAddressUtilKtGetAddressFromLocationContextViewModelAuUbication(androidx.lifecycle.LiveData<java.lang.String> AddressUtilKtGetAddressFromLocationContextViewModelAuUbication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 switches which of tvIcon and mboundView3 is visible and reloads the drawable (mask
     * 0xc80).
     */
    private boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 writes the name back into etRoomName (mask 0xd00), also after the user's own edits
     * set it through the inverse listener.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes each group of values whose mask matches the dirty
     * bits, then applies only the matching view updates, so unchanged parts of the form are not
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock keeps bits set by observers
            // during this pass for the next pass, so they are not lost.
            mDirtyFlags = 0;
        }
        android.location.Location viewModelAuUbicationGetValue = null;
        java.lang.String addressUtilKtGetAddressFromLocationContextViewModelAuUbicationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> addressUtilKtGetAddressFromLocationContextViewModelAuUbication = null;
        com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon viewModelIconGetValue = null;
        com.syvolio.android.rointeconnect.domain.model.ActiveModel viewModelAuStateGetValue = null;
        java.lang.String viewModelAuStateGetValueGetString = null;
        com.syvolio.android.rointeconnect.domain.model.InstallationModel viewModelInstallationGetValue = null;
        com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAuRadius = null;
        java.lang.Double viewModelAuRadiusGetValue = null;
        java.lang.String viewModelInstallationGetValueGetName = null;
        android.graphics.drawable.Drawable viewModelIconGetValueGetDrawableIconRootContext = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ActiveModel> viewModelAuState = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel> viewModelAuTrigger = null;
        boolean viewModelAuRadiusGetValueJavaLangObjectNull = false;
        com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel viewModelAuTriggerGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.InstallationModel> viewModelInstallation = null;
        boolean viewModelInstallationGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<android.location.Location> viewModelAuUbication = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName1 = null;
        java.lang.String stringFormatInt1ViewModelAuRadiusGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ActivationModel> viewModelActivation = null;
        com.syvolio.android.rointeconnect.domain.model.ActivationModel viewModelActivationGetValue = null;
        java.lang.String viewModelActivationGetValueGetString = null;
        boolean viewModelIconGetValueJavaLangObjectNull = false;
        boolean stringFormatInt1ViewModelAuRadiusGetValueTvWhenViewModelAuRadiusGetValueJavaLangObjectNullInt1Null = false;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon> viewModelIcon = null;
        boolean viewModelActivationGetValueAuto = false;
        boolean viewModelIconGetValueNull = false;
        int tvIconViewInt4 = 0;

        java.lang.String triggerText = null;
        int iconImage = 0;
        boolean viewModelAuTriggerGetValueJavaLangObjectNull = false;
        java.lang.String when = null;
        // 0xdff covers every bit from 0x1 to 0x800 except 0x200, so a handler change alone skips
        // all reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Mask 0xc03 means radius, trigger, new view model or full refresh.
            if ((dirtyFlags & 0xc03L) != 0) {


                    // read viewModel.auRadius
                    viewModelAuRadius = null;
                    if (viewModel != null) {
                        // read viewModel.auRadius
                        viewModelAuRadius = viewModel.getAuRadius();
                    }
                    // Registering even a null keeps slot 1 in step with the current view model and
                    // drops the observer on any earlier radius LiveData.
                    updateLiveDataRegistration(1, viewModelAuRadius);


                    if (viewModelAuRadius != null) {
                        // read viewModel.auRadius.value
                        viewModelAuRadiusGetValue = viewModelAuRadius.getValue();
                    }


                    // read viewModel.auRadius.value != null
                    viewModelAuRadiusGetValueJavaLangObjectNull = (viewModelAuRadiusGetValue) != (null);
                // Bits 0x20000 and 0x10000 exist only in this local copy and record whether the
                // radius has a value; 0x20000 allows the first trigger read below.
                if((dirtyFlags & 0xc03L) != 0) {
                    if(viewModelAuRadiusGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    // read viewModel.auState
                    viewModelAuState = null;
                    if (viewModel != null) {
                        // read viewModel.auState
                        viewModelAuState = viewModel.getAuState();
                    }
                    updateLiveDataRegistration(2, viewModelAuState);


                    if (viewModelAuState != null) {
                        // read viewModel.auState.value
                        viewModelAuStateGetValue = viewModelAuState.getValue();
                    }


                    // A null state value leaves tvState with null text.
                    if (viewModelAuStateGetValue != null) {
                        // read viewModel.auState.value.getString(rootContext)
                        viewModelAuStateGetValueGetString = viewModelAuStateGetValue.getString(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    // read viewModel.installation
                    viewModelInstallation = null;
                    if (viewModel != null) {
                        // read viewModel.installation
                        viewModelInstallation = viewModel.getInstallation();
                    }
                    // Slot 3 observes the installation LiveData, so a new installation sets bit
                    // 0x8.
                    updateLiveDataRegistration(3, viewModelInstallation);


                    if (viewModelInstallation != null) {
                        // read viewModel.installation.value
                        viewModelInstallationGetValue = viewModelInstallation.getValue();
                    }


                    // read viewModel.installation.value != null
                    viewModelInstallationGetValueJavaLangObjectNull = (viewModelInstallationGetValue) != (null);

                    // A null installation gives false for mboundView10's visibility argument and
                    // null for tvInstallation's text.
                    if (viewModelInstallationGetValue != null) {
                        // read viewModel.installation.value.name
                        viewModelInstallationGetValueGetName = viewModelInstallationGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0xc50L) != 0) {


                    // read viewModel.auUbication
                    viewModelAuUbication = null;
                    if (viewModel != null) {
                        // read viewModel.auUbication
                        viewModelAuUbication = viewModel.getAuUbication();
                    }
                    // Slot 4 observes the location, so a new location sets bit 0x10 and reruns
                    // this block.
                    updateLiveDataRegistration(4, viewModelAuUbication);


                    if (viewModelAuUbication != null) {
                        // read viewModel.auUbication.value
                        viewModelAuUbicationGetValue = viewModelAuUbication.getValue();
                    }


                    // read AddressUtilKt.getAddressFromLocation(context, viewModel.auUbication.value)
                    addressUtilKtGetAddressFromLocationContextViewModelAuUbication = com.syvolio.android.rointeconnect.app.util.AddressUtilKt.getAddressFromLocation(getRoot().getContext(), viewModelAuUbicationGetValue);
                    // getAddressFromLocation is called on each pass through this block, even with
                    // a null location, and the LiveData it returns is observed in slot 6; when its
                    // value changes, bit 0x40 reruns this block and the tvWhere update.
                    updateLiveDataRegistration(6, addressUtilKtGetAddressFromLocationContextViewModelAuUbication);


                    if (addressUtilKtGetAddressFromLocationContextViewModelAuUbication != null) {
                        // read AddressUtilKt.getAddressFromLocation(context, viewModel.auUbication.value).getValue()
                        addressUtilKtGetAddressFromLocationContextViewModelAuUbicationGetValue = addressUtilKtGetAddressFromLocationContextViewModelAuUbication.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    // read viewModel.activation
                    viewModelActivation = null;
                    if (viewModel != null) {
                        // read viewModel.activation
                        viewModelActivation = viewModel.getActivation();
                    }
                    // Slot 5 observes activation, which feeds both tvActivation's text and
                    // llAutomaticOptions.
                    updateLiveDataRegistration(5, viewModelActivation);


                    if (viewModelActivation != null) {
                        // read viewModel.activation.value
                        viewModelActivationGetValue = viewModelActivation.getValue();
                    }


                    // read viewModel.activation.value == AUTO
                    viewModelActivationGetValueAuto = (viewModelActivationGetValue) == (com.syvolio.android.rointeconnect.domain.model.ActivationModel.AUTO);

                    // The AUTO test above compares references, so a null activation gives false,
                    // and this text stays null.
                    if (viewModelActivationGetValue != null) {
                        // read viewModel.activation.value.getString(rootContext)
                        viewModelActivationGetValueGetString = viewModelActivationGetValue.getString(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    // read viewModel.icon
                    viewModelIcon = null;
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Slot 7 observes the icon; the two booleans below are exact opposites drawn
                    // from the same value.
                    updateLiveDataRegistration(7, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.value
                        viewModelIconGetValue = viewModelIcon.getValue();
                    }


                    // read viewModel.icon.value == null
                    viewModelIconGetValueNull = (viewModelIconGetValue) == (null);
                    // read viewModel.icon.value != null
                    viewModelIconGetValueJavaLangObjectNull = (viewModelIconGetValue) != (null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIconGetValueNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIconGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Exactly one of tvIcon and mboundView3 is VISIBLE: a null icon shows tvIcon
                    // and hides the image, while a non-null icon shows its drawable and hides
                    // tvIcon; INVISIBLE keeps each view's space in the layout.
                    if (viewModelIconGetValue != null) {
                        // read viewModel.icon.value.getDrawableIcon(rootContext)
                        viewModelIconGetValueGetDrawableIconRootContext = viewModelIconGetValue.getDrawableIcon(getRoot().getContext());
                    }
                    // read (viewModel.icon.value == null) ? (View.VISIBLE) : (View.INVISIBLE)
                    tvIconViewInt4 = (viewModelIconGetValueNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read (viewModel.icon.value != null) ? (View.VISIBLE) : (View.INVISIBLE)
                    iconImage = (viewModelIconGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0xd00L) != 0) {


                    // read viewModel.name
                    viewModelName1 = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.getName();
                    }
                    // Slot 8 observes name, the same LiveData the inverse listener writes to.
                    updateLiveDataRegistration(8, viewModelName1);


                    if (viewModelName1 != null) {
                        // read viewModel.name.value
                        viewModelNameGetValue = viewModelName1.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.auTrigger
                viewModelAuTrigger = null;
                // Reached only when the radius has a value (bit 0x20000); the trigger value read
                // here decides whether tvWhen can use the radius format.
                if (viewModel != null) {
                    // read viewModel.auTrigger
                    viewModelAuTrigger = viewModel.getAuTrigger();
                }
                // Slot 0 observes the trigger, so a trigger change sets bit 0x1, which is part of
                // mask 0xc03.
                updateLiveDataRegistration(0, viewModelAuTrigger);


                if (viewModelAuTrigger != null) {
                    // read viewModel.auTrigger.value
                    viewModelAuTriggerGetValue = viewModelAuTrigger.getValue();
                }


                // read viewModel.auTrigger.value != null
                viewModelAuTriggerGetValueJavaLangObjectNull = (viewModelAuTriggerGetValue) != (null);

        }

        // The flag with the long name is true only when both radius and trigger hold values; bit
        // 0x8000 records true and 0x4000 records false.
        if((dirtyFlags & 0xc03L) != 0) {

                    // read viewModel.auRadius.value != null ? viewModel.auTrigger.value != null : false
                    stringFormatInt1ViewModelAuRadiusGetValueTvWhenViewModelAuRadiusGetValueJavaLangObjectNullInt1Null = ((viewModelAuRadiusGetValueJavaLangObjectNull) ? (viewModelAuTriggerGetValueJavaLangObjectNull) : (false));
            if((dirtyFlags & 0xc03L) != 0) {
                if(stringFormatInt1ViewModelAuRadiusGetValueTvWhenViewModelAuRadiusGetValueJavaLangObjectNullInt1Null) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // One of 0x8000 or 0x4000 is set whenever the 0xc03 block ran, so the trigger is read here
        // in either case to get triggerText; a null trigger leaves triggerText null.
        if ((dirtyFlags & 0xc000L) != 0) {

                // read viewModel.auTrigger
                viewModelAuTrigger = null;
                if (viewModel != null) {
                    // read viewModel.auTrigger
                    viewModelAuTrigger = viewModel.getAuTrigger();
                }
                // Registering slot 0 again with the same LiveData as the earlier read keeps the
                // existing observer.
                updateLiveDataRegistration(0, viewModelAuTrigger);


                if (viewModelAuTrigger != null) {
                    // read viewModel.auTrigger.value
                    viewModelAuTriggerGetValue = viewModelAuTrigger.getValue();
                }


                if (viewModelAuTriggerGetValue != null) {
                    // read viewModel.auTrigger.value.getString(rootContext)
                    triggerText = viewModelAuTriggerGetValue.getString(getRoot().getContext());
                }


                // For example, radius 150.0 with a non-null trigger passes triggerText and then
                // 150.0 to String.format with the format_radius_meters resource; with a null
                // radius or trigger this step is skipped.
                if ((dirtyFlags & 0x8000L) != 0) {
                        // read String.format(tvWhen.resources.getString(format_radius_meters), viewModel.auTrigger.value.getString(rootContext), viewModel.auRadius.value)
                        stringFormatInt1ViewModelAuRadiusGetValue = java.lang.String.format(tvWhen.getResources().getString(R.string.format_radius_meters), triggerText, viewModelAuRadiusGetValue);
                }
        }
        // when is either the formatted text or just triggerText: a set trigger with a null radius
        // gives triggerText alone, and a null trigger gives null whatever the radius.
        if((dirtyFlags & 0xc03L) != 0) {

                // read viewModel.auRadius.value != null ? viewModel.auTrigger.value != null : false ? String.format(...) : viewModel.auTrigger.value.getString(rootContext)
                when = ((stringFormatInt1ViewModelAuRadiusGetValueTvWhenViewModelAuRadiusGetValueJavaLangObjectNullInt1Null) ? (stringFormatInt1ViewModelAuRadiusGetValue) : (triggerText));
        }
        // Only bit 0x800, on the first pass and after invalidateAll, installs the text watcher and
        // the click listeners; the watcher gets only etRoomNameandroidTextAttrChanged, so each
        // edit lands in viewModel.name.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRoomName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoomNameandroidTextAttrChanged);
            // Source ids by view: mboundView11 8, mboundView12 9, mboundView3 2, tvActivation 4,
            // tvDelete 10, tvIcon 3, tvInstallation 1, tvState 5, tvWhen 6, tvWhere 7.
            this.mboundView11.setOnClickListener(mCallback114);
            this.mboundView12.setOnClickListener(mCallback115);
            this.mboundView3.setOnClickListener(mCallback108);
            this.tvActivation.setOnClickListener(mCallback110);
            this.tvDelete.setOnClickListener(mCallback116);
            this.tvIcon.setOnClickListener(mCallback109);
            this.tvInstallation.setOnClickListener(mCallback107);
            this.tvState.setOnClickListener(mCallback111);
            this.tvWhen.setOnClickListener(mCallback112);
            this.tvWhere.setOnClickListener(mCallback113);
        }

        // tvWhere shows the current value of the address LiveData, which is null until that
        // LiveData holds a value.
        if ((dirtyFlags & 0xc50L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhere, addressUtilKtGetAddressFromLocationContextViewModelAuUbicationGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.llAutomaticOptions, viewModelActivationGetValueAuto);
            // tvActivation shows the activation's own text, and llAutomaticOptions above gets true
            // only when the activation is AUTO.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivation, viewModelActivationGetValueGetString);
        }
        // Runs after a name change, a new view model or a full refresh.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etRoomName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(iconImage);
            // The drawable, null when there is no icon, is passed with the remaining arguments
            // null or false.
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView3, viewModelIconGetValueGetDrawableIconRootContext, null, false, false, null, false, null, null, false);
            // tvIcon gets the visibility opposite to mboundView3's, computed in the icon block.
            this.tvIcon.setVisibility(tvIconViewInt4);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView10, viewModelInstallationGetValueJavaLangObjectNull);
            // tvInstallation gets the installation's name, or null when no installation is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallation, viewModelInstallationGetValueGetName);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelAuStateGetValueGetString);
        }
        // tvWhen gets when, which can be null when no trigger is set.
        if ((dirtyFlags & 0xc03L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhen, when);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Handler
        com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddFragment.HandlerEnvironmentFragment Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;

        // Each case checks the local copy of mHandler for null, so clicks before setHandler, or
        // after it is set to null, do nothing.
        switch(sourceId) {
            // Source id 1, from tvInstallation.
            case 1: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.setInstallationList();
                }
                break;
            }
            // Ids 2 and 3 (mboundView3 and tvIcon) both call setIcon, so whichever of the two is
            // visible opens the same action.
            case 2: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.setIcon();
                }
                break;
            }
            case 3: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.setIcon();
                }
                break;
            }
            // Source id 10, from tvDelete.
            case 10: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.deleteClimate();
                }
                break;
            }
            // Source id 9, from mboundView12.
            case 9: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.doOperation();
                }
                break;
            }
            // Source id 5, from tvState.
            case 5: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.setState();
                }
                break;
            }
            // Source id 6, from tvWhen.
            case 6: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.setAutomaticWhen();
                }
                break;
            }
            // Source id 4, from tvActivation.
            case 4: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.setActivation();
                }
                break;
            }
            // Source id 8, from mboundView11.
            case 8: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.addNewAction();
                }
                break;
            }
            // Source id 7, from tvWhere.
            case 7: {
                // callback
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {

                    Handler.setUbication();
                }
                break;
            }
        }
    }
}
