/*
 * Shows the AI statistics screen by pushing the formatted strings of an AiStatisticsModel into
 * text views and passing an emptiness flag to an included empty-state layout. The constructor
 * fills a 27-slot array of views, hands most of them to the superclass, clears their binding tags
 * and calls invalidateAll to schedule the first pass. The setters and the LiveData change
 * callbacks set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes a
 * snapshot of those bits, clears them, and writes only the views whose inputs are marked dirty.
 * The included llEmpty binding is sent the same invalidation, lifecycle owner and pending-state
 * checks, and is run at the end of every pass.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStatisticsAiBindingImpl extends FragmentStatisticsAiBinding {

    /**
     * Describes one included layout inside the view in slot 1: the empty-state layout, whose
     * binding lands in slot 9 of the 27-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"v3_stats_empty"},
            new int[] {9},
            new int[] {com.syvolio.android.rointeconnect.R.layout.v3_stats_empty});
        // Maps the resource ids of views that carry an id but no binding expression to slots
        // 10–26, so mapBindings can place them in the array without tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.cvAnalisis, 10);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvTitleAnalisis, 11);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.clStatistic, 12);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.imageView2, 13);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.textView4, 14);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.textView7, 15);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.textView6, 16);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.textView5, 17);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivImageCenter, 18);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.flImageCenter, 19);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.llStatistics, 20);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivCoal, 21);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvDescriptionCoalNotConsumed, 22);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivCo2, 23);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvDescriptionCo2NotConsumed, 24);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.ivTrees, 25);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvDescriptionTreesPlanted, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slots 3–5 are text views with no id, so they are kept here privately; they receive the
     * temperature, consumption and cost strings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root view and fills a 27-slot array using sIncludes and sViewsWithIds,
     * and the private constructor then reads views from that array by index.
     */
    public FragmentStatisticsAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: isEmpty as 0, data as 1 and llEmpty as 2,
        // matching the cases in onFieldChange. The order of the casts must match the parameter
        // order of the superclass constructor.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Registers llEmpty as a child binding, so changes inside it come back through
        // onFieldChange as local field 2.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tags that mapBindings used to locate these views, so no binding markers stay
        // on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCo2NotConsumed.setTag(null);
        this.tvResultAnalisis.setTag(null);
        this.tvTitleCoalNotConsumed.setTag(null);
        this.tvTitleTressPlanted.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then marks every view
        // dirty, so the first executeBindings writes all text views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both masks 0x9 and 0xa contain, so the next pass reruns
                // both the isEmpty block and the data block. The plain assignment replaces any
                // bits that were already pending.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views are rewritten in the same pass.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if any local bit is pending, or if the included binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (36 == variableId) {
            setData((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Subscribes slot 0 to the given LiveData, so its later value changes arrive as
        // onFieldChange case 0 without another call to this setter.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        // This only schedules executeBindings; the views change on the next pass, not during this
        // call.
        super.requestRebind();
    }
    public void setData(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel> Data) {
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel>) Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel>) object, fieldId);
            case 2 :
                return onChangeLlEmpty((com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        // Only field id 0 sets flag 0; any other field id returns false and leaves the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding LlEmpty, int fieldId) {
        // Flag 4 is in neither 0x9 nor 0xa, so a change inside llEmpty leads to a pass that skips
        // both local blocks and only reaches executeBindingsOn(llEmpty).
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = mIsEmpty;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel> data = mData;
        java.lang.Boolean isEmptyGetValue = null;
        java.lang.String dataGetMedTempDayFormat = null;
        java.lang.String dataGetTreesPlantedFormat = null;
        com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel dataGetValue = null;
        java.lang.String dataGetCo2NotEmittedFormat = null;
        java.lang.String dataGetMedConsumptionDayFormat = null;
        java.lang.String dataGetCoalNotConsumedFormat = null;
        java.lang.String dataGetResultTextGetContextJavaLangObjectNull = null;
        java.lang.String dataGetMedCostEuroDayFormat = null;

        // 0x9 is isEmpty (0x1) or full invalidate (0x8). For example, after only setData the flags
        // are 0x2: 0x2 & 0x9 is 0, so this block is skipped, while 0x2 & 0xa is 2, so the data
        // block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isEmpty != null) {
                    // read isEmpty.getValue()
                    isEmptyGetValue = isEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.getValue()
                    dataGetValue = data.getValue();
                }


                // When data or its current value is null, every string stays null, and the setText
                // calls below then pass null to all seven text views.
                if (dataGetValue != null) {
                    // read data.getValue().getCo2NotEmittedFormat()
                    dataGetCo2NotEmittedFormat = dataGetValue.getCo2NotEmittedFormat();
                    // read data.getValue().getMedConsumptionDayFormat()
                    dataGetMedConsumptionDayFormat = dataGetValue.getMedConsumptionDayFormat();
                    // read data.getValue().getCoalNotConsumedFormat()
                    dataGetCoalNotConsumedFormat = dataGetValue.getCoalNotConsumedFormat();
                    // read data.getValue().getMedCostEuroDayFormat()
                    dataGetMedCostEuroDayFormat = dataGetValue.getMedCostEuroDayFormat();
                    // read data.getValue().getTreesPlantedFormat()
                    dataGetTreesPlantedFormat = dataGetValue.getTreesPlantedFormat();
                    // read data.getValue().getResultText(getRoot().getContext())
                    dataGetResultTextGetContextJavaLangObjectNull = dataGetValue.getResultText(getRoot().getContext());
                    // read data.getValue().getMedTempDayFormat()
                    dataGetMedTempDayFormat = dataGetValue.getMedTempDayFormat();
                }
        }
        // The LiveData object itself is handed to the child, not its value, so the child can
        // observe it.
        if ((dirtyFlags & 0x9L) != 0) {

            this.llEmpty.setIsEmpty(isEmpty);
        }
        // The flag bits only decide which views are written; all seven strings come from the same
        // snapshot of data.getValue().
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetMedTempDayFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGetMedConsumptionDayFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetMedCostEuroDayFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCo2NotConsumed, dataGetCo2NotEmittedFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultAnalisis, dataGetResultTextGetContextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCoalNotConsumed, dataGetCoalNotConsumedFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTressPlanted, dataGetTreesPlantedFormat);
        }
        // Runs the child's pending bindings on every pass, even when neither local mask matched.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): data
        flag 2 (0x4L): llEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
