/*
 * Connects the saving statistics layout to its two LiveData inputs and updates only the views that
 * depend on whichever input changed. Setters and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * just the inputs whose bits are set, and pushes text and visibility to the views. Bits 0x1, 0x2
 * and 0x4 track isEmpty, data and the included empty-state binding, and 0x8 means everything. The
 * included binding shares the lifecycle owner, invalidation, the pending-binding check and each
 * execution pass.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class FragmentSavingStatisticsBindingImpl extends FragmentSavingStatisticsBinding {

    /**
     * Describes which of the 17 binding slots are filled by included layouts rather than plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 contains the empty-state layout, whose binding lands in slot 7 and is
        // later passed to the base constructor as llEmpty.
        sIncludes.setIncludes(1, 
            new String[] {"v3_stats_empty"},
            new int[] {7},
            new int[] {R.layout.v3_stats_empty});
        // Maps view ids to slots 8 to 16. These views are only exposed as fields and never updated
        // by executeBindings, unlike slots 0 to 6, which are bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svConsumptionStatistics, 8);
        sViewsWithIds.put(R.id.cvTab, 9);
        sViewsWithIds.put(R.id.tlTabs, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.llResumeStatistics, 12);
        sViewsWithIds.put(R.id.cvConsumption, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.cvSpent, 15);
        sViewsWithIds.put(R.id.lottieAnimation, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Unnamed text view in slot 4 that shows the formatted energy value.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree once and fills a 17-entry array using the include and id
     * tables, and the private constructor then picks views out by slot index.
     */
    public FragmentSavingStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSavingStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observable slots: 0 for isEmpty, 1 for data and 2 for the included
        // binding, which matches the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to locate the bound views, leaving the tags free for
        // other use.
        this.clRootContent.setTag(null);
        // Registers the included binding as a child so its changes and rebinds travel with this
        // one.
        setContainedBinding(this.llEmpty);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSavingAdvices.setTag(null);
        this.swiperefresh.setTag(null);
        this.tvConsumption.setTag(null);
        this.tvSavingAdvices.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone satisfies every mask tested in
                // executeBindings, for example 0x8 & 0x9 != 0.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also rebuilds the empty-state
        // views.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included layout is dirty, even though this binding's
        // own flags are clear.
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 and 36 are the same ids the two setters pass to notifyPropertyChanged, so variables
        // set by id and by setter behave the same. Unknown ids return false, leaving the variable
        // unset.
        if (66 == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (36 == variableId) {
            setData((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Moves the LiveData observer in slot 0 from the previous object to the new one; a null
        // argument only drops the old registration.
        updateLiveDataRegistration(0, IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that isEmpty changed, separately from the view
        // refresh that requestRebind schedules.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setData(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel> Data) {
        // Same pattern as setIsEmpty, using slot 1 and dirty bit 0x2.
        updateLiveDataRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData inputs are observed only while a lifecycle owner is set, so the owner is
        // forwarded to the included binding as well, or its own LiveData would never update it.
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable in a given slot reports a change; the slot number
     * selects which dirty bit to raise. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel>) object, fieldId);
            case 2 :
                return onChangeLlEmpty((com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        // Field id 0 denotes a change of the observed object as a whole, as LiveData reports.
        // Other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding LlEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = mIsEmpty;
        boolean dataHasAdvices = false;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel> data = mData;
        java.lang.String dataFormatterEnergy = null;
        java.lang.Boolean isEmptyGetValue = null;
        java.lang.String dataFormatterPercentage = null;
        com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel dataGetValue = null;
        java.util.List<com.syvolio.android.rointeconnect.v3.domain.model.AdviceAiModel> dataAdvices = null;
        boolean dataGetValueNotNull = false;

        // Mask 0x9 covers an isEmpty change or a full refresh; in those cases the current flag
        // value is read for the included layout.
        if ((dirtyFlags & 0x9L) != 0) {
            if (isEmpty != null) {
                    // read isEmpty.getValue()
                    isEmptyGetValue = isEmpty.getValue();
            }
        }
        // Mask 0xb (0x1 | 0x2 | 0x8) is used because the root content visibility depends on both
        // inputs, so a change to either one recomputes it.
        if ((dirtyFlags & 0xbL) != 0) {
            if (data != null) {
                    // read data.getValue()
                    dataGetValue = data.getValue();
            }
            // Text and advice visibility depend only on data. With a null value or a null advice
            // list, dataHasAdvices comes out true. Two advices give isEmpty() false, hence true,
            // and an empty list gives false.
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataGetValue != null) {
                    // read data.getValue().getFormatterEnergy()
                    dataFormatterEnergy = dataGetValue.getFormatterEnergy();
                    // read data.getValue().getFormatterPercentage()
                    dataFormatterPercentage = dataGetValue.getFormatterPercentage();
                    // read data.getValue().getAdvices()
                    dataAdvices = dataGetValue.getAdvices();
                }

                // read !data.getValue().getAdvices().isEmpty()
                dataHasAdvices = !(dataAdvices != null ? dataAdvices.isEmpty() : false);
            }
            // Bits 0x20 (value present) and 0x10 (value absent) are set only in this local copy,
            // to choose the branch below; they never reach mDirtyFlags.
            dataGetValueNotNull = dataGetValue != null;
            if(dataGetValueNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        boolean getValueNotEmptyDataNotNull = false;
        // Reads isEmpty again because the 0x9 branch above may have been skipped when only data
        // changed. safeUnbox turns a null Boolean into false, so a missing flag counts as not
        // empty.
        if ((dirtyFlags & 0x20L) != 0) {
            if (isEmpty != null) {
                            // read isEmpty.getValue()
                            isEmptyGetValue = isEmpty.getValue();
            }

                // read !isEmpty.getValue().booleanValue()
                getValueNotEmptyDataNotNull = !androidx.databinding.ViewDataBinding.safeUnbox(isEmptyGetValue);
        }
        // content is shown only when data has a value and the list is not flagged empty
        boolean getValueNotEmptyNull = false;

        // When data holds no value, getValueNotEmptyNull stays false whatever isEmpty says. For
        // example, a null model with isEmpty false still hides the root content.
        if ((dirtyFlags & 0xbL) != 0) {
            if (dataGetValueNotNull) {
                        getValueNotEmptyNull = getValueNotEmptyDataNotNull;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the computed boolean to the project's setVisibility adapter for the root
            // content container.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.clRootContent, getValueNotEmptyNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the LiveData object itself, not its value, so the included layout can observe
            // the flag directly.
            this.llEmpty.setIsEmpty(isEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null model leaves both formatted strings null, and null is what gets written to
            // these text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFormatterEnergy);
            // The advice list and its heading share one boolean, so they are always shown or
            // hidden together.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.rvSavingAdvices, dataHasAdvices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumption, dataFormatterPercentage);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.tvSavingAdvices, dataHasAdvices);
        }
        // Runs the included layout's pending bindings in the same pass, so both layouts are
        // updated in the same pass.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
