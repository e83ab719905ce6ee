/*
 * Binds the weekly schedule editor: seven day cells, 24 hour cells, three status choices and a
 * duplicate-day action. These are driven by a view model's three LiveData values, a handler and a
 * schedule model. Setters and LiveData emissions each set a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots the bits, re-reads only the inputs behind them, re-registers
 * the LiveData observers and then updates backgrounds and selection states. Clicks flow through
 * numbered OnClickListener objects into _internalCallbackOnClick, which turns the id back into a
 * day, hour or status and calls the view model or handler at click time.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.domain.model.ScheduleDays;
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour;
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus;

/**
 * Slots: 0 root; 1 tvTitle, 2 clDays, 10 selectDay, 11 grid1 and 36 llStatusBottom by id; 3 to 9 the
 * day cells textView10 (Monday) to textView16 (Sunday), tags binding_3 to binding_9; 12 to 35 the
 * hour cells for ScheduleHour positions 0 to 23 inside grid1, tags binding_12 to binding_35; 37
 * comfort, 38 eco and 39 no-frost status choices and 40 tvTitleDuplicateDay, tags binding_37 to
 * binding_40.
 * A day cell's background comes from handler.getDrawableByOptions and a click selects that day; an
 * hour cell shows the colour of its status in viewModel.currentHours and a click paints it with
 * viewModel.currentStatus; a status choice is selected while it is the current status and a click
 * makes it current; tvTitleDuplicateDay calls handler.duplicateDay().
 */
public class FragmentProgrammingBindingImpl extends FragmentProgrammingBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    private static final int FIRST_DAY_SLOT = 3;
    /**
     * hourViews[i] comes from bindings[12 + i], so hour position 0 is slot 12 and position 23 is
     * slot 35.
     */
    private static final int FIRST_HOUR_SLOT = 12;
    /**
     * Sizes the hour arrays and loops. It must stay 24 because slots 12 to 35 and callback ids 8
     * to 31 are laid out around it.
     */
    private static final int HOURS = 24;
    // callback ids: 1-7 days, 8-31 hours, 32 comfort, 33 eco, 34 no frost, 35 duplicate day
    private static final int FIRST_DAY_CALLBACK = 1;
    /**
     * Hour cell i gets callback id 8 + i. The last id, 31, sits just below CALLBACK_COMFORT, so
     * the ranges never overlap.
     */
    private static final int FIRST_HOUR_CALLBACK = 8;
    private static final int CALLBACK_COMFORT = 32;
    private static final int CALLBACK_ECO = 33;
    private static final int CALLBACK_NO_FROST = 34;
    private static final int CALLBACK_DUPLICATE_DAY = 35;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are located by id rather than by binding tag, and each index is the slot the
        // constructor casts.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.clDays, 2);
        sViewsWithIds.put(R.id.selectDay, 10);
        sViewsWithIds.put(R.id.grid1, 11);
        sViewsWithIds.put(R.id.llStatusBottom, 36);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Index i of dayViews, mDayCallbacks and dayDrawables always refers to
     * ScheduleDays.values()[i].
     */
    @NonNull
    private final android.view.View[] dayViews;
    @NonNull
    private final android.view.View[] hourViews;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener[] mDayCallbacks;
    @NonNull
    private final android.view.View.OnClickListener[] mHourCallbacks;
    @Nullable
    private final android.view.View.OnClickListener mCallbackComfort;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEco;
    @Nullable
    private final android.view.View.OnClickListener mCallbackNoFrost;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDuplicateDay;

    public FragmentProgrammingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots, indexes 0 to 40. mapBindings fills the array from the id map above and from
        // the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentProgrammingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: viewModel.currentStatus (0), currentDay (1) and currentHours (2).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.gridlayout.widget.GridLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareTextView) bindings[3]
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareTextView) bindings[4]
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareTextView) bindings[5]
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareTextView) bindings[6]
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareTextView) bindings[7]
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareTextView) bindings[8]
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // mapBindings has already used the binding tags to find these views, so each tag is
        // cleared here and for every cell below.
        this.mboundView0.setTag(null);
        // This order decides which ScheduleDays constant each cell stands for: position i pairs
        // with values()[i] in both binding and clicks.
        this.dayViews = new android.view.View[] {this.textView10, this.textView11, this.textView12, this.textView13, this.textView14, this.textView15, this.textView16};
        this.hourViews = new android.view.View[HOURS];
        for (int i = 0; i < HOURS; i++) {
            this.hourViews[i] = (android.view.View) bindings[FIRST_HOUR_SLOT + i];
            this.hourViews[i].setTag(null);
        }
        for (android.view.View dayView : this.dayViews) {
            dayView.setTag(null);
        }
        this.llStatusBarComfort.setTag(null);
        this.llStatusBottomBarEco.setTag(null);
        this.llStatusBottomBarNoFrost.setTag(null);
        this.tvTitleDuplicateDay.setTag(null);
        setRootTag(root);
        // listeners
        mDayCallbacks = new android.view.View.OnClickListener[this.dayViews.length];
        for (int i = 0; i < mDayCallbacks.length; i++) {
            mDayCallbacks[i] = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, FIRST_DAY_CALLBACK + i);
        }
        mHourCallbacks = new android.view.View.OnClickListener[HOURS];
        for (int i = 0; i < HOURS; i++) {
            mHourCallbacks[i] = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, FIRST_HOUR_CALLBACK + i);
        }
        mCallbackComfort = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, CALLBACK_COMFORT);
        mCallbackEco = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, CALLBACK_ECO);
        mCallbackNoFrost = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, CALLBACK_NO_FROST);
        mCallbackDuplicateDay = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, CALLBACK_DUPLICATE_DAY);
        // Schedules the first full pass, which attaches every listener and reads all three
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6. Every mask in executeBindings includes 0x40, so all branches
                // run and any bits overwritten here are still covered.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingViewModel) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingFragment.ProgrammingEditDeviceFragment) variable);
        }
        else if (99 == variableId) {
            setScheduleModel((com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in masks 0x49, 0x7a and 0x4c, so a new view model re-reads and
            // re-registers all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingFragment.ProgrammingEditDeviceFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x10 appears only in mask 0x7a, so a new handler redraws the day cells but no
            // hour cell or status choice.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setScheduleModel(@Nullable com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel ScheduleModel) {
        this.mScheduleModel = ScheduleModel;
        synchronized(this) {
            // The schedule model only feeds getDrawableByOptions, so like the handler it only
            // reaches mask 0x7a.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData emission reports fieldId 0, and any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        // Local ids follow the updateLiveDataRegistration calls: 0 currentStatus, 1 currentDay, 2
        // currentHours. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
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
        // Taking a snapshot and clearing it under the lock means changes arriving mid-pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingViewModel viewModel = mViewModel;
        com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingFragment.ProgrammingEditDeviceFragment handler = mHandler;
        com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel scheduleModel = mScheduleModel;
        androidx.lifecycle.MutableLiveData<ScheduleStatus> viewModelCurrentStatus = null;
        ScheduleStatus viewModelCurrentStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<ScheduleDays> viewModelCurrentDay = null;
        ScheduleDays viewModelCurrentDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<ScheduleHour, ScheduleStatus>> viewModelCurrentHours = null;
        java.util.Map<ScheduleHour, ScheduleStatus> viewModelCurrentHoursGetValue = null;
        // Values that remain when a branch finds nothing: null drawables and colour 0.
        android.graphics.drawable.Drawable[] dayDrawables = new android.graphics.drawable.Drawable[this.dayViews.length];
        int[] hourColors = new int[HOURS];

        // 0x49 is currentStatus (0x1), viewModel (0x8) or a full pass (0x40).
        if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentStatus
                    viewModelCurrentStatus = viewModel.getCurrentStatus();
                }
                // Called even with null, so a missing or replaced view model stops the old
                // observation. LiveData updates arrive only once the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelCurrentStatus);

                if (viewModelCurrentStatus != null) {
                    // read viewModel.currentStatus.getValue()
                    viewModelCurrentStatusGetValue = viewModelCurrentStatus.getValue();
                }
        }
        // 0x7a covers currentDay, viewModel, handler, scheduleModel and a full pass. For example,
        // setHandler alone gives dirtyFlags 0x10: 0x10 & 0x7a is nonzero while 0x10 & 0x49 and
        // 0x10 & 0x4c are zero, so only the day cells are redrawn.
        if ((dirtyFlags & 0x7aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentDay
                    viewModelCurrentDay = viewModel.getCurrentDay();
                }
                updateLiveDataRegistration(1, viewModelCurrentDay);

                if (viewModelCurrentDay != null) {
                    // read viewModel.currentDay.getValue()
                    viewModelCurrentDayGetValue = viewModelCurrentDay.getValue();
                }
                // Without a handler or a current day, every entry stays null, so the day cells
                // lose their background below.
                if (handler != null && viewModelCurrentDayGetValue != null) {
                    for (int i = 0; i < dayDrawables.length; i++) {
                        // read handler.getDrawableByOptions(day, viewModel.currentDay.getValue(), scheduleModel)
                        dayDrawables[i] = handler.getDrawableByOptions(ScheduleDays.values()[i], viewModelCurrentDayGetValue, scheduleModel);
                    }
                }
        }
        // 0x4c covers currentHours (0x4), viewModel and a full pass.
        if ((dirtyFlags & 0x4cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentHours
                    viewModelCurrentHours = viewModel.getCurrentHours();
                }
                updateLiveDataRegistration(2, viewModelCurrentHours);

                if (viewModelCurrentHours != null) {
                    // read viewModel.currentHours.getValue()
                    viewModelCurrentHoursGetValue = viewModelCurrentHours.getValue();
                }
                if (viewModelCurrentHoursGetValue != null) {
                    for (int i = 0; i < HOURS; i++) {
                        // The map is keyed by ScheduleHour, so position i is converted first. An
                        // hour missing from the map keeps colour 0.
                        ScheduleStatus status = viewModelCurrentHoursGetValue.get(ScheduleHour.Companion.parseFromPosition(i));
                        if (status != null) {
                            hourColors[i] = status.getColor(getRoot().getContext());
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full pass, since they read the view model and
            // handler at click time.
            for (int i = 0; i < this.dayViews.length; i++) {
                this.dayViews[i].setOnClickListener(mDayCallbacks[i]);
            }
            for (int i = 0; i < HOURS; i++) {
                this.hourViews[i].setOnClickListener(mHourCallbacks[i]);
            }
            this.llStatusBarComfort.setOnClickListener(mCallbackComfort);
            this.llStatusBottomBarEco.setOnClickListener(mCallbackEco);
            this.llStatusBottomBarNoFrost.setOnClickListener(mCallbackNoFrost);
            this.tvTitleDuplicateDay.setOnClickListener(mCallbackDuplicateDay);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // With no current status all three choices are deselected. The no-frost choice
            // corresponds to ScheduleStatus.OFF.
            this.llStatusBarComfort.setSelected(viewModelCurrentStatusGetValue == ScheduleStatus.COMFORT);
            this.llStatusBottomBarEco.setSelected(viewModelCurrentStatusGetValue == ScheduleStatus.ECO);
            this.llStatusBottomBarNoFrost.setSelected(viewModelCurrentStatusGetValue == ScheduleStatus.OFF);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            for (int i = 0; i < this.dayViews.length; i++) {
                // The same mask as the computing branch ensures dayDrawables is never applied
                // while still holding defaults from a skipped read.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayViews[i], dayDrawables[i]);
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            for (int i = 0; i < HOURS; i++) {
                // Colour 0 becomes a ColorDrawable with value 0, which is fully transparent.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hourViews[i], androidx.databinding.adapters.Converters.convertColorToDrawable(hourColors[i]));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingViewModel viewModel = mViewModel;
        // handler
        com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingFragment.ProgrammingEditDeviceFragment handler = mHandler;

        // For example, sourceId 5 lies in 1 to 7, giving day index 4, so ScheduleDays.values()[4]
        // is selected. sourceId 10 lies in 8 to 31 and becomes hour position 2.
        if (sourceId >= FIRST_DAY_CALLBACK && sourceId < FIRST_DAY_CALLBACK + this.dayViews.length) {
            if (viewModel != null) {
                viewModel.updateDay(ScheduleDays.values()[sourceId - FIRST_DAY_CALLBACK]);
            }
        } else if (sourceId >= FIRST_HOUR_CALLBACK && sourceId < FIRST_HOUR_CALLBACK + HOURS) {
            if (viewModel != null) {
                viewModel.updateHour(ScheduleHour.Companion.parseFromPosition(sourceId - FIRST_HOUR_CALLBACK));
            }
        } else if (sourceId == CALLBACK_COMFORT) {
            if (viewModel != null) {
                viewModel.updateCurrentStatus(ScheduleStatus.COMFORT);
            }
        } else if (sourceId == CALLBACK_ECO) {
            if (viewModel != null) {
                viewModel.updateCurrentStatus(ScheduleStatus.ECO);
            }
        } else if (sourceId == CALLBACK_NO_FROST) {
            if (viewModel != null) {
                viewModel.updateCurrentStatus(ScheduleStatus.OFF);
            }
        } else if (sourceId == CALLBACK_DUPLICATE_DAY) {
            // Only the duplicate action uses the handler. A null view model or handler makes the
            // matching click a no-op.
            if (handler != null) {
                handler.duplicateDay();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStatus
        flag 1 (0x2L): viewModel.currentDay
        flag 2 (0x4L): viewModel.currentHours
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): handler
        flag 5 (0x20L): scheduleModel
        flag 6 (0x40L): null
    flag mapping end*/
}
