/*
 * Wires the device-picker layout. Six row layouts and the not-now icon get click listeners that
 * route to the ClickHandler, and six icons get drawables chosen from the strategy's flags.
 * Construction maps 21 view slots and passes the public ones to the superclass. It then creates
 * seven click listeners numbered 1 to 7, each of which calls _internalCallbackOnClick with its
 * number, and invalidates. setStrategy sets bit 0x1, setClickHandler sets 0x2 and invalidateAll
 * sets 0x4. executeBindings attaches listeners only when 0x4 is set and reloads drawables when 0x1
 * or 0x4 is set. The listeners read mClickHandler at click time, so a new handler needs no
 * reattachment.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class ActivityWizardBleDevicePickerBindingImpl extends ActivityWizardBleDevicePickerBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no expressions and fill slots 14 to 20 after the bound views 0 to 13,
        // which gives the 21 slots asked of mapBindings.
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.tv_header, 15);
        sViewsWithIds.put(R.id.picker_toolbar, 16);
        sViewsWithIds.put(R.id.tvDevice, 17);
        sViewsWithIds.put(R.id.llNotNow, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.view2, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ovalTowelIcon;
    @NonNull
    private final android.widget.ImageView sintraTowelIcon;
    @NonNull
    private final android.widget.ImageView notNowIcon;
    @NonNull
    private final android.widget.ImageView radiatorIcon;
    @NonNull
    private final android.widget.ImageView thermostatIcon;
    @NonNull
    private final android.widget.ImageView towelIcon;
    @NonNull
    private final android.widget.ImageView acsIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWizardBleDevicePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWizardBleDevicePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is an observable that needs watching,
        // and that is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // The rows and the icons carry bindings, and their layout tags are cleared once
        // mapBindings has found them, so the tags do not stay on the views.
        this.llAcs.setTag(null);
        this.llOvalTowel.setTag(null);
        this.llRadiators.setTag(null);
        this.llThermostat.setTag(null);
        this.llTowelSintra.setTag(null);
        this.llTowels.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ovalTowelIcon = (android.widget.ImageView) bindings[10];
        this.ovalTowelIcon.setTag(null);
        this.sintraTowelIcon = (android.widget.ImageView) bindings[12];
        this.sintraTowelIcon.setTag(null);
        this.notNowIcon = (android.widget.ImageView) bindings[13];
        this.notNowIcon.setTag(null);
        this.radiatorIcon = (android.widget.ImageView) bindings[2];
        this.radiatorIcon.setTag(null);
        this.thermostatIcon = (android.widget.ImageView) bindings[4];
        this.thermostatIcon.setTag(null);
        this.towelIcon = (android.widget.ImageView) bindings[6];
        this.towelIcon.setTag(null);
        this.acsIcon = (android.widget.ImageView) bindings[8];
        this.acsIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 7);
        mCallback2 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // This runs after the listeners exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it is the only bit that attaches
                // listeners; it also meets the 0x5 mask, so drawables are reloaded too.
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
        // Ids 116 and 26 are the two variables this layout accepts, and any other id returns
        // false; a value of the wrong type throws ClassCastException at the cast.
        if (116 == variableId) {
            setStrategy((com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrategy(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy Strategy) {
        // Only bit 0x1 is set, so the next pass reloads the icon drawables without touching the
        // listeners.
        this.mStrategy = Strategy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerActivity.ClickHandler ClickHandler) {
        // Bit 0x2 is in neither mask tested by executeBindings, so a pass started only by this bit
        // changes no views; the new handler takes effect because each callback reads mClickHandler
        // when it runs.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the mask under the lock keeps bits set during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy strategy = mStrategy;
        com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerActivity.ClickHandler clickHandler = mClickHandler;
        android.graphics.drawable.Drawable renrarexThermostatIcon = null;
        android.graphics.drawable.Drawable acsIconDraw = null;
        boolean strategyIsTowelEnabled = false;
        android.graphics.drawable.Drawable thermostatIconDraw = null;
        boolean strategyIsAcsEnabled = false;
        android.graphics.drawable.Drawable towelIconDraw = null;
        android.graphics.drawable.Drawable ovalIconDraw = null;
        android.graphics.drawable.Drawable sintraIconDraw = null;
        boolean strategyIsRadiatorEnabled = false;

        // Mask 0x5 is strategy (0x1) together with invalidateAll (0x4). After setStrategy alone
        // the flags are 0x1, and 0x1 & 0x5 = 1, so drawables are reloaded. After setClickHandler
        // alone the flags are 0x2, and 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null strategy the three flags stay false, so each icon whose drawable
                // depends on a flag gets its disabled resource.
                if (strategy != null) {
                    // read strategy.isRadiatorEnabled()
                    strategyIsRadiatorEnabled = strategy.isRadiatorEnabled();
                    // read strategy.isAcsEnabled()
                    strategyIsAcsEnabled = strategy.isAcsEnabled();
                    // read strategy.isTowelEnabled()
                    strategyIsTowelEnabled = strategy.isTowelEnabled();
                }
            // These bits are ORed only into the local snapshot to record which branch each flag
            // took, and mDirtyFlags is not affected.
            if((dirtyFlags & 0x5L) != 0) {
                if(strategyIsRadiatorEnabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(strategyIsAcsEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(strategyIsTowelEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read AppCompatResources.getDrawable(thermostatIcon.getContext(), strategyIsRadiatorEnabled ? R.drawable.selector_wizard_installation_ct2_therm_button : R.drawable.termostato_ct2_desactivado)
                thermostatIconDraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(thermostatIcon.getContext(), strategyIsRadiatorEnabled ? R.drawable.selector_wizard_installation_ct2_therm_button : R.drawable.termostato_ct2_desactivado);
                // read AppCompatResources.getDrawable(radiatorIcon.getContext(), R.drawable.selector_wizard_installation_radiator_button)
                renrarexThermostatIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(radiatorIcon.getContext(), R.drawable.selector_wizard_installation_radiator_button);
                // read AppCompatResources.getDrawable(acsIcon.getContext(), strategyIsAcsEnabled ? R.drawable.selector_wizard_installation_heater_button : R.drawable.termo_desactivado)
                acsIconDraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(acsIcon.getContext(), strategyIsAcsEnabled ? R.drawable.selector_wizard_installation_heater_button : R.drawable.termo_desactivado);
                // read AppCompatResources.getDrawable(towelIcon.getContext(), strategyIsTowelEnabled ? R.drawable.selector_wizard_installation_towel_rail_button : R.drawable.toalleros_desactivado)
                towelIconDraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(towelIcon.getContext(), strategyIsTowelEnabled ? R.drawable.selector_wizard_installation_towel_rail_button : R.drawable.toalleros_desactivado);
                // read AppCompatResources.getDrawable(ovalTowelIcon.getContext(), strategyIsTowelEnabled ? R.drawable.selector_wizard_installation_oval_towel_button : R.drawable.oval_desactivado)
                ovalIconDraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(ovalTowelIcon.getContext(), strategyIsTowelEnabled ? R.drawable.selector_wizard_installation_oval_towel_button : R.drawable.oval_desactivado);
                // read AppCompatResources.getDrawable(sintraTowelIcon.getContext(), strategyIsTowelEnabled ? R.drawable.selector_wizard_installation_sintra_towel_button : R.drawable.oval_desactivado)
                sintraIconDraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(sintraTowelIcon.getContext(), strategyIsTowelEnabled ? R.drawable.selector_wizard_installation_sintra_towel_button : R.drawable.oval_desactivado);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation, which the constructor starts, so
            // they are set on the first pass and stay on the views afterwards.
            this.llAcs.setOnClickListener(mCallback4);
            this.llOvalTowel.setOnClickListener(mCallback5);
            this.llRadiators.setOnClickListener(mCallback1);
            this.llThermostat.setOnClickListener(mCallback2);
            this.llTowelSintra.setOnClickListener(mCallback6);
            this.llTowels.setOnClickListener(mCallback3);
            this.notNowIcon.setOnClickListener(mCallback7);
        }
        // Each chosen drawable goes to loadUrlImage as the image, and the other arguments are
        // fixed nulls and falses. For example, when isAcsEnabled is true the ACS icon gets
        // selector_wizard_installation_heater_button, and when it is false it gets
        // termo_desactivado.
        if ((dirtyFlags & 0x5L) != 0) {

            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.ovalTowelIcon, ovalIconDraw, null,  false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.sintraTowelIcon, sintraIconDraw, null,  false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.radiatorIcon, renrarexThermostatIcon, null,  false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.thermostatIcon, thermostatIconDraw, null,  false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.towelIcon, towelIconDraw, null,  false, false, null, false, null, null, false);
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.acsIcon, acsIconDraw, null,  false, false, null, false, null, null, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerActivity.ClickHandler clickHandler = mClickHandler;



        // Each source id comes from a listener built in the constructor, and an id with no case
        // falls through and does nothing.
        switch(sourceId) {
            // This is id 4, which belongs to llAcs.
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // If no handler has been set, the click is dropped and not queued.
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onAcsClick();
                }
                break;
            }
            // This is id 3, which belongs to llTowels.
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onTowelClick();
                }
                break;
            }
            // This is id 5, which belongs to llOvalTowel.
            case 5: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onOvalTowelClick();
                }
                break;
            }
            // This is id 6, which belongs to llTowelSintra.
            case 6: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onSintraTowelClick();
                }
                break;
            }
            // This is id 1, which belongs to llRadiators.
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onRadiatorClick();
                }
                break;
            }
            // This is id 7, which is the not-now icon, not a row layout.
            case 7: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onNotNowClick();
                }
                break;
            }
            // This is id 2, which belongs to llThermostat.
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onThermostatClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
