/*
 * Binds the installation-info layout to five variables: an installation model, a wizard strategy,
 * a click handler, an observable time-zone string, and a converter that turns a location into a
 * LiveData address. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots the bits and refreshes each group of views whose mask matches. Two
 * observer slots feed onFieldChange: slot 0 holds the address LiveData and slot 1 the time-zone
 * field. Text typed into the name EditText flows back into installation.setName through an inverse
 * listener. Six click wrappers route taps through _internalCallbackOnClick to whichever handler is
 * current at click time.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the six OnClickListener wrappers can call back into this
 * instance with their source ids.
 */
public class FragmentWizardInstallationInfoBindingImpl extends FragmentWizardInstallationInfoBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInstallationNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the name field once executeBindings has installed the text
        // watcher. It copies the text into the current installation and does nothing when none is
        // set.
        @Override
        public void onChange() {
            // Inverse of installation.getName()
            //         is installation.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etInstallationName);
            // installation
            com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;

            // installation != null
            boolean installationJavaLangObjectNull = false;



            installationJavaLangObjectNull = (installation) != (null);
            if (installationJavaLangObjectNull) {



                // No observer slot holds the installation, so this write triggers no rebind from
                // this binding.
                installation.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentWizardInstallationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views into an array indexed the way the private constructor
        // expects: the root at 0 and the eight named views at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWizardInstallationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve observer slots 0 and 1, used by the address LiveData and the
        // time-zone field.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once every view has been mapped into the bindings array.
        this.etInstallationName.setTag(null);
        this.ivBackgroundSelected.setTag(null);
        this.llBackgroundImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvDelete.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNext.setTag(null);
        this.tvTimeZone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        // Source ids tie to views in executeBindings: 1 location, 2 time zone, 3 currency, 4
        // background image, 5 delete, 6 next. _internalCallbackOnClick switches on the same ids.
        mCallback47 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 6);
        mCallback50 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        // Replaces the initial -1 with bit 0x40, which every mask in executeBindings includes, so
        // the first pass binds all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 address LiveData, 0x2 time zone, 0x4 strategy, 0x8 installation, 0x10
                // handler, 0x20 converter, 0x40 everything.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false and leave the state untouched.
        if (116 == variableId) {
            setStrategy((com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy) variable);
        }
        else if (63 == variableId) {
            setInstallation((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment.WizardInstallationInfoFragmentHandler) variable);
        }
        else if (126 == variableId) {
            setTimeZone((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (32 == variableId) {
            setConverter((com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment.WizardConverter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStrategy(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy Strategy) {
        // Bit 0x4 matches only mask 0x44, so just the tvDelete visibility and the tvNext text are
        // redone.
        this.mStrategy = Strategy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation) {
        this.mInstallation = Installation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment.WizardInstallationInfoFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings. Clicks read mHandler directly, so a new
            // handler takes effect without refreshing any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setTimeZone(@Nullable androidx.databinding.ObservableField<java.lang.String> TimeZone) {
        // Moves observer slot 1 to the new field first, so later set() calls on it mark bit 0x2
        // through onChangeTimeZone.
        updateRegistration(1, TimeZone);
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setConverter(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment.WizardConverter Converter) {
        this.mConverter = Converter;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x69, so a new converter reruns just the address lookup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids match the registrations: 0 comes from updateLiveDataRegistration in
                // executeBindings, 1 from setTimeZone.
                return onChangeConverterGetAddressFromLocationInstallationLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimeZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConverterGetAddressFromLocationInstallationLocation(androidx.lifecycle.LiveData<java.lang.String> ConverterGetAddressFromLocationInstallationLocation, int fieldId) {
        // Only field id 0 marks the bit and returns true; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeZone(androidx.databinding.ObservableField<java.lang.String> TimeZone, int fieldId) {
        // A set() on the registered field arrives here and marks 0x2, which matches only mask
        // 0x42.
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
            // Copying and clearing under the lock means a setter running during binding sets bits
            // for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy strategy = mStrategy;
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment.WizardInstallationInfoFragmentHandler handler = mHandler;
        androidx.databinding.ObservableField<java.lang.String> timeZone = mTimeZone;
        java.lang.String flagInstallationImagePathGetAddressFromLocationInstallationLocationInstallationName = null;
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment.WizardConverter converter = mConverter;
        int strategyTextBtCreateRoom = 0;
        boolean strategyVisibilityDeleteInstallation = false;
        androidx.lifecycle.LiveData<java.lang.String> converterGetAddressFromLocationInstallationLocation = null;
        java.lang.String converterGetAddressFromLocationInstallationLocationGetValue = null;
        java.lang.String timeZoneGet = null;
        java.lang.String flagInstallationName = null;
        int flagInstallationVisibilityInCasoFlagInstallationImage = 0;
        android.location.Location installationLocation = null;
        java.lang.String flagInstallationImage = null;
        int flagInstallationRateCurrencyModelTitle = 0;
        boolean flagInstallationImage1 = false;
        com.syvolio.android.rointeconnect.domain.model.CurrencyModel flagInstallationRateCurrencyModel = null;
        int strategyVisibilityDeleteInstallationViewVISIBLEViewGONE = 0;
        com.syvolio.android.rointeconnect.domain.model.RateModel flagInstallationRate = null;

        // Mask 0x69 covers the address LiveData, installation, converter and full rebind. The
        // address is looked up again on every such pass, including one triggered only by the
        // LiveData emitting, so the converter is called each time.
        if ((dirtyFlags & 0x69L) != 0) {


                if (installation != null) {
                    // read installation.getLocation()
                    installationLocation = installation.getLocation();
                }


                // A null installation passes a null location to the converter, and a null
                // converter leaves the LiveData null.
                if (converter != null) {
                    // read converter.getAddressFromLocation(installation.getLocation())
                    converterGetAddressFromLocationInstallationLocation = converter.getAddressFromLocation(installationLocation);
                }
            // Registering the LiveData just obtained moves slot 0 to it, so the tvLocation text
            // follows the emissions of the latest lookup.
            updateLiveDataRegistration(0, converterGetAddressFromLocationInstallationLocation);


                if (converterGetAddressFromLocationInstallationLocation != null) {
                    // read converter.getAddressFromLocation(installation.getLocation()).getValue()
                    converterGetAddressFromLocationInstallationLocationGetValue = converterGetAddressFromLocationInstallationLocation.getValue();
                }
        }
        // Mask 0x42: only a time-zone change or a full rebind rereads timeZone.get(), and a null
        // field yields null text.
        if ((dirtyFlags & 0x42L) != 0) {



                if (timeZone != null) {
                    // read timeZone.get()
                    timeZoneGet = timeZone.get();
                }
        }
        // Mask 0x48: an installation change refreshes name, image and currency together. Example:
        // setInstallation sets 0x8, which matches 0x69 and 0x48 but not 0x42 or 0x44. The address
        // and these fields are redone, while the time-zone and strategy views keep their values.
        if ((dirtyFlags & 0x48L) != 0) {



                // The installation may be null here. The image path helper below is called
                // regardless, while the other reads are guarded.
                if (installation != null) {
                    // read installation.getName()
                    flagInstallationName = installation.getName();
                }


                // read com.syvolio.android.rointeconnect.app.util.FirebaseStorageUtilKt.getImagePathFromInstallation(installation)
                flagInstallationImagePathGetAddressFromLocationInstallationLocationInstallationName = com.syvolio.android.rointeconnect.app.util.FirebaseStorageUtilKt.getImagePathFromInstallation(installation);
                if (installation != null) {
                    // read installation.getRate()
                    flagInstallationRate = installation.getRate();
                }


                // The currency title stays 0 if the installation, its rate or the rate's currency
                // model is missing, and 0 is then what tvCurrency receives.
                if (flagInstallationRate != null) {
                    // read installation.getRate().getCurrencyModel()
                    flagInstallationRateCurrencyModel = flagInstallationRate.getCurrencyModel();
                }


                if (flagInstallationRateCurrencyModel != null) {
                    // read installation.getRate().getCurrencyModel().getTitle()
                    flagInstallationRateCurrencyModelTitle = flagInstallationRateCurrencyModel.getTitle();
                }
                if (installation != null) {
                    // read installation.getImagePath()
                    flagInstallationImage = installation.getImagePath();
                }


                // A non-null image path shows ivBackgroundSelected with VISIBLE; a null one hides
                // it with GONE.
                flagInstallationImage1 = (flagInstallationImage) != (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(flagInstallationImage1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (installation.getImagePath()) != (null) ? View.VISIBLE : View.GONE
                flagInstallationVisibilityInCasoFlagInstallationImage = ((flagInstallationImage1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x44: a null strategy leaves the button text 0 and the visibility flag false, so
        // tvDelete becomes GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            if (strategy != null) {
                // read strategy.getTextBtCreateRoom()
                strategyTextBtCreateRoom = strategy.getTextBtCreateRoom();
                // read strategy.getVisibilityDeleteInstallation()
                strategyVisibilityDeleteInstallation = strategy.getVisibilityDeleteInstallation();
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(strategyVisibilityDeleteInstallation) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read strategy.getVisibilityDeleteInstallation() ? View.VISIBLE : View.GONE
                strategyVisibilityDeleteInstallationViewVISIBLEViewGONE = (strategyVisibilityDeleteInstallation) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Name, image visibility, image load and currency text are applied together under the
        // installation mask.
        if ((dirtyFlags & 0x48L) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etInstallationName, flagInstallationName);
            this.ivBackgroundSelected.setVisibility(flagInstallationVisibilityInCasoFlagInstallationImage);
            com.syvolio.android.rointeconnect.app.util.ViewUtilsKt.loadUrlImage(this.ivBackgroundSelected, flagInstallationImagePathGetAddressFromLocationInstallationLocationInstallationName, (int) (0));
            com.midatix.databinding.ext.TextViewExtKt.setText(this.tvCurrency, flagInstallationRateCurrencyModelTitle);
        }
        // Listeners and the text watcher are attached only when bit 0x40 is set, as invalidateAll
        // does. Later variable changes do not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            // The three plain text callbacks are null; only the inverse listener is passed, so
            // edits reach installation.setName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInstallationName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInstallationNameandroidTextAttrChanged);
            this.llBackgroundImage.setOnClickListener(mCallback50);
            this.tvCurrency.setOnClickListener(mCallback49);
            this.tvDelete.setOnClickListener(mCallback51);
            this.tvLocation.setOnClickListener(mCallback47);
            this.tvNext.setOnClickListener(mCallback52);
            this.tvTimeZone.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.tvDelete.setVisibility(strategyVisibilityDeleteInstallationViewVISIBLEViewGONE);
            com.midatix.databinding.ext.TextViewExtKt.setText(this.tvNext, strategyTextBtCreateRoom);
        }
        // The address text is applied under the same 0x69 mask that computed it; a null LiveData
        // or a null value gives null text.
        if ((dirtyFlags & 0x69L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, converterGetAddressFromLocationInstallationLocationGetValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeZone, timeZoneGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment.WizardInstallationInfoFragmentHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Each case uses the handler captured at the top of the call, and a null handler makes the
        // tap a no-op. Ids outside 1 to 6 match no case and do nothing.
        switch(sourceId) {
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCurrencyClick();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.eventLocation();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.eventNext();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.eventImage();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.eventTimeZone();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.eventDeleteInstallation();
                }
                break;
            }
        }
    }
}
