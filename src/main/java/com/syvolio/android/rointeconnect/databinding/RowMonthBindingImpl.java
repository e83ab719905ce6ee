/*
 * Binds one month row: the name string fills tvCalendar, the selection model picks its text
 * colour, and the handler is called when the row is clicked. Each setter stores its value, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the lock
 * and writes only the views whose inputs changed. The click listener is built once in the
 * constructor and attached on the initial bind. It reads the current handler and model at click
 * time, so later setter calls apply without re-attaching it.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the shared click listener built with source id 1 call
 * back into _internalCallbackOnClick on this object.
 */
public class RowMonthBindingImpl extends RowMonthBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view in this row
        // through its binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags: 0x1 handler, 0x2 calendarSelectedModel, 0x4 name, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public RowMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views of root into a 2-slot array: slot 0 is the root
        // RelativeLayout and slot 1 is the TextView handed up as tvCalendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCalendar.setTag(null);
        // Tagging the root with this binding lets a later bind(view) on the same view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Only the initial-bind bit 0x8 is set here, but the masks 0xa, 0xc and 0x8 in
        // executeBindings all contain it, so the first pass writes the colour, the text and the
        // listener.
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
            // Any set bit, the initial-bind bit included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47, 19 and 83 are the variable ids for handler, calendarSelectedModel and name, the same
        // ids each setter passes to notifyPropertyChanged; any other id returns false so the
        // caller knows this layout has no such variable.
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

    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler Handler) {
        // Bit 0x1 is in none of the masks tested in executeBindings, so a new handler causes a
        // pass that changes no view; the click callback picks it up by reading mHandler when the
        // click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCalendarSelectedModel(@Nullable com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel CalendarSelectedModel) {
        // Bit 0x2 falls only in mask 0xa, so a new model recomputes only the text colour.
        this.mCalendarSelectedModel = CalendarSelectedModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Bit 0x4 falls only in mask 0xc, so a new name resets only the text.
        this.mName = Name;
        synchronized(this) {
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
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvCalendarColor0 = 0;
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler handler = mHandler;
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel calendarSelectedModel = mCalendarSelectedModel;
        java.lang.String TvCalendar = mName;
        boolean calendarSelectedModelSelected = false;

        // 0xa is the model bit 0x2 plus initial bind 0x8. A null model leaves selected false and
        // gives color100. Example: on the first bind with a selected model, 0x8 & 0xa is nonzero,
        // selected is true, and the colour comes from R.color.color0.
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


                // read calendarSelectedModel.selected ? R.color.color0 : R.color.color100
                tvCalendarColor0 = calendarSelectedModelSelected ? getColorFromResource(tvCalendar, R.color.color0) : getColorFromResource(tvCalendar, R.color.color100);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.tvCalendar.setTextColor(tvCalendarColor0);
        }
        // 0xc is the name bit 0x4 plus initial bind; a null name is passed to setText as it
        // stands.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendar, TvCalendar);
        }
        // The listener object never changes, so it is attached only when the initial-bind bit is
        // set, which is on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler handler = mHandler;
        // calendarSelectedModel
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel calendarSelectedModel = mCalendarSelectedModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click with no handler set does nothing; the model is passed as it is and may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.selectCalendar(calendarSelectedModel);
        }
    }
}
