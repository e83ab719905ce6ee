/*
 * Implements the edit-room binding. The constructor maps seven tagged views, creates four click
 * listeners and calls invalidateAll so the first pass wires everything. Setters and LiveData
 * notifications OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the lock and refreshes only the views whose inputs changed. Data flows both
 * ways: areaText fills etMeters and etMetersManually, the zone name fills etRoomName, and three
 * InverseBindingListeners write user edits back into areaText or the zone model. Clicks reach the
 * handler through _internalCallbackOnClick, keyed by source id.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;
import com.midatix.databinding.ext.EditTextExtKt;

/**
 * Implementing OnClickListener.Listener lets every click listener built here call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentEditRoomBindingImpl extends FragmentEditRoomBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no plain-id views, mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout has no public field; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Source ids: mCallback89 is 1, mCallback90 is 2, mCallback91 is 3 and mCallback92 is 4.
     * executeBindings attaches them to etMeters, tvDelete, tvAreaCalcutalor and tvCreateRoom
     * respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Fires when etMeters' text changes and copies the text into areaText; if no areaText LiveData
     * has been set, the edit is dropped and nothing keeps it.
     */
    private InverseBindingListener etMetersandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditTextExtKt.getText(etMeters)
            //         is areaText.setValue((java.lang.String) EditTextExtKt.getText(etMeters))
            String etMetersGetText = EditTextExtKt.getText(etMeters);
            MutableLiveData<String> areaText = FragmentEditRoomBindingImpl.this.mAreaText;

            boolean areaTextJavaLangObjectNull = false;

            areaTextJavaLangObjectNull = (areaText) != (null);
            if (areaTextJavaLangObjectNull) {
                // LiveData.setValue must run on the main thread, which holds here because
                // text-change callbacks fire there.
                areaText.setValue(etMetersGetText);
            }
        }
    };
    /**
     * Mirrors the etMeters listener. Both edit texts write into the single areaText, so the last
     * edit wins, and a rebind with bit 0x2 writes that value into both fields.
     */
    private InverseBindingListener etMetersManuallyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditTextExtKt.getText(etMetersManually)
            //         is areaText.setValue((java.lang.String) EditTextExtKt.getText(etMetersManually))
            String etMetersManuallyGetText = EditTextExtKt.getText(etMetersManually);
            MutableLiveData<String> areaText = FragmentEditRoomBindingImpl.this.mAreaText;

            boolean areaTextJavaLangObjectNull = false;

            areaTextJavaLangObjectNull = (areaText) != (null);
            if (areaTextJavaLangObjectNull) {
                areaText.setValue(etMetersManuallyGetText);
            }
        }
    };
    /**
     * Writes etRoomName's text into the zone model's name. Because the zone model is not observed,
     * this does not mark the binding dirty or rebind anything.
     */
    private InverseBindingListener etRoomNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditTextExtKt.getText(etRoomName)
            //         is zoneModel.setName((java.lang.String) EditTextExtKt.getText(etRoomName))
            String etRoomNameGetText = EditTextExtKt.getText(etRoomName);
            ParentZoneModel zoneModel = FragmentEditRoomBindingImpl.this.mZoneModel;

            boolean zoneModelJavaLangObjectNull = false;

            zoneModelJavaLangObjectNull = (zoneModel) != (null);
            if (zoneModelJavaLangObjectNull) {
                zoneModel.setName(etRoomNameGetText);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array of the tagged views: 0 root layout, 1 etRoomName, 2
        // etMeters, 3 etMetersManually, 4 tvDelete, 5 tvAreaCalcutalor, 6 tvCreateRoom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEditRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observation slots 0 (areaManualMode) and 1 (areaText), which are
        // the only slots onFieldChange handles.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // The binding tags are needed only for the lookup, so they are cleared; setRootTag then
        // links this binding to the root view.
        this.etMeters.setTag(null);
        this.etMetersManually.setTag(null);
        this.etRoomName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCalcutalor.setTag(null);
        this.tvCreateRoom.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        mCallback92 = new OnClickListener(this, 4);
        mCallback90 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 3);
        // Schedules the first full pass. Bit 0x10 is what makes executeBindings attach the click
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, yet every view update in executeBindings tests a mask that
            // contains 0x10 (0x11, 0x12, 0x18), so this one bit refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, including 0x10 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. An unknown id returns false, telling the caller
        // the variable does not belong to this layout; a value of the wrong class fails at the
        // cast.
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment.HandlerEditRoomFragment) variable);
        } else if (7 == variableId) {
            setAreaManualMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        } else if (8 == variableId) {
            setAreaText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else if (146 == variableId) {
            setZoneModel((com.syvolio.android.rointeconnect.domain.model.ParentZoneModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment.HandlerEditRoomFragment Handler) {
        // The click callbacks read mHandler when a click happens, so a handler set after binding
        // is used on the very next click.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setAreaManualMode(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> AreaManualMode) {
        // Moves observation slot 0 to the new LiveData, dropping the old one, so later changes to
        // it raise bit 0x1 through onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) AreaManualMode);
        this.mAreaManualMode = AreaManualMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setAreaText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> AreaText) {
        // Same pattern on slot 1, with bit 0x2 for areaText.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.String>) AreaText);
        this.mAreaText = AreaText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setZoneModel(@Nullable com.syvolio.android.rointeconnect.domain.model.ParentZoneModel ZoneModel) {
        // Plain assignment with no registration, so only calling setZoneModel again refreshes
        // etRoomName; later changes inside the model are not seen.
        this.mZoneModel = ZoneModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot, 0 for areaManualMode and 1 for areaText; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAreaManualMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeAreaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAreaManualMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AreaManualMode, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports; returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAreaText(androidx.lifecycle.MutableLiveData<java.lang.String> AreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a change that arrives while
            // views are updating sets fresh bits and gets its own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent
        // snapshot.
        com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment.HandlerEditRoomFragment handler = mHandler;
        java.lang.Boolean areaManualModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> areaText = mAreaText;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> areaManualMode = mAreaManualMode;
        com.syvolio.android.rointeconnect.domain.model.ParentZoneModel zoneModel = mZoneModel;
        java.lang.String areaTextGetValue = null;
        boolean areaManualModeBoolean = false;
        java.lang.String zoneModelName = null;

        // Example: a value of true gives areaManualModeBoolean false, so etMeters gets false and
        // etMetersManually gets true. A null LiveData or null value unboxes to false, so etMeters
        // gets true and etMetersManually gets null.
        if ((dirtyFlags & 0x11L) != 0) {



            if (areaManualMode != null) {
                // read areaManualMode.getValue()
                areaManualModeGetValue = areaManualMode.getValue();
            }


            // read !ViewDataBinding.safeUnbox(areaManualMode.getValue())
            areaManualModeBoolean = !ViewDataBinding.safeUnbox(areaManualModeGetValue);
        }
        // If no areaText LiveData is set, areaTextGetValue stays null, and null is what gets
        // written to both edit texts.
        if ((dirtyFlags & 0x12L) != 0) {



            if (areaText != null) {
                // read areaText.getValue()
                areaTextGetValue = areaText.getValue();
            }
        }
        // zoneModelName stays null when no zone model is set.
        if ((dirtyFlags & 0x18L) != 0) {



            if (zoneModel != null) {
                // read zoneModel.getName()
                zoneModelName = zoneModel.getName();
            }
        }

        // Both area fields show the same string, the one value that both inverse listeners write
        // into.
        if ((dirtyFlags & 0x12L) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etMeters, areaTextGetValue);
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etMetersManually, areaTextGetValue);
        }
        // Runs only on a full pass, so listeners are installed once rather than on every data
        // change. Passing null before/on/after callbacks leaves the inverse listener as the only
        // reaction to text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.etMeters.setOnClickListener(mCallback89);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeters, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMetersandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMetersManually, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMetersManuallyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRoomName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoomNameandroidTextAttrChanged);
            this.tvAreaCalcutalor.setOnClickListener(mCallback91);
            this.tvCreateRoom.setOnClickListener(mCallback92);
            this.tvDelete.setOnClickListener(mCallback90);
        }
        // etMeters receives the negated flag and etMetersManually the raw Boolean, so the two area
        // inputs always get opposite values.
        if ((dirtyFlags & 0x11L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.etMeters, areaManualModeBoolean);
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.etMetersManually, areaManualModeGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.etRoomName, zoneModelName);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with, and a null handler makes the
        // click do nothing. Example: tapping tvCreateRoom fires mCallback92, whose id 4 calls
        // updateZone.
        switch (sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment.HandlerEditRoomFragment handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setArea();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment.HandlerEditRoomFragment handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.eventDeleteZone();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment.HandlerEditRoomFragment handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.calculateMeters();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment.HandlerEditRoomFragment handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.updateZone();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): areaManualMode
        flag 1 (0x2L): areaText
        flag 2 (0x4L): handler
        flag 3 (0x8L): zoneModel
        flag 4 (0x10L): null
    flag mapping end*/
}
