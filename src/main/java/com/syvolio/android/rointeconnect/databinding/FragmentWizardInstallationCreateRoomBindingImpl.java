/*
 * Binds the create-room wizard layout to its variables: a strategy that supplies the create
 * button's text and whether the delete button shows, an event handler that receives clicks, and
 * two LiveData values for manual area mode and area text. Setters and LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Text typed into either area field flows back
 * into the area-text LiveData through inverse listeners, and each click reaches
 * _internalCallbackOnClick with a fixed source id that selects a handler method.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt;
import com.midatix.databinding.ext.EditTextExtKt;
import com.midatix.databinding.ext.TextViewExtKt;

public class FragmentWizardInstallationCreateRoomBindingImpl extends FragmentWizardInstallationCreateRoomBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only the views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // etRoomName is found by its view id rather than a binding tag, so it is registered here
        // to land in slot 6 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etRoomName, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private androidx.databinding.InverseBindingListener etMetersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etMeters' text changes and copies the text into the current area-text
        // LiveData; with no LiveData bound the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of areaText.value
            //         is areaText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etMeters);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaText = mAreaText;
            boolean viewModelAreaTextJavaLangObjectNull = false;
            viewModelAreaTextJavaLangObjectNull = (viewModelAreaText) != (null);
            if (viewModelAreaTextJavaLangObjectNull) {
                viewModelAreaText.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the etMeters listener but reads etMetersManually; both fields write the same
     * LiveData, so the field edited last sets the value.
     */
    private androidx.databinding.InverseBindingListener etMetersManuallyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of areaText.value
            //         is areaText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextExtKt.getText(etMetersManually);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaText = mAreaText;
            boolean viewModelAreaTextJavaLangObjectNull = false;
            viewModelAreaTextJavaLangObjectNull = (viewModelAreaText) != (null);
            if (viewModelAreaTextJavaLangObjectNull) {
                viewModelAreaText.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: 0x1 areaManualMode, 0x2 areaText, 0x4 strategy, 0x8 handler, 0x20 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into a 7-slot array indexed by binding tags and
     * sViewsWithIds, and the private constructor casts those slots into the view fields.
     */
    public FragmentWizardInstallationCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observable slots, matching slot 0 (areaManualMode) and slot 1
     * (areaText) used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentWizardInstallationCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, then records this binding on the
        // root view.
        this.etMeters.setTag(null);
        this.etMetersManually.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAreaCalcutalor.setTag(null);
        this.tvCreateRoom.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        // Each wrapper forwards clicks to _internalCallbackOnClick with its own source id: 4 for
        // tvCreateRoom, 2 for tvDelete, 3 for tvAreaCalcutalor and 1 for etMeters; the numbers in
        // the field names differ from these ids.
        mCallback7 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x20, so the first executeBindings runs every
        // block, including the one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone selects every block in
                // executeBindings: each test mask there includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or LiveData change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 116 strategy, 47 handler, 7 areaManualMode, 8 areaText, 27
        // clickListener; any other id returns false so the caller knows this layout has no such
        // variable, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (116 == variableId) {
            setStrategy((com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment.WizardInstallationCreateRoomFragmentEventHandler) variable);
        }
        else if (7 == variableId) {
            setAreaManualMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (8 == variableId) {
            setAreaText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 so only strategy-dependent views are redone, notifies observers of property
     * 116, then schedules a rebind.
     */
    public void setStrategy(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy Strategy) {
        this.mStrategy = Strategy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment.WizardInstallationCreateRoomFragmentEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setAreaManualMode(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> AreaManualMode) {
        // Moves the observation in slot 0 to the new LiveData, or drops it for null, so later
        // value changes arrive through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, AreaManualMode);
        this.mAreaManualMode = AreaManualMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setAreaText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> AreaText) {
        // Same as setAreaManualMode but in slot 1, which onFieldChange maps to bit 0x2.
        updateLiveDataRegistration(1, AreaText);
        this.mAreaText = AreaText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and clicks are
        // sent to mHandler, not to this listener.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeAreaManualMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAreaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaManualMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AreaManualMode, int fieldId) {
        // The LiveData change arrives with fieldId 0 and marks bit 0x1; any other fieldId is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAreaText(androidx.lifecycle.MutableLiveData<java.lang.String> AreaText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one set of objects.
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy strategy = mStrategy;
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment.WizardInstallationCreateRoomFragmentEventHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> areaManualMode = mAreaManualMode;
        java.lang.Boolean areaManualModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> areaText = mAreaText;
        int strategyTextBtCreateRoom = 0;
        int strategyVisibilityDeleteInstallationViewGONEViewVISIBLE = 0;
        boolean strategyVisibilityDeleteInstallation = false;
        java.lang.String areaTextGetValue = null;
        boolean areaManualModeBooleanValueX = false;

        // 0x24 means strategy (0x4) or full invalidation (0x20). Example: after setStrategy only
        // 0x4 is set, 0x4 & 0x24 = 0x4, so this block and the last one run while the area blocks
        // are skipped. A null strategy leaves text 0 and hides tvDelete.
        if ((dirtyFlags & 0x24L) != 0) {
                if (strategy != null) {
                    // read strategy.textBtCreateRoom
                    strategyTextBtCreateRoom = strategy.getTextBtCreateRoom();
                    // read strategy.visibilityDeleteInstallation
                    strategyVisibilityDeleteInstallation = strategy.getVisibilityDeleteInstallation();
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(strategyVisibilityDeleteInstallation) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read strategy.visibilityDeleteInstallation ? View.VISIBLE : View.GONE
                strategyVisibilityDeleteInstallationViewGONEViewVISIBLE = ((strategyVisibilityDeleteInstallation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x21 means areaManualMode or full invalidation; safeUnbox turns a null LiveData or null
        // value into false, so with no mode set etMeters receives true.
        if ((dirtyFlags & 0x21L) != 0) {
                if (areaManualMode != null) {
                    // read areaManualMode.getValue()
                    areaManualModeGetValue = areaManualMode.getValue();
                }

                // read !safeUnbox(areaManualMode.getValue())
                areaManualModeBooleanValueX = !androidx.databinding.ViewDataBinding.safeUnbox(areaManualModeGetValue);
        }
        // A null LiveData or null value leaves areaTextGetValue null, and that null is then passed
        // to both fields.
        if ((dirtyFlags & 0x22L) != 0) {
                if (areaText != null) {
                    // read areaText.getValue()
                    areaTextGetValue = areaText.getValue();
                }
        }
        // Both EditTexts show the same text: an edit in one writes the LiveData through its
        // inverse listener, the LiveData change sets 0x2, and this block copies the text into the
        // other field.
        if ((dirtyFlags & 0x22L) != 0) {
            EditTextExtKt.setText(this.etMeters, areaTextGetValue);
            EditTextExtKt.setText(this.etMetersManually, areaTextGetValue);
        }
        // Runs only on full invalidation, because none of these inputs ever change: the click
        // wrappers and the text watchers feeding the inverse listeners are attached once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.etMeters.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeters, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMetersandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMetersManually, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMetersManuallyandroidTextAttrChanged);
            this.tvAreaCalcutalor.setOnClickListener(mCallback6);
            this.tvCreateRoom.setOnClickListener(mCallback5);
            this.tvDelete.setOnClickListener(mCallback7);
        }
        // etMeters gets the negated, null-safe mode while etMetersManually gets the raw Boolean,
        // which may be null; for mode true, etMeters receives false and etMetersManually true.
        if ((dirtyFlags & 0x21L) != 0) {
            CustomDataBindingsKt.setVisibility(this.etMeters, areaManualModeBooleanValueX);
            CustomDataBindingsKt.setVisibility(this.etMetersManually, areaManualModeGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // tvCreateRoom takes the strategy's int text, and tvDelete is VISIBLE only when the
            // strategy reports true, GONE otherwise.
            TextViewExtKt.setText(this.tvCreateRoom, strategyTextBtCreateRoom);
            this.tvDelete.setVisibility(strategyVisibilityDeleteInstallationViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mHandler is read at click time, so a handler set after binding receives clicks without a
        // rebind; with no handler the click does nothing.
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment.WizardInstallationCreateRoomFragmentEventHandler handler = mHandler;
        // handler != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (handler) != (null);
        if (viewModelJavaLangObjectNull) {
            // Source ids come from the wrappers built in the constructor; an id not listed here
            // has no effect.
            switch(sourceId) {
                case 4: {
                    handler.createRoom();
                    break;
                }
                case 2: {
                    handler.eventDeleteZone();
                    break;
                }
                case 3: {
                    handler.calculateMeters();
                    break;
                }
                case 1: {
                    handler.setArea();
                    break;
                }
            }
        }
    }
}
