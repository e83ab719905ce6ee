/*
 * Binds a thermostat screen's views to a view model, a display strategy, a type model and two
 * click handlers, tracking pending work in a single long bit mask. Each setter and each LiveData
 * change callback ORs one bit into mDirtyFlags and, for setters, requests a rebind.
 * executeBindings snapshots and clears that mask, re-reads only the inputs whose bits are set,
 * derives visibility and selection states, and pushes them to the views. Eleven click listeners
 * share this object and arrive at _internalCallbackOnClick with a source id, where the handler
 * fields are read at click time. The constructor wires every view and listener before
 * invalidateAll schedules the first full pass.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

/**
 * Implementing the callback Listener lets every view's OnClickListener forward to
 * _internalCallbackOnClick on this instance with its own integer source id, so one switch handles
 * all eleven clicks.
 */
public class FragmentThermostatBindingImpl extends FragmentThermostatBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding tag are located by resource id instead and placed at these
        // fixed slots of the bindings array: the alert list at 18 and the pilot view at 19, the
        // two highest of the 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvAlert, 18);
        sViewsWithIds.put(R.id.vHiloPilot, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views at binding slots 0, 10, 14, 15 and 16 have no field in the base class, so they are
     * held here by slot number; 14, 15 and 16 are the three status buttons whose clicks and
     * selection are bound below.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * The numeric suffix of each listener field does not match its source id; the pairing is set
     * in the constructor, for example mCallback95 carries id 1 and mCallback105 carries id 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns a 20-slot array, indexed 0 to 19, that
     * the private constructor casts into typed view references.
     */
    public FragmentThermostatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below assumes the layout places a view of exactly that type at that slot;
     * changing the layout without changing these indexes fails with a ClassCastException at
     * construction.
     */
    private FragmentThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the superclass reserves the LiveData observation slots used as local
        // field ids 0 to 13 in onFieldChange and updateLiveDataRegistration; adding a fifteenth
        // observed LiveData needs this count raised.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the
        // view's tag free; the two views found by id (slots 18 and 19) have no such marker and are
        // not cleared.
        this.ivBrightness.setTag(null);
        this.ivCalendar.setTag(null);
        this.ivCharts.setTag(null);
        this.ivHours.setTag(null);
        this.ivLegionella.setTag(null);
        this.ivLock.setTag(null);
        this.ivPowerOff.setTag(null);
        this.ivWindows.setTag(null);
        this.lButtons.setTag(null);
        this.lModeButtons.setTag(null);
        this.lottieBkg.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept only so its tag can be cleared before
        // setRootTag attaches this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.airbnb.lottie.LottieAnimationView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.thermostat.setTag(null);
        this.tvStatus.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 6);
        // Each listener is created with this object and a source id; the id decides the branch
        // taken in _internalCallbackOnClick, for example id 8 is attached to ivPowerOff and id 9,
        // 10 and 11 to the ICE, ECO and COMFORT buttons.
        mCallback101 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 7);
        mCallback95 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback104 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 10);
        mCallback99 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 11);
        mCallback102 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 8);
        mCallback96 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 9);
        mCallback98 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        // This must be the last step: invalidateAll replaces the initial all-ones mask with the
        // full-pass bit, which every view mask in executeBindings contains, so the first pass
        // binds every view including the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind by setting only bit 0x100000, which is part of every block mask tested
     * in executeBindings; the assignment, not an OR, also drops any bits set earlier since they
     * are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The request happens outside the lock so the rebind is scheduled without holding this
        // object's monitor.
        requestRebind();
    }

    /**
     * Any nonzero bit means some input changed since the last executeBindings cleared the mask;
     * bits cleared in that pass are not seen here.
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
     * Dispatches a generic variable id to its typed setter; each id matches the value that setter
     * later passes to notifyPropertyChanged, for example 116 goes to setStrategy and 143 to
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setStrategy((com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy) variable);
        }
        else if (125 == variableId) {
            setThermostatState((com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState) variable);
        }
        else if (134 == variableId) {
            setType((com.syvolio.android.rointeconnect.domain.model.TypeModel) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler) variable);
        }
        else if (115 == variableId) {
            setStatusHandler((com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel) variable);
        }
        else {
            // An id this layout does not declare is ignored and reported back as false, so callers
            // can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the strategy and marks bit 0x4000, which drives every strategy-based visibility, the
     * Lottie file name, the thermostat strategy and, through mask 0x184088, the powered status
     * text.
     */
    @Override
    public void setStrategy(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy Strategy) {
        this.mStrategy = Strategy;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // The property id is announced before rebinding so observers of this binding see the
        // change alongside the view update.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Only the field is stored; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mThermostatState, so this value reaches no view.
     */
    @Override
    public void setThermostatState(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState ThermostatState) {
        this.mThermostatState = ThermostatState;
    }
    /**
     * Stores the type and marks bit 0x10000, which appears in mask 0x19072c, so a new type re-runs
     * only the ThermostatView state binding.
     */
    @Override
    public void setType(@Nullable com.syvolio.android.rointeconnect.domain.model.TypeModel Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20000, but no view mask in executeBindings contains it; the handler is read
     * directly from mHandler when a click arrives, so no view needs rebinding.
     */
    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40000, which no view mask contains; clicks read mStatusHandler at the moment
     * they happen.
     */
    @Override
    public void setStatusHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler StatusHandler) {
        this.mStatusHandler = StatusHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80000, which every view-model mask contains, so a new view model makes
     * executeBindings fetch each LiveData again and move every observation slot to the new
     * instances.
     */
    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes; the slot number selects which
     * dirty bit to raise, always bit 1 shifted left by the slot, for example slot 7 (status)
     * raises 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyboardEnabledMle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTwoHoursMle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHiloPilotMle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPowerLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWindowsOpenedMle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMetersMle((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelSnooze((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusMle((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.StatusModel>) object, fieldId);
            case 8 :
                return onChangeViewModelPresenceModeMle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUserModeMle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelProbeTempMle((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelRemoteEnabledMle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelModeMle((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ModeModel>) object, fieldId);
            case 13 :
                return onChangeViewModelLegionellaButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports false so no rebind is triggered for it.
        return false;
    }
    /**
     * For a LiveData only field id 0, the whole value, is handled; raising 0x1 makes the next pass
     * re-read keyboard and remote state for the lock icon through mask 0x180801.
     */
    private boolean onChangeViewModelKeyboardEnabledMle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeyboardEnabledMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2, consumed by mask 0x180002 to update the selected state of ivCalendar and ivHours
     * together.
     */
    private boolean onChangeViewModelTwoHoursMle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTwoHoursMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4, which belongs to mask 0x19072c and so re-runs the ThermostatView state binding.
     */
    private boolean onChangeViewModelHiloPilotMle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHiloPilotMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8, the power bit, which feeds the thermostat state, the power-off button, the
     * status buttons and the status text, since it appears in masks 0x1947ac, 0x181048, 0x180088
     * and 0x184088.
     */
    private boolean onChangeViewModelPowerLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPowerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x10, consumed only by mask 0x180010 for the selected state of ivWindows.
     */
    private boolean onChangeViewModelWindowsOpenedMle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWindowsOpenedMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x20, part of mask 0x19072c for the ThermostatView state.
     */
    private boolean onChangeViewModelMetersMle(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMetersMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x40, which reaches the power-off selection through mask 0x181048; snooze is only
     * read when the mode is not MANUAL.
     */
    private boolean onChangeViewModelSnooze(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSnooze, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x80, which refreshes the status title text and, through 0x180088 and 0x184088, the
     * selected status button and the status text visibility.
     */
    private boolean onChangeViewModelStatusMle(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.StatusModel> ViewModelStatusMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x100, part of mask 0x19072c for the ThermostatView state.
     */
    private boolean onChangeViewModelPresenceModeMle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPresenceModeMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x200, part of mask 0x19072c for the ThermostatView state.
     */
    private boolean onChangeViewModelUserModeMle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserModeMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x400, part of mask 0x19072c for the ThermostatView state.
     */
    private boolean onChangeViewModelProbeTempMle(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelProbeTempMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x800, the second input of the lock icon source through mask 0x180801.
     */
    private boolean onChangeViewModelRemoteEnabledMle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRemoteEnabledMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x1000, which selects between power and snooze for the power-off button and toggles
     * whether the mode buttons are clickable.
     */
    private boolean onChangeViewModelModeMle(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ModeModel> ViewModelModeMle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2000, consumed only by mask 0x182000 for the selected state of ivLegionella.
     */
    private boolean onChangeViewModelLegionellaButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLegionellaButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x2000 are LiveData slots 0 to 13, 0x4000 strategy, 0x10000 type, 0x20000
     * handler, 0x40000 status handler, 0x80000 view model and 0x100000 full pass; bits above
     * 0x100000 are set only on the local copy in this method to remember which side of a condition
     * was taken, so they never outlive one pass.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step so a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at false, null or 0, so a block skipped because its bits are
        // clear leaves a default that is only used by a view update whose own mask is also clear.
        boolean strategyBrightnessVisible = false;
        boolean strategyWindowsOpenVisible = false;
        boolean strategyStatesVisible = false;
        boolean strategyStatusIconsVisible = false;
        boolean strategyLegionellaVisible = false;
        boolean strategyTwoHoursVisible = false;
        boolean strategyKeyboardVisible = false;
        boolean strategyPowerVisible = false;
        java.lang.String strategyStatusWarming = null;
        boolean strategyTwoHoursVisibleNot = false;
        boolean strategyStatusWarmingNotNull = false;
        boolean strategyPowerVisibleStrategyStatesVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeyboardEnabledMle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRemoteEnabledMle = null;
        java.lang.Boolean viewModelKeyboardEnabledMleGetValue = null;
        java.lang.Boolean viewModelRemoteEnabledMleGetValue = null;
        boolean viewModelKeyboardEnabledMleSafeUnboxGetValue = false;
        boolean viewModelRemoteEnabledMleSafeUnboxGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTwoHoursMle = null;
        java.lang.Boolean viewModelTwoHoursMleGetValue = null;
        boolean viewModelTwoHoursMleSafeUnboxGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHiloPilotMle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelMetersMle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPresenceModeMle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUserModeMle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelProbeTempMle = null;
        java.lang.Boolean viewModelHiloPilotMleGetValue = null;
        java.lang.Double viewModelMetersMleGetValue = null;
        java.lang.Boolean viewModelPresenceModeMleGetValue = null;
        java.lang.Boolean viewModelUserModeMleGetValue = null;
        java.lang.Double viewModelProbeTempMleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPowerLiveData = null;
        java.lang.Boolean viewModelPowerLiveDataGetValue = null;
        boolean viewModelPowerLiveDataSafeUnboxGetValue = false;
        boolean viewModelPowerLiveDataSafeUnboxGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWindowsOpenedMle = null;
        java.lang.Boolean viewModelWindowsOpenedMleGetValue = null;
        boolean viewModelWindowsOpenedMleSafeUnboxGetValue = false;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.StatusModel> viewModelStatusMle = null;
        com.syvolio.android.rointeconnect.domain.model.StatusModel viewModelStatusMleGetValue = null;
        java.lang.String viewModelStatusMleGetTitleContext = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.ModeModel> viewModelModeMle = null;
        com.syvolio.android.rointeconnect.domain.model.ModeModel viewModelModeMleGetValue = null;
        boolean viewModelModeMleModeModelMANUAL = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLegionellaButton = null;
        java.lang.Boolean viewModelLegionellaButtonGetValue = null;
        boolean viewModelLegionellaButtonSafeUnboxGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSnooze = null;
        java.lang.Boolean viewModelSnoozeGetValue = null;
        boolean viewModelSnoozeSafeUnboxGetValueNot = false;
        boolean powerOffSelected = false;
        boolean viewModelStatusMleStatusModelECO = false;
        boolean viewModelStatusMleStatusModelICE = false;
        boolean viewModelStatusMleStatusModelCOMFORT = false;
        boolean statusEcoSelected = false;
        boolean statusIceSelected = false;
        boolean statusComfortSelected = false;
        boolean statesVisibleAndPowerOn = false;
        boolean statusEcoOrComfort = false;
        boolean statusEcoOrComfortOrIce = false;
        boolean statusTextShown = false;
        int statusTextVisibility = 0;
        // Each variable field is read once into a local so the whole pass works on one consistent
        // set even if a setter runs concurrently.
        com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy strategy = mStrategy;
        com.syvolio.android.rointeconnect.domain.model.TypeModel type = mType;
        com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler handler = mHandler;
        com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler statusHandler = mStatusHandler;
        com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel viewModel = mViewModel;

        // Strategy values are read on a full pass or a strategy change; with a null strategy every
        // visibility stays false and the warming name stays null.
        if ((dirtyFlags & 0x104000L) != 0) {

                if (strategy != null) {
                    // read strategy.brightnessVisible
                    strategyBrightnessVisible = strategy.isBrightnessVisible();
                    // read strategy.windowsOpenVisible
                    strategyWindowsOpenVisible = strategy.isWindowsOpenVisible();
                    // read strategy.statesVisible
                    strategyStatesVisible = strategy.isStatesVisible();
                    // read strategy.statusIconsVisible
                    strategyStatusIconsVisible = strategy.isStatusIconsVisible();
                    // read strategy.legionellaVisible
                    strategyLegionellaVisible = strategy.isLegionellaVisible();
                    // read strategy.twoHoursVisible
                    strategyTwoHoursVisible = strategy.isTwoHoursVisible();
                    // read strategy.statusWarming
                    strategyStatusWarming = strategy.getStatusWarming();
                    // read strategy.keyboardVisible
                    strategyKeyboardVisible = strategy.isKeyboardVisible();
                    // read strategy.powerVisible
                    strategyPowerVisible = strategy.isPowerVisible();
                }
            // Records which side of powerVisible was taken: 0x10000000 when true, 0x8000000 when
            // false, so the block further down re-reads statesVisible only when powerVisible gates
            // it.
            if((dirtyFlags & 0x104000L) != 0) {
                if(strategyPowerVisible) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read !strategy.twoHoursVisible
                strategyTwoHoursVisibleNot = !strategyTwoHoursVisible;

                // read ((strategyStatusWarming) != (null))
                strategyStatusWarmingNotNull = ((strategyStatusWarming) != (null));
        }
        // Mask 0x197fff covers all LiveData slots, the strategy, type, view model and full-pass
        // bits, so any of them enters the view-model reads below; the handler bits 0x20000 and
        // 0x40000 alone do not.
        if ((dirtyFlags & 0x197fffL) != 0) {

            if ((dirtyFlags & 0x180801L) != 0) {

                    // A null view model leaves both LiveData references null, which the
                    // registration calls below then record so stale observations are dropped.
                    if (viewModel != null) {
                        // read viewModel.keyboardEnabledMle
                        viewModelKeyboardEnabledMle = viewModel.getKeyboardEnabledMle();
                        // read viewModel.remoteEnabledMle
                        viewModelRemoteEnabledMle = viewModel.getRemoteEnabledMle();
                    }
                    // Registration moves slots 0 and 11 to whatever LiveData the view model now
                    // returns; a later change in either calls onFieldChange with that slot.
                    updateLiveDataRegistration(0, viewModelKeyboardEnabledMle);
                    updateLiveDataRegistration(11, viewModelRemoteEnabledMle);

                    // read viewModel.keyboardEnabledMle.getValue()
                    viewModelKeyboardEnabledMleGetValue = viewModelKeyboardEnabledMle != null ? viewModelKeyboardEnabledMle.getValue() : null;
                    // read viewModel.remoteEnabledMle.getValue()
                    viewModelRemoteEnabledMleGetValue = viewModelRemoteEnabledMle != null ? viewModelRemoteEnabledMle.getValue() : null;

                    // read safeUnbox(viewModel.keyboardEnabledMle.getValue())
                    viewModelKeyboardEnabledMleSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeyboardEnabledMleGetValue);
                    // read safeUnbox(viewModel.remoteEnabledMle.getValue())
                    viewModelRemoteEnabledMleSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoteEnabledMleGetValue);
            }

            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twoHoursMle
                        viewModelTwoHoursMle = viewModel.getTwoHoursMle();
                    }
                    updateLiveDataRegistration(1, viewModelTwoHoursMle);

                // Without a LiveData the value stays null and unboxes to false, leaving both
                // ivCalendar and ivHours unselected.
                if (viewModelTwoHoursMle != null) {
                    // read viewModel.twoHoursMle.getValue()
                    viewModelTwoHoursMleGetValue = viewModelTwoHoursMle.getValue();
                }

                    // read safeUnbox(viewModel.twoHoursMle.getValue())
                    viewModelTwoHoursMleSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTwoHoursMleGetValue);
            }

            // These five values feed only the ThermostatView state call, which receives them
            // boxed, so null is passed through rather than turned into false.
            if ((dirtyFlags & 0x19072cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hiloPilotMle
                        viewModelHiloPilotMle = viewModel.getHiloPilotMle();
                        // read viewModel.metersMle
                        viewModelMetersMle = viewModel.getMetersMle();
                        // read viewModel.presenceModeMle
                        viewModelPresenceModeMle = viewModel.getPresenceModeMle();
                        // read viewModel.userModeMle
                        viewModelUserModeMle = viewModel.getUserModeMle();
                        // read viewModel.probeTempMle
                        viewModelProbeTempMle = viewModel.getProbeTempMle();
                    }
                    updateLiveDataRegistration(2, viewModelHiloPilotMle);
                    updateLiveDataRegistration(5, viewModelMetersMle);
                    updateLiveDataRegistration(8, viewModelPresenceModeMle);
                    updateLiveDataRegistration(9, viewModelUserModeMle);
                    updateLiveDataRegistration(10, viewModelProbeTempMle);

                    // read viewModel.hiloPilotMle.getValue()
                    viewModelHiloPilotMleGetValue = viewModelHiloPilotMle != null ? viewModelHiloPilotMle.getValue() : null;
                    // read viewModel.metersMle.getValue()
                    viewModelMetersMleGetValue = viewModelMetersMle != null ? viewModelMetersMle.getValue() : null;
                    // read viewModel.presenceModeMle.getValue()
                    viewModelPresenceModeMleGetValue = viewModelPresenceModeMle != null ? viewModelPresenceModeMle.getValue() : null;
                    // read viewModel.userModeMle.getValue()
                    viewModelUserModeMleGetValue = viewModelUserModeMle != null ? viewModelUserModeMle.getValue() : null;
                    // read viewModel.probeTempMle.getValue()
                    viewModelProbeTempMleGetValue = viewModelProbeTempMle != null ? viewModelProbeTempMle.getValue() : null;
            }

            // Mask 0x1947ac also contains the strategy bit, so a strategy change re-reads power
            // here because the powered status text depends on both.
            if ((dirtyFlags & 0x1947acL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerLiveData
                        viewModelPowerLiveData = viewModel.getPowerLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPowerLiveData);

                    // read viewModel.powerLiveData.getValue()
                    viewModelPowerLiveDataGetValue = viewModelPowerLiveData != null ? viewModelPowerLiveData.getValue() : null;

                // Power is unboxed only when a consumer of the boolean is dirty; a null value
                // counts as off.
                if ((dirtyFlags & 0x184088L) != 0) {

                        // read safeUnbox(viewModel.powerLiveData.getValue())
                        viewModelPowerLiveDataSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPowerLiveDataGetValue);

                    // Sets one group of branch bits per power state: 0x400000, 0x4000000 and
                    // 0x1000000000 when on, 0x200000, 0x2000000 and 0x800000000 when off; the on
                    // bits later trigger the ECO, COMFORT and ICE comparisons.
                    if((dirtyFlags & 0x180088L) != 0) {
                        if(viewModelPowerLiveDataSafeUnboxGetValue) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // Separately records 0x1000000 when power is on so statesVisible is read for
                    // the combined powered-and-states check; 0x800000 marks off.
                    if((dirtyFlags & 0x184088L) != 0) {
                        if(viewModelPowerLiveDataSafeUnboxGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
            }

            // A null LiveData or value unboxes to false, so ivWindows shows unselected.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windowsOpenedMle
                        viewModelWindowsOpenedMle = viewModel.getWindowsOpenedMle();
                    }
                    updateLiveDataRegistration(4, viewModelWindowsOpenedMle);

                    // read viewModel.windowsOpenedMle.getValue()
                    viewModelWindowsOpenedMleGetValue = viewModelWindowsOpenedMle != null ? viewModelWindowsOpenedMle.getValue() : null;

                    // read safeUnbox(viewModel.windowsOpenedMle.getValue())
                    viewModelWindowsOpenedMleSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWindowsOpenedMleGetValue);
            }

            // The status LiveData is registered in slot 7 here and again further down; each call
            // names the same slot so it tracks the same LiveData.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusMle
                        viewModelStatusMle = viewModel.getStatusMle();
                    }
                    updateLiveDataRegistration(7, viewModelStatusMle);

                    // read viewModel.statusMle.getValue()
                    viewModelStatusMleGetValue = viewModelStatusMle != null ? viewModelStatusMle.getValue() : null;

                    // read viewModel.statusMle.getValue().getTitle
                    if (viewModelStatusMleGetValue != null) {
                        // The title needs a Context, taken from the root view; with no status
                        // value the title stays null and the text view is given null.
                        viewModelStatusMleGetTitleContext = viewModelStatusMleGetValue.getTitle((getRoot().getContext()));
                    }
            }

            // Mode, snooze and power all share mask 0x181048 because the power-off selection
            // depends on mode first and then on one of the other two.
            if ((dirtyFlags & 0x181048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modeMle
                        viewModelModeMle = viewModel.getModeMle();
                    }
                    updateLiveDataRegistration(12, viewModelModeMle);

                    // read viewModel.modeMle.getValue()
                    viewModelModeMleGetValue = viewModelModeMle != null ? viewModelModeMle.getValue() : null;
                    // read viewModel.modeMle.getValue() == ModeModel.MANUAL
                    viewModelModeMleModeModelMANUAL = ((viewModelModeMleGetValue) == (com.syvolio.android.rointeconnect.domain.model.ModeModel.MANUAL));

                // Chooses the follow-up read: 0x400000000 when the mode is MANUAL so power is
                // read, 0x200000000 otherwise so snooze is read; only one of the two is ever
                // evaluated in a pass.
                if((dirtyFlags & 0x181048L) != 0) {
                    if(viewModelModeMleModeModelMANUAL) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }

            // A null value unboxes to false, so ivLegionella shows unselected.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legionellaButton
                        viewModelLegionellaButton = viewModel.getLegionellaButton();
                    }
                    updateLiveDataRegistration(13, viewModelLegionellaButton);

                    // read viewModel.legionellaButton.getValue()
                    viewModelLegionellaButtonGetValue = viewModelLegionellaButton != null ? viewModelLegionellaButton.getValue() : null;

                    // read safeUnbox(viewModel.legionellaButton.getValue())
                    viewModelLegionellaButtonSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLegionellaButtonGetValue);
            }
        }

                // Only reached when powerVisible was true, re-reading statesVisible from the
                // strategy for the power-off button visibility.
                if ((dirtyFlags & 0x10000000L) != 0) {
                        if (strategy != null) {
                            // read strategy.statesVisible
                            strategyStatesVisible = strategy.isStatesVisible();
                        }
                }

        // Runs the power or snooze read chosen by the mode bits set above.
        if((dirtyFlags & 0x600000000L) != 0) {

                if ((dirtyFlags & 0x400000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.powerLiveData
                            viewModelPowerLiveData = viewModel.getPowerLiveData();
                        }
                        // Re-registering slot 3 for the MANUAL branch keeps power observed even
                        // when the power block above was skipped because its mask was clear.
                        updateLiveDataRegistration(3, viewModelPowerLiveData);

                        if (viewModelPowerLiveData != null) {
                            // read viewModel.powerLiveData.getValue()
                            viewModelPowerLiveDataGetValue = viewModelPowerLiveData.getValue();
                        }

                        // read safeUnbox(viewModel.powerLiveData.getValue())
                        viewModelPowerLiveDataSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPowerLiveDataGetValue);

                    // The same power branch bits are re-derived here from the value just read, so
                    // the status comparisons below see them even when this path, not the earlier
                    // power block, supplied power.
                    if((dirtyFlags & 0x180088L) != 0) {
                        if(viewModelPowerLiveDataSafeUnboxGetValue) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x184088L) != 0) {
                        if(viewModelPowerLiveDataSafeUnboxGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read !safeUnbox(viewModel.powerLiveData.getValue())
                    viewModelPowerLiveDataSafeUnboxGetValueNot = !viewModelPowerLiveDataSafeUnboxGetValue;
                }
                // In any non-MANUAL mode the power-off button reflects snooze instead of power; a
                // null snooze unboxes to false and so counts as not snoozed.
                if ((dirtyFlags & 0x200000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.snooze
                            viewModelSnooze = viewModel.getSnooze();
                        }
                        updateLiveDataRegistration(6, viewModelSnooze);

                        // read viewModel.snooze.getValue()
                        viewModelSnoozeGetValue = viewModelSnooze != null ? viewModelSnooze.getValue() : null;

                        // read !safeUnbox(viewModel.snooze.getValue())
                        viewModelSnoozeSafeUnboxGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSnoozeGetValue);
                }
        }

        // Example: powerVisible true and statesVisible false gives false, so ivPowerOff is hidden;
        // powerVisible false gives false without consulting statesVisible.
        if((dirtyFlags & 0x104000L) != 0) {

                    // read strategy.powerVisible ? strategy.statesVisible : false
                    strategyPowerVisibleStrategyStatesVisible = strategyPowerVisible ? strategyStatesVisible : false;
        }
        // Example: mode MANUAL with power false selects the power-off button; in any other mode it
        // is selected when snooze is false.
        if((dirtyFlags & 0x181048L) != 0) {

                    // read viewModel.modeMle.getValue() == ModeModel.MANUAL ? !safeUnbox(viewModel.powerLiveData.getValue()) : !safeUnbox(viewModel.snooze.getValue())
                    powerOffSelected = viewModelModeMleModeModelMANUAL ? viewModelPowerLiveDataSafeUnboxGetValueNot : viewModelSnoozeSafeUnboxGetValueNot;
        }

                // Reached only when power is on, supplying statesVisible for the
                // powered-and-states result used by the status text.
                if ((dirtyFlags & 0x1000000L) != 0) {
                        if (strategy != null) {
                            // read strategy.statesVisible
                            strategyStatesVisible = strategy.isStatesVisible();
                        }
                }

                // Mask 0x1004400000 is the set of power-on branch bits, so the status value is
                // fetched and compared only when power is on; with power off every status
                // comparison stays false.
                if ((dirtyFlags & 0x1004400000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusMle
                            viewModelStatusMle = viewModel.getStatusMle();
                        }
                        updateLiveDataRegistration(7, viewModelStatusMle);

                        if (viewModelStatusMle != null) {
                            // read viewModel.statusMle.getValue()
                            viewModelStatusMleGetValue = viewModelStatusMle.getValue();
                        }
                    // Bit 0x400000 comes from power being on; the ECO comparison then sets
                    // 0x10000000000 or 0x8000000000, but only when 0x40000000 is already set,
                    // which is recorded later in the pass.
                    if((dirtyFlags & 0x400000L) != 0) {

                        // read viewModel.statusMle.getValue() == StatusModel.ECO
                        viewModelStatusMleStatusModelECO = ((viewModelStatusMleGetValue) == (com.syvolio.android.rointeconnect.domain.model.StatusModel.ECO));

                        if((dirtyFlags & 0x40000000L) != 0) {
                            if(viewModelStatusMleStatusModelECO) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }
                    }
                    // ICE is compared up front only under the power-on bit 0x1000000000, for the
                    // ICE button selection.
                    if((dirtyFlags & 0x1000000000L) != 0) {

                        // read viewModel.statusMle.getValue() == StatusModel.ICE
                        viewModelStatusMleStatusModelICE = ((viewModelStatusMleGetValue) == (com.syvolio.android.rointeconnect.domain.model.StatusModel.ICE));
                    }
                    if((dirtyFlags & 0x4000000L) != 0) {

                        // read viewModel.statusMle.getValue() == StatusModel.COMFORT
                        viewModelStatusMleStatusModelCOMFORT = ((viewModelStatusMleGetValue) == (com.syvolio.android.rointeconnect.domain.model.StatusModel.COMFORT));
                    }
                }

        // Each button is selected only while power is on and the status equals its value; example:
        // power on with status COMFORT selects only mboundView16, while power off clears all
        // three.
        if((dirtyFlags & 0x180088L) != 0) {

                    // read (safeUnbox(viewModel.powerLiveData.getValue())) ? viewModel.statusMle.getValue() == StatusModel.ECO : false
                    statusEcoSelected = viewModelPowerLiveDataSafeUnboxGetValue ? viewModelStatusMleStatusModelECO : false;
                    // read (safeUnbox(viewModel.powerLiveData.getValue())) ? viewModel.statusMle.getValue() == StatusModel.ICE : false
                    statusIceSelected = viewModelPowerLiveDataSafeUnboxGetValue ? viewModelStatusMleStatusModelICE : false;
                    // read (safeUnbox(viewModel.powerLiveData.getValue())) ? viewModel.statusMle.getValue() == StatusModel.COMFORT : false
                    statusComfortSelected = viewModelPowerLiveDataSafeUnboxGetValue ? viewModelStatusMleStatusModelCOMFORT : false;
        }

        // Example: power on with a strategy whose statesVisible is true gives true and records
        // 0x40000000; power off gives false and records 0x20000000.
        if((dirtyFlags & 0x184088L) != 0) {

                    // read (safeUnbox(viewModel.powerLiveData.getValue())) ? strategy.statesVisible : false
                    statesVisibleAndPowerOn = viewModelPowerLiveDataSafeUnboxGetValue ? strategyStatesVisible : false;

                if((dirtyFlags & 0x184088L) != 0) {
                    if(statesVisibleAndPowerOn) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
        }
        // When the status text might be shown, the status is fetched again and compared with ECO
        // so the ECO-or-COMFORT-or-ICE chain below has its first input.
        if((dirtyFlags & 0x40000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusMle
                        viewModelStatusMle = viewModel.getStatusMle();
                    }
                    updateLiveDataRegistration(7, viewModelStatusMle);

                    if (viewModelStatusMle != null) {
                        // read viewModel.statusMle.getValue()
                        viewModelStatusMleGetValue = viewModelStatusMle.getValue();
                    }
                    // read viewModel.statusMle.getValue() == StatusModel.ECO
                    viewModelStatusMleStatusModelECO = ((viewModelStatusMleGetValue) == (com.syvolio.android.rointeconnect.domain.model.StatusModel.ECO));

                // Records the ECO outcome: 0x10000000000 when ECO, 0x8000000000 otherwise, so
                // COMFORT is compared only after ECO fails.
                if((dirtyFlags & 0x40000000L) != 0) {
                    if(viewModelStatusMleStatusModelECO) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
        }
        // COMFORT is compared only when ECO did not match, which bit 0x8000000000 marks.
        if((dirtyFlags & 0x8000000000L) != 0) {

                    // read viewModel.statusMle.getValue() == StatusModel.COMFORT
                    viewModelStatusMleStatusModelCOMFORT = ((viewModelStatusMleGetValue) == (com.syvolio.android.rointeconnect.domain.model.StatusModel.COMFORT));
        }
        // Example: status COMFORT gives ECO false then COMFORT true, so this is true and
        // 0x4000000000 is recorded; status ICE gives false and 0x2000000000.
        if((dirtyFlags & 0x40000000L) != 0) {

            // read viewModel.statusMle.getValue() == StatusModel.ECO ? true : viewModel.statusMle.getValue() == StatusModel.COMFORT
            statusEcoOrComfort = viewModelStatusMleStatusModelECO ? true : viewModelStatusMleStatusModelCOMFORT;

                if((dirtyFlags & 0x40000000L) != 0) {
                    if(statusEcoOrComfort) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
        }
        // ICE is compared only after both ECO and COMFORT fail.
        if((dirtyFlags & 0x2000000000L) != 0) {

                    // read viewModel.statusMle.getValue() == StatusModel.ICE
                    viewModelStatusMleStatusModelICE = ((viewModelStatusMleGetValue) == (com.syvolio.android.rointeconnect.domain.model.StatusModel.ICE));
        }
        // True when the status is any of ECO, COMFORT or ICE; any other status value or a null
        // status gives false.
        if((dirtyFlags & 0x40000000L) != 0) {

            // read (ECO || COMFORT) ? true : viewModel.statusMle.getValue() == StatusModel.ICE
            statusEcoOrComfortOrIce = statusEcoOrComfort ? true : viewModelStatusMleStatusModelICE;
        }

        if((dirtyFlags & 0x184088L) != 0) {

                    // status text is only shown while powered, with visible states and a known status
                    statusTextShown = (statesVisibleAndPowerOn) ? statusEcoOrComfortOrIce : false;

                // Records 0x100000000 when the text is shown and 0x80000000 when not.
                if((dirtyFlags & 0x184088L) != 0) {
                    if(statusTextShown) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // INVISIBLE rather than GONE keeps tvStatus's space in the layout while
                    // hidden; example: power on, states visible and status ICE gives VISIBLE,
                    // power off gives INVISIBLE.
                    statusTextVisibility = statusTextShown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // Listeners are attached only on a full pass, since they are fixed for the lifetime of
        // this binding and never change with the data.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.ivBrightness.setOnClickListener(mCallback98);
            this.ivCalendar.setOnClickListener(mCallback100);
            this.ivCharts.setOnClickListener(mCallback101);
            this.ivHours.setOnClickListener(mCallback99);
            this.ivLegionella.setOnClickListener(mCallback96);
            this.ivLock.setOnClickListener(mCallback97);
            this.ivPowerOff.setOnClickListener(mCallback102);
            this.ivWindows.setOnClickListener(mCallback95);
            this.mboundView14.setOnClickListener(mCallback103);
            this.mboundView15.setOnClickListener(mCallback104);
            this.mboundView16.setOnClickListener(mCallback105);
        }
        // All strategy-driven views refresh together whenever the strategy or full-pass bit is
        // set.
        if ((dirtyFlags & 0x104000L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivBrightness, strategyBrightnessVisible);
            // ivCalendar and ivHours take opposite visibilities, so exactly one of the two is
            // shown for any strategy, and both are selected or unselected together below.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivCalendar, strategyTwoHoursVisibleNot);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivHours, strategyTwoHoursVisible);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivLegionella, strategyLegionellaVisible);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivLock, strategyKeyboardVisible);
            // The power-off button is shown only when both powerVisible and statesVisible are
            // true.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivPowerOff, strategyPowerVisibleStrategyStatesVisible);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivWindows, strategyWindowsOpenVisible);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.lButtons, strategyStatusIconsVisible);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.lModeButtons, strategyStatesVisible);
            // The Lottie background and its view are shown only when the strategy supplies a
            // warming name; a null name hides both.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.lottieBkg, strategyStatusWarmingNotNull);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView10, strategyStatusWarmingNotNull);
            // The same warming name is passed as the animation file, possibly null when the view
            // is hidden.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setLottieFileName(this.mboundView10, strategyStatusWarming);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView14, strategyStatesVisible);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView15, strategyStatesVisible);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView16, strategyStatesVisible);
            // The whole strategy object is handed to the ThermostatView, including null when no
            // strategy is set.
            com.syvolio.android.rointeconnect.app.ui.databinding.ThermostatViewBindingKt.setThermostatStrategy(this.thermostat, strategy);
        }
        // Both icons reflect the two-hours flag so the one currently visible shows the selected
        // state.
        if ((dirtyFlags & 0x180002L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.isSelected(this.ivCalendar, viewModelTwoHoursMleSafeUnboxGetValue);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.isSelected(this.ivHours, viewModelTwoHoursMleSafeUnboxGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.isSelected(this.ivLegionella, viewModelLegionellaButtonSafeUnboxGetValue);
        }
        // The lock icon source is picked from the keyboard and remote flags together, so a change
        // to either one redraws it.
        if ((dirtyFlags & 0x180801L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setLockedModeSrc(this.ivLock, viewModelKeyboardEnabledMleSafeUnboxGetValue, viewModelRemoteEnabledMleSafeUnboxGetValue);
        }
        // Mask 0x181048 covers mode, snooze and power, the three inputs that can change the
        // power-off selection.
        if ((dirtyFlags & 0x181048L) != 0) {

            com.midatix.databinding.ext.ViewExtKt.setSelected(this.ivPowerOff, powerOffSelected);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.isSelected(this.ivWindows, viewModelWindowsOpenedMleSafeUnboxGetValue);
        }
        // Mode buttons accept clicks only in MANUAL mode; a null mode compares unequal to MANUAL
        // and so leaves them unclickable.
        if ((dirtyFlags & 0x181000L) != 0) {

            this.lModeButtons.setClickable(viewModelModeMleModeModelMANUAL);
        }
        // The ICE, ECO and COMFORT buttons sit at slots 14, 15 and 16 and take the selection
        // computed from power and status.
        if ((dirtyFlags & 0x180088L) != 0) {

            com.midatix.databinding.ext.ViewExtKt.setSelected(this.mboundView14, statusIceSelected);
            com.midatix.databinding.ext.ViewExtKt.setSelected(this.mboundView15, statusEcoSelected);
            com.midatix.databinding.ext.ViewExtKt.setSelected(this.mboundView16, statusComfortSelected);
        }
        if ((dirtyFlags & 0x19072cL) != 0) {

            // Raw boxed values are passed so the ThermostatView receives null for any LiveData
            // without a value, and the type comes from the type variable rather than the view
            // model.
            com.syvolio.android.rointeconnect.app.ui.databinding.ThermostatViewBindingKt.setThermostatState(this.thermostat, viewModelPowerLiveDataGetValue, viewModelMetersMleGetValue, viewModelProbeTempMleGetValue, type, viewModelPresenceModeMleGetValue, viewModelHiloPilotMleGetValue, viewModelUserModeMleGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // The title computed from the current status is set, or null when there is no status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusMleGetTitleContext);
        }
        // Visibility uses the mask with the strategy bit because statesVisible is one of its
        // inputs, unlike the title text above.
        if ((dirtyFlags & 0x184088L) != 0) {

            this.tvStatus.setVisibility(statusTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; every branch copies the
        // handler field to a local first so a concurrent setter cannot null it between the check
        // and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // statusHandler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler statusHandler = mStatusHandler;
                // statusHandler != null
                boolean statusHandlerJavaLangObjectNull = false;

                statusHandlerJavaLangObjectNull = (statusHandler) != (null);
                if (statusHandlerJavaLangObjectNull) {

                    // With no status handler set, a click on ivWindows does nothing.
                    statusHandler.onWindowsClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // handler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // mboundView15 (id 10) always reports ECO; the handler gets the requested
                    // status, not the current one.
                    handler.eventClickStatus(com.syvolio.android.rointeconnect.domain.model.StatusModel.ECO);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // statusHandler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler statusHandler = mStatusHandler;
                // statusHandler != null
                boolean statusHandlerJavaLangObjectNull = false;

                statusHandlerJavaLangObjectNull = (statusHandler) != (null);
                if (statusHandlerJavaLangObjectNull) {

                    // Source id 4 belongs to ivBrightness.
                    statusHandler.onBrightnessClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // statusHandler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler statusHandler = mStatusHandler;
                // statusHandler != null
                boolean statusHandlerJavaLangObjectNull = false;

                statusHandlerJavaLangObjectNull = (statusHandler) != (null);
                if (statusHandlerJavaLangObjectNull) {

                    // Source id 7 belongs to ivCharts.
                    statusHandler.onChartsClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // handler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // mboundView14 (id 9) always reports ICE.
                    handler.eventClickStatus(com.syvolio.android.rointeconnect.domain.model.StatusModel.ICE);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // statusHandler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler statusHandler = mStatusHandler;
                // statusHandler != null
                boolean statusHandlerJavaLangObjectNull = false;

                statusHandlerJavaLangObjectNull = (statusHandler) != (null);
                if (statusHandlerJavaLangObjectNull) {

                    // Source id 6 belongs to ivCalendar.
                    statusHandler.onCalendarClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // statusHandler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler statusHandler = mStatusHandler;
                // statusHandler != null
                boolean statusHandlerJavaLangObjectNull = false;

                statusHandlerJavaLangObjectNull = (statusHandler) != (null);
                if (statusHandlerJavaLangObjectNull) {

                    // Source id 5 belongs to ivHours.
                    statusHandler.on2HoursClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // statusHandler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler statusHandler = mStatusHandler;
                // statusHandler != null
                boolean statusHandlerJavaLangObjectNull = false;

                statusHandlerJavaLangObjectNull = (statusHandler) != (null);
                if (statusHandlerJavaLangObjectNull) {

                    // Source id 3 belongs to ivLock.
                    statusHandler.onLockClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel viewModel = mViewModel;
                // handler != null && viewModel != null
                boolean handlerJavaLangObjectNullViewModelJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The power click needs both the handler and the view model, because the new power
                // state is computed from the view model's current value.
                handlerJavaLangObjectNullViewModelJavaLangObjectNull = (handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (handlerJavaLangObjectNullViewModelJavaLangObjectNull) {

                    // read viewModel.powerLiveData
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPowerLiveData = viewModel.getPowerLiveData();
                    // read viewModel.powerLiveData != null
                    boolean viewModelPowerLiveDataJavaLangObjectNull = (viewModelPowerLiveData) != (null);

                    // Sends the opposite of the current power state: a stored true sends false,
                    // while false or a null value sends true; without a power LiveData no event is
                    // sent.
                    if (viewModelPowerLiveDataJavaLangObjectNull) {
                        // read !viewModel.powerLiveData.getValue()
                        handler.eventClickPower(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelPowerLiveData.getValue()));
                    }
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // handler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // mboundView16 (id 11) always reports COMFORT.
                    handler.eventClickStatus(com.syvolio.android.rointeconnect.domain.model.StatusModel.COMFORT);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // statusHandler
                com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment.StatusIconsHandler statusHandler = mStatusHandler;
                // statusHandler != null
                boolean statusHandlerJavaLangObjectNull = false;

                statusHandlerJavaLangObjectNull = (statusHandler) != (null);
                if (statusHandlerJavaLangObjectNull) {

                    // Source id 2 belongs to ivLegionella; unknown source ids fall out of the
                    // switch without any call.
                    statusHandler.onLegionellaClicked();
                }
                break;
            }
        }
    }
}
