/*
 * Binds the statistics-graphs screen to four variables: LiveData for the date, the selected tab
 * and the empty state, plus a click handler. Each setter, or each change seen by an observer, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and refreshes
 * only the views they affect: the arrow visibility and date text, the tab colours, fonts and
 * selection, and whether the chart list or the included empty layout shows. Seven click listeners
 * pass a numeric source id into _internalCallbackOnClick, which forwards each click to whatever
 * handler is set at that moment.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class FragmentStatisticsGraphsBindingImpl extends FragmentStatisticsGraphsBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 11 slots for views and includes. Slot 9 receives the included
        // empty-state layout, and slot 10 receives the view with id l_date, which is found by id
        // instead of by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"v3_stats_empty"},
            new int[] {9},
            new int[] {com.syvolio.android.rointeconnect.R.layout.v3_stats_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.l_date, 10);
    }
    /**
     * Bit map: 0x1 is date, 0x2 is tab, 0x4 is isEmpty, 0x8 is the included layout, 0x10 is the
     * click handler and 0x20 is a full rebind. The bits from 0x40 to 0x20000 are only set locally
     * to pick fonts. Starting at -1 marks every bit dirty until invalidateAll narrows the value to
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public FragmentStatisticsGraphsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object array that the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsGraphsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: 0 to 2 for the LiveData variables and 3 for the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Views are tagged while the layout is mapped. Clearing the tags here stops them from
        // being mapped again.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        // Registers llEmpty as a child binding so that its changes and lifecycle follow this
        // binding.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvCharts.setTag(null);
        this.tvDate.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback125 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        mCallback121 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback126 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 6);
        mCallback122 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 7);
        mCallback123 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings to run every branch, including attaching the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full pass, because every mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so that it also rebinds completely.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either own bits are still set or the included binding still has
            // pending bindings.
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
        if (37 == variableId) {
            setDate((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) variable);
        }
        else if (122 == variableId) {
            setTabSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType>) variable);
        }
        else if (66 == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable androidx.lifecycle.MutableLiveData<java.time.LocalDate> Date) {
        // Slot 0 replaces any earlier observer with one on the new LiveData, so later value
        // changes come back through onFieldChange case 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.time.LocalDate>) Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTabSelected(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType> TabSelected) {
        // Uses slot 1, which onFieldChange routes to onChangeTabSelected.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType>) TabSelected);
        this.mTabSelected = TabSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Uses slot 2, which onFieldChange routes to onChangeIsEmpty.
        updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsFragment.ClickHandler ClickHandler) {
        // The handler is not observed and no view depends on it. Clicks read it when they happen,
        // so bit 0x10 only schedules a rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the LiveData in the included layout is observed with the same
        // lifecycle.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration. An unknown slot returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) object, fieldId);
            case 1 :
                return onChangeTabSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType>) object, fieldId);
            case 2 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLlEmpty((com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(androidx.lifecycle.MutableLiveData<java.time.LocalDate> Date, int fieldId) {
        // Only field id 0 marks the date dirty. Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabSelected(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType> TabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBinding LlEmpty, int fieldId) {
        // Marks bit 0x8. No mask in executeBindings tests this bit on its own.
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
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.time.LocalDate date = null;
        // Reads the fields into locals once, so the whole pass uses one consistent set of
        // variables.
        androidx.lifecycle.MutableLiveData<java.time.LocalDate> Date = mDate;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType> TabSelected = mTabSelected;
        androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty = mIsEmpty;
        com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsFragment.ClickHandler clickHandler = mClickHandler;
        com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType tabSelectedGetValue = null;
        kotlin.jvm.functions.Function1<android.content.Context, com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupStrategy> tabSelectedGetValueGetStrategy = null;
        com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupStrategy tabSelectedGetValueGetStrategyInvokeContext = null;
        boolean showForward = false;
        boolean showBackward = false;
        java.lang.String dateGetDateFormatted = null;
        boolean tabSelectedYear = false;
        boolean tabSelectedMonth = false;
        boolean tabSelectedDay = false;
        int tvYearColor = 0;
        int tvMonthColor = 0;
        int tvDayColor = 0;

        // The 0x23 mask means the date, the tab or a full rebind. The arrows and the date text
        // depend on both the date and the tab.
        if ((dirtyFlags & 0x23L) != 0) {
                if (Date != null) {
                    // read Date.getValue()
                    date = Date.getValue();
                }
                if (TabSelected != null) {
                    // read TabSelected.getValue()
                    tabSelectedGetValue = TabSelected.getValue();
                }
                if (tabSelectedGetValue != null) {
                    // read TabSelected.getValue().getStrategy()
                    tabSelectedGetValueGetStrategy = tabSelectedGetValue.getStrategy();
                }
                // The tab chooses a strategy built from the root context. If any link in the chain
                // is null, both arrows stay hidden and the date text is null.
                if (tabSelectedGetValueGetStrategy != null) {
                    // read TabSelected.getValue().getStrategy().invoke(root context)
                    tabSelectedGetValueGetStrategyInvokeContext = tabSelectedGetValueGetStrategy.invoke(getRoot().getContext());
                }
                if (tabSelectedGetValueGetStrategyInvokeContext != null) {
                    // The date value may be null here, and it is handed to the strategy as it is.
                    showForward = tabSelectedGetValueGetStrategyInvokeContext.showForward(date);
                    showBackward = tabSelectedGetValueGetStrategyInvokeContext.showBackward(date);
                    dateGetDateFormatted = tabSelectedGetValueGetStrategyInvokeContext.getDateFormatted(date);
                }
            // This nested test is a narrower subset of the outer 0x23 mask, so it can only be true
            // inside it.
            if ((dirtyFlags & 0x22L) != 0) {
                tabSelectedYear = (tabSelectedGetValue) == (com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType.YEAR);
                tabSelectedMonth = (tabSelectedGetValue) == (com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType.MONTH);
                tabSelectedDay = (tabSelectedGetValue) == (com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType.DAY);

                // mark which font resources are needed below
                if(tabSelectedYear) {
                        // Each tab sets one bit for the semibold font and one for the light font.
                        // For example, with MONTH selected, YEAR adds 0x400, MONTH adds 0x2000 and
                        // DAY adds 0x4000. Both 0xa800 and 0x5400 then match, so both font ids get
                        // loaded.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                if(tabSelectedMonth) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                if(tabSelectedDay) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }

                // A selected tab gets the colour color0 as its background tint, and an unselected
                // tab gets transparent.
                tvYearColor = getColorFromResource(tvYear, tabSelectedYear ? R.color.color0 : R.color.transparent);
                tvMonthColor = getColorFromResource(tvMonth, tabSelectedMonth ? R.color.color0 : R.color.transparent);
                tvDayColor = getColorFromResource(tvDay, tabSelectedDay ? R.color.color0 : R.color.transparent);
            }
        }
        boolean notEmpty = false;
        if ((dirtyFlags & 0x24L) != 0) {
            java.lang.Boolean isEmptyGetValue = null;
            if (IsEmpty != null) {
                // read IsEmpty.getValue()
                isEmptyGetValue = IsEmpty.getValue();
            }
            // safeUnbox turns a null Boolean into false. With no LiveData or no value yet,
            // notEmpty is true and the charts stay visible.
            notEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(isEmptyGetValue);
        }
        int sfuiSemibold = 0;
        // 0xa800 is 0x800, 0x2000 and 0x8000 combined: the semibold bits for year, month and day.
        // It stays 0 when no tab is selected, for example when the tab value is null.
        if ((dirtyFlags & 0xa800L) != 0) {
            sfuiSemibold = R.font.sfui_semibold;
        }
        int sfuiLight = 0;
        // 0x5400 is 0x400, 0x1000 and 0x4000 combined: the light bits for unselected year, month
        // and day.
        if ((dirtyFlags & 0x5400L) != 0) {
            sfuiLight = R.font.sfui_light;
        }
        int tvDayFont = 0;
        int tvMonthFont = 0;
        int tvYearFont = 0;
        if ((dirtyFlags & 0x22L) != 0) {
            // Exactly one tab, or none, gets semibold. The others get light, which matches the
            // bits set above.
            tvDayFont = tabSelectedDay ? sfuiSemibold : sfuiLight;
            tvYearFont = tabSelectedYear ? sfuiSemibold : sfuiLight;
            tvMonthFont = tabSelectedMonth ? sfuiSemibold : sfuiLight;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind, because they never change. The date
            // text and the view at index 3 share the onDateClick action.
            this.ivLeft.setOnClickListener(mCallback121);
            this.ivRight.setOnClickListener(mCallback124);
            this.mboundView3.setOnClickListener(mCallback123);
            this.tvDate.setOnClickListener(mCallback122);
            this.tvDay.setOnClickListener(mCallback125);
            this.tvMonth.setOnClickListener(mCallback126);
            this.tvYear.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivLeft, showBackward);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivRight, showForward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateGetDateFormatted);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Passes the same LiveData into the included layout so it can show or hide itself. The
            // chart list shows only when the data is not empty.
            this.llEmpty.setIsEmpty(IsEmpty);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.rvCharts, notEmpty);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Background tint lists are applied only on API 21 and later. On earlier devices the
            // tab tint is left unchanged.
            if (getBuildSdkInt() >= 21) {
                this.tvDay.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((tvDayColor)));
                this.tvMonth.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((tvMonthColor)));
                this.tvYear.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList((tvYearColor)));
            }
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setFont(this.tvDay, tvDayFont);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.isSelected(this.tvDay, tabSelectedDay);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setFont(this.tvMonth, tvMonthFont);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.isSelected(this.tvMonth, tabSelectedMonth);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setFont(this.tvYear, tvYearFont);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.isSelected(this.tvYear, tabSelectedYear);
        }
        // The included layout's pending bindings run last, after its isEmpty variable has been set
        // above.
        executeBindingsOn(llEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read at click time, so a handler set after binding still receives clicks.
        // When the handler is null, every click is ignored.
        com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsFragment.ClickHandler clickHandler = mClickHandler;
        boolean clickHandlerNotNull = false;
        clickHandlerNotNull = clickHandler != null;
        switch (sourceId) {
            // Source ids 1 to 7 match the listener numbers given in the constructor: left arrow,
            // date text, index-3 view, right arrow, then the day, month and year tabs.
            case 1: {

                if (clickHandlerNotNull) {
                    // read clickHandler.backward()
                    clickHandler.backward();
                }
                break;
            }
            case 2: {

                if (clickHandlerNotNull) {
                    // read clickHandler.onDateClick()
                    clickHandler.onDateClick();
                }
                break;
            }
            case 3: {

                if (clickHandlerNotNull) {
                    // read clickHandler.onDateClick()
                    clickHandler.onDateClick();
                }
                break;
            }
            case 4: {

                if (clickHandlerNotNull) {
                    // read clickHandler.forward()
                    clickHandler.forward();
                }
                break;
            }
            case 5: {

                if (clickHandlerNotNull) {
                    // read clickHandler.onTabClick(DAY)
                    clickHandler.onTabClick(com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType.DAY);
                }
                break;
            }
            case 6: {

                if (clickHandlerNotNull) {
                    // read clickHandler.onTabClick(MONTH)
                    clickHandler.onTabClick(com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType.MONTH);
                }
                break;
            }
            case 7: {

                if (clickHandlerNotNull) {
                    // read clickHandler.onTabClick(YEAR)
                    clickHandler.onTabClick(com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType.YEAR);
                }
                break;
            }
        }
    }
}
