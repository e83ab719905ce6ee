/*
 * Fills the comfort statistics screen from three inputs. A status color LiveData sets the card
 * background, both slider tracks and the subtitle. An isEmpty LiveData sets the visibility of an
 * inner layout. The view model's average LiveData sets the slider position. Each change source
 * owns a bit in mDirtyFlags (0x1 status color, 0x2 isEmpty, 0x4 data, 0x8 average, 0x10 view
 * model, 0x20 full refresh). Setters and LiveData observers set bits and request a rebind, and
 * executeBindings clears the bits and updates only the views whose masks match.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class FragmentConfortStatisticsBindingImpl extends FragmentConfortStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are mapped to slots 5 to 14 so mapBindings
        // can place them; slots 0 to 4 hold the views found by binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svConsumptionStatistics, 5);
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.clSlider, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvCold, 9);
        sViewsWithIds.put(R.id.tvExcellent, 10);
        sViewsWithIds.put(R.id.tvVeryWarm, 11);
        sViewsWithIds.put(R.id.tvSavingAdvices, 12);
        sViewsWithIds.put(R.id.rvComfortAdvices, 13);
        sViewsWithIds.put(R.id.lottieAnimation, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentConfortStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 4 for the bound views plus 5 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConfortStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not the constructor's parameter order; for example
        // swiperefresh is slot 0, the root, and clContent is slot 6.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Only the bound views in slots 0 to 4 have their binding tags cleared here.
        this.cvConsumption.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.slider.setTag(null);
        this.swiperefresh.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Sets only 0x20, which is part of all three masks in executeBindings, so the first pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Any id other than these four returns false, telling the caller this binding has no such
        // variable.
        if (114 == variableId) {
            setStatusColor((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.TypeStatusColor>) variable);
        }
        else if (66 == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (36 == variableId) {
            setData((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel>) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.v3.app.stats.comfort.StatisticComfortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusColor(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.TypeStatusColor> statusColor) {
        // Registering slot 0 moves the observer from the previous LiveData to the new one, or
        // drops it for null, so only the current object can set 0x1.
        updateLiveDataRegistration(0, statusColor);
        this.mStatusColor = statusColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty) {
        updateLiveDataRegistration(1, isEmpty);
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel> data) {
        this.mData = data;
    }
    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.v3.app.stats.comfort.StatisticComfortViewModel viewModel) {
        // The view model is not observed itself; bit 0x10 makes the next pass fetch its average
        // LiveData again and re-register on it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusColor((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.TypeStatusColor>) object, fieldId);
            case 1 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel>) object, fieldId);
            case 3 :
                return onChangeViewModelAverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusColor(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.TypeStatusColor> StatusColor, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, counts; otherwise no bit is set and
        // false means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAverage, int fieldId) {
        // Bit 0x8 falls inside mask 0x38, so an average change refreshes only the slider value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps bits set during this pass for the next
            // one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.TypeStatusColor> statusColor = mStatusColor;
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = mIsEmpty;
        double viewModelAverageGet = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> averageviewModelAverage = null;
        int statusColorGetTitle = 0;
        int statusColorGetBackgroundColor = 0;
        int statusColorGetSliderColor = 0;
        com.syvolio.android.rointeconnect.v3.app.stats.comfort.StatisticComfortViewModel viewModel = mViewModel;
        com.syvolio.android.rointeconnect.v3.domain.model.TypeStatusColor statusColorGet = null;
        java.lang.Boolean isEmptyGet = null;
        java.lang.Double viewModelAverageGetValue = null;

        // 0x21 is status color or full refresh. If the LiveData or its value is null, the three
        // ints stay 0 and 0 is pushed to the card, slider and subtitle.
        if ((dirtyFlags & 0x21L) != 0) {
                if (statusColor != null) {
                    // read statusColor.get()
                    statusColorGet = statusColor.getValue();
                }
                if (statusColorGet != null) {
                    // read statusColor.get().title
                    statusColorGetTitle = statusColorGet.getTitle();
                    // read statusColor.get().backgroundColor
                    statusColorGetBackgroundColor = statusColorGet.getBackgroundColor();
                    // read statusColor.get().sliderColor
                    statusColorGetSliderColor = statusColorGet.getSliderColor();
                }
        }
        // 0x22 is isEmpty or full refresh; a null LiveData or value reaches setVisibility as a
        // null Boolean.
        if ((dirtyFlags & 0x22L) != 0) {
                if (isEmpty != null) {
                    // read isEmpty.get()
                    isEmptyGet = isEmpty.getValue();
                }
        }
        // 0x38 combines average (0x8), view model (0x10) and full refresh (0x20), so the average
        // is re-read whenever any of them changes.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.average
                    averageviewModelAverage = viewModel.getAverage();
                }
                // Registering slot 3 here ties the observer to whatever LiveData the current view
                // model returns; a null view model or average removes it.
                updateLiveDataRegistration(3, averageviewModelAverage);

                if (averageviewModelAverage != null) {
                    // read viewModel.average.get()
                    viewModelAverageGetValue = averageviewModelAverage.getValue();
                }

                // safeUnbox turns a null Double into 0.0, so with no average the slider is set to
                // 0.0.
                viewModelAverageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAverageGetValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.syvolio.android.rointeconnect.v3.app.stats.utils.BindingKt.setCardBackgroundColor(this.cvConsumption, statusColorGetBackgroundColor);
            // The active and inactive tracks both receive the same slider color.
            com.syvolio.android.rointeconnect.v3.app.stats.utils.BindingKt.setSliderTrackColorActive(this.slider, statusColorGetSliderColor);
            com.syvolio.android.rointeconnect.v3.app.stats.utils.BindingKt.setSliderTrackColorInactive(this.slider, statusColorGetSliderColor);
            com.midatix.databinding.ext.TextViewExtKt.setText(this.tvSubtitle, statusColorGetTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView1, isEmptyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.syvolio.android.rointeconnect.v3.app.stats.utils.BindingKt.setSliderValue(this.slider, viewModelAverageGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
