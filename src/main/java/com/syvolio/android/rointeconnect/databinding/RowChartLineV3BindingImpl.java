/*
 * Connects a StatisticsGraphsStrategy and an InfoClickHandler to the chart row's views. Each
 * setter stores its value, sets one bit in mDirtyFlags (0x1 for the item, 0x2 for the handler),
 * announces the property id and asks for a rebind. Later, executeBindings takes and clears the
 * bits under a lock and updates only the views whose inputs changed. Bit 0x4 comes from
 * invalidateAll and marks a full pass, which is the only pass that attaches the info icon's click
 * listener. Clicks go through mCallback37 to _internalCallbackOnClick, which reads the handler and
 * item at the moment of the click.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler;
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Implementing OnClickListener.Listener lets one object receive clicks from its views, told apart
 * by their source id.
 */
public class RowChartLineV3BindingImpl extends RowChartLineV3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llTitle and chart have ids but no bound expressions, so they are mapped by id to slots 4
        // and 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.chart, 5);
    }
    // listeners
    private final View.OnClickListener mCallback37;

    public RowChartLineV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected, matching the indices 0 to 5 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowChartLineV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 3 are the title, the info icon and the
        // total.
        super(bindingComponent, root, 0
            , (LineChart) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The lookup tags on bound views are cleared once the references are held, so the tags are
        // free for other uses.
        this.ivInfo.setTag(null);
        this.rlChart.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        // The first full pass is scheduled here, so a row shows its static parts even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x4 rather than OR-ing, which also clears the
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, means a binding pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 and 26 are the same ids that setItem and setClickHandler pass to
        // notifyPropertyChanged.
        if (70 == variableId) {
            setItem((StatisticsGraphsStrategy) variable);
        }
        else if (26 == variableId) {
            setClickHandler((InfoClickHandler) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so callers can try several bindings
            // with one variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with clean flags, setItem(x) leaves mDirtyFlags at 0x1. Then 0x1 & 0x5 is nonzero,
     * so the texts, visibility and tint refresh, while 0x1 & 0x4 is zero, so the click listener is
     * not set again.
     */
    public void setItem(@Nullable StatisticsGraphsStrategy Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, because the click path reads mClickHandler
     * directly each time.
     */
    public void setClickHandler(@Nullable InfoClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets new bits for the next pass and its update is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticsGraphsStrategy item = mItem;
        String itemTotal = null;
        String itemGetTitleGetContext = null;
        boolean itemShowInfoButton = false;
        InfoClickHandler clickHandler = mClickHandler;
        int itemDrawableBackground = 0;
        int itemDrawableBackgroundGetContextGetColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, the titles and total become null, visibility becomes false and
                // the colour resource stays 0.
                if (item != null) {
                    // read item.drawableBackground
                    itemDrawableBackground = item.getDrawableBackground();
                    // read item.getTitle(getContext())
                    itemGetTitleGetContext = item.getTitle(getRoot().getContext());
                    // read item.showInfoButton()
                    itemShowInfoButton = item.showInfoButton();
                    // read item.getTotal(getContext())
                    itemTotal = item.getTotal(getRoot().getContext());
                }

                // resolve the background color resource
                itemDrawableBackgroundGetContextGetColor = getRoot().getContext().getColor(itemDrawableBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same showInfoButton result controls both the info icon and the total text.
            CustomDataBindingsKt.setVisibility(this.ivInfo, itemShowInfoButton);
            TextViewBindingAdapter.setText(this.tvTitle, itemGetTitleGetContext);
            TextViewBindingAdapter.setText(this.tvTotal, itemTotal);
            CustomDataBindingsKt.setVisibility(this.tvTotal, itemShowInfoButton);
        // setBackgroundTintList exists only from API 21, so older devices keep the chart
        // container's untinted background.
        if(getBuildSdkInt() >= 21) {

            this.rlChart.setBackgroundTintList(Converters.convertColorToColorStateList(itemDrawableBackgroundGetContextGetColor));
        }
        }
        // Only a full invalidation sets 0x4, so the listener is attached once and not again on
        // each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivInfo.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StatisticsGraphsStrategy item = mItem;
        // Both fields are read at click time, so the latest handler and item are used, even if no
        // rebind has run since they were set.
        InfoClickHandler clickHandler = mClickHandler;

        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // A null handler makes the click do nothing; the item can still be null when it is
            // passed on.
            clickHandler.onInfoClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
