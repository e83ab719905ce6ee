/*
 * Binds the weather layout by filling a three-slot array from the root and assigning the list and
 * progress bar from it. A dirty-flag long, guarded by synchronizing on this, records pending work.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings clears them.
 * hasPendingBindings only tests whether any bit remains.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

/**
 * The root is slot 0 and the list and progress bar are looked up by id. No expression reads
 * viewModel, so setting it only stores it.
 */
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot: rvWeather to 1 and pbWeather to 2. mapBindings is asked for 3
        // slots because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvWeather, 1);
        sViewsWithIds.put(R.id.pbWeather, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, progress bar (2) before list (1). Swapping
        // them would make the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with all bits set, and this replaces them with 0x2 before asking for
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 from setViewModel is folded into the
                // single full-pass bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, for example 0x1 right after setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 143 is accepted, the same id setViewModel reports to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (143 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setViewModel((com.syvolio.android.rointeconnect.app.ui.weather.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.weather.WeatherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is never an observed field to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits without touching any view, because no expression reads the view
            // model.
            mDirtyFlags = 0;
        }
    }
}
