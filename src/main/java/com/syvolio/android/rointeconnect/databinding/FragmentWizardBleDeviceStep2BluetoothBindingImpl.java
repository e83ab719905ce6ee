/*
 * Binds the Bluetooth step-two layout to a click handler and LiveData flags, and observes
 * showingAllWifis through observer slot 0. Setters store values, set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the flags under the lock, attaches the two click
 * listeners on a full bind and shows tvShowMore only while not all networks are listed. Clicks
 * come back through _internalCallbackOnClick, which reads the handler at click time.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;

public class FragmentWizardBleDeviceStep2BluetoothBindingImpl extends FragmentWizardBleDeviceStep2BluetoothBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title and recyclerview have ids but no bound expression; they are stored in slots 3
        // and 4, matching the constructor casts.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    /**
     * All bits start set, so the binding reports pending work until invalidateAll narrows the
     * flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback28;
    /**
     * mCallback28 (source 1) goes on tvShowMore and mCallback29 (source 2) on btnScanAgain; the
     * ids select the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback29;

    public FragmentWizardBleDeviceStep2BluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root scroll view, 1 and 2 the clickable texts, 3 and 4 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWizardBleDeviceStep2BluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved. bindings[2] is btnScanAgain and bindings[1] is
        // tvShowMore.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags used to find bound views once the mapping is done.
        this.btnScanAgain.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit. Both update masks in executeBindings contain it, so
                // the first pass attaches the listeners and sets tvShowMore's visibility.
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
        // Ids match the values the setters pass to notifyPropertyChanged. An unrecognised id
        // changes nothing and returns false.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2BluetoothFragment.ClickHandler) variable);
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

    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2BluetoothFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x4 is set. Clicks read mHandler when they happen, so no view update waits
            // on this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowingAllWifis(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowingAllWifis) {
        // Moves observer slot 0 to the new LiveData, so value changes later come through
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<?>) ShowingAllWifis);
        this.mShowingAllWifis = ShowingAllWifis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable> Selected) {
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the change handler. Returning true makes the base class schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowingAllWifis((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowingAllWifis(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowingAllWifis, int fieldId) {
        // Field id 0 is the notice an observed LiveData sends when its value changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the setters' lock keeps changes made during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2BluetoothFragment.ClickHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> showingAllWifis = mShowingAllWifis;

        java.lang.Boolean showingAllWifisGetValue = null;
        boolean showingAllWifisGetValue1 = false;

        // 0x9 is the showingAllWifis bit or the full-bind bit.
        if ((dirtyFlags & 0x9L) != 0) {



                if (showingAllWifis != null) {
                    // read showingAllWifis.getValue()
                    showingAllWifisGetValue = showingAllWifis.getValue();
                }


                // read !showingAllWifis.getValue()
                showingAllWifisGetValue1 = !androidx.databinding.ViewDataBinding.safeUnbox(showingAllWifisGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener objects are final and created once, so they are attached only on a full
            // bind.
            this.btnScanAgain.setOnClickListener(mCallback29);
            this.tvShowMore.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // tvShowMore's visibility follows the negated flag, so it is on until all networks are
            // shown.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.tvShowMore, showingAllWifisGetValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2BluetoothFragment.ClickHandler handler = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Source 1 calls showAllWifi and source 2 calls onScanAgain. Either does nothing while no
        // handler is set, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showAllWifi();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onScanAgain();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): showingAllWifis
        flag 1 (0x2L): selected
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
