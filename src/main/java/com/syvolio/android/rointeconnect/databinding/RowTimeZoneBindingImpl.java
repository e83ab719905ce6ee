/*
 * Binds one time-zone row. It shows a TimeZoneModel's text in two TextViews, tints the row
 * background by whether this zone's value matches the selected zone held in a LiveData, and
 * forwards row clicks to a TimeZoneAdapterHandler. Each setter stores its variable, sets a bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes a
 * snapshot of those bits and updates only the views whose inputs changed. The selected-zone
 * LiveData is watched through observable slot 0, so a new value in it also sets a dirty bit and
 * triggers a rebind without any setter being called.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class RowTimeZoneBindingImpl extends RowTimeZoneBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The constructor creates this listener once, with source id 1. executeBindings attaches it to
     * the row root, and clicks end up in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public RowTimeZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: root LinearLayout at 0, tvTime at 1 and tvLocation at 2; no views
        // are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTimeZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setTimeZoneSelected uses for its LiveData at
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.llContentTimeZone.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback38 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the texts, background and click listener are set
        // before the row is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 is the full-rebind bit, and every mask tested
                // in executeBindings includes it (0x25, 0x20, 0x24), so the next pass refreshes
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the full-rebind bit, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and a value of the wrong type fails the
        // cast with ClassCastException. An unknown id leaves the binding untouched and returns
        // false, so the caller can tell it was not accepted.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneAdapter.TimeZoneAdapterHandler) variable);
        }
        else if (126 == variableId) {
            setTimeZone((com.syvolio.android.rointeconnect.domain.model.TimeZoneModel) variable);
        }
        else if (80 == variableId) {
            setMinutesOffset((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setHoursOffset((java.lang.Integer) variable);
        }
        else if (127 == variableId) {
            setTimeZoneSelected((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TimeZoneModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneAdapter.TimeZoneAdapterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 gates no view update in executeBindings. The handler is read from mHandler
            // when a click happens, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTimeZone(@Nullable com.syvolio.android.rointeconnect.domain.model.TimeZoneModel TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            // Bit 0x4 makes executeBindings recompute both texts and the background, because the
            // match test reads timeZone.value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setMinutesOffset(@Nullable java.lang.Integer MinutesOffset) {
        this.mMinutesOffset = MinutesOffset;
    }
    @Override
    public void setHoursOffset(@Nullable java.lang.Integer HoursOffset) {
        this.mHoursOffset = HoursOffset;
    }
    @Override
    public void setTimeZoneSelected(@Nullable androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TimeZoneModel> TimeZoneSelected) {
        // Puts the LiveData in observable slot 0, replacing any earlier one. Later value changes
        // come back through onFieldChange.
        updateLiveDataRegistration(0, TimeZoneSelected);
        this.mTimeZoneSelected = TimeZoneSelected;
        synchronized(this) {
            // Bit 0x1 recomputes only the background match, not the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the selected-zone LiveData, is the only observed field. Any other slot returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeZoneSelected((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TimeZoneModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeZoneSelected(androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TimeZoneModel> TimeZoneSelected, int fieldId) {
        // LiveData changes are reported with field id 0. That case marks the selection bit and
        // returns true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock. A setter that runs during this
            // pass sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] timeZoneTextSplit = null;
        java.lang.String timeZoneTextSplitFirst = null;
        com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneAdapter.TimeZoneAdapterHandler handler = mHandler;
        int colorFromResourceLlContentTimeZone = 0;
        boolean timeZoneValueEqualsSelectedValue = false;
        com.syvolio.android.rointeconnect.domain.model.TimeZoneModel timeZone = mTimeZone;
        java.lang.String timeZoneValue = null;
        java.lang.String timeZoneText = null;
        androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TimeZoneModel> timeZoneSelected = mTimeZoneSelected;
        com.syvolio.android.rointeconnect.domain.model.TimeZoneModel timeZoneSelectedValue = null;
        java.lang.String timeZoneSelectedValueValue = null;

        // The mask 0x25 covers selection (0x1), zone (0x4) and full rebind (0x20). Any of them
        // recomputes the match and the background color.
        if ((dirtyFlags & 0x25L) != 0) {
            // The texts depend only on the zone, so a selection-only change (0x1) skips this block
            // and leaves both TextViews as they are. Example: text "A B C" gives tvLocation "A B
            // C" and tvTime "A". getFromArray returns null instead of throwing when the split
            // array is empty, such as for text made only of spaces.
            if ((dirtyFlags & 0x24L) != 0) {
                    // read timeZone.text
                    timeZoneText = timeZone != null ? timeZone.getText() : null;
                    // read timeZone.text.split(" ")
                    timeZoneTextSplit = timeZoneText != null ? timeZoneText.split(" ") : null;
                    // read timeZone.text.split(" ")[0]
                    timeZoneTextSplitFirst = timeZoneTextSplit != null ? getFromArray(timeZoneTextSplit, 0) : null;
            }
                // read timeZone.value
                timeZoneValue = timeZone != null ? timeZone.getValue() : null;

                // A null LiveData or an unset value leaves timeZoneSelectedValue null, so equals
                // gets null and the match is false. A null timeZone.value also yields false.
                if (timeZoneSelected != null) {
                    // read timeZoneSelected.value
                    timeZoneSelectedValue = timeZoneSelected.getValue();
                }
                if (timeZoneSelectedValue != null) {
                    // read timeZoneSelected.value.value
                    timeZoneSelectedValueValue = timeZoneSelectedValue.getValue();
                }
                // read timeZone.value.equals(timeZoneSelected.value.value)
                timeZoneValueEqualsSelectedValue = (timeZoneValue) != null ? (timeZoneValue).equals(timeZoneSelectedValueValue) : false;
            // Records which branch of the color choice was taken, in the local copy of the flags,
            // as listed in the flag mapping below.
            if((dirtyFlags & 0x25L) != 0) {
                if(timeZoneValueEqualsSelectedValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read timeZone.value.equals(timeZoneSelected.value.value) ? R.color.color5_opa8 : R.color.color0
                colorFromResourceLlContentTimeZone = androidx.databinding.ViewDataBinding.getColorFromResource(llContentTimeZone, timeZoneValueEqualsSelectedValue ? R.color.color5_opa8 : R.color.color0);
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // Example: when the zone value equals the selected value the row gets color5_opa8, and
            // otherwise color0. The resolved color int is wrapped as a drawable for setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llContentTimeZone, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceLlContentTimeZone));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.llContentTimeZone.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The full text goes to tvLocation and only its first space-separated word goes to
            // tvTime, both from the same computation above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, timeZoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeZoneTextSplitFirst);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneAdapter.TimeZoneAdapterHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // timeZone
        com.syvolio.android.rointeconnect.domain.model.TimeZoneModel timeZone = mTimeZone;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click does nothing. Otherwise the handler receives the current
        // mTimeZone, which is null if none was set.
        if (handlerJavaLangObjectNull) {


            handler.selected(timeZone);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeZoneSelected
        flag 1 (0x2L): handler
        flag 2 (0x4L): timeZone
        flag 5 (0x20L): null
        flag 6 (0x40L): timeZone.value.equals(timeZoneSelected.value.value) ? R.color.color5_opa8 : R.color.color0 == false
        flag 7 (0x80L): timeZone.value.equals(timeZoneSelected.value.value) ? R.color.color5_opa8 : R.color.color0 == true
    flag mapping end*/
}
