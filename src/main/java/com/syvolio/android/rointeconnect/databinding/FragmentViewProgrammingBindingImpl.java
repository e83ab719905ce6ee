/*
 * Keeps a 24-slot hour strip and a status line of a programming screen in step with six LiveData
 * inputs. Four of the setters store their LiveData, register an observer under local field ids 2
 * to 5, set a bit in mDirtyFlags and request a rebind; later emissions from those sources arrive
 * in onFieldChange and set the same bits. executeBindings then takes and clears the bits under the
 * object lock and reads the map of hour statuses and three Boolean flags. It turns each hour's
 * status into a background color and picks the active or disabled scheduling string. Views are
 * located once, at construction, from a flat slot array filled by mapBindings.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour;
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus;

import java.util.Map;

/**
 * All mutable state here is mDirtyFlags plus the LiveData references held in superclass fields,
 * and every read-modify-write of the flags happens while holding this object's monitor.
 */
public class FragmentViewProgrammingBindingImpl extends FragmentViewProgrammingBinding  {

    /**
     * No included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array;
     * slots 26 to 56 come from here, while slots 0 to 25 are the bound views located through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance, because the id-to-slot layout is
        // the same for each inflation.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index read back in the private constructor, for
        // example clContent is put at 26 and read as bindings[26] cast to ConstraintLayout.
        sViewsWithIds.put(R.id.clContent, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.dot0, 28);
        sViewsWithIds.put(R.id.tv0, 29);
        sViewsWithIds.put(R.id.dot1, 30);
        sViewsWithIds.put(R.id.dot2, 31);
        sViewsWithIds.put(R.id.dot3, 32);
        sViewsWithIds.put(R.id.dot4, 33);
        sViewsWithIds.put(R.id.dot5, 34);
        sViewsWithIds.put(R.id.dot6, 35);
        sViewsWithIds.put(R.id.dot7, 36);
        sViewsWithIds.put(R.id.dot8, 37);
        sViewsWithIds.put(R.id.dot9, 38);
        sViewsWithIds.put(R.id.dot10, 39);
        sViewsWithIds.put(R.id.dot11, 40);
        sViewsWithIds.put(R.id.dot12, 41);
        sViewsWithIds.put(R.id.tv12, 42);
        sViewsWithIds.put(R.id.dot13, 43);
        sViewsWithIds.put(R.id.dot14, 44);
        sViewsWithIds.put(R.id.dot15, 45);
        sViewsWithIds.put(R.id.dot16, 46);
        sViewsWithIds.put(R.id.dot17, 47);
        sViewsWithIds.put(R.id.dot18, 48);
        sViewsWithIds.put(R.id.dot19, 49);
        sViewsWithIds.put(R.id.dot20, 50);
        sViewsWithIds.put(R.id.dot21, 51);
        sViewsWithIds.put(R.id.dot22, 52);
        sViewsWithIds.put(R.id.dot23, 53);
        sViewsWithIds.put(R.id.tv23, 54);
        // glMark at 55 and llIndicator at 56 are the highest slots, which is why the array built
        // in the public constructor holds 57 entries.
        sViewsWithIds.put(R.id.glMark, 55);
        sViewsWithIds.put(R.id.llIndicator, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Status TextView at slot 1; its text is the only string this class writes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Public entry point: builds the slot array from the inflated root and hands it to the private
     * constructor.
     */
    public FragmentViewProgrammingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is one more than the highest slot (56) used in sViewsWithIds; a smaller size would
        // leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed view references; each cast must agree with the real view
     * class in the layout, or a ClassCastException is thrown here.
     */
    private FragmentViewProgrammingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observed field ids and matches cases 0 to 5 in onFieldChange;
        // the superclass sizes its listener table from it.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the binding tags that mapBindings used to find these views, so they do not stay
        // attached to the views after setup.
        this.hour0.setTag(null);
        this.hour1.setTag(null);
        this.hour10.setTag(null);
        this.hour11.setTag(null);
        this.hour12.setTag(null);
        this.hour13.setTag(null);
        this.hour14.setTag(null);
        this.hour15.setTag(null);
        this.hour16.setTag(null);
        this.hour17.setTag(null);
        this.hour18.setTag(null);
        this.hour19.setTag(null);
        this.hour2.setTag(null);
        this.hour20.setTag(null);
        this.hour21.setTag(null);
        this.hour22.setTag(null);
        this.hour23.setTag(null);
        this.hour3.setTag(null);
        this.hour4.setTag(null);
        this.hour5.setTag(null);
        this.hour6.setTag(null);
        this.hour7.setTag(null);
        this.hour8.setTag(null);
        this.hour9.setTag(null);
        // Slots 0 and 1 are not passed to the superclass, so this class keeps its own references
        // to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the hour strip and the text are
        // drawn even before any setter runs.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x40 belongs to both masks tested in executeBindings (0x7c and
     * 0x68), so this single bit makes both the color block and the text block run.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and observer callbacks running at the same
        // time.
        synchronized(this) {
                // Plain assignment, not OR, replaces any earlier bits; nothing is lost, because
                // 0x40 alone already selects every block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Called after the lock is released; the pass is only scheduled, and executeBindings takes
        // the lock itself when it runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including 0x1 or 0x2, which select no work in
     * executeBindings.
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
     * Dispatches by numeric variable id and returns false for an id this layout does not declare,
     * so callers can tell the value was ignored. Example: id 55 routes to setHours, while id 12
     * falls to the else branch and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The caller must pass a LiveData whose values match the declared element type; the cast
        // cannot check this, and a mismatch only shows when executeBindings reads the value.
        if (34 == variableId) {
            setCurrentHour((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ScheduleHour>) variable);
        }
        else if (87 == variableId) {
            setPercent((androidx.lifecycle.LiveData<java.lang.Float>) variable);
        }
        else if (55 == variableId) {
            setHours((androidx.lifecycle.LiveData<java.util.Map<com.syvolio.android.rointeconnect.domain.model.ScheduleHour,com.syvolio.android.rointeconnect.domain.model.ScheduleStatus>>) variable);
        }
        else if (69 == variableId) {
            setIsProgrammingActivated((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (68 == variableId) {
            setIsIceMode((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (89 == variableId) {
            setPower((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: unlike the other four setters it registers no observer, sets no
     * dirty bit and requests no rebind.
     */
    @Override
    public void setCurrentHour(@Nullable androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ScheduleHour> CurrentHour) {
        this.mCurrentHour = CurrentHour;
    }
    /**
     * Same store-only behavior as setCurrentHour.
     */
    @Override
    public void setPercent(@Nullable androidx.lifecycle.LiveData<java.lang.Float> Percent) {
        this.mPercent = Percent;
    }
    /**
     * Sets the hour-to-status map source under local field id 2 and dirty bit 0x4.
     */
    @Override
    public void setHours(@Nullable androidx.lifecycle.LiveData<java.util.Map<com.syvolio.android.rointeconnect.domain.model.ScheduleHour,com.syvolio.android.rointeconnect.domain.model.ScheduleStatus>> Hours) {
        // Registering first moves the observer from any previous LiveData to the new one, so
        // emissions from the old source stop marking bit 0x4; passing null just removes the old
        // observer.
        updateLiveDataRegistration(2, Hours);
        this.mHours = Hours;
        synchronized(this) {
            // Bit 0x4 is in mask 0x7c only, so a new map recolors all 24 hour views but leaves the
            // status text alone.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that variable 55 changed.
        notifyPropertyChanged(55);
        // Only schedules a pass; the views change later in executeBindings, and several setters
        // called in a row share one pass because their bits accumulate.
        super.requestRebind();
    }
    /**
     * Local id 3, bit 0x8; this bit is in both masks, so the change recolors every hour and
     * recomputes the status text.
     */
    @Override
    public void setIsProgrammingActivated(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsProgrammingActivated) {
        updateLiveDataRegistration(3, IsProgrammingActivated);
        this.mIsProgrammingActivated = IsProgrammingActivated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Local id 4, bit 0x10; it is only in mask 0x7c, because ice mode feeds the hour colors but
     * not the text.
     */
    @Override
    public void setIsIceMode(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsIceMode) {
        updateLiveDataRegistration(4, IsIceMode);
        this.mIsIceMode = IsIceMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Local id 5, bit 0x20; like isProgrammingActivated, it affects both the colors and the status
     * text.
     */
    @Override
    public void setPower(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Power) {
        updateLiveDataRegistration(5, Power);
        this.mPower = Power;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Called by the superclass when an observed LiveData emits; localFieldId is the id given to
     * updateLiveDataRegistration. Returning true asks for a rebind, and ids outside 0 to 5 return
     * false so the event is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 2 to 5 are registered by the setters in this class.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentHour((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ScheduleHour>) object, fieldId);
            case 1 :
                return onChangePercent((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeHours((androidx.lifecycle.LiveData<java.util.Map<com.syvolio.android.rointeconnect.domain.model.ScheduleHour,com.syvolio.android.rointeconnect.domain.model.ScheduleStatus>>) object, fieldId);
            case 3 :
                return onChangeIsProgrammingActivated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsIceMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePower((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole observed object, which is how a LiveData
     * emission is reported; any other field id is ignored and returns false.
     */
    private boolean onChangeCurrentHour(androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.ScheduleHour> CurrentHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for percent, setting bit 0x2, which no block in executeBindings tests.
     */
    private boolean onChangePercent(androidx.lifecycle.LiveData<java.lang.Float> Percent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, the same bit setHours sets, so a new map value and a new map source lead to the
     * same recoloring.
     */
    private boolean onChangeHours(androidx.lifecycle.LiveData<java.util.Map<com.syvolio.android.rointeconnect.domain.model.ScheduleHour,com.syvolio.android.rointeconnect.domain.model.ScheduleStatus>> Hours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, selecting both the color block and the text block.
     */
    private boolean onChangeIsProgrammingActivated(androidx.lifecycle.LiveData<java.lang.Boolean> IsProgrammingActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, selecting only the color block.
     */
    private boolean onChangeIsIceMode(androidx.lifecycle.LiveData<java.lang.Boolean> IsIceMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, selecting both the color block and the text block.
     */
    private boolean onChangePower(androidx.lifecycle.LiveData<java.lang.Boolean> Power, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: compute hour colors and flags, compute the status
     * text, then write to the views. No view is touched until every value has been computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits as one step: a change that arrives while this pass runs sets a
        // fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the LiveData references mean the whole pass reads from one set of
        // sources even if a setter swaps one meanwhile.
        Map<ScheduleHour, ScheduleStatus> hoursGetValue = null;
        LiveData<Map<ScheduleHour, ScheduleStatus>> hours = mHours;
        LiveData<Boolean> isProgrammingActivated = mIsProgrammingActivated;
        // A null LiveData reference leaves this at false; a LiveData that exists but holds null
        // yields null here, and safeUnbox turns that into false as well.
        Boolean isProgrammingActivatedGetValue = false;
        LiveData<Boolean> isIceMode = mIsIceMode;
        Boolean isIceModeGetValue = false;
        LiveData<Boolean> power = mPower;
        Boolean powerGetValue = false;
        boolean safeUnboxIsProgrammingActivated = false;
        boolean safeUnboxIsIceMode = false;
        boolean safeUnboxPower = false;
        // Stays null unless bit 0x8, 0x20 or 0x40 is set; in that case the text write below is
        // skipped too, so null never reaches the TextView.
        String schedulingText = null;

        // One slot per ScheduleHour key; a slot stays null when the map is absent or has no entry
        // for that key.
        ScheduleStatus scheduleStatusAM1 = null;
        ScheduleStatus scheduleStatusAM2 = null;
        ScheduleStatus scheduleStatusAM3 = null;
        ScheduleStatus scheduleStatusAM4 = null;
        ScheduleStatus scheduleStatusAM5 = null;
        ScheduleStatus scheduleStatusAM6 = null;
        ScheduleStatus scheduleStatusAM7 = null;
        ScheduleStatus scheduleStatusAM8 = null;
        ScheduleStatus scheduleStatusAM9 = null;
        ScheduleStatus scheduleStatusAM10 = null;
        ScheduleStatus scheduleStatusAM11 = null;
        ScheduleStatus scheduleStatusPM12 = null;
        ScheduleStatus scheduleStatusPM13 = null;
        ScheduleStatus scheduleStatusPM14 = null;
        ScheduleStatus scheduleStatusPM15 = null;
        ScheduleStatus scheduleStatusPM16 = null;
        ScheduleStatus scheduleStatusPM17 = null;
        ScheduleStatus scheduleStatusPM18 = null;
        ScheduleStatus scheduleStatusPM19 = null;
        ScheduleStatus scheduleStatusPM20 = null;
        ScheduleStatus scheduleStatusPM21 = null;
        ScheduleStatus scheduleStatusPM22 = null;
        ScheduleStatus scheduleStatusPM23 = null;
        ScheduleStatus scheduleStatusPM24 = null;

        // Packed color per hour view; 0 remains when no status exists, and
        // convertColorToDrawable(0) gives a fully transparent background.
        int colorHour0 = 0;
        int colorHour1 = 0;
        int colorHour2 = 0;
        int colorHour3 = 0;
        int colorHour4 = 0;
        int colorHour5 = 0;
        int colorHour6 = 0;
        int colorHour7 = 0;
        int colorHour8 = 0;
        int colorHour9 = 0;
        int colorHour10 = 0;
        int colorHour11 = 0;
        int colorHour12 = 0;
        int colorHour13 = 0;
        int colorHour14 = 0;
        int colorHour15 = 0;
        int colorHour16 = 0;
        int colorHour17 = 0;
        int colorHour18 = 0;
        int colorHour19 = 0;
        int colorHour20 = 0;
        int colorHour21 = 0;
        int colorHour22 = 0;
        int colorHour23 = 0;

        // Runs on any change to hours, isProgrammingActivated, isIceMode or power, or after
        // invalidateAll. All three flags are read even if only the map changed, because every hour
        // color depends on the map and all three flags together.
        if ((dirtyFlags & 0x7cL) != 0) {



                // A null LiveData leaves hoursGetValue null, and every lookup below is then
                // skipped.
                if (hours != null) {
                    // read hours.getValue()
                    hoursGetValue = hours.getValue();
                }


                if (isProgrammingActivated != null) {
                    // read isProgrammingActivated.getValue()
                    isProgrammingActivatedGetValue = isProgrammingActivated.getValue();
                }


                if (isIceMode != null) {
                    // read isIceMode.getValue()
                    isIceModeGetValue = isIceMode.getValue();
                }


                if (power != null) {
                    // read power.getValue()
                    powerGetValue = power.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isProgrammingActivatedGetValue)
                safeUnboxIsProgrammingActivated = ViewDataBinding.safeUnbox(isProgrammingActivatedGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isIceModeGetValue)
                safeUnboxIsIceMode = ViewDataBinding.safeUnbox(isIceModeGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(powerGetValue)
                safeUnboxPower = ViewDataBinding.safeUnbox(powerGetValue);
            // Records on the local copy which branch of isProgrammingActivated ? power : false
            // applies; these bits are not stored back into mDirtyFlags.
            if((dirtyFlags & 0x68L) != 0) {
                if(safeUnboxIsProgrammingActivated) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Each key is looked up independently, so the order in which hours are visited does
            // not affect the result.
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM22]
                scheduleStatusPM22 = hoursGetValue.get(ScheduleHour.PM22);
            }
            // getColorView takes the flags as programming activated, power, then ice mode; the
            // last two are in that order, not the reverse.
            if (scheduleStatusPM22 != null) {

                // read hours.getValue()[ScheduleHour.PM22].getColorView(...)
                colorHour22 = scheduleStatusPM22.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM3]
                scheduleStatusAM3 = hoursGetValue.get(ScheduleHour.AM3);
            }
            if (scheduleStatusAM3 != null) {

                // read hours.getValue()[ScheduleHour.AM3].getColorView(...)
                colorHour3 = scheduleStatusAM3.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM23]
                scheduleStatusPM23 = hoursGetValue.get(ScheduleHour.PM23);
            }
            if (scheduleStatusPM23 != null) {

                // read hours.getValue()[ScheduleHour.PM23].getColorView(...)
                colorHour23 = scheduleStatusPM23.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM4]
                scheduleStatusAM4 = hoursGetValue.get(ScheduleHour.AM4);
            }
            if (scheduleStatusAM4 != null) {

                // read hours.getValue()[ScheduleHour.AM4].getColorView(...)
                colorHour4 = scheduleStatusAM4.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM1]
                scheduleStatusAM1 = hoursGetValue.get(ScheduleHour.AM1);
            }
            if (scheduleStatusAM1 != null) {

                // read hours.getValue()[ScheduleHour.AM1].getColorView(...)
                colorHour1 = scheduleStatusAM1.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM10]
                scheduleStatusAM10 = hoursGetValue.get(ScheduleHour.AM10);
            }
            if (scheduleStatusAM10 != null) {

                // read hours.getValue()[ScheduleHour.AM10].getColorView(...)
                colorHour10 = scheduleStatusAM10.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM20]
                scheduleStatusPM20 = hoursGetValue.get(ScheduleHour.PM20);
            }
            if (scheduleStatusPM20 != null) {

                // read hours.getValue()[ScheduleHour.PM20].getColorView(...)
                colorHour20 = scheduleStatusPM20.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM7]
                scheduleStatusAM7 = hoursGetValue.get(ScheduleHour.AM7);
            }
            if (scheduleStatusAM7 != null) {

                // read hours.getValue()[ScheduleHour.AM7].getColorView(...)
                colorHour7 = scheduleStatusAM7.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM19]
                scheduleStatusPM19 = hoursGetValue.get(ScheduleHour.PM19);
            }
            if (scheduleStatusPM19 != null) {

                // read hours.getValue()[ScheduleHour.PM19].getColorView(...)
                colorHour19 = scheduleStatusPM19.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM16]
                scheduleStatusPM16 = hoursGetValue.get(ScheduleHour.PM16);
            }
            if (scheduleStatusPM16 != null) {

                // read hours.getValue()[ScheduleHour.PM16].getColorView(...)
                colorHour16 = scheduleStatusPM16.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM13]
                scheduleStatusPM13 = hoursGetValue.get(ScheduleHour.PM13);
            }
            if (scheduleStatusPM13 != null) {

                // read hours.getValue()[ScheduleHour.PM13].getColorView(...)
                colorHour13 = scheduleStatusPM13.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM14]
                scheduleStatusPM14 = hoursGetValue.get(ScheduleHour.PM14);
            }
            if (scheduleStatusPM14 != null) {

                // read hours.getValue()[ScheduleHour.PM14].getColorView(...)
                colorHour14 = scheduleStatusPM14.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM8]
                scheduleStatusAM8 = hoursGetValue.get(ScheduleHour.AM8);
            }
            if (scheduleStatusAM8 != null) {

                // read hours.getValue()[ScheduleHour.AM8].getColorView(...)
                colorHour8 = scheduleStatusAM8.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM12]
                scheduleStatusPM12 = hoursGetValue.get(ScheduleHour.PM12);
            }
            if (scheduleStatusPM12 != null) {

                // read hours.getValue()[ScheduleHour.PM12].getColorView(...)
                colorHour12 = scheduleStatusPM12.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM15]
                scheduleStatusPM15 = hoursGetValue.get(ScheduleHour.PM15);
            }
            if (scheduleStatusPM15 != null) {

                // read hours.getValue()[ScheduleHour.PM15].getColorView(...)
                colorHour15 = scheduleStatusPM15.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM6]
                scheduleStatusAM6 = hoursGetValue.get(ScheduleHour.AM6);
            }
            if (scheduleStatusAM6 != null) {

                // read hours.getValue()[ScheduleHour.AM6].getColorView(...)
                colorHour6 = scheduleStatusAM6.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM9]
                scheduleStatusAM9 = hoursGetValue.get(ScheduleHour.AM9);
            }
            if (scheduleStatusAM9 != null) {

                // read hours.getValue()[ScheduleHour.AM9].getColorView(...)
                colorHour9 = scheduleStatusAM9.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM11]
                scheduleStatusAM11 = hoursGetValue.get(ScheduleHour.AM11);
            }
            if (scheduleStatusAM11 != null) {

                // read hours.getValue()[ScheduleHour.AM11].getColorView(...)
                colorHour11 = scheduleStatusAM11.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM17]
                scheduleStatusPM17 = hoursGetValue.get(ScheduleHour.PM17);
            }
            if (scheduleStatusPM17 != null) {

                // read hours.getValue()[ScheduleHour.PM17].getColorView(...)
                colorHour17 = scheduleStatusPM17.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM18]
                scheduleStatusPM18 = hoursGetValue.get(ScheduleHour.PM18);
            }
            if (scheduleStatusPM18 != null) {

                // read hours.getValue()[ScheduleHour.PM18].getColorView(...)
                colorHour18 = scheduleStatusPM18.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM2]
                scheduleStatusAM2 = hoursGetValue.get(ScheduleHour.AM2);
            }
            if (scheduleStatusAM2 != null) {

                // read hours.getValue()[ScheduleHour.AM2].getColorView(...)
                colorHour2 = scheduleStatusAM2.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.AM5]
                scheduleStatusAM5 = hoursGetValue.get(ScheduleHour.AM5);
            }
            if (scheduleStatusAM5 != null) {

                // read hours.getValue()[ScheduleHour.AM5].getColorView(...)
                colorHour5 = scheduleStatusAM5.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM24]
                scheduleStatusPM24 = hoursGetValue.get(ScheduleHour.PM24);
            }
            // The status under ScheduleHour.PM24 goes into colorHour0 and so paints hour0; no
            // other key feeds colorHour0. Example: a map whose only entry is PM24 colors hour0 and
            // leaves the other 23 views transparent.
            if (scheduleStatusPM24 != null) {

                // read hours.getValue()[ScheduleHour.PM24].getColorView(...)
                colorHour0 = scheduleStatusPM24.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }
            if (hoursGetValue != null) {

                // read hours.getValue()[ScheduleHour.PM21]
                scheduleStatusPM21 = hoursGetValue.get(ScheduleHour.PM21);
            }
            if (scheduleStatusPM21 != null) {

                // read hours.getValue()[ScheduleHour.PM21].getColorView(...)
                colorHour21 = scheduleStatusPM21.getColorView(getRoot().getContext(), safeUnboxIsProgrammingActivated, safeUnboxPower, safeUnboxIsIceMode);
            }

        }
        // Runs when isProgrammingActivated, power or full invalidation is dirty; mask 0x68 is a
        // subset of 0x7c, so the unboxed flags used here were already read in the block above.
        if ((dirtyFlags & 0x68L) != 0) {

            // read (isProgrammingActivated) ? (power) : (false)
            boolean isProgrammingActivatedAndPower = safeUnboxIsProgrammingActivated ? safeUnboxPower : false;
            // Same local bookkeeping as above, this time for the choice of string; these bits also
            // stay local.
            if((dirtyFlags & 0x68L) != 0) {
                // The text is active_scheduling only when both flags are true. Example: activated
                // true and power false gives false, so disabled_scheduling is used; a null
                // activated LiveData also ends in disabled_scheduling.
                if(isProgrammingActivatedAndPower) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read isProgrammingActivatedAndPower ? @string/active_scheduling : @string/disabled_scheduling
            schedulingText = this.mboundView1.getResources().getString(isProgrammingActivatedAndPower ? R.string.active_scheduling : R.string.disabled_scheduling);
        }
        // Writes all 24 backgrounds under the same mask used to compute them, so an hour whose
        // status disappeared from the map is reset to transparent instead of keeping its old
        // color.
        if ((dirtyFlags & 0x7cL) != 0) {

            // Each color is wrapped in a new ColorDrawable on every pass, even when the color is
            // unchanged.
            ViewBindingAdapter.setBackground(this.hour0, Converters.convertColorToDrawable(colorHour0));
            ViewBindingAdapter.setBackground(this.hour1, Converters.convertColorToDrawable(colorHour1));
            ViewBindingAdapter.setBackground(this.hour10, Converters.convertColorToDrawable(colorHour10));
            ViewBindingAdapter.setBackground(this.hour11, Converters.convertColorToDrawable(colorHour11));
            ViewBindingAdapter.setBackground(this.hour12, Converters.convertColorToDrawable(colorHour12));
            ViewBindingAdapter.setBackground(this.hour13, Converters.convertColorToDrawable(colorHour13));
            ViewBindingAdapter.setBackground(this.hour14, Converters.convertColorToDrawable(colorHour14));
            ViewBindingAdapter.setBackground(this.hour15, Converters.convertColorToDrawable(colorHour15));
            ViewBindingAdapter.setBackground(this.hour16, Converters.convertColorToDrawable(colorHour16));
            ViewBindingAdapter.setBackground(this.hour17, Converters.convertColorToDrawable(colorHour17));
            ViewBindingAdapter.setBackground(this.hour18, Converters.convertColorToDrawable(colorHour18));
            ViewBindingAdapter.setBackground(this.hour19, Converters.convertColorToDrawable(colorHour19));
            ViewBindingAdapter.setBackground(this.hour2, Converters.convertColorToDrawable(colorHour2));
            ViewBindingAdapter.setBackground(this.hour20, Converters.convertColorToDrawable(colorHour20));
            ViewBindingAdapter.setBackground(this.hour21, Converters.convertColorToDrawable(colorHour21));
            ViewBindingAdapter.setBackground(this.hour22, Converters.convertColorToDrawable(colorHour22));
            ViewBindingAdapter.setBackground(this.hour23, Converters.convertColorToDrawable(colorHour23));
            ViewBindingAdapter.setBackground(this.hour3, Converters.convertColorToDrawable(colorHour3));
            ViewBindingAdapter.setBackground(this.hour4, Converters.convertColorToDrawable(colorHour4));
            ViewBindingAdapter.setBackground(this.hour5, Converters.convertColorToDrawable(colorHour5));
            ViewBindingAdapter.setBackground(this.hour6, Converters.convertColorToDrawable(colorHour6));
            ViewBindingAdapter.setBackground(this.hour7, Converters.convertColorToDrawable(colorHour7));
            ViewBindingAdapter.setBackground(this.hour8, Converters.convertColorToDrawable(colorHour8));
            ViewBindingAdapter.setBackground(this.hour9, Converters.convertColorToDrawable(colorHour9));
        }
        // Uses the same 0x68 mask that produced schedulingText, so the value is always a resolved
        // string here.
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter compares against the current text and skips the write when the content
            // is unchanged, so repeated passes with the same flags leave the TextView as it is.
            TextViewBindingAdapter.setText(this.mboundView1, schedulingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentHour
        flag 1 (0x2L): percent
        flag 2 (0x4L): hours
        flag 3 (0x8L): isProgrammingActivated
        flag 4 (0x10L): isIceMode
        flag 5 (0x20L): power
        flag 6 (0x40L): null
        flag 7 (0x80L): (isProgrammingActivated ? power : false) ? @string/active_scheduling : @string/disabled_scheduling
        flag 8 (0x100L): (isProgrammingActivated ? power : false) ? @string/active_scheduling : @string/disabled_scheduling
        flag 9 (0x200L): (isProgrammingActivated) ? (power) : (false)
        flag 10 (0x400L): (isProgrammingActivated) ? (power) : (false)
    flag mapping end*/
}
