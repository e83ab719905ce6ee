/*
 * Binds a scrollable layout to four inputs: a retry flag, a scanning flag, a selected-device
 * LiveData and a click handler. Each setter stores its input, sets a bit in mDirtyFlags and
 * requests a rebind; the three LiveData inputs are also observed, and their changes reach
 * onFieldChange, which sets the same bits. executeBindings takes and clears the bits under the
 * lock, then updates only the views those bits affect. Clicks on the retry and continue views go
 * through numbered listeners into _internalCallbackOnClick, which reads the current handler at
 * click time.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvolio.android.rointeconnect.R;

public class FragmentWizardBleRepairDeviceStep1BindingImpl extends FragmentWizardBleRepairDeviceStep1Binding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at fixed slots of the
        // bindings array (tv_text in 5, recyclerview in 6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Listener with source id 2, attached to tvContinue; it routes to case 2 of
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Listener with source id 1, attached to tvRetryConnection; it routes to case 1 of
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWizardBleRepairDeviceStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots (0 to 6), and the private constructor reads each slot by index, so
        // slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBleRepairDeviceStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, used by updateLiveDataRegistration and
        // onFieldChange for showRetry, bluetoothScanning and selected.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the views carried while mapBindings located them, so those tags are not
        // confused with later tag use.
        this.lottieLoading.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinue.setTag(null);
        this.tvRetryConnection.setTag(null);
        this.tvSearching.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the first executeBindings pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit 0x10, which every mask in executeBindings
                // includes, so every view is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as work still to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * use; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setShowRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep1Fragment.ClickHandler) variable);
        }
        else if (16 == variableId) {
            setBluetoothScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (108 == variableId) {
            setSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowRetry(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowRetry) {
        // Moves observation on slot 0 to the new LiveData, so its later value changes come back
        // through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) ShowRetry);
        this.mShowRetry = ShowRetry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep1Fragment.ClickHandler ClickHandler) {
        // No observer and no view depends on bit 0x8; the click path reads mClickHandler when a
        // click happens, so a new handler takes effect on the next click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBluetoothScanning(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> BluetoothScanning) {
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) BluetoothScanning);
        this.mBluetoothScanning = BluetoothScanning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setSelected(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> Selected) {
        updateLiveDataRegistration(2, (androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable>) Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeShowRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBluetoothScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowRetry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowRetry, int fieldId) {
        // Only fieldId 0 marks the value as changed; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBluetoothScanning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BluetoothScanning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 showRetry, 0x2 bluetoothScanning, 0x4 selected, 0x8 clickHandler, 0x10 full
     * refresh. For example, a scanning change alone gives 0x2, which matches mask 0x12 but neither
     * 0x11 nor 0x10, so only the lottie and searching views are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showRetryGetValue = null;
        com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep1Fragment.ClickHandler clickHandler = mClickHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showRetry = mShowRetry;
        java.lang.Boolean bluetoothScanningGetValue = null;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> selected = mSelected;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bluetoothScanning = mBluetoothScanning;

        // A LiveData is read only when its bit or the full-refresh bit is set; a null LiveData
        // gives a null value.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read showRetry.getValue()
                    showRetryGetValue = (showRetry != null) ? showRetry.getValue() : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // read bluetoothScanning.getValue()
                    bluetoothScanningGetValue = (bluetoothScanning != null) ? bluetoothScanning.getValue() : null;
        }

        // The listeners and the connect text do not depend on any input, so they are applied only
        // on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvContinue.setOnClickListener(mCallback36);
            TextViewBindingAdapter.setText(this.tvContinue, this.tvContinue.getResources().getString(R.string.connect));
            this.tvRetryConnection.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // One scanning value drives both the loading animation and the searching text.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.lottieLoading, bluetoothScanningGetValue);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.tvSearching, bluetoothScanningGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.tvRetryConnection, showRetryGetValue);
        }
    }
    /**
     * sourceId is the number given to each listener wrapper in the constructor: 1 for retry, 2 for
     * continue.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep1Fragment.ClickHandler clickHandler = mClickHandler;
                // selected
                androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> selected = mSelected;
                // clickHandler != null
                boolean viewModelJavaLangObjectNull = false;
                // selected != null
                boolean viewModelSelectedJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (clickHandler) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSelectedJavaLangObjectNull = (selected) != (null);
                    // Both the handler and the LiveData must be non-null; the LiveData's value
                    // itself is passed on even when it is null.
                    if (viewModelSelectedJavaLangObjectNull) {


                        clickHandler.tryManualConnection(selected.getValue());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep1Fragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (clickHandler) != (null);
                // The retry click does nothing while no handler is set.
                if (viewModelJavaLangObjectNull) {


                    clickHandler.retryAutomaticConnection();
                }
                break;
            }
        }
    }
}
