/*
 * Binds a ClimateModel to a geofencing list row and forwards taps on that row to a
 * GeofencingListAdapterCallback. Setting either variable marks a bit in mDirtyFlags and schedules
 * a rebind. executeBindings then takes and clears those bits, recomputes the texts, icon and
 * background from the climate, and writes them to the views. The two click listeners created in
 * the constructor carry source ids 1 and 2 and route into _internalCallbackOnClick, which reads
 * the current callback and climate at the moment of the tap. Every read and write of mDirtyFlags
 * synchronizes on this.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.syvolio.android.rointeconnect.R;
import com.midatix.databinding.ext.ImageViewExtKt;

/**
 * Implementing Listener lets the wrapped click listeners call back into _internalCallbackOnClick
 * with their source id.
 */
public class RowGeofencingBindingImpl extends RowGeofencingBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so no view is looked up by id and mapBindings finds every bound view
     * through its layout tag.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container: its background shows whether the row is highlighted, and a tap on it
     * triggers eventRow.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback151;

    public RowGeofencingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, placed as the casts below show: 0 root, 1 installation name
        // text, 2 inner container, 3 icon, 4 textView3, 5 edit icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowGeofencingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view has its binding tag cleared once it has been found, so the tags are not
        // read again.
        this.ivEdit.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView3.setTag(null);
        this.tvInstallationName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback150 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x4. The first executeBindings therefore
        // attaches the listeners and binds the climate, even if the climate is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 or 0x2 bit is dropped, which is
                // harmless because 0x4 alone already runs every 0x6-guarded step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the callback-only bit 0x1, even though
            // executeBindings writes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable.
        if (20 == variableId) {
            setCallback((com.syvolio.android.rointeconnect.app.ui.climates.GeofencingListAdapter.GeofencingListAdapterCallback) variable);
        }
        else if (28 == variableId) {
            setClimate((com.syvolio.android.rointeconnect.domain.model.ClimateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.syvolio.android.rointeconnect.app.ui.climates.GeofencingListAdapter.GeofencingListAdapterCallback Callback) {
        // Bit 0x1 on its own causes no view update in executeBindings, because the click handler
        // reads mCallback when a tap arrives.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClimate(@Nullable com.syvolio.android.rointeconnect.domain.model.ClimateModel Climate) {
        // Bit 0x2 makes executeBindings recompute every climate-derived value.
        // notifyPropertyChanged(28) tells observers of this binding, and requestRebind schedules
        // the pass.
        this.mClimate = Climate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String climateIconDrawableIconRootContextClimateInstallationNameTextRootContextClimateActiveClimateName = null;
        com.syvolio.android.rointeconnect.app.ui.climates.GeofencingListAdapter.GeofencingListAdapterCallback callback = mCallback;
        com.syvolio.android.rointeconnect.domain.model.ClimateModel climate = mClimate;
        android.graphics.drawable.Drawable climateActiveBooleanClimateIconDrawableIconRootContextAphaClimateActiveClimateIconDrawableIconRootContextBoolean = null;
        com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon climateIcon = null;
        boolean climateActiveEnumABooleanClimateActiveBooleanClimateActivationEnumABooleanClimateActiveBooleanClimateActivationEnumValueClimateActiveClimateActivationEnumBooleanClimateActiveBooleanClimateActivationEnumValue = false;
        boolean climateActiveBoolean = false;
        boolean climateActiveClimateActivationEnumAuto = false;
        boolean climateActiveClimateActivationEnumMANUAL = false;
        android.graphics.drawable.Drawable aphaClimateActiveClimateIconDrawableIconRootContextBooleanAndroidViewViewGetBackgroundJavaLangObjectNullDrawableDrawableClimateActiveBooleanClimateIconDrawableIconRootContextAphaClimateActiveClimateIconDrawableIconRootContextBooleanAndroidViewViewGetBackgroundJavaLangObjectNullDrawableDrawable = null;
        com.syvolio.android.rointeconnect.domain.model.ActivationModel climateActivation = null;
        java.lang.String climateName = null;
        com.syvolio.android.rointeconnect.domain.model.ActiveModel climateActive = null;

        // 0x6 means the climate changed or the whole binding was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null climate every read below stays null or false. Both texts become
                // null, the icon is null, the row counts as not active, and the faded background
                // is chosen.
                if (climate != null) {
                    // read climate.icon
                    climateIcon = climate.getIcon();
                    // read climate.getInstallationNameText(root.context)
                    climateIconDrawableIconRootContextClimateInstallationNameTextRootContextClimateActiveClimateName = climate.getInstallationNameText(getRoot().getContext());
                    // read climate.active
                    climateActive = climate.getActive();
                    // read climate.name
                    climateName = climate.getName();
                }


                // read climate.icon != null ? climate.icon.getDrawableIcon(root.context) : null
                climateActiveBooleanClimateIconDrawableIconRootContextAphaClimateActiveClimateIconDrawableIconRootContextBoolean = ((climateIcon) != (null)) ? ((com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon) climateIcon).getDrawableIcon(getRoot().getContext()) : null;
                // read climate.active == ActiveModel.ACTIVE
                climateActiveEnumABooleanClimateActiveBooleanClimateActivationEnumABooleanClimateActiveBooleanClimateActivationEnumValueClimateActiveClimateActivationEnumBooleanClimateActiveBooleanClimateActivationEnumValue = (climateActive) == (com.syvolio.android.rointeconnect.domain.model.ActiveModel.ACTIVE);
            if((dirtyFlags & 0x6L) != 0) {
                // The 0x40/0x20 bits record which active branch was taken. They live only in the
                // local dirtyFlags and never reach mDirtyFlags.
                if(climateActiveEnumABooleanClimateActiveBooleanClimateActivationEnumABooleanClimateActiveBooleanClimateActivationEnumValueClimateActiveClimateActivationEnumBooleanClimateActiveBooleanClimateActivationEnumValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {



                // The activation is read here only when the climate is ACTIVE, because only that
                // branch needs the AUTO test.
                if (climate != null) {
                    // read climate.activation
                    climateActivation = climate.getActivation();
                }


                // read climate.activation == ActivationModel.AUTO
                climateActiveClimateActivationEnumAuto = (climateActivation) == (com.syvolio.android.rointeconnect.domain.model.ActivationModel.AUTO);
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // read climate.active == ActiveModel.ACTIVE ? climate.activation == ActivationModel.AUTO : false
                climateActiveBoolean = ((climateActiveEnumABooleanClimateActiveBooleanClimateActivationEnumABooleanClimateActiveBooleanClimateActivationEnumValueClimateActiveClimateActivationEnumBooleanClimateActiveBooleanClimateActivationEnumValue) ? (climateActiveClimateActivationEnumAuto) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(climateActiveBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {



                // For rows that are not active on AUTO, the MANUAL test below decides the
                // highlight.
                if (climate != null) {
                    // read climate.activation
                    climateActivation = climate.getActivation();
                }


                // read climate.activation == ActivationModel.MANUAL
                climateActiveClimateActivationEnumMANUAL = (climateActivation) == (com.syvolio.android.rointeconnect.domain.model.ActivationModel.MANUAL);
        }


        // the row is highlighted when active on AUTO or when on MANUAL
        if ((dirtyFlags & 0x6L) != 0) {
            // Being active on AUTO forces the highlight here. The MANUAL test was skipped in that
            // case, so the variable would otherwise still hold false.
            if(climateActiveBoolean) {
                    climateActiveClimateActivationEnumMANUAL = true;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(climateActiveClimateActivationEnumMANUAL) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read AppCompatResources.getDrawable(context, highlighted ? R.drawable.shape_color_0 : R.drawable.shape_color_0_opa20)
                aphaClimateActiveClimateIconDrawableIconRootContextBooleanAndroidViewViewGetBackgroundJavaLangObjectNullDrawableDrawableClimateActiveBooleanClimateIconDrawableIconRootContextAphaClimateActiveClimateIconDrawableIconRootContextBooleanAndroidViewViewGetBackgroundJavaLangObjectNullDrawableDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), ((climateActiveClimateActivationEnumMANUAL) ? (R.drawable.shape_color_0) : (R.drawable.shape_color_0_opa20)));
        }

        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and then
        // kept. A new callback needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivEdit.setOnClickListener(mCallback151);
            this.mboundView2.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the climate icon's drawable, or null when the climate or its icon is null,
            // together with fixed values for the remaining arguments.
            ImageViewExtKt.loadUrlImage(this.ivIcon, climateActiveBooleanClimateIconDrawableIconRootContextAphaClimateActiveClimateIconDrawableIconRootContextBoolean, null, false, false, null, false, null, null, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, aphaClimateActiveClimateIconDrawableIconRootContextBooleanAndroidViewViewGetBackgroundJavaLangObjectNullDrawableDrawableClimateActiveBooleanClimateIconDrawableIconRootContextAphaClimateActiveClimateIconDrawableIconRootContextBooleanAndroidViewViewGetBackgroundJavaLangObjectNullDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, climateName);
            // The installation text is built by the climate itself from the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallationName, climateIconDrawableIconRootContextClimateInstallationNameTextRootContextClimateActiveClimateName);
        }
    }
    /**
     * Source id 1 comes from the inner row container and id 2 from the edit icon. Any other id
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // climate
        com.syvolio.android.rointeconnect.domain.model.ClimateModel climate = mClimate;
        // callback
        com.syvolio.android.rointeconnect.app.ui.climates.GeofencingListAdapter.GeofencingListAdapterCallback callback = mCallback;



        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // The climate is passed as is, so it is null if none has been set.
                    callback.eventRow(climate);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Edit taps reach the same callback as row taps but through eventEdit, with
                    // the same null handling.
                    callback.eventEdit(climate);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): climate
        flag 2 (0x4L): null
        flag 3 (0x8L): climate.active == ActiveModel.ACTIVE ? climate.activation == ActivationModel.AUTO : false == false
        flag 4 (0x10L): climate.active == ActiveModel.ACTIVE ? climate.activation == ActivationModel.AUTO : false == true
        flag 5 (0x20L): climate.active == ActiveModel.ACTIVE == false
        flag 6 (0x40L): climate.active == ActiveModel.ACTIVE == true
        flag 7 (0x80L): highlighted == false
        flag 8 (0x100L): highlighted == true
    flag mapping end*/
}
