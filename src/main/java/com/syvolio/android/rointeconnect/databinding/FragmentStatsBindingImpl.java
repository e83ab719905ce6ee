/*
 * Binds the stats screen layout to a StatsViewModel and a StatsFragment.Handler through a bit set
 * of pending changes that executeBindings consumes. Setters and the observers of two LiveData
 * (section and calendar) set bits and request a rebind. executeBindings then takes and clears
 * those bits, reads the current section and calendar, shows only the list and indicator that match
 * the section, and writes the formatted date into tvDate. Four click listeners, created once, send
 * taps through _internalCallbackOnClick to the handler, which is read at the moment of the click.
 * Every flag update happens while holding this object's lock.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class FragmentStatsBindingImpl extends FragmentStatsBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to their slots in the bindings
        // array: rvCharts to 12, llCalendarSelection to 13 and llCalendarSelected to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCharts, 12);
        sViewsWithIds.put(R.id.llCalendarSelection, 13);
        sViewsWithIds.put(R.id.llCalendarSelected, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback24
     * has 1, mCallback25 has 2, mCallback26 has 3 and mCallback27 has 4.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into an array of 15 slots, indices 0 to 14, where 12 to 14 are filled
     * through sViewsWithIds and the lower indices are the views bound below and in the parent.
     */
    public FragmentStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots in ViewDataBinding, used as local ids 0 and 1 by the
        // LiveData registrations and by onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag once the view has been picked out of the bindings array; the same
        // is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rvDays.setTag(null);
        this.rvMonth.setTag(null);
        this.rvYear.setTag(null);
        this.tvDate.setTag(null);
        this.tvToday.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback27 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass, so listeners and visibilities are applied even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh: it alone triggers listener wiring and it
                // satisfies both the 0x19 and 0x1b masks in executeBindings. Assigning instead of
                // OR-ing replaces the all-ones start value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is still set, including the full-refresh bit, until
        // executeBindings consumes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 47 is the handler and 143 the view model; any other id changes nothing and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // handler
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.stats.StatsFragment.Handler) variable);
        }
        // viewModel
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.stats.StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.stats.StatsFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is outside both masks used in executeBindings, so a new handler changes no
            // view; clicks read mHandler when they happen and use the new one from then on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.stats.StatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1b, so a new view model re-registers both LiveData
            // observers and recomputes visibility and the date text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the sectionSelected LiveData and 1 is the calendarSelected LiveData,
        // matching the registrations in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected>) object, fieldId);
            case 1 :
                return onChangeViewModelCalendarSelected((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionSelected(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected> ViewModelSectionSelected, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole value, sets bit 0x1, and returning true makes
            // the base class request a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCalendarSelected(androidx.lifecycle.MutableLiveData<java.util.Calendar> ViewModelCalendarSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 is in 0x1b but not in 0x19, so a calendar change refreshes the date
                    // text and leaves visibility as it is.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.stats.StatsFragment.Handler handler = mHandler;
        java.lang.String viewModelFormatSelected = null;
        int viewModelSectionSelectedYearViewVISIBLEViewINVISIBLE = 0;
        int viewModelSectionSelectedDayViewVISIBLEViewINVISIBLE = 0;
        com.syvolio.android.rointeconnect.app.ui.stats.StatsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected> viewModelSectionSelected = null;
        java.util.Calendar viewModelCalendarSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Calendar> viewModelCalendarSelected = null;
        int viewModelSectionSelectedMonthViewVISIBLEViewINVISIBLE = 0;
        com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected viewModelSectionSelectedGetValue = null;
        boolean viewModelSectionSelectedEqualsDay = false;
        boolean viewModelSectionSelectedEqualsYear = false;
        boolean viewModelSectionSelectedEqualsMonth = false;

        // Mask 0x1b covers a section change, a calendar change, a new view model and a full
        // refresh. With a null view model both LiveData stay null, the registrations are dropped,
        // all three section tests are false and the date text becomes null.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sectionSelected
                    viewModelSectionSelected = viewModel.getSectionSelected();
                    // read viewModel.calendarSelected
                    viewModelCalendarSelected = viewModel.getCalendarSelected();
                }
                // Registering again on every pass moves the observers from a replaced view model's
                // LiveData to the current one, so slots 0 and 1 keep matching onFieldChange.
                updateLiveDataRegistration(0, viewModelSectionSelected);
                updateLiveDataRegistration(1, viewModelCalendarSelected);


                if (viewModelSectionSelected != null) {
                    // read viewModel.sectionSelected.getValue()
                    viewModelSectionSelectedGetValue = viewModelSectionSelected.getValue();
                }
                if (viewModelCalendarSelected != null) {
                    // read viewModel.calendarSelected.getValue()
                    viewModelCalendarSelectedGetValue = viewModelCalendarSelected.getValue();
                }


                // read viewModel.sectionSelected.getValue() == DAY
                viewModelSectionSelectedEqualsDay = (viewModelSectionSelectedGetValue) == (com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected.DAY);
                // read viewModel.sectionSelected.getValue() == YEAR
                viewModelSectionSelectedEqualsYear = (viewModelSectionSelectedGetValue) == (com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected.YEAR);
                // read viewModel.sectionSelected.getValue() == MONTH
                viewModelSectionSelectedEqualsMonth = (viewModelSectionSelectedGetValue) == (com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected.MONTH);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSectionSelectedEqualsDay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSectionSelectedEqualsYear) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSectionSelectedEqualsMonth) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // getFormatString receives the raw values, and either may be null while its
                // LiveData holds no value yet.
                if (viewModel != null) {
                    // read viewModel.getFormatString(viewModel.sectionSelected.getValue(),viewModel.calendarSelected.getValue())
                    viewModelFormatSelected = viewModel.getFormatString(viewModelSectionSelectedGetValue, viewModelCalendarSelectedGetValue);
                }
            // read viewModel.sectionSelected.getValue() == DAY ? View.VISIBLE : View.INVISIBLE
            viewModelSectionSelectedDayViewVISIBLEViewINVISIBLE = ((viewModelSectionSelectedEqualsDay) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read viewModel.sectionSelected.getValue() == YEAR ? View.VISIBLE : View.INVISIBLE
            viewModelSectionSelectedYearViewVISIBLEViewINVISIBLE = ((viewModelSectionSelectedEqualsYear) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read viewModel.sectionSelected.getValue() == MONTH ? View.VISIBLE : View.INVISIBLE
            viewModelSectionSelectedMonthViewVISIBLEViewINVISIBLE = ((viewModelSectionSelectedEqualsMonth) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The listeners are final, so they are attached only on a full refresh: mboundView3,
        // mboundView5, mboundView7 and tvToday get source ids 2, 3, 4 and 1.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
            this.mboundView7.setOnClickListener(mCallback27);
            this.tvToday.setOnClickListener(mCallback24);
        }
        // At most one section's group is shown. For example, MONTH makes rvMonth and mboundView6
        // VISIBLE, while rvYear, rvDays, mboundView4 and mboundView8 become INVISIBLE and still
        // take up layout space. A null section hides all three groups.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelSectionSelectedYearViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(viewModelSectionSelectedMonthViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(viewModelSectionSelectedDayViewVISIBLEViewINVISIBLE);
            this.rvDays.setVisibility(viewModelSectionSelectedDayViewVISIBLEViewINVISIBLE);
            this.rvMonth.setVisibility(viewModelSectionSelectedMonthViewVISIBLEViewINVISIBLE);
            this.rvYear.setVisibility(viewModelSectionSelectedYearViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Also runs for calendar changes, because the text depends on both the section and the
            // calendar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelFormatSelected);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.syvolio.android.rointeconnect.app.ui.stats.StatsFragment.Handler handler = mHandler;


        // With a null handler every tap does nothing. Source 1 from tvToday calls today, 2 from
        // mboundView3 calls eventYearly, 3 from mboundView5 calls eventMonthly and 4 from
        // mboundView7 calls eventDiary.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            switch(sourceId) {
                case 4: {
                    // handler.eventDiary()
                    handler.eventDiary();
                    break;
                }
                case 2: {
                    // handler.eventYearly()
                    handler.eventYearly();
                    break;
                }
                case 3: {
                    // handler.eventMonthly()
                    handler.eventMonthly();
                    break;
                }
                case 1: {
                    // handler.today()
                    handler.today();
                    break;
                }
            }
        }
    }

}
