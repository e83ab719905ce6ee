/*
 * Binds a consumption-statistics screen to two LiveData sources: a Boolean isEmpty and a
 * MutableLiveData holding a ConsumptionModel. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits,
 * reads the current values, formats texts through the model with the root view's Context, and
 * writes text and visibility to the views. The content container is shown only while the model is
 * non-null and isEmpty does not hold true, and each of five zone rows turns invisible when the
 * model returns null for that zone index. An included empty-state binding gets the same isEmpty
 * LiveData and lifecycle owner, and is invalidated, queried and executed together with this one.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps as private fields only the views that receive values here but are not passed to the parent
 * constructor; every other view reference lives in the parent binding.
 */
public class FragmentConsumptionStatisticsBindingImpl extends FragmentConsumptionStatisticsBinding {

    /**
     * Describes included layouts: slot 1 of the bindings array is the parent that holds the
     * included empty-state layout, and that included binding lands in slot 29.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 30 to 74; these views have an id but no binding expression,
     * so mapBindings finds them by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 75 here must match the array size given to mapBindings in the public constructor,
        // which covers slots 0 to 74.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        // The three arrays run in parallel, holding the layout name, the target slot and the
        // layout resource, with one entry for the single include under slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"v3_stats_empty"},
            new int[] {29},
            new int[] {com.syvolio.android.rointeconnect.R.layout.v3_stats_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must stay unique and agree with the index read in the private constructor;
        // cvTab at slot 30, for example, is the bindings[30] that is cast to CardView there.
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.cvTab, 30);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tlTabs, 31);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.llResumeStatistics, 32);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.cvConsumption, 33);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.cvSpent, 34);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvTotalConsumptionTitle, 35);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvTotalDescription, 36);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.llTotalConsumption, 37);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.llRadiators, 38);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clRadiators, 39);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvRadiators, 40);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.spaceRadiators, 41);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivGraph, 42);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clRadiatingFloor, 43);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvRadiatingFloorTitle, 44);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.spaceRadiatingFloor, 45);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivRadiatingFloor, 46);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clHotWater, 47);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvHotWater, 48);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.spaceHotWater, 49);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivHotWater, 50);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clTowelRail, 51);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvTowelRail, 52);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.spaceTowelRail, 53);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivTowelRail, 54);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clNominalPotency, 55);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvNominalPower, 56);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvNominalPowerSubtitle, 57);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clSeparatorNominalPotency, 58);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clEffectivePower, 59);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvEffectivePower, 60);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvEffectivePowerSubtitle, 61);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.vSeparatorEffectivePotency, 62);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clKwSaving, 63);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvKwSaving, 64);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvKwSavingSubtitle, 65);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.vKwSavingSeparator, 66);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clSavingFunctions, 67);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvSavingFunctions, 68);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvSavingFunctionsSubtitle, 69);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvSavingFunctionsValue, 70);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.cvTotalSpendLimit, 71);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.sliderTotalSpendLimit, 72);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvTop5Zones, 73);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvTop5ZonesSubtitle, 74);
    }
    /**
     * Slot 1 is the parent of the include, slots 3 to 5 and 13 receive formatted totals, and each
     * pair 15/16, 18/19, 21/22, 24/25 and 27/28 shows one zone's name and cost.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView15;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView16;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView18;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView19;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView21;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView22;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView24;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView25;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView27;
    @NonNull
    private final com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated root once and fills a 75-slot array from the binding tags,
     * the id table and the include table, then passes that array to the private constructor.
     */
    public FragmentConsumptionStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private FragmentConsumptionStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields tracked here, matching cases 0, 1 and 2
        // in onFieldChange; each later argument is an array slot cast to the type the parent
        // expects, so a layout change that moves or retypes a view must be mirrored here.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.view.View) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[71]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[54]
            , (com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.slider.Slider) bindings[72]
            , (android.widget.Space) bindings[49]
            , (android.widget.Space) bindings[45]
            , (android.widget.Space) bindings[41]
            , (android.widget.Space) bindings[53]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[11]
            , (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[48]
            , (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[8]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[44]
            , (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[7]
            , (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[40]
            , (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[6]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[52]
            , (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[9]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[62]
            );
        // Clears the tags that mapBindings used to locate bound views, so they do not stay on the
        // views after setup.
        this.clContent.setTag(null);
        // Registers the included empty-state binding as local field 1, so its change notifications
        // reach onChangeLlEmpty.
        setContainedBinding(this.llEmpty);
        this.llZoneFive.setTag(null);
        this.llZoneFour.setTag(null);
        this.llZoneOne.setTag(null);
        this.llZoneThree.setTag(null);
        this.llZoneTwo.setTag(null);
        // Views kept only in this class are taken from the array by the same slot numbers listed
        // in the field comments above.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.syvolio.android.rointeconnect.v3.app.view.VerticalTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.svConsumptionStatistics.setTag(null);
        this.textView8.setTag(null);
        this.tvEffectivePowerValue.setTag(null);
        this.tvHotWaterValue.setTag(null);
        this.tvKwSavingSubtitleValue.setTag(null);
        this.tvRadiatingFloorValue.setTag(null);
        this.tvRadiatorsValue.setTag(null);
        this.tvTowelRailValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind: invalidateAll replaces the initial all-ones mDirtyFlags
        // with 0x8, and every mask tested in executeBindings contains that bit.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of the included one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone satisfies masks 0x9, 0xd and 0xc,
                // so every branch of executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated on its own.
        llEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when the included binding
     * still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside this lock because it guards its own flags.
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the numeric variable id that the setters also pass to notifyPropertyChanged:
     * 66 goes to setIsEmpty and 36 to setData. The casts throw ClassCastException when the object
     * is not a LiveData, or not a MutableLiveData for id 36.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (36 == variableId) {
            setData((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel>) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the isEmpty source and schedules a rebind.
     */
    @Override
    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Registering under local id 0 sends later value changes of this LiveData to onFieldChange
        // case 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0x9 (isEmpty read and included-binding update) and 0xd
            // (content visibility), but not 0xc, so a new isEmpty source alone refreshes no text
            // or zone row.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 66 changed.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Replaces the model source and schedules a rebind.
     */
    @Override
    public void setData(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel> Data) {
        // Local id 2 matches onFieldChange case 2, so later model changes set bit 0x4 again.
        updateLiveDataRegistration(2, (androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel>) Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xc, so a new data source refreshes the content
            // visibility and every text and zone row, but not the isEmpty read under 0x9.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered here is observed through this owner, and the included binding
        // observes its own sources, so it needs the same owner to stay in step.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId picks the source (0 isEmpty, 1
     * included binding, 2 data), and the return value tells the caller whether a rebind is needed;
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLlEmpty((com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding) object, fieldId);
            case 2 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        // fieldId 0 stands for a change of the whole object; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is set for the included binding, but no mask tested in executeBindings contains it;
     * the included layout is refreshed instead by executeBindingsOn at the end of that method.
     */
    private boolean onChangeLlEmpty(com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding LlEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeIsEmpty, setting bit 0x4 so that texts, zone rows and content
     * visibility are recomputed.
     */
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass; each group of view updates runs only when its mask
     * matches the flags taken at the start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter or change callback that
        // fires while views are being written sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter replaces mIsEmpty or mData meanwhile.
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = mIsEmpty;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel> data = mData;
        // Each derived value starts as null, false or 0; views are written only inside blocks
        // guarded by the same masks that compute these values, so a skipped branch never pushes a
        // default onto the screen.
        java.lang.Boolean isEmptyGetValue = null;
        com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel dataValue = null;
        boolean dataValueNotNull = false;
        boolean contentVisible = false;
        java.lang.String dataGetConsumptionFormatDataCustomKwSaving = null;
        java.lang.String dataCustomKwSaving = null;
        java.lang.String dataCustomTowelRailConsumption = null;
        java.lang.String dataLimitCostFormatDataCustomKwSaving = null;
        java.lang.String dataGetSpentFormatDataCustomKwSaving = null;
        java.lang.String dataKwTotalSaved = null;
        java.lang.String dataCustomNominalPower = null;
        java.lang.String dataGetRadiatorConsumptionFormatDataCustomKwSaving = null;
        java.lang.String dataPercentageSpentFormatDataCustomKwSaving = null;
        java.lang.String dataEffectiveFormatDataCustomKwSaving = null;
        java.lang.String dataGetThermostatFormatDataCustomKwSaving = null;
        java.lang.String dataZonesZoneOneCost = null;
        java.lang.String dataZonesZoneTwoCost = null;
        java.lang.String dataZonesZoneThreeCost = null;
        java.lang.String dataZonesZoneFourCost = null;
        java.lang.String dataZonesZoneFiveCost = null;
        java.lang.String dataZonesZoneOneName = null;
        java.lang.String dataZonesZoneTwoName = null;
        java.lang.String dataZonesZoneThreeName = null;
        java.lang.String dataZonesZoneFourName = null;
        java.lang.String dataZonesZoneFiveName = null;
        com.syvolio.android.rointeconnect.v3.domain.model.ZoneStatisticConsumption dataZonesZoneOne = null;
        com.syvolio.android.rointeconnect.v3.domain.model.ZoneStatisticConsumption dataZonesZoneTwo = null;
        com.syvolio.android.rointeconnect.v3.domain.model.ZoneStatisticConsumption dataZonesZoneThree = null;
        com.syvolio.android.rointeconnect.v3.domain.model.ZoneStatisticConsumption dataZonesZoneFour = null;
        com.syvolio.android.rointeconnect.v3.domain.model.ZoneStatisticConsumption dataZonesZoneFive = null;
        com.syvolio.android.rointeconnect.domain.model.ZoneModel dataZonesZoneOneZoneModel = null;
        com.syvolio.android.rointeconnect.domain.model.ZoneModel dataZonesZoneTwoZoneModel = null;
        com.syvolio.android.rointeconnect.domain.model.ZoneModel dataZonesZoneThreeZoneModel = null;
        com.syvolio.android.rointeconnect.domain.model.ZoneModel dataZonesZoneFourZoneModel = null;
        com.syvolio.android.rointeconnect.domain.model.ZoneModel dataZonesZoneFiveZoneModel = null;
        boolean dataZonesZoneOneNotNull = false;
        boolean dataZonesZoneTwoNotNull = false;
        boolean dataZonesZoneThreeNotNull = false;
        boolean dataZonesZoneFourNotNull = false;
        boolean dataZonesZoneFiveNotNull = false;
        int dataZonesZoneOneVisibility = 0;
        int dataZonesZoneTwoVisibility = 0;
        int dataZonesZoneThreeVisibility = 0;
        int dataZonesZoneFourVisibility = 0;
        int dataZonesZoneFiveVisibility = 0;

        // Mask 0x9 means isEmpty changed or a full rebind is due; a null LiveData leaves
        // isEmptyGetValue null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (isEmpty != null) {
                // read isEmpty.getValue()
                isEmptyGetValue = isEmpty.getValue();
            }
        }
        // Mask 0xd reads the model whenever either source changed, because content visibility
        // depends on both. Example: after only setIsEmpty, dirtyFlags is 0x1, 0x1 & 0xd is 1, so
        // data.getValue() is read again, while 0x1 & 0xc is 0 and no text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                // read data.getValue()
                dataValue = data.getValue();
            }
            // Texts and zone rows are recomputed only when data changed or on a full rebind; with
            // a null model every string stays null and every zone counts as missing.
            if ((dirtyFlags & 0xcL) != 0) {
                // Every formatting call gets the root view's Context, and zone indices 0 to 4 feed
                // rows One to Five, so getZone(3) and getZoneCostFormat(3, ...) both belong to row
                // Four. The variable names do not follow the getters: getAccConsumptionFormat ends
                // up in tvHotWaterValue and getThermostatFormat in tvRadiatingFloorValue.
                if (dataValue != null) {
                    // read data.getValue().getZone(3)
                    dataZonesZoneFour = dataValue.getZone(3);
                    // read data.getValue().getZoneCostFormat(1, context)
                    dataZonesZoneTwoCost = dataValue.getZoneCostFormat(1, getRoot().getContext());
                    // read data.getValue().getZoneCostFormat(4, context)
                    dataZonesZoneFiveCost = dataValue.getZoneCostFormat(4, getRoot().getContext());
                    // read data.getValue().getConsumptionFormat(context)
                    dataGetConsumptionFormatDataCustomKwSaving = dataValue.getConsumptionFormat(getRoot().getContext());
                    // read data.getValue().getAccConsumptionFormat(context)
                    dataCustomKwSaving = dataValue.getAccConsumptionFormat(getRoot().getContext());
                    // read data.getValue().getZone(1)
                    dataZonesZoneTwo = dataValue.getZone(1);
                    // read data.getValue().getZoneCostFormat(3, context)
                    dataZonesZoneFourCost = dataValue.getZoneCostFormat(3, getRoot().getContext());
                    // read data.getValue().getTowelRailConsumptionFormat(context)
                    dataCustomTowelRailConsumption = dataValue.getTowelRailConsumptionFormat(getRoot().getContext());
                    // read data.getValue().getZoneCostFormat(2, context)
                    dataZonesZoneThreeCost = dataValue.getZoneCostFormat(2, getRoot().getContext());
                    // read data.getValue().getZone(4)
                    dataZonesZoneFive = dataValue.getZone(4);
                    // read data.getValue().getZoneCostFormat(0, context)
                    dataZonesZoneOneCost = dataValue.getZoneCostFormat(0, getRoot().getContext());
                    // read data.getValue().getLimitCostFormat(context)
                    dataLimitCostFormatDataCustomKwSaving = dataValue.getLimitCostFormat(getRoot().getContext());
                    // read data.getValue().getZone(2)
                    dataZonesZoneThree = dataValue.getZone(2);
                    // read data.getValue().getSpentFormat(context)
                    dataGetSpentFormatDataCustomKwSaving = dataValue.getSpentFormat(getRoot().getContext());
                    // read data.getValue().getZone(0)
                    dataZonesZoneOne = dataValue.getZone(0);
                    // read data.getValue().getTotalKwhSaved(context)
                    dataKwTotalSaved = dataValue.getTotalKwhSaved(getRoot().getContext());
                    // read data.getValue().getNominalPowerFormat(context)
                    dataCustomNominalPower = dataValue.getNominalPowerFormat(getRoot().getContext());
                    // read data.getValue().getRadiatorConsumption(context)
                    dataGetRadiatorConsumptionFormatDataCustomKwSaving = dataValue.getRadiatorConsumption(getRoot().getContext());
                    // read data.getValue().getSpentPercentageFormat(context)
                    dataPercentageSpentFormatDataCustomKwSaving = dataValue.getSpentPercentageFormat(getRoot().getContext());
                    // read data.getValue().getEffectivePowerFormat(context)
                    dataEffectiveFormatDataCustomKwSaving = dataValue.getEffectivePowerFormat(getRoot().getContext());
                    // read data.getValue().getThermostatFormat(context)
                    dataGetThermostatFormatDataCustomKwSaving = dataValue.getThermostatFormat(getRoot().getContext());
                }
                // A zone with no ZoneModel keeps a null name, yet its row can still be visible,
                // because visibility depends only on whether the zone itself is null.
                if (dataZonesZoneFour != null) {
                    // read data.getValue().getZone(3).getZoneModel()
                    dataZonesZoneFourZoneModel = dataZonesZoneFour.getZoneModel();
                }

                // read data.getValue().getZone(3) != null
                dataZonesZoneFourNotNull = (dataZonesZoneFour) != (null);
                // read data.getValue().getZone(1) != null
                dataZonesZoneTwoNotNull = (dataZonesZoneTwo) != (null);
                // read data.getValue().getZone(4) != null
                dataZonesZoneFiveNotNull = (dataZonesZoneFive) != (null);
                // read data.getValue().getZone(2) != null
                dataZonesZoneThreeNotNull = (dataZonesZoneThree) != (null);
                // read data.getValue().getZone(0) != null
                dataZonesZoneOneNotNull = (dataZonesZoneOne) != (null);
                // Bits 0x10 to 0x8000 record for each zone whether it was present (the higher bit
                // of each pair) or absent; they exist only in the local dirtyFlags copy.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataZonesZoneFourNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataZonesZoneTwoNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataZonesZoneFiveNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataZonesZoneThreeNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataZonesZoneOneNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Each step of the zone, ZoneModel and getName chain is null-checked, so a missing
                // link leaves that row's name null instead of throwing.
                if (dataZonesZoneTwo != null) {
                    // read data.getValue().getZone(1).getZoneModel()
                    dataZonesZoneTwoZoneModel = dataZonesZoneTwo.getZoneModel();
                }
                if (dataZonesZoneFive != null) {
                    // read data.getValue().getZone(4).getZoneModel()
                    dataZonesZoneFiveZoneModel = dataZonesZoneFive.getZoneModel();
                }
                if (dataZonesZoneThree != null) {
                    // read data.getValue().getZone(2).getZoneModel()
                    dataZonesZoneThreeZoneModel = dataZonesZoneThree.getZoneModel();
                }
                if (dataZonesZoneOne != null) {
                    // read data.getValue().getZone(0).getZoneModel()
                    dataZonesZoneOneZoneModel = dataZonesZoneOne.getZoneModel();
                }
                if (dataZonesZoneFourZoneModel != null) {
                    // read data.getValue().getZone(3).getZoneModel().getName()
                    dataZonesZoneFourName = dataZonesZoneFourZoneModel.getName();
                }

                // read data.getValue().getZone(n) != null ? View.VISIBLE : View.INVISIBLE
                dataZonesZoneFourVisibility = ((dataZonesZoneFourNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // INVISIBLE keeps each missing row's space in the layout; if getZone returns null
                // for indices 3 and 4, rows Four and Five are hidden but still take up room.
                dataZonesZoneTwoVisibility = ((dataZonesZoneTwoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                dataZonesZoneFiveVisibility = ((dataZonesZoneFiveNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                dataZonesZoneThreeVisibility = ((dataZonesZoneThreeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                dataZonesZoneOneVisibility = ((dataZonesZoneOneNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                if (dataZonesZoneTwoZoneModel != null) {
                    // read data.getValue().getZone(1).getZoneModel().getName()
                    dataZonesZoneTwoName = dataZonesZoneTwoZoneModel.getName();
                }
                if (dataZonesZoneFiveZoneModel != null) {
                    // read data.getValue().getZone(4).getZoneModel().getName()
                    dataZonesZoneFiveName = dataZonesZoneFiveZoneModel.getName();
                }
                if (dataZonesZoneThreeZoneModel != null) {
                    // read data.getValue().getZone(2).getZoneModel().getName()
                    dataZonesZoneThreeName = dataZonesZoneThreeZoneModel.getName();
                }
                if (dataZonesZoneOneZoneModel != null) {
                    // read data.getValue().getZone(0).getZoneModel().getName()
                    dataZonesZoneOneName = dataZonesZoneOneZoneModel.getName();
                }
            }

            // read data.getValue() != null
            dataValueNotNull = (dataValue) != (null);
            // Bit 0x800 (model present) or 0x400 (model absent) steers the visibility decision
            // below; only 0x800 leads to reading isEmpty.
            if ((dirtyFlags & 0xdL) != 0) {
                if (dataValueNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // safeUnbox turns a null Boolean into false, so a null source or a LiveData with no value
        // yet counts as not empty. Cases: model present with isEmpty false gives true, model
        // present with isEmpty true gives false, and a null model never gets here and stays false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (isEmpty != null) {
                // read isEmpty.getValue()
                isEmptyGetValue = isEmpty.getValue();
            }
            // read !isEmpty.getValue()
            contentVisible = !androidx.databinding.ViewDataBinding.safeUnbox(isEmptyGetValue);
        }
        // the content is shown only when data is loaded and not flagged as empty
        if ((dirtyFlags & 0xdL) == 0 || !dataValueNotNull) {
            // This also covers a pass where neither source changed, although clContent is not
            // written in that case.
            contentVisible = false;
        }

        // The custom setVisibility adapter receives the boolean decision and runs whenever
        // isEmpty, data or a full rebind is pending.
        if ((dirtyFlags & 0xdL) != 0) {
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.clContent, contentVisible);
        }
        // Passes the LiveData object itself to the included layout, not its current value.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llEmpty.setIsEmpty(isEmpty);
        }
        // All texts and zone rows are written together under mask 0xc; a null string from a
        // missing model or zone is passed straight to setText.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llZoneFive.setVisibility(dataZonesZoneFiveVisibility);
            this.llZoneFour.setVisibility(dataZonesZoneFourVisibility);
            this.llZoneOne.setVisibility(dataZonesZoneOneVisibility);
            this.llZoneThree.setVisibility(dataZonesZoneThreeVisibility);
            this.llZoneTwo.setVisibility(dataZonesZoneTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataLimitCostFormatDataCustomKwSaving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataZonesZoneOneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataZonesZoneOneCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataZonesZoneTwoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataZonesZoneTwoCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataZonesZoneThreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dataZonesZoneThreeCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, dataZonesZoneFourName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, dataZonesZoneFourCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, dataZonesZoneFiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, dataZonesZoneFiveCost);
            // Slots 3, 4 and 5 show the consumption, spent amount and spent percentage, and slot
            // 13 above shows the limit cost.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetConsumptionFormatDataCustomKwSaving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGetSpentFormatDataCustomKwSaving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPercentageSpentFormatDataCustomKwSaving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dataCustomNominalPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEffectivePowerValue, dataEffectiveFormatDataCustomKwSaving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotWaterValue, dataCustomKwSaving);
            // tvKwSavingSubtitleValue gets getTotalKwhSaved, while tvEffectivePowerValue and
            // textView8 get the effective and nominal power formats.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKwSavingSubtitleValue, dataKwTotalSaved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadiatingFloorValue, dataGetThermostatFormatDataCustomKwSaving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadiatorsValue, dataGetRadiatorConsumptionFormatDataCustomKwSaving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTowelRailValue, dataCustomTowelRailConsumption);
        }
        // Runs the included binding's own pending work last, after it has received the current
        // isEmpty source above.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): llEmpty
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
