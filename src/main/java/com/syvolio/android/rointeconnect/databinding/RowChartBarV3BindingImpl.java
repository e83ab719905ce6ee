/*
 * Renders a v3 bar-chart row from a StatisticsGraphsStrategy. setItem sets dirty bit 0x1 and
 * setClickHandler sets 0x2; invalidateAll sets the full-refresh bit 0x4. executeBindings reads the
 * item's title, total, info-button flag and background colour resource and applies them to the
 * views. The info icon's listener routes taps through _internalCallbackOnClick to the current
 * handler with the current item. The chart itself gets no data from this binding.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

@SuppressWarnings("unchecked")
public class RowChartBarV3BindingImpl extends RowChartBarV3Binding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llTitle and chart are found by id rather than by tag, in slots 4 and 5 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.chart, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    private long mDirtyFlags = -1L;
    public RowChartBarV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 rlChart (the root), 1 tvTitle, 2 ivInfo, 3 tvTotal, 4 llTitle, 5 chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowChartBarV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-located views have their tags cleared; llTitle and chart were found by id.
        this.ivInfo.setTag(null);
        this.rlChart.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, which is why the click dispatch below has no switch.
        mCallback57 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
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
        // Id 70 maps to setItem and 26 to setClickHandler; any other id returns false.
        if (70 == variableId) {
            setItem((com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask tests 0x2 alone, so a new handler changes no view and takes effect on the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Reading and zeroing under the lock keeps a setter call made during this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy item = mItem;
        java.lang.String itemGetTitle = null;
        int itemGetDrawableBackground = 0;
        java.lang.String itemGetTotal = null;
        boolean itemShowInfoButton = false;
        int rlChartBackgroundTint = 0;
        com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler clickHandler = mClickHandler;

        // 0x5 is item (0x1) or full refresh (0x4). For example, after setItem the flags are 0x1:
        // 0x1 & 0x5 refreshes texts, visibility and tint, while 0x1 & 0x4 = 0 leaves the listener
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item the title and total stay null, the info flag stays false and
                // the colour resource stays 0.
                if (item != null) {
                    // read item.getDrawableBackground()
                    itemGetDrawableBackground = item.getDrawableBackground();
                    // read item.getTitle(getRoot().getContext())
                    itemGetTitle = item.getTitle(getRoot().getContext());
                    // read item.showInfoButton()
                    itemShowInfoButton = item.showInfoButton();
                    // read item.getTotal(getRoot().getContext())
                    itemGetTotal = item.getTotal(getRoot().getContext());
                }


                // read getRoot().getContext().getColor(item.getDrawableBackground())
                rlChartBackgroundTint = getRoot().getContext().getColor(itemGetDrawableBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.ivInfo, itemShowInfoButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, itemGetTotal);
            // The background tint is applied only on API 21 or later, wrapped into a
            // ColorStateList.
            if (getBuildSdkInt() >= 21) {

                this.rlChart.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rlChartBackgroundTint));
            }
        }
        // The listener is attached only on full refresh; it reads mItem and mClickHandler itself
        // when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivInfo.setOnClickListener(mCallback57);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy item = mItem;
        // clickHandler
        com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler the tap is ignored; otherwise the item current at tap time, possibly
        // null, is passed.
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onInfoClick(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
