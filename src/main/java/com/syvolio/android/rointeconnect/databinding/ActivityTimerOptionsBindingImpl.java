/*
 * Connects the timer options layout to its variables and to two included rows, a switch row and a
 * seek-bar row, by tracking changes in the mDirtyFlags bit set. Setters and LiveData change
 * callbacks only set bits and request a rebind; executeBindings later snapshots and clears the
 * bits under the object lock, reads the current values, pushes them to its own views and to the
 * contained bindings, then runs those bindings. A click on the ConstraintLayout comes back through
 * _internalCallbackOnClick to whatever handler is current.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.BR;
import com.syvolio.android.rointeconnect.R;

public class ActivityTimerOptionsBindingImpl extends ActivityTimerOptionsBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots are mapped: slot 0 is the root LinearLayout, 1 the ConstraintLayout, 2
        // tvSubtitle, 3 and 4 the included row bindings, and 5 to 7 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside slot 0, the root, and their bindings land in slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"row_option_switch", "row_option_seekbar"},
            new int[] {3, 4},
            new int[] {R.layout.row_option_switch, R.layout.row_option_seekbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleRoomOptions, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.swAuto, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView0;
    @Nullable
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Wraps a click on the ConstraintLayout as callback id 1, so it reaches
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback138;

    public ActivityTimerOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 8 with views and include bindings at
        // the slot numbers fixed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTimerOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData variable, matching ids 0 to 4 in
        // updateLiveDataRegistration; the TextViews come from slots 7, 2, 6 and 5.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[3];
        // Registered as contained, so the row's rebind requests are handled through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, leaving the tag free for other code.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Created after all views are assigned and before invalidateAll, so the first full bind
        // can attach it.
        mCallback138 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every section of executeBindings also tests bit
                // 0x80, which makes the individual variable bits redundant.
                mDirtyFlags = 0x80L;
        }
        // The contained rows keep their own pending state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts as pending for the whole screen, because
        // executeBindings runs the rows last.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller knows the variable is not part of this
        // layout; each known id equals the one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (128 == variableId) {
            setTimerDate((androidx.lifecycle.MutableLiveData<java.util.Calendar>) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsActivity.ClickHandler) variable);
        }
        else if (129 == variableId) {
            setTimerModeStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (39 == variableId) {
            setDeviceModel((com.syvolio.android.rointeconnect.domain.model.DeviceModel) variable);
        }
        else if (132 == variableId) {
            setTimerTempValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (131 == variableId) {
            setTimerTempValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (130 == variableId) {
            setTimerModeStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerDate(@Nullable androidx.lifecycle.MutableLiveData<java.util.Calendar> TimerDate) {
        // Drops the observer on the previous LiveData in slot 0 and observes the new one, so later
        // value changes arrive at onFieldChange case 0.
        updateLiveDataRegistration(0, TimerDate);
        this.mTimerDate = TimerDate;
        synchronized(this) {
            // Sets only the date bit; the next executeBindings then runs just the sections whose
            // mask includes 0x1, which set the subtitle text and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsActivity.ClickHandler Handler) {
        // The handler is not observed and no section of executeBindings tests bit 0x20, because
        // the click callback reads mHandler at the moment of the click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTimerModeStateValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> TimerModeStateValue) {
        updateLiveDataRegistration(1, TimerModeStateValue);
        this.mTimerModeStateValue = TimerModeStateValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setDeviceModel(@Nullable com.syvolio.android.rointeconnect.domain.model.DeviceModel DeviceModel) {
        // The temperature limits are read from the model only during a rebind; changing the same
        // DeviceModel object later does not update the seek bar.
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTimerTempValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> TimerTempValueCallback) {
        updateLiveDataRegistration(2, TimerTempValueCallback);
        this.mTimerTempValueCallback = TimerTempValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setTimerTempValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> TimerTempValue) {
        updateLiveDataRegistration(3, TimerTempValue);
        this.mTimerTempValue = TimerTempValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setTimerModeStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> TimerModeStateValueCallback) {
        updateLiveDataRegistration(4, TimerModeStateValueCallback);
        this.mTimerModeStateValueCallback = TimerModeStateValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values reach a binding only while a lifecycle owner is set, so the owner is
        // passed on to both rows as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case pairs with
        // one setter; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerDate((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 1 :
                return onChangeTimerModeStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTimerTempValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeTimerTempValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeTimerModeStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerDate(androidx.lifecycle.MutableLiveData<java.util.Calendar> TimerDate, int fieldId) {
        // LiveData changes arrive with BR._all as the field id, so any new value sets this
        // variable's bit; other ids are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModeStateValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TimerModeStateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTempValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Double> TimerTempValueCallback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTempValue(androidx.lifecycle.MutableLiveData<java.lang.Double> TimerTempValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerModeStateValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TimerModeStateValueCallback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same time sets its
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.Calendar> timerDate = mTimerDate;
        com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsActivity.ClickHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> timerModeStateValue = mTimerModeStateValue;
        com.syvolio.android.rointeconnect.domain.model.DeviceModel deviceModel = mDeviceModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> timerTempValueCallback = mTimerTempValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Double> timerTempValue = mTimerTempValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> timerModeStateValueCallback = mTimerModeStateValueCallback;
        java.util.Calendar timerDateValue = null;
        boolean timerDateValueNotNull = false;
        boolean subtitleVisible = false;
        int subtitleVisibility = 0;
        int seekBarColor = 0;

        java.lang.Double timerTempValueCallbackGetValue = null;
        java.lang.Double timerTempValueGetValue = null;
        double deviceModelMinTemp = 0.0;
        java.lang.String utilCalendarExtKtParseDateHourTimerDateValue = null;
        java.lang.Boolean timerModeStateValueCallbackGetValue = null;
        double deviceModelMaxTemp = 0.0;
        java.lang.Boolean timerModeStateValueGetValue = null;

        // Mask 0x81 means the date changed or a full rebind was requested; each later mask pairs a
        // variable bit with 0x80 the same way, for example 0xc0 for the device model.
        if ((dirtyFlags & 0x81L) != 0) {

                if (timerDate != null) {
                    timerDateValue = timerDate.getValue();
                }

            timerDateValueNotNull = timerDateValue != null;
            // parseDateHour runs even when the value is null, so the text is rewritten on every
            // date change.
            utilCalendarExtKtParseDateHourTimerDateValue = com.syvolio.android.rointeconnect.app.util.CalendarExtKt.parseDateHour(timerDateValue);

            if ((dirtyFlags & 0x81L) != 0) {
                if(timerDateValueNotNull) {
                        // Bits 0x800 and 0x400 exist only within this pass and record which way
                        // the null check went; 0x800 gates the time check below.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

                if (timerModeStateValue != null) {
                    timerModeStateValueGetValue = timerModeStateValue.getValue();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // the seek bar receives the color resource id, not a resolved color
            seekBarColor = R.color.color100;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // With a null model both limits stay 0.0, so the seek bar gets zero as both
                // minimum and maximum.
                if (deviceModel != null) {
                    deviceModelMinTemp = deviceModel.getMinTemp();
                    deviceModelMaxTemp = deviceModel.getMaxTemp();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                if (timerTempValueCallback != null) {
                    timerTempValueCallbackGetValue = timerTempValueCallback.getValue();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {

                if (timerTempValue != null) {
                    timerTempValueGetValue = timerTempValue.getValue();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

                if (timerModeStateValueCallback != null) {
                    timerModeStateValueCallbackGetValue = timerModeStateValueCallback.getValue();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // only a timer date with a positive time is shown
            subtitleVisible = (timerDateValue != null ? timerDateValue.getTimeInMillis() : 0L) > 0L;
        }
        // Worked cases: a null date gives GONE; a date at 0 ms gives GONE; a date at 1000 ms gives
        // VISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {
            if (!timerDateValueNotNull) {
                subtitleVisible = false;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if(subtitleVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            subtitleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // Each row setter runs only when its own bit or the full-rebind bit is set; for
            // example, setTimerTempValue alone (0x8) reaches only setSeekBarValue, at the 0x88
            // check.
            this.mboundView0.setSwitchCallback(timerModeStateValueCallback);
        }
        // The fixed texts, colors and click listener depend on no variable, so they are applied
        // only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setSwitchSubtitle(getRoot().getResources().getString(R.string.timer_description));
            this.mboundView0.setSwitchTitle(getRoot().getResources().getString(R.string.timer));
            this.mboundView02.setSeekBarBarColor(seekBarColor);
            this.mboundView02.setSeekBarSubtitle(getRoot().getResources().getString(R.string.user_min_temperature_description));
            this.mboundView02.setSeekBarThumbColor(seekBarColor);
            this.mboundView02.setSeekBarTitle(getRoot().getResources().getString(R.string.user_min_temperature));
            this.mboundView1.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The rows receive the LiveData objects rather than unwrapped values.
            this.mboundView0.setSwitchValue(timerModeStateValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView02.setSeekBarCallback(timerTempValueCallback);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView02.setSeekBarMaxValue(deviceModelMaxTemp);
            this.mboundView02.setSeekBarMinValue(deviceModelMinTemp);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView02.setSeekBarValue(timerTempValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.tvSubtitle.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, utilCalendarExtKtParseDateHourTimerDateValue);
        }
        // The rows run after the setters above, so they bind with the values from this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only one click callback; if no
        // handler is set, the click is ignored.
        boolean handlerJavaLangObjectNull = false;
        com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsActivity.ClickHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onDurationClick();
        }
    }
    // dirty flag: bits 0-6 mark the bound variables, bit 7 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
