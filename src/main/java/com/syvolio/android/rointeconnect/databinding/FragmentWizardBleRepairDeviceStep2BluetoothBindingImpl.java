/*
 * Applies the show-all flag and two click targets to the Wi-Fi list step's layout. setHandler and
 * setShowingAllWifis store the input, set a dirty bit and request a rebind, and setShowingAllWifis
 * also observes its LiveData, whose changes arrive through onFieldChange. executeBindings takes
 * and clears the bits under the lock, sets the listeners on a full refresh and shows or hides the
 * show-more text from the flag. The show-more and scan-again clicks go through numbered listeners
 * into _internalCallbackOnClick, which calls the current handler if one is set.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class FragmentWizardBleRepairDeviceStep2BluetoothBindingImpl extends FragmentWizardBleRepairDeviceStep2BluetoothBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the list are found by id at slots 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Listener with source id 1, attached to tvShowMore.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Listener with source id 2, attached to btnScanAgain.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWizardBleRepairDeviceStep2BluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots (0 to 4); the private constructor reads views from these slots by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBleRepairDeviceStep2BluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for showingAllWifis and 1 for selected, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnScanAgain.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Called after both listeners exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks used in executeBindings include it.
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

    /**
     * Unknown ids return false so the caller knows the variable was not taken; a wrongly typed
     * value fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep2BluetoothFragment.ClickHandler) variable);
        }
        else if (112 == variableId) {
            setShowingAllWifis((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (108 == variableId) {
            setSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep2BluetoothFragment.ClickHandler Handler) {
        // Bit 0x4 drives no view update; the click path reads mHandler when a click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setShowingAllWifis(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowingAllWifis) {
        // Moves observation on slot 0 to the new LiveData, so its value changes reach
        // onChangeShowingAllWifis.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) ShowingAllWifis);
        this.mShowingAllWifis = ShowingAllWifis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setSelected(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable> Selected) {
        // Only stores the LiveData: no observer is registered, no dirty bit is set and no rebind
        // is requested, and executeBindings reads nothing from it.
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowingAllWifis((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowingAllWifis(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowingAllWifis, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable> Selected, int fieldId) {
        // Maps a change in slot 1 to bit 0x2, which no mask in executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 showingAllWifis, 0x2 selected, 0x4 handler, 0x8 full refresh; mask 0x9 means the
     * flag changed or a full refresh is due.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing while holding the lock lets changes during this pass set new bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep2BluetoothFragment.ClickHandler handler = mHandler;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowingAllWifisGetValue = false;
        java.lang.Boolean showingAllWifisGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showingAllWifis = mShowingAllWifis;

        // safeUnbox turns a null LiveData or a null value into false, so an unset flag reads the
        // same as false.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read showingAllWifis.getValue()
                    showingAllWifisGetValue = (showingAllWifis != null) ? showingAllWifis.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showingAllWifis.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxShowingAllWifisGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showingAllWifisGetValue);
        }

        // The listeners depend on no input, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnScanAgain.setOnClickListener(mCallback88);
            this.tvShowMore.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The flag is inverted: with showingAllWifis true, false is passed for the show-more
            // view, and with null or false, true is passed.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.tvShowMore, !androidxDatabindingViewDataBindingSafeUnboxShowingAllWifisGetValue);
        }
    }
    /**
     * sourceId comes from the listener wrappers: 1 for show-more, 2 for scan-again.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep2BluetoothFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.showAllWifi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep2BluetoothFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // A scan-again click is ignored while no handler is set.
                if (handlerJavaLangObjectNull) {


                    handler.onScanAgain();
                }
                break;
            }
        }
    }
}
