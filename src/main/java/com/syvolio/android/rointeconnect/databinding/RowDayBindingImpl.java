/*
 * Binds one calendar-day row. A name string becomes the text of the row's TextView, the model's
 * selected flag picks that text's color, and a click on the root layout goes to the handler
 * together with the current model. Each setter stores its variable, sets its bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock and
 * updates only the views whose inputs changed. The constructor runs invalidateAll last, so the
 * first pass attaches the click listener and fills every view.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class RowDayBindingImpl extends RowDayBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public RowDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a two-slot array: slot 0 is the root
        // RelativeLayout and slot 1 is the TextView passed to the parent as tvCalendar. Because
        // sViewsWithIds is null, no view is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags are cleared once the views are found, and setRootTag then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvCalendar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer has set every bit of mDirtyFlags and replaces them
        // with just the invalidate-all bit (0x8). Every mask in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A matching id casts the value, and a wrong type throws ClassCastException.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler) variable);
        }
        else if (19 == variableId) {
            setCalendarSelectedModel((com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel) variable);
        }
        else if (83 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is set, but no mask in executeBindings tests it, because the handler is read
            // only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setCalendarSelectedModel(@Nullable com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel CalendarSelectedModel) {
        this.mCalendarSelectedModel = CalendarSelectedModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the next pass recomputes the text color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass resets the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a setter running meanwhile sets
            // fresh bits for the following pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler handler = mHandler;
        java.lang.String name = null;
        int calendarSelectedModelSelectedCalendarGetColor0Int100TvCalendarAndroidColorBlackTvCalendarAndroidColorWhite = 0;
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel calendarSelectedModel = mCalendarSelectedModel;
        boolean calendarSelectedModelSelected = false;

        // Mask 0xa means model (0x2) or invalidate-all (0x8). A null model leaves selected false,
        // so the text takes color100; a model whose getSelected() returns true gives color0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (calendarSelectedModel != null) {
                    // read calendarSelectedModel.selected
                    calendarSelectedModelSelected = calendarSelectedModel.getSelected();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(calendarSelectedModelSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read calendarSelectedModel.selected ? color0 : color100
                calendarSelectedModelSelectedCalendarGetColor0Int100TvCalendarAndroidColorBlackTvCalendarAndroidColorWhite = ((calendarSelectedModelSelected) ? (getColorFromResource(tvCalendar, com.syvolio.android.rointeconnect.R.color.color0)) : (getColorFromResource(tvCalendar, R.color.color100)));
        }
        // Mask 0xc means name (0x4) or invalidate-all, and a null name is passed on to setText as
        // it is.
        if ((dirtyFlags & 0xcL) != 0) {

                // read name
                name = mName;
        }
        // Only a full invalidation attaches the click listener, so it is set once after
        // construction rather than on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendar, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvCalendar.setTextColor(calendarSelectedModelSelectedCalendarGetColor0Int100TvCalendarAndroidColorBlackTvCalendarAndroidColorWhite);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // calendarSelectedModel
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel calendarSelectedModel = mCalendarSelectedModel;



        // The handler and model are read when the click happens rather than at bind time, so the
        // latest values set are used. With no handler, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.selectCalendar(calendarSelectedModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): calendarSelectedModel
        flag 2 (0x4L): name
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): calendarSelectedModel.selected ? color0 : color100
        flag 5 (0x20L): calendarSelectedModel.selected ? color0 : color100
    flag mapping end*/
}
