/*
 * Binds one row of an hours rate form: an EditText kept in sync both ways with an
 * ObservableField<String>, an hour-range label built from a converter and a position, a divider
 * view hidden when the text is empty, and a root that is hidden when a LiveData<Boolean> is true.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. Changes to the
 * observed field and LiveData set the same bits through onFieldChange. executeBindings then takes
 * and clears the bits under the object lock and refreshes only the views whose inputs changed,
 * while typed text flows back through editTextandroidTextAttrChanged.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class ItemRateFieldHoursBindingImpl extends ItemRateFieldHoursBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read the text typed into editText
            java.lang.String text = com.midatix.databinding.ext.EditTextExtKt.getText(editText);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> value = mValue;
            // value != null
            boolean valueNotNull = (value) != (null);

            if (valueNotNull) {
                value.set(text);
            }
        }
    };

    /**
     * mapBindings hands over the views in layout order: 0 is the root ConstraintLayout, 1 is
     * tvHour, 2 is editText and 3 is view. The 2 passed to super is the number of observed slots:
     * value uses slot 0 and isFixedType uses slot 1. The final invalidateAll schedules the first
     * full bind.
     */
    private ItemRateFieldHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHour.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ItemRateFieldHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views under root into an array. Both static tables are null,
        // so no included layouts or extra id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Assigns rather than ORs, so this also replaces the all-ones starting value. 0x20 is part of
     * every mask tested in executeBindings (0x2c, 0x21, 0x22 and 0x20), so the next pass
     * recomputes every view and re-attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unconsumed. The read is made under the same lock
     * the setters and executeBindings use.
     */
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
     * Routes a numeric variable id to its typed setter. A value of the wrong type fails at the
     * cast with ClassCastException. An unknown id returns false, so the caller can tell that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (141 == variableId) {
            setValue((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (32 == variableId) {
            setConverter((com.syvolio.android.rointeconnect.app.ui.rate.RateFragment.Converter) variable);
        }
        else if (33 == variableId) {
            setCurrency((com.syvolio.android.rointeconnect.domain.model.CurrencyModel) variable);
        }
        else if (67 == variableId) {
            setIsFixedType((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in mask 0x2c, so a new position only recomputes the hour label.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation in slot 0 to the new field, so later set() calls on it
     * reach onChangeValue. Bit 0x1 (mask 0x21) refreshes the text and the divider visibility.
     */
    @Override
    public void setValue(@Nullable androidx.databinding.ObservableField<java.lang.String> Value) {
        updateRegistration(0, Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Bit 0x8 belongs to mask 0x2c, like position, because the label needs both values.
     */
    @Override
    public void setConverter(@Nullable com.syvolio.android.rointeconnect.app.ui.rate.RateFragment.Converter Converter) {
        this.mConverter = Converter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Only stores the field: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads mCurrency.
     */
    @Override
    public void setCurrency(@Nullable com.syvolio.android.rointeconnect.domain.model.CurrencyModel Currency) {
        this.mCurrency = Currency;
    }
    @Override
    public void setIsFixedType(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsFixedType) {
        // Observation of the LiveData moves to slot 1, so its updates arrive at
        // onChangeIsFixedType and set bit 0x2 (mask 0x22).
        updateLiveDataRegistration(1, IsFixedType);
        this.mIsFixedType = IsFixedType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given at registration: 0 is value and 1 is isFixedType. Returning
     * true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsFixedType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(androidx.databinding.ObservableField<java.lang.String> Value, int fieldId) {
        // Field id 0 is what a whole-object change such as ObservableField.set reports. Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFixedType(androidx.lifecycle.LiveData<java.lang.Boolean> IsFixedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step. Changes that arrive while the views are
     * written set fresh bits and lead to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hourFormat = null;
        java.lang.String valueGet = null;
        java.lang.Integer position = mPosition;
        androidx.databinding.ObservableField<java.lang.String> value = mValue;
        com.syvolio.android.rointeconnect.app.ui.rate.RateFragment.Converter converter = mConverter;
        androidx.lifecycle.LiveData<java.lang.Boolean> isFixedType = mIsFixedType;
        java.lang.String javaLangStringFormatRatesResourcesGetStringTimeRangeDetailConverterGetInitH = null;
        int valueViewGone = 0;
        java.lang.String javaLangStringFormatRatesResourcesGetStringTimeRangeDetailConverterGetInitH1 = null;
        boolean safeUnboxIsFixedTypeGetValue = false;
        java.lang.Boolean isFixedTypeGetValue = null;
        int valueIsEmptyValueVISIBLEValueGONE = 0;
        boolean valueIsEmpty = false;

        // Mask 0x2c means position, converter or a full refresh changed. safeUnbox turns a null
        // position into 0, so a null position uses getInitHour(0) and getFinishHour(0). With a
        // null converter both hours stay null, yet the format still runs with null arguments.
        if ((dirtyFlags & 0x2cL) != 0) {


            // read position
            int convertItemPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read converter
            if (converter != null) {
                // read converter.getFinishHour(convertItemPosition)
                javaLangStringFormatRatesResourcesGetStringTimeRangeDetailConverterGetInitH = converter.getFinishHour(convertItemPosition);
                // read converter.getInitHour(convertItemPosition)
                javaLangStringFormatRatesResourcesGetStringTimeRangeDetailConverterGetInitH1 = converter.getInitHour(convertItemPosition);
            }


            // read String.format(tvHour.getResources().getString(R.string.time_range_detail), converter.getInitHour(convertItemPosition), converter.getFinishHour(convertItemPosition))
            hourFormat = java.lang.String.format(tvHour.getResources().getString(R.string.time_range_detail), javaLangStringFormatRatesResourcesGetStringTimeRangeDetailConverterGetInitH1, javaLangStringFormatRatesResourcesGetStringTimeRangeDetailConverterGetInitH);
        }
        // Only a non-null empty string hides the divider. For example, "" gives GONE, while "8.50"
        // or a null value or field gives VISIBLE, because valueIsEmpty stays false.
        if ((dirtyFlags & 0x21L) != 0) {


                if (value != null) {
                    // read value.get()
                    valueGet = value.get();
                }


                // read value.get().isEmpty()
                valueIsEmpty = ((valueGet) != (null)) ? valueGet.isEmpty() : false;


                // read value.get().isEmpty() ? View.GONE : View.VISIBLE
                valueIsEmptyValueVISIBLEValueGONE = ((valueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read view.setVisibility(value.get().isEmpty() ? View.GONE : View.VISIBLE)
                valueViewGone = valueIsEmptyValueVISIBLEValueGONE;
            if((dirtyFlags & 0x21L) != 0) {
                if(!valueIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // A null LiveData or a null value unboxes to false, so the row stays VISIBLE. Only an
        // explicit true hides the whole root.
        if ((dirtyFlags & 0x22L) != 0) {

                if (isFixedType != null) {
                    // read isFixedType.getValue()
                    isFixedTypeGetValue = isFixedType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFixedType.getValue())
                safeUnboxIsFixedTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isFixedTypeGetValue);
            if((dirtyFlags & 0x22L) != 0) {
                if(safeUnboxIsFixedTypeGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // The text and the divider visibility both come from value, so they are written together
        // under mask 0x21.
        if ((dirtyFlags & 0x21L) != 0) {

            com.midatix.databinding.ext.EditTextExtKt.setText(this.editText, valueGet);
            this.view.setVisibility(valueViewGone);
        }
        // The watcher carries only the inverse listener, with the other three callbacks null. It
        // is reset only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setVisibility(((safeUnboxIsFixedTypeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // tvHour is written only when position, converter or a full refresh marked it. A change to
        // value alone leaves the label untouched.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, hourFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
