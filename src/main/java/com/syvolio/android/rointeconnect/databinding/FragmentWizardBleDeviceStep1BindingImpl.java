/*
 * Binds the first pairing-wizard step's layout to three LiveData values and a click handler. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind, and a change inside an
 * observed LiveData reaches onFieldChange, which sets the same bit. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose inputs changed. The scanning
 * state drives the loading animation and the searching text, showRetry drives the retry text, and
 * the selected device picks the continue label. Clicks on the two text buttons return through
 * _internalCallbackOnClick, which reads the handler and selection at the moment of the click.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;

/**
 * Concrete binding that also serves as the click-callback listener, so both button listeners route
 * back into this instance with a numeric source id.
 */
public class FragmentWizardBleDeviceStep1BindingImpl extends FragmentWizardBleDeviceStep1Binding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to the slots where mapBindings stores
     * them; slots 5 and 6 match the casts of bindings[5] and bindings[6] in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback120;
    /**
     * Source id 2 (mCallback120) is the continue button and source id 1 (mCallback119) is the
     * retry button; the ids select the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback119;

    public FragmentWizardBleDeviceStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root scroll view, 1 to 4 are the bound views and 5 to 6
        // are the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBleDeviceStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches LiveData observer slots 0, 1 and 2, used by
        // showRetry, bluetoothScanning and selected.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags used to locate bound views once they have been mapped into the
        // bindings array.
        this.lottieLoading.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinue.setTag(null);
        this.tvRetryConnection.setTag(null);
        this.tvSearching.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 2);
        // Each listener forwards its click to _internalCallbackOnClick on this binding, tagged
        // with the id passed here.
        mCallback119 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-off bit that attaches the click listeners. Every update mask in
                // executeBindings includes it (0x11, 0x12, 0x14), so a full invalidate refreshes
                // all views; for example, 0x10 & 0x12 is nonzero, so the visibility of the
                // scanning views is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged (110 for showRetry).
        // An unknown id leaves the binding untouched and returns false.
        if (110 == variableId) {
            setShowRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.WizardBleDeviceStep1Fragment.ClickHandler) variable);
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

    @Override
    public void setShowRetry(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowRetry) {
        // Moves observer slot 0 to the new LiveData, so later value changes arrive in
        // onFieldChange with localFieldId 0 and mark bit 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<?>) ShowRetry);
        this.mShowRetry = ShowRetry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.WizardBleDeviceStep1Fragment.ClickHandler ClickHandler) {
        // The handler is not observed. Clicks read mClickHandler when they happen, so no view
        // update in executeBindings depends on bit 0x8.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBluetoothScanning(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> BluetoothScanning) {
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<?>) BluetoothScanning);
        this.mBluetoothScanning = BluetoothScanning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> Selected) {
        updateLiveDataRegistration(2, (androidx.lifecycle.MutableLiveData<?>) Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the LiveData whose value changed. Returning true tells the base
        // class to schedule a rebind, and an unknown slot returns false, which schedules nothing.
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
        // Field id 0 is what an observed LiveData reports when its value changes, and only that
        // case marks the binding dirty.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter swaps a field on another thread.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showRetry = mShowRetry;
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.WizardBleDeviceStep1Fragment.ClickHandler clickHandler = mClickHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bluetoothScanning = mBluetoothScanning;
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> selected = mSelected;
        java.lang.CharSequence tvContinueAndroidStringConnectTvContinueAndroidStringConnectManually = null;

        java.lang.Boolean showRetryGetValue = null;
        java.lang.Boolean bluetoothScanningGetValue = null;

        // 0x11 is the showRetry bit or the initial bit; a null showRetry LiveData leaves
        // showRetryGetValue null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (showRetry != null) {
                    // read showRetry.getValue()
                    showRetryGetValue = showRetry.getValue();
                }
        }
        // 0x12 is the bluetoothScanning bit or the initial bit, and the value read here feeds both
        // scanning views below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (bluetoothScanning != null) {
                    // read bluetoothScanning.getValue()
                    bluetoothScanningGetValue = bluetoothScanning.getValue();
                }
        }
        // 0x14 is the selected bit or the initial bit. If the LiveData or its value is null, the
        // label becomes R.string.connect_manually; a non-null device gives R.string.connect.
        if ((dirtyFlags & 0x14L) != 0) {


                // read selected.getValue()
                com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable selectedGetValue1 = null;
                if (selected != null) {
                    selectedGetValue1 = selected.getValue();
                }
                // read selected.getValue() != null
                boolean selectedGetValueJavaLangObjectNull = (selectedGetValue1) != null;


                if((dirtyFlags & 0x14L) != 0) {
                    if(selectedGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read selected.getValue() != null ? @string/connect : @string/connect_manually
                tvContinueAndroidStringConnectTvContinueAndroidStringConnectManually = ((selectedGetValueJavaLangObjectNull) ? (tvContinue.getResources().getString(R.string.connect)) : (tvContinue.getResources().getString(R.string.connect_manually)));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The animation and the searching text take the same Boolean, so they always change
            // visibility together.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.lottieLoading, bluetoothScanningGetValue);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.tvSearching, bluetoothScanningGetValue);
        }
        // The listener objects are final and created once, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvContinue.setOnClickListener(mCallback120);
            this.tvRetryConnection.setOnClickListener(mCallback119);
        }
        // The label is resolved from tvContinue's own resources in the block above and applied
        // only when selected changed or on a full bind.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContinue, tvContinueAndroidStringConnectTvContinueAndroidStringConnectManually);
        }
        // The retry view follows showRetry through the same visibility adapter used for the
        // scanning views.
        if ((dirtyFlags & 0x11L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.tvRetryConnection, showRetryGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selected
        androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable> selected = null;
        // clickHandler
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.WizardBleDeviceStep1Fragment.ClickHandler clickHandler = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // selected != null
        boolean selectedJavaLangObjectNull = false;


        // Source 1 is the retry button and calls retryAutomaticConnection. Source 2 is continue
        // and calls tryManualConnection. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler
                clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.retryAutomaticConnection();
                }
                break;
            }
            case 2: {
                // clickHandler
                clickHandler = mClickHandler;
                // selected
                selected = mSelected;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                selectedJavaLangObjectNull = (selected) != (null);
                // Both the handler and the selected LiveData must be set. The device value inside
                // can still be null and is passed through as is, matching the connect_manually
                // label.
                if (clickHandlerJavaLangObjectNull && selectedJavaLangObjectNull) {


                    // read selected.getValue()
                    com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable selectedGetValue = null;
                    if (selected != null) {
                        selectedGetValue = selected.getValue();
                    }



                    clickHandler.tryManualConnection(selectedGetValue);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): showRetry
        flag 1 (0x2L): bluetoothScanning
        flag 2 (0x4L): selected
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): selected != null ? @string/connect : @string/connect_manually
        flag 6 (0x40L): selected != null ? @string/connect : @string/connect_manually
    flag mapping end*/
}
