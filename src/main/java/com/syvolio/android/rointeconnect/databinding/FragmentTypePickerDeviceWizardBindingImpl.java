/*
 * Binds a layout of seven clickable device entries and six images to a strategy object and a click
 * handler. Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the object lock, then updates only the groups of views
 * whose inputs changed. When the strategy bit (0x2) or the full-refresh bit (0x40) is set, each of
 * the strategy's three enabled flags chooses between two drawables for its image views. Clicks
 * pass through seven listener objects, each carrying a fixed id back into
 * _internalCallbackOnClick, which forwards the click to the matching handler method read at click
 * time.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.syvolio.android.rointeconnect.R;

/**
 * Implements the Listener interface so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentTypePickerDeviceWizardBindingImpl extends FragmentTypePickerDeviceWizardBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are described, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that the superclass exposes as fields to slots 14 to 16 of the bindings
     * array. The other slots, 0 to 13, hold the views this class keeps in its mboundView fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDevice, 14);
        sViewsWithIds.put(R.id.tvDeviceOne, 15);
        sViewsWithIds.put(R.id.tvDeviceTwo, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayouts at odd slots 1 to 11 and the ImageView at slot 13 receive click listeners.
     * The ImageViews at even slots 2 to 12 receive drawables that depend on the strategy.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback field wraps one click source id from 1 to 7, and the number in a field's name
     * does not match its id. For example, mCallback68 carries id 1 and mCallback74 carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Public entry point: mapBindings collects the 17 views (slots 0 to 16) under root into an
     * array, and the private constructor then casts them to their view types.
     */
    public FragmentTypePickerDeviceWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTypePickerDeviceWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one local observable field slot. onFieldChange
        // handles only slot 0, which it treats as the type LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared as soon as the view has been stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates the root view with this binding so the data binding library can find the
        // binding again from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback74 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first rebind, so the listeners and drawables
        // are applied even if no setter is ever called. This also replaces the all-ones initial
        // value of mDirtyFlags with just 0x40.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in, so any pending bits are replaced. executeBindings
     * treats 0x40 as covering both the listener block and the drawable block (mask 0x42).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. It reads the bits under the same lock that the
     * setters and executeBindings use.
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
     * Dispatches a variable id to its typed setter, where the cast throws ClassCastException if
     * the object has the wrong type. An unknown id falls through to the else branch, stores
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setStrategy((com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.StrategyDevicePickerPre) variable);
        }
        else if (49 == variableId) {
            setHeeboBold((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setHeeboLight((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler) variable);
        }
        else if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (134 == variableId) {
            setType((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so that the next executeBindings recomputes all six drawables. It then notifies
     * observers of property 116 and schedules a rebind.
     */
    public void setStrategy(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.StrategyDevicePickerPre Strategy) {
        this.mStrategy = Strategy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setHeeboBold(@Nullable java.lang.Integer HeeboBold) {
        this.mHeeboBold = HeeboBold;
    }
    public void setHeeboLight(@Nullable java.lang.Integer HeeboLight) {
        this.mHeeboLight = HeeboLight;
    }
    /**
     * A new handler takes effect on the next click, because _internalCallbackOnClick reads
     * mHandler each time instead of using a copy bound into the views.
     */
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    public void setType(@Nullable androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel> Type) {
        this.mType = Type;
    }

    /**
     * Called when an observed local field changes. Only slot 0 is handled; any other slot returns
     * false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the LiveData's whole value, sets bit 0x1 and returns true so
     * that a rebind follows. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeType(androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel> Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass: it takes a snapshot of the dirty bits, then updates only the groups
     * of views whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed inside the lock. A setter that runs during the pass
        // therefore sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one strategy and one
        // handler even if a setter replaces them meanwhile.
        com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.StrategyDevicePickerPre strategy = mStrategy;
        com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler handler = mHandler;
        boolean strategyRadiatorEnabled = false;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableSelectorWizardInstallationTowelRailButtonMboundView6AndroidDrawableToaller = null;
        boolean strategyAcsEnabled = false;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableSelectorWizardInstallationHeaterButtonMboundView8AndroidDrawableTerm = null;
        boolean strategyTowelEnabled = false;
        android.graphics.drawable.Drawable mboundView10AndroidDrawableSelectorWizardInstallationOvalTowelButtonMboundView10AndroidDrawableOval = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableSelectorWizardInstallationCt2ThermButtonMboundView4AndroidDrawableTermostato = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableSelectorWizardInstallationRadiatorButtonMboundView2AndroidDrawableRadiador = null;
        android.graphics.drawable.Drawable mboundView12AndroidDrawableSelectorWizardInstallationSintraTowelButtonMboundView12AndroidDrawableOval = null;

        // Mask 0x42 combines the strategy bit and the full-refresh bit; either one causes the
        // drawables to be recomputed.
        if ((dirtyFlags & 0x42L) != 0) {
            // With a null strategy, all three flags stay false, so every image gets its fallback
            // drawable. For example, view 2 gets radiador_desactivado.
            if (strategy != null) {
                strategyRadiatorEnabled = strategy.isRadiatorEnabled();
                strategyAcsEnabled = strategy.isAcsEnabled();
                strategyTowelEnabled = strategy.isTowelEnabled();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (strategyRadiatorEnabled) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (strategyAcsEnabled) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (strategyTowelEnabled) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }

            // The radiator flag picks the images for views 4 and 2, the acs flag picks view 8, and
            // the towel flag picks views 6, 10 and 12. Views 10 and 12 share the fallback
            // oval_desactivado. Example: a strategy with radiator true, acs true and towel false
            // gives views 2, 4 and 8 their selector drawables and views 6, 10 and 12 their
            // fallbacks. Each drawable is resolved with its own view's context.
            mboundView4AndroidDrawableSelectorWizardInstallationCt2ThermButtonMboundView4AndroidDrawableTermostato = AppCompatResources.getDrawable(this.mboundView4.getContext(), strategyRadiatorEnabled ? R.drawable.selector_wizard_installation_ct2_therm_button : R.drawable.termostato_ct2_desactivado);
            mboundView2AndroidDrawableSelectorWizardInstallationRadiatorButtonMboundView2AndroidDrawableRadiador = AppCompatResources.getDrawable(this.mboundView2.getContext(), strategyRadiatorEnabled ? R.drawable.selector_wizard_installation_radiator_button : R.drawable.radiador_desactivado);
            mboundView8AndroidDrawableSelectorWizardInstallationHeaterButtonMboundView8AndroidDrawableTerm = AppCompatResources.getDrawable(this.mboundView8.getContext(), strategyAcsEnabled ? R.drawable.selector_wizard_installation_heater_button : R.drawable.termo_desactivado);
            mboundView6AndroidDrawableSelectorWizardInstallationTowelRailButtonMboundView6AndroidDrawableToaller = AppCompatResources.getDrawable(this.mboundView6.getContext(), strategyTowelEnabled ? R.drawable.selector_wizard_installation_towel_rail_button : R.drawable.toalleros_desactivado);
            mboundView10AndroidDrawableSelectorWizardInstallationOvalTowelButtonMboundView10AndroidDrawableOval = AppCompatResources.getDrawable(this.mboundView10.getContext(), strategyTowelEnabled ? R.drawable.selector_wizard_installation_oval_towel_button : R.drawable.oval_desactivado);
            mboundView12AndroidDrawableSelectorWizardInstallationSintraTowelButtonMboundView12AndroidDrawableOval = AppCompatResources.getDrawable(this.mboundView12.getContext(), strategyTowelEnabled ? R.drawable.selector_wizard_installation_sintra_towel_button : R.drawable.oval_desactivado);
        }
        // Listeners are attached only when the full-refresh bit is set, which in this class only
        // invalidateAll does, because the listener objects never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView11.setOnClickListener(mCallback73);
            this.mboundView13.setOnClickListener(mCallback74);
            this.mboundView3.setOnClickListener(mCallback69);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView7.setOnClickListener(mCallback71);
            this.mboundView9.setOnClickListener(mCallback72);
        }
        // The drawables are pushed to the image views in a separate block under the same 0x42
        // mask, so they are applied only in passes where they were computed above. Every other
        // argument passed to loadUrlImage is null or false.
        if ((dirtyFlags & 0x42L) != 0) {
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView10, mboundView10AndroidDrawableSelectorWizardInstallationOvalTowelButtonMboundView10AndroidDrawableOval, null, false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView12, mboundView12AndroidDrawableSelectorWizardInstallationSintraTowelButtonMboundView12AndroidDrawableOval, null, false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView2, mboundView2AndroidDrawableSelectorWizardInstallationRadiatorButtonMboundView2AndroidDrawableRadiador, null, false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView4, mboundView4AndroidDrawableSelectorWizardInstallationCt2ThermButtonMboundView4AndroidDrawableTermostato, null, false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView6, mboundView6AndroidDrawableSelectorWizardInstallationTowelRailButtonMboundView6AndroidDrawableToaller, null, false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView8, mboundView8AndroidDrawableSelectorWizardInstallationHeaterButtonMboundView8AndroidDrawableTerm, null, false, false, null, false, null, null, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler handler = mHandler;


                // A null handler turns the click into a no-op instead of a NullPointerException,
                // and the same check guards every case below.
                androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = (handler) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull) {

                    handler.eventRadiator();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler handler = mHandler;


                androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = (handler) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull) {

                    handler.eventThermostat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler handler = mHandler;


                androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = (handler) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull) {

                    handler.eventTowelRail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler handler = mHandler;


                androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = (handler) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull) {

                    handler.eventElectricTerm();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler handler = mHandler;


                androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = (handler) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull) {

                    handler.eventTowelOval();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler handler = mHandler;


                androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = (handler) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull) {

                    handler.eventTowelSintra();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler handler = mHandler;


                androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull = (handler) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerIsNotNull) {

                    handler.eventFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
