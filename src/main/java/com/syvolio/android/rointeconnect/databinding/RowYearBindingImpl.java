/*
 * Binds one year row. The name goes into tvCalendar, the text color depends on whether the
 * CalendarSelectedModel reports itself selected, and clicks on the row root go to a
 * CalendarAdapter.Handler. Each setter stores its variable, sets a bit in mDirtyFlags under the
 * lock and requests a rebind, and executeBindings snapshots the bits and refreshes only the
 * affected views. Nothing is observed, so a change inside the model shows only after
 * setCalendarSelectedModel is called again.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class RowYearBindingImpl extends RowYearBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The constructor creates this listener once, with source id 1. It is attached to the root on
     * a full rebind and routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no variable here is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root RelativeLayout is kept privately, and only tvCalendar is exposed through the
        // base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCalendar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is included in every mask executeBindings tests,
                // so the next pass sets the listener, text and color.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and leaves the binding unchanged. A value of the wrong type
        // fails the cast.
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
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 gates no view update. The handler is read from mHandler when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCalendarSelectedModel(@Nullable com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel CalendarSelectedModel) {
        this.mCalendarSelectedModel = CalendarSelectedModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable slots are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so bits set during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler handler = mHandler;
        int colorFromResourceTvCalendarAndroidColorColor100ColorFromResourceTvCalendarAndroidColorColor0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCalendarSelectedModelSelected = false;
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel calendarSelectedModel = mCalendarSelectedModel;
        java.lang.String name = mName;

        if ((dirtyFlags & 0x8L) != 0) {
            // The same listener object is reused, so it only needs attaching on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The mask 0xa covers the model bit (0x2) and full rebind (0x8). A null model leaves
        // selected at false.
        if ((dirtyFlags & 0xaL) != 0) {

                if (calendarSelectedModel != null) {
                    // read calendarSelectedModel.selected
                    androidxDatabindingViewDataBindingSafeUnboxCalendarSelectedModelSelected = calendarSelectedModel.getSelected();
                }
            // Records the chosen color branch in the local copy of the flags, per the flag mapping
            // below.
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCalendarSelectedModelSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read calendarSelectedModel.selected ? R.color.color0 : R.color.color100
                colorFromResourceTvCalendarAndroidColorColor100ColorFromResourceTvCalendarAndroidColorColor0 = getColorFromResource(tvCalendar, androidxDatabindingViewDataBindingSafeUnboxCalendarSelectedModelSelected ? R.color.color0 : R.color.color100);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The mask 0xc covers the name bit (0x4) and full rebind (0x8). A null name is passed
            // to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendar, name);
        }
        // Example: a selected model gives text color color0, while an unselected or null model
        // gives color100.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvCalendar.setTextColor(colorFromResourceTvCalendarAndroidColorColor100ColorFromResourceTvCalendarAndroidColorColor0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarAdapter.Handler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // calendarSelectedModel
        com.syvolio.android.rointeconnect.app.ui.stats.CalendarSelectedModel calendarSelectedModel = mCalendarSelectedModel;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is ignored. Otherwise the handler gets the current model,
        // which may be null.
        if (handlerJavaLangObjectNull) {


            handler.selectCalendar(calendarSelectedModel);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): calendarSelectedModel
        flag 2 (0x4L): name
        flag 3 (0x8L): null
        flag 4 (0x10L): calendarSelectedModel.selected ? R.color.color0 : R.color.color100 == false
        flag 5 (0x20L): calendarSelectedModel.selected ? R.color.color0 : R.color.color100 == true
    flag mapping end*/
}
