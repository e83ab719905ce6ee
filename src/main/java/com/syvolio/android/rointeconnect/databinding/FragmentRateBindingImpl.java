/*
 * Binds the rate screen. It has a root LinearLayout with currency and title labels, a fixed-price
 * and a limit EditText, the tvNext and tvTimeZone views, and 24 included item_rate_field_hours
 * rows, each tied to one slot of a List of ObservableField<String>. Setters and observers record
 * changes as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits, reads only the inputs whose bits are set, and pushes text, hints, visibility, currency,
 * converter and value fields into the views and rows before flushing each row. Edits flow back
 * through inverse listeners that write typed text into the matching list slot or into limitCost,
 * and clicks reach the ClickHandler through _internalCallbackOnClick.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt;
import com.syvolio.android.rointeconnect.app.ui.rate.RateFragment;
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel;
import com.syvolio.android.rointeconnect.domain.model.RateModel;
import com.midatix.databinding.ext.EditTextExtKt;
import com.midatix.databinding.ext.TextViewExtKt;

import java.util.List;

/**
 * Implements the callback listener interface so the three OnClickListener objects built in the
 * constructor can report their id to _internalCallbackOnClick. That method is the one place where
 * clicks are dispatched to the handler.
 */
public class FragmentRateBindingImpl extends FragmentRateBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the root view, so that mapBindings can return one
     * Object slot for each bound plain view and for each included row binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 31 matches the 31-slot bindings array requested in the public constructor.
        // Indices 0 to 6 are plain views (the casts in the private constructor show which), and 7
        // to 30 are included rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Places 24 copies of item_rate_field_hours inside root view 0 at binding indices 7
        // through 30. The constructor casts exactly those slots to ItemRateFieldHoursBinding, so
        // changing the count here also means changing the row fields, the casts and every per-row
        // statement below.
        sIncludes.setIncludes(0, 
            new String[] {"item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours", "item_rate_field_hours"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30},
            new int[] {com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours, com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours});
        // Null because no extra views are bound by id; every view this class uses comes out of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Currency label at bindings[1]. It shows the currency title id from the installation rate,
     * and a click on it goes out as callback id 1 to onCurrencyClick.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Title label at bindings[4]. Its text switches between the fixed and variable rate titles
     * whenever the isFixedType group runs in executeBindings.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Included row bindings. The digits after the leading 0 are the row position plus one:
     * mboundView01 is at bindings[7] with position 0, mboundView010 at bindings[16] with position
     * 9, and mboundView024 at bindings[30] with position 23. Each row reads and writes the rates
     * slot equal to its position.
     */
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView01;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView010;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView011;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView012;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView013;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView014;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView015;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView016;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView017;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView018;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView019;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView02;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView020;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView021;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView022;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView023;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView024;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView03;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView04;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView05;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView06;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView07;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView08;
    private final com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding mboundView09;
    // listeners
    private final View.OnClickListener mCallback55;
    /**
     * The three click callbacks are built once in the constructor with ids 3, 2 and 1 and attached
     * in the first full rebind. The id they carry is the only thing _internalCallbackOnClick uses
     * to choose the handler method.
     */
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    /**
     * Each of these holds the inverse listener last attached to one row and is passed as the old
     * listener on the next full rebind. executeBindings pairs each field with exactly one row, for
     * example mOldEventValue1768861324 with mboundView01 and mOldEventValue81263426 with
     * mboundView09.
     */
    private InverseBindingListener mOldEventValue1018324990;
    private InverseBindingListener mOldEventValue1088856545;
    private InverseBindingListener mOldEventValue1117153699;
    private InverseBindingListener mOldEventValue1117783110;
    private InverseBindingListener mOldEventValue1354377538;
    private InverseBindingListener mOldEventValue1602590090;
    private InverseBindingListener mOldEventValue163197274;
    private InverseBindingListener mOldEventValue1734116989;
    private InverseBindingListener mOldEventValue1768861324;
    private InverseBindingListener mOldEventValue1920978811;
    private InverseBindingListener mOldEventValue1955481116;
    private InverseBindingListener mOldEventValue1963003971;
    private InverseBindingListener mOldEventValue2020777886;
    private InverseBindingListener mOldEventValue258102894;
    private InverseBindingListener mOldEventValue35446352;
    private InverseBindingListener mOldEventValue39548349;
    private InverseBindingListener mOldEventValue515851635;
    private InverseBindingListener mOldEventValue692086059;
    private InverseBindingListener mOldEventValue696360706;
    private InverseBindingListener mOldEventValue746547520;
    private InverseBindingListener mOldEventValue81263426;
    private InverseBindingListener mOldEventValue823758796;
    private InverseBindingListener mOldEventValue869323548;
    private InverseBindingListener mOldEventValue978022916;
    // Inverse Binding Event Handlers
    private InverseBindingListener etFixedFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of etFixedField once the first full rebind has installed
            // the watcher. It writes the text into rates[0], the same slot row position 0 edits,
            // so the fixed-price field and the first row share one value.
            String text = EditTextExtKt.getText(etFixedField);
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                // Index 0 is the slot shared with row position 0. With a null list, or if
                // getFromList yields no field for that index, the typed text is not stored.
                ObservableField<String> rateField = getFromList(rates, 0);
                if (rateField != null) {
                    rateField.set(text);
                }
            }
        }
    };
    /**
     * Copies the limit field's text into limitCost. That field is observed under local id 9, so
     * the write sets bit 0x200 and the next pass writes the same text back into etLimitField.
     */
    private InverseBindingListener etLimitFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelLimitCostViewGetTextFalseJavaLangString = com.midatix.databinding.ext.EditTextExtKt.getText(etLimitField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.limitCost
            androidx.databinding.ObservableField<java.lang.String> viewModelLimitCost = mLimitCost;



            // A null limitCost, meaning setLimitCost was never called or was called with null,
            // drops the edit without an error.
            viewModelJavaLangObjectNull = (viewModelLimitCost) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLimitCost.set(((java.lang.String) (viewModelLimitCostViewGetTextFalseJavaLangString)));
            }
        }
    };
    /**
     * Attached to row position 0 (mboundView01, bindings[7]) in a full rebind. When the row
     * reports a new value it copies the current string into rates[0], the slot etFixedField also
     * writes. rates[0] is observed under local id 26, so the write sets bit 0x4000000, which
     * refreshes both etFixedField and this row.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView01value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            // The row's current value field is read at call time, so the copy uses whichever field
            // the last pass gave the row through setValue.
            ObservableField<String> value = mboundView01.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            // mRates is read at call time as well, so a list replaced by setRates receives edits
            // even before the next pass runs.
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 0);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 9 (mboundView010, bindings[16]) copies its value into rates[9]. That field is
     * watched under local id 12, so the write sets bit 0x1000, and the next pass hands rates[9]
     * back to the same row under mask 0x180001000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView010value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView010.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 9);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 10 (mboundView011, bindings[17]) writes rates[10], which is watched under local
     * id 5. The resulting bit 0x20 is tested by mask 0x180000020 both when the slot is fetched and
     * when it is pushed back to this row.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView011value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView011.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 10);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 11 (mboundView012, bindings[18]) writes rates[11], which is observed under
     * local id 16 with dirty bit 0x10000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView012value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView012.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 11);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 12 (mboundView013, bindings[19]) writes rates[12], observed under local id 27.
     * The write sets bit 0x8000000, and mask 0x188000000 then refetches and reapplies the slot.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView013value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView013.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 12);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 13 (mboundView014, bindings[20]) writes rates[13], observed under local id 6
     * with bit 0x40.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView014value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView014.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 13);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 14 (mboundView015, bindings[21]) writes rates[14], observed under local id 20
     * with bit 0x100000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView015value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView015.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 14);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 15 (mboundView016, bindings[22]) writes rates[15], which uses local id 0 and
     * bit 0x1, the lowest bit in mDirtyFlags.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView016value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView016.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 15);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 16 (mboundView017, bindings[23]) writes rates[16], observed under local id 10
     * with bit 0x400.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView017value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView017.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 16);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 17 (mboundView018, bindings[24]) writes rates[17], observed under local id 24
     * with bit 0x1000000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView018value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView018.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 17);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 18 (mboundView019, bindings[25]) writes rates[18], observed under local id 4
     * with bit 0x10.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView019value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView019.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 18);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 1 (mboundView02, bindings[8]) writes rates[1], observed under local id 18 with
     * bit 0x40000. The field name sorts between 019 and 020, but the position comes from
     * setPosition(1) in executeBindings.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView02value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView02.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 1);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 19 (mboundView020, bindings[26]) writes rates[19], observed under local id 14
     * with bit 0x4000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView020value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView020.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 19);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 20 (mboundView021, bindings[27]) writes rates[20], observed under local id 22
     * with bit 0x400000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView021value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView021.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 20);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 21 (mboundView022, bindings[28]) writes rates[21], observed under local id 2
     * with bit 0x4.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView022value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView022.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 21);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 22 (mboundView023, bindings[29]) writes rates[22], observed under local id 13
     * with bit 0x2000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView023value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView023.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 22);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 23 (mboundView024, bindings[30]), the last row, writes rates[23], which is
     * observed under local id 25 with bit 0x2000000. A list with fewer than 24 elements leaves
     * this slot without a field, so the edit is not stored.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView024value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView024.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 23);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 2 (mboundView03, bindings[9]) writes rates[2], observed under local id 3 with
     * bit 0x8.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView03value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView03.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 2);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 3 (mboundView04, bindings[10]) writes rates[3], observed under local id 23 with
     * bit 0x800000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView04value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView04.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 3);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 4 (mboundView05, bindings[11]) writes rates[4], observed under local id 11 with
     * bit 0x800.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView05value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView05.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 4);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 5 (mboundView06, bindings[12]) writes rates[5]. Trace: the row reports a
     * change, rates[5].set fires, local id 1 reaches onChangeRates5, and bit 0x2 is set. The next
     * pass then refetches slot 5 under mask 0x180000002 and calls mboundView06.setValue with it.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView06value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView06.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 5);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 6 (mboundView07, bindings[13]) writes rates[6], observed under local id 21 with
     * bit 0x200000.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView07value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView07.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 6);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 7 (mboundView08, bindings[14]) writes rates[7], observed under local id 7 with
     * bit 0x80.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView08value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView08.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 7);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Row position 8 (mboundView09, bindings[15]) writes rates[8], observed under local id 28 with
     * bit 0x10000000, the highest per-slot bit.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView09value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(141) {
        @Override
        public void onChange() {
            ObservableField<String> value = mboundView09.getValue();
            // localize variables for thread safety
            List<ObservableField<String>> rates = mRates;
            if (rates != null) {
                ObservableField<String> rateField = getFromList(rates, 8);
                if (rateField != null) {
                    rateField.set(value.get());
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0 to 28 are local
     * observer ids (bit = 1 << id), bits 29 to 31 mark converter, click handler and rates list,
     * and 0x100000000 means a full rebind. The field starts as all ones until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 31 binding slots from the inflated root, filling slots 7 to 30 with included
     * rows as sIncludes describes, then passes them to the private constructor.
     */
    public FragmentRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-collected views and rows from bindings; nothing is looked up again after
     * construction.
     */
    private FragmentRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of local observer ids, 0 through 28, matching the cases in
        // onFieldChange. Slots 5, 3, 6 and 2 are passed to the base class, and the remaining slots
        // are kept in fields of this class.
        super(bindingComponent, root, 29
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on each plain bound view once mapBindings has used them to locate it.
        this.etFixedField.setTag(null);
        this.etLimitField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Row position 0 comes from bindings[7]. Every row follows the pattern bindings index =
        // position + 7, so mboundView024 at position 23 comes from bindings[30].
        this.mboundView01 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[7];
        // Registers the row as a child of this binding. Its pending bindings are still flushed
        // explicitly by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView010 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[16];
        setContainedBinding(this.mboundView010);
        this.mboundView011 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[17];
        setContainedBinding(this.mboundView011);
        this.mboundView012 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[18];
        setContainedBinding(this.mboundView012);
        this.mboundView013 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[19];
        setContainedBinding(this.mboundView013);
        this.mboundView014 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[20];
        setContainedBinding(this.mboundView014);
        this.mboundView015 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[21];
        setContainedBinding(this.mboundView015);
        this.mboundView016 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[22];
        setContainedBinding(this.mboundView016);
        this.mboundView017 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[23];
        setContainedBinding(this.mboundView017);
        this.mboundView018 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[24];
        setContainedBinding(this.mboundView018);
        this.mboundView019 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[25];
        setContainedBinding(this.mboundView019);
        this.mboundView02 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView020 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[26];
        setContainedBinding(this.mboundView020);
        this.mboundView021 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[27];
        setContainedBinding(this.mboundView021);
        this.mboundView022 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[28];
        setContainedBinding(this.mboundView022);
        this.mboundView023 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[29];
        setContainedBinding(this.mboundView023);
        this.mboundView024 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[30];
        setContainedBinding(this.mboundView024);
        this.mboundView03 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[9];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[10];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[11];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[12];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[13];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[14];
        setContainedBinding(this.mboundView08);
        this.mboundView09 = (com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBinding) bindings[15];
        setContainedBinding(this.mboundView09);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNext.setTag(null);
        this.tvTimeZone.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 are the sourceId values checked in _internalCallbackOnClick.
        // executeBindings attaches 1 to mboundView1, 2 to tvTimeZone and 3 to tvNext.
        mCallback54 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit and requests the first pass. That pass installs
        // watchers, positions, inverse listeners and click listeners, as well as the current
        // values.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and of all 24 rows, including the one-time setup
     * in the full-rebind branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because the full-rebind bit is part of
                // every mask tested in executeBindings and so covers any smaller bits it
                // overwrites.
                mDirtyFlags = 0x100000000L;
        }
        // Each row is invalidated too, so its own views are fully refreshed when executeBindingsOn
        // flushes it at the end of the parent pass.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        mboundView09.invalidateAll();
        mboundView010.invalidateAll();
        mboundView011.invalidateAll();
        mboundView012.invalidateAll();
        mboundView013.invalidateAll();
        mboundView014.invalidateAll();
        mboundView015.invalidateAll();
        mboundView016.invalidateAll();
        mboundView017.invalidateAll();
        mboundView018.invalidateAll();
        mboundView019.invalidateAll();
        mboundView020.invalidateAll();
        mboundView021.invalidateAll();
        mboundView022.invalidateAll();
        mboundView023.invalidateAll();
        mboundView024.invalidateAll();
        // Schedules executeBindings instead of running it directly.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the 24 rows has pending
     * bindings of its own. Rows are checked in position order, and the first hit returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and observer callbacks hold when they set
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        if (mboundView09.hasPendingBindings()) {
            return true;
        }
        if (mboundView010.hasPendingBindings()) {
            return true;
        }
        if (mboundView011.hasPendingBindings()) {
            return true;
        }
        if (mboundView012.hasPendingBindings()) {
            return true;
        }
        if (mboundView013.hasPendingBindings()) {
            return true;
        }
        if (mboundView014.hasPendingBindings()) {
            return true;
        }
        if (mboundView015.hasPendingBindings()) {
            return true;
        }
        if (mboundView016.hasPendingBindings()) {
            return true;
        }
        if (mboundView017.hasPendingBindings()) {
            return true;
        }
        if (mboundView018.hasPendingBindings()) {
            return true;
        }
        if (mboundView019.hasPendingBindings()) {
            return true;
        }
        if (mboundView020.hasPendingBindings()) {
            return true;
        }
        if (mboundView021.hasPendingBindings()) {
            return true;
        }
        if (mboundView022.hasPendingBindings()) {
            return true;
        }
        if (mboundView023.hasPendingBindings()) {
            return true;
        }
        if (mboundView024.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong class fails with
     * ClassCastException at the cast; generic parameters such as the element type of the rates
     * list are not checked.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // notifyPropertyChanged in each setter uses the same id that is matched here, for example
        // 32 for the converter and 97 for the rates list.
        if (32 == variableId) {
            setConverter((com.syvolio.android.rointeconnect.app.ui.rate.RateFragment.Converter) variable);
        }
        else if (45 == variableId) {
            setFixedRate((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.syvolio.android.rointeconnect.app.ui.rate.RateFragment.ClickHandler) variable);
        }
        else if (71 == variableId) {
            setLimitCost((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (67 == variableId) {
            setIsFixedType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (65 == variableId) {
            setInstallationRate((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.RateModel>) variable);
        }
        else if (97 == variableId) {
            setRates((java.util.List<androidx.databinding.ObservableField<java.lang.String>>) variable);
        }
        else if (96 == variableId) {
            setRate((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.KwhRateModel>) variable);
        }
        else {
            // An id with no matching setter returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the converter and sets bit 0x20000000. executeBindings tests this bit together with
     * the full-rebind bit (mask 0x120000000) to push the converter into all 24 rows.
     */
    @Override
    public void setConverter(com.syvolio.android.rointeconnect.app.ui.rate.RateFragment.Converter Converter) {
        this.mConverter = Converter;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFixedRate(androidx.lifecycle.MutableLiveData<java.lang.Double> FixedRate) {
        this.mFixedRate = FixedRate;
    }
    /**
     * Sets bit 0x40000000, but no view has to be rebound for it: _internalCallbackOnClick reads
     * mClickHandler when a click happens, so a handler set after the first pass still receives
     * clicks.
     */
    @Override
    public void setClickHandler(com.syvolio.android.rointeconnect.app.ui.rate.RateFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLimitCost(androidx.databinding.ObservableField<java.lang.String> LimitCost) {
        // Registration comes before the field is stored. It moves the observer from any previous
        // limitCost to the new one under local id 9, whose changes arrive as case 9 of
        // onFieldChange and set the same bit 0x200 this setter sets.
        updateRegistration(9, LimitCost);
        this.mLimitCost = LimitCost;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsFixedType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsFixedType) {
        // Observes the LiveData under local id 15, which delivers changes only once a lifecycle
        // owner is set. Bit 0x8000 drives the fixed-field visibility, both labels and each row's
        // isFixedType on the next pass.
        updateLiveDataRegistration(15, IsFixedType);
        this.mIsFixedType = IsFixedType;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setInstallationRate(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.RateModel> InstallationRate) {
        // Observes the LiveData under local id 17. Bit 0x20000 drives both hints, the currency
        // label and each row's currency.
        updateLiveDataRegistration(17, InstallationRate);
        this.mInstallationRate = InstallationRate;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setRates(java.util.List<androidx.databinding.ObservableField<java.lang.String>> Rates) {
        // The list itself is not observed; its elements are registered one by one in
        // executeBindings. Replacing an element inside the same list is therefore only noticed
        // after setRates or invalidateAll runs.
        this.mRates = Rates;
        synchronized(this) {
            // Bit 0x80000000 is part of every per-slot mask, so a new list makes the next pass
            // fetch and re-register all 24 slots. For example, slot 15 uses mask 0x180000001.
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setRate(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.KwhRateModel> Rate) {
        this.mRate = Rate;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Applies the owner to this binding's LiveData observers first, then hands the same owner
        // to each of the 24 rows.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
        mboundView09.setLifecycleOwner(lifecycleOwner);
        mboundView010.setLifecycleOwner(lifecycleOwner);
        mboundView011.setLifecycleOwner(lifecycleOwner);
        mboundView012.setLifecycleOwner(lifecycleOwner);
        mboundView013.setLifecycleOwner(lifecycleOwner);
        mboundView014.setLifecycleOwner(lifecycleOwner);
        mboundView015.setLifecycleOwner(lifecycleOwner);
        mboundView016.setLifecycleOwner(lifecycleOwner);
        mboundView017.setLifecycleOwner(lifecycleOwner);
        mboundView018.setLifecycleOwner(lifecycleOwner);
        mboundView019.setLifecycleOwner(lifecycleOwner);
        mboundView020.setLifecycleOwner(lifecycleOwner);
        mboundView021.setLifecycleOwner(lifecycleOwner);
        mboundView022.setLifecycleOwner(lifecycleOwner);
        mboundView023.setLifecycleOwner(lifecycleOwner);
        mboundView024.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered field or LiveData changes. localFieldId is the id passed at
     * registration, and a true result means a rebind is needed. Slot ids are not in slot order: id
     * 0 is rates[15], id 1 is rates[5] and id 26 is rates[0]. The id in each updateRegistration
     * call, the case here and the dirty bit 1 << id must therefore change together.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRates15((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRates5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRates21((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRates2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRates18((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRates10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRates13((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRates7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFixedRate((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                // Case 9 is limitCost, the same id used by updateRegistration in setLimitCost.
                return onChangeLimitCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeRates16((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeRates4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeRates9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeRates22((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeRates19((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                // Cases 15 and 17 are the LiveData registered in setIsFixedType and
                // setInstallationRate.
                return onChangeIsFixedType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeRates11((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeInstallationRate((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.RateModel>) object, fieldId);
            case 18 :
                return onChangeRates1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeRate((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.KwhRateModel>) object, fieldId);
            case 20 :
                return onChangeRates14((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeRates6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeRates20((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeRates3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeRates17((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeRates23((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeRates0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeRates12((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeRates8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 28 are ignored and cause no rebind.
        return false;
    }
    /**
     * Local id 0 watches rates[15], the slot of row position 15. A fieldId of 0 is the whole-value
     * change that set() reports; it sets bit 0x1 and returns true, while any other property id is
     * ignored.
     */
    private boolean onChangeRates15(androidx.databinding.ObservableField<java.lang.String> Rates15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 watches rates[5] (row mboundView06) and sets bit 0x2.
     */
    private boolean onChangeRates5(androidx.databinding.ObservableField<java.lang.String> Rates5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 watches rates[21] (row mboundView022) and sets bit 0x4.
     */
    private boolean onChangeRates21(androidx.databinding.ObservableField<java.lang.String> Rates21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 watches rates[2] and sets bit 0x8. Every handler here follows bit = 1 <<
     * localFieldId; for id 3 that is 1 << 3 = 8.
     */
    private boolean onChangeRates2(androidx.databinding.ObservableField<java.lang.String> Rates2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 watches rates[18] and sets bit 0x10.
     */
    private boolean onChangeRates18(androidx.databinding.ObservableField<java.lang.String> Rates18, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 watches rates[10] and sets bit 0x20.
     */
    private boolean onChangeRates10(androidx.databinding.ObservableField<java.lang.String> Rates10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 watches rates[13] and sets bit 0x40.
     */
    private boolean onChangeRates13(androidx.databinding.ObservableField<java.lang.String> Rates13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 watches rates[7] and sets bit 0x80; it is the only slot whose id equals its
     * index.
     */
    private boolean onChangeRates7(androidx.databinding.ObservableField<java.lang.String> Rates7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFixedRate(androidx.lifecycle.MutableLiveData<java.lang.Double> FixedRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x200 as setLimitCost, so replacing the field and changing its content
     * both lead to the same limit-text refresh.
     */
    private boolean onChangeLimitCost(androidx.databinding.ObservableField<java.lang.String> LimitCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 watches rates[16] and sets bit 0x400.
     */
    private boolean onChangeRates16(androidx.databinding.ObservableField<java.lang.String> Rates16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 watches rates[4] and sets bit 0x800.
     */
    private boolean onChangeRates4(androidx.databinding.ObservableField<java.lang.String> Rates4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 watches rates[9] and sets bit 0x1000.
     */
    private boolean onChangeRates9(androidx.databinding.ObservableField<java.lang.String> Rates9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 watches rates[22] and sets bit 0x2000.
     */
    private boolean onChangeRates22(androidx.databinding.ObservableField<java.lang.String> Rates22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 watches rates[19] and sets bit 0x4000.
     */
    private boolean onChangeRates19(androidx.databinding.ObservableField<java.lang.String> Rates19, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x8000 as setIsFixedType, so a new LiveData and a new value posted inside
     * it cause the same updates.
     */
    private boolean onChangeIsFixedType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsFixedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 watches rates[11] and sets bit 0x10000.
     */
    private boolean onChangeRates11(androidx.databinding.ObservableField<java.lang.String> Rates11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x20000 as setInstallationRate, so a new RateModel value refreshes the
     * hints, currency label and rows exactly as a new LiveData does.
     */
    private boolean onChangeInstallationRate(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.RateModel> InstallationRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 watches rates[1] and sets bit 0x40000.
     */
    private boolean onChangeRates1(androidx.databinding.ObservableField<java.lang.String> Rates1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.domain.model.KwhRateModel> Rate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20 watches rates[14] and sets bit 0x100000.
     */
    private boolean onChangeRates14(androidx.databinding.ObservableField<java.lang.String> Rates14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21 watches rates[6] and sets bit 0x200000.
     */
    private boolean onChangeRates6(androidx.databinding.ObservableField<java.lang.String> Rates6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22 watches rates[20] and sets bit 0x400000.
     */
    private boolean onChangeRates20(androidx.databinding.ObservableField<java.lang.String> Rates20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23 watches rates[3] and sets bit 0x800000.
     */
    private boolean onChangeRates3(androidx.databinding.ObservableField<java.lang.String> Rates3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24 watches rates[17] and sets bit 0x1000000.
     */
    private boolean onChangeRates17(androidx.databinding.ObservableField<java.lang.String> Rates17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25 watches rates[23] and sets bit 0x2000000.
     */
    private boolean onChangeRates23(androidx.databinding.ObservableField<java.lang.String> Rates23, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26 watches rates[0], the slot shared by etFixedField and row position 0. Bit
     * 0x4000000 is tested by mask 0x184000000, which updates both of them.
     */
    private boolean onChangeRates0(androidx.databinding.ObservableField<java.lang.String> Rates0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27 watches rates[12] and sets bit 0x8000000.
     */
    private boolean onChangeRates12(androidx.databinding.ObservableField<java.lang.String> Rates12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28 watches rates[8] and sets bit 0x10000000, the highest per-slot bit. Bits 29 and
     * up are set only by setters and invalidateAll.
     */
    private boolean onChangeRates8(androidx.databinding.ObservableField<java.lang.String> Rates8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears the pending bits, computes values only for groups
     * whose bits are set, writes them into views and rows, records the attached inverse listeners,
     * and finally flushes each row.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that arrives mid-pass
            // sets a fresh bit in mDirtyFlags and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so a setter that runs during the pass cannot change
        // the values used partway through.
        RateFragment.Converter converter = mConverter;
        RateFragment.ClickHandler clickHandler = mClickHandler;
        ObservableField<String> limitCost = mLimitCost;
        MutableLiveData<Boolean> isFixedType = mIsFixedType;
        MutableLiveData<RateModel> installationRate = mInstallationRate;
        List<ObservableField<String>> customRates = mRates;
        // Each apply step further down is guarded by the same mask as the step that computes its
        // value, so these defaults only reach a view when that compute step ran and left them
        // unset.
        String limitCostText = null;
        int fixedFieldVisibility = 0;
        String rateTypeText = null;
        String rateTitleText = null;
        CurrencyModel currency = null;
        int currencyTitle = 0;
        String fixedFieldHint = null;
        String limitFieldHint = null;
        String customRates0Text = null;
        // Holders for the 24 slot fields fetched in this pass. A slot stays null when the list is
        // null or its mask is not set; in the second case it is also not written to its row.
        ObservableField<String> customRates0 = null;
        ObservableField<String> customRates1 = null;
        ObservableField<String> customRates2 = null;
        ObservableField<String> customRates3 = null;
        ObservableField<String> customRates4 = null;
        ObservableField<String> customRates5 = null;
        ObservableField<String> customRates6 = null;
        ObservableField<String> customRates7 = null;
        ObservableField<String> customRates8 = null;
        ObservableField<String> customRates9 = null;
        ObservableField<String> customRates10 = null;
        ObservableField<String> customRates11 = null;
        ObservableField<String> customRates12 = null;
        ObservableField<String> customRates13 = null;
        ObservableField<String> customRates14 = null;
        ObservableField<String> customRates15 = null;
        ObservableField<String> customRates16 = null;
        ObservableField<String> customRates17 = null;
        ObservableField<String> customRates18 = null;
        ObservableField<String> customRates19 = null;
        ObservableField<String> customRates20 = null;
        ObservableField<String> customRates21 = null;
        ObservableField<String> customRates22 = null;
        ObservableField<String> customRates23 = null;

        // Runs on bit 0x200 or a full rebind. A null limitCost leaves limitCostText null, and that
        // null is what gets written into etLimitField.
        if ((dirtyFlags & 0x100000200L) != 0) {
            if (limitCost != null) {
                limitCostText = limitCost.get();
            }
        }
        if ((dirtyFlags & 0x100008000L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so the screen falls back
            // to the variable-rate state: fixed field hidden (8 is View.GONE) and the variable
            // type and title strings.
            boolean isFixedTypeValue = ViewDataBinding.safeUnbox(isFixedType != null ? isFixedType.getValue() : null);
            if (isFixedTypeValue) {
                dirtyFlags |= 0x400000000L | 0x1000000000L | 0x4000000000L;
            } else {
                dirtyFlags |= 0x200000000L | 0x800000000L | 0x2000000000L;
            }
            // the fixed price field is only shown for the fixed rate type
            fixedFieldVisibility = isFixedTypeValue ? 0 : 8;
            // tvTimeZone shows the rate type string, resolved from its own resources; its clicks
            // go to onRateTypeClick through callback id 2.
            rateTypeText = isFixedTypeValue ? tvTimeZone.getResources().getString(R.string.fixed_rate_type) : tvTimeZone.getResources().getString(R.string.variable_rate_type);
            rateTitleText = isFixedTypeValue ? mboundView4.getResources().getString(R.string.fixed_rate_label) : mboundView4.getResources().getString(R.string.variable_rate_title);
        }
        if ((dirtyFlags & 0x100020000L) != 0) {
            // A null LiveData, a null RateModel or a null currency model all end in the same
            // state: currency null, currencyTitle 0 and leftUnits null. The hints are still
            // formatted in that case, with null as the argument.
            RateModel rate = installationRate != null ? installationRate.getValue() : null;
            if (rate != null) {
                currency = rate.getCurrencyModel();
            }
            String leftUnits = null;
            if (currency != null) {
                // The int title is later handed to TextViewExtKt.setText on mboundView1; with no
                // currency that value is 0.
                currencyTitle = currency.getTitle();
                // The unit text depends on a Context, which is taken from the root view.
                leftUnits = currency.getLeftUnits(getRoot().getContext());
            }
            // Both hints take the same leftUnits value, each in its own format string from the
            // edit field's resources.
            fixedFieldHint = String.format(etFixedField.getResources().getString(R.string.rate_example), leftUnits);
            limitFieldHint = String.format(etLimitField.getResources().getString(R.string.month_limit_example), leftUnits);
        }
        // 0x19ff57cffL is the union of the 24 per-slot bits, the list bit 0x80000000 and the
        // full-rebind bit. It only guards this block; each slot inside has its own mask made of
        // those two shared bits plus its slot bit.
        if ((dirtyFlags & 0x19ff57cffL) != 0) {
            // Slot 15 runs when its field changed (bit 0x1), the list was replaced, or on a full
            // rebind.
            if ((dirtyFlags & 0x180000001L) != 0) {
                if (customRates != null) {
                    // The element at index 15 of the current list; with a null list the slot stays
                    // null.
                    customRates15 = getFromList(customRates, 15);
                }
                // Called even when the slot is null. Re-registering under id 0 moves the observer
                // to the field now in slot 15, or drops it when there is none, so edits to a field
                // no longer in the list stop marking this binding dirty.
                updateRegistration(0, customRates15);
                if (customRates15 != null) {
                    customRates15.get();
                }
            }
            // Slot 5 uses local id 1 and bit 0x2. The same fetch, register and read steps repeat
            // for each slot with its own id and bit.
            if ((dirtyFlags & 0x180000002L) != 0) {
                if (customRates != null) {
                    customRates5 = getFromList(customRates, 5);
                }
                updateRegistration(1, customRates5);
                if (customRates5 != null) {
                    customRates5.get();
                }
            }
            // Slot 21 is registered under id 2; its mask 0x180000004 is reused further down to
            // hand the field to mboundView022.
            if ((dirtyFlags & 0x180000004L) != 0) {
                if (customRates != null) {
                    customRates21 = getFromList(customRates, 21);
                }
                updateRegistration(2, customRates21);
                if (customRates21 != null) {
                    customRates21.get();
                }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {
                if (customRates != null) {
                    customRates2 = getFromList(customRates, 2);
                }
                updateRegistration(3, customRates2);
                if (customRates2 != null) {
                    customRates2.get();
                }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {
                if (customRates != null) {
                    customRates18 = getFromList(customRates, 18);
                }
                updateRegistration(4, customRates18);
                if (customRates18 != null) {
                    customRates18.get();
                }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {
                if (customRates != null) {
                    customRates10 = getFromList(customRates, 10);
                }
                updateRegistration(5, customRates10);
                if (customRates10 != null) {
                    customRates10.get();
                }
            }
            if ((dirtyFlags & 0x180000040L) != 0) {
                if (customRates != null) {
                    customRates13 = getFromList(customRates, 13);
                }
                updateRegistration(6, customRates13);
                if (customRates13 != null) {
                    customRates13.get();
                }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {
                if (customRates != null) {
                    customRates7 = getFromList(customRates, 7);
                }
                updateRegistration(7, customRates7);
                if (customRates7 != null) {
                    customRates7.get();
                }
            }
            // Ids 8 and 9 are taken by other inputs, so the slot ids continue at 10, here for slot
            // 16.
            if ((dirtyFlags & 0x180000400L) != 0) {
                if (customRates != null) {
                    customRates16 = getFromList(customRates, 16);
                }
                updateRegistration(10, customRates16);
                if (customRates16 != null) {
                    customRates16.get();
                }
            }
            if ((dirtyFlags & 0x180000800L) != 0) {
                if (customRates != null) {
                    customRates4 = getFromList(customRates, 4);
                }
                updateRegistration(11, customRates4);
                if (customRates4 != null) {
                    customRates4.get();
                }
            }
            if ((dirtyFlags & 0x180001000L) != 0) {
                if (customRates != null) {
                    customRates9 = getFromList(customRates, 9);
                }
                updateRegistration(12, customRates9);
                if (customRates9 != null) {
                    customRates9.get();
                }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {
                if (customRates != null) {
                    customRates22 = getFromList(customRates, 22);
                }
                updateRegistration(13, customRates22);
                if (customRates22 != null) {
                    customRates22.get();
                }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {
                if (customRates != null) {
                    customRates19 = getFromList(customRates, 19);
                }
                updateRegistration(14, customRates19);
                if (customRates19 != null) {
                    customRates19.get();
                }
            }
            if ((dirtyFlags & 0x180010000L) != 0) {
                if (customRates != null) {
                    customRates11 = getFromList(customRates, 11);
                }
                updateRegistration(16, customRates11);
                if (customRates11 != null) {
                    customRates11.get();
                }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {
                if (customRates != null) {
                    customRates1 = getFromList(customRates, 1);
                }
                updateRegistration(18, customRates1);
                if (customRates1 != null) {
                    customRates1.get();
                }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {
                if (customRates != null) {
                    customRates14 = getFromList(customRates, 14);
                }
                updateRegistration(20, customRates14);
                if (customRates14 != null) {
                    customRates14.get();
                }
            }
            if ((dirtyFlags & 0x180200000L) != 0) {
                if (customRates != null) {
                    customRates6 = getFromList(customRates, 6);
                }
                updateRegistration(21, customRates6);
                if (customRates6 != null) {
                    customRates6.get();
                }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {
                if (customRates != null) {
                    customRates20 = getFromList(customRates, 20);
                }
                updateRegistration(22, customRates20);
                if (customRates20 != null) {
                    customRates20.get();
                }
            }
            if ((dirtyFlags & 0x180800000L) != 0) {
                if (customRates != null) {
                    customRates3 = getFromList(customRates, 3);
                }
                updateRegistration(23, customRates3);
                if (customRates3 != null) {
                    customRates3.get();
                }
            }
            if ((dirtyFlags & 0x181000000L) != 0) {
                if (customRates != null) {
                    customRates17 = getFromList(customRates, 17);
                }
                updateRegistration(24, customRates17);
                if (customRates17 != null) {
                    customRates17.get();
                }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {
                if (customRates != null) {
                    customRates23 = getFromList(customRates, 23);
                }
                updateRegistration(25, customRates23);
                if (customRates23 != null) {
                    customRates23.get();
                }
            }
            // rates[0] is the only slot whose string is kept, because etFixedField shows it as
            // text while row position 0 receives the field itself.
            if ((dirtyFlags & 0x184000000L) != 0) {
                if (customRates != null) {
                    customRates0 = getFromList(customRates, 0);
                }
                updateRegistration(26, customRates0);
                if (customRates0 != null) {
                    customRates0Text = customRates0.get();
                }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {
                if (customRates != null) {
                    customRates12 = getFromList(customRates, 12);
                }
                updateRegistration(27, customRates12);
                if (customRates12 != null) {
                    customRates12.get();
                }
            }
            // Slot 8 under id 28 closes the per-slot block. The rows receive their fields further
            // down, after the currency, visibility and converter steps.
            if ((dirtyFlags & 0x190000000L) != 0) {
                if (customRates != null) {
                    customRates8 = getFromList(customRates, 8);
                }
                updateRegistration(28, customRates8);
                if (customRates8 != null) {
                    customRates8.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100020000L) != 0) {
            // Hints and currency move together. Each row gets the same CurrencyModel, possibly
            // null, and mboundView1 gets the title id, which is 0 when no currency is known.
            etFixedField.setHint(fixedFieldHint);
            etLimitField.setHint(limitFieldHint);
            mboundView01.setCurrency(currency);
            mboundView010.setCurrency(currency);
            mboundView011.setCurrency(currency);
            mboundView012.setCurrency(currency);
            mboundView013.setCurrency(currency);
            mboundView014.setCurrency(currency);
            mboundView015.setCurrency(currency);
            mboundView016.setCurrency(currency);
            mboundView017.setCurrency(currency);
            mboundView018.setCurrency(currency);
            mboundView019.setCurrency(currency);
            mboundView02.setCurrency(currency);
            mboundView020.setCurrency(currency);
            mboundView021.setCurrency(currency);
            mboundView022.setCurrency(currency);
            mboundView023.setCurrency(currency);
            mboundView024.setCurrency(currency);
            mboundView03.setCurrency(currency);
            mboundView04.setCurrency(currency);
            mboundView05.setCurrency(currency);
            mboundView06.setCurrency(currency);
            mboundView07.setCurrency(currency);
            mboundView08.setCurrency(currency);
            mboundView09.setCurrency(currency);
            TextViewExtKt.setText(mboundView1, currencyTitle);
        }
        // Runs when rates[0] changed, the list was replaced, or on a full rebind. The text goes
        // into etFixedField and the field object into row position 0, so both show slot 0.
        if ((dirtyFlags & 0x184000000L) != 0) {
            EditTextExtKt.setText(etFixedField, customRates0Text);
            mboundView01.setValue(customRates0);
        }
        // Only etFixedField has its visibility switched. The rows receive the isFixedType LiveData
        // object, not the boolean computed above.
        if ((dirtyFlags & 0x100008000L) != 0) {
            etFixedField.setVisibility(fixedFieldVisibility);
            mboundView01.setIsFixedType(isFixedType);
            mboundView010.setIsFixedType(isFixedType);
            mboundView011.setIsFixedType(isFixedType);
            mboundView012.setIsFixedType(isFixedType);
            mboundView013.setIsFixedType(isFixedType);
            mboundView014.setIsFixedType(isFixedType);
            mboundView015.setIsFixedType(isFixedType);
            mboundView016.setIsFixedType(isFixedType);
            mboundView017.setIsFixedType(isFixedType);
            mboundView018.setIsFixedType(isFixedType);
            mboundView019.setIsFixedType(isFixedType);
            mboundView02.setIsFixedType(isFixedType);
            mboundView020.setIsFixedType(isFixedType);
            mboundView021.setIsFixedType(isFixedType);
            mboundView022.setIsFixedType(isFixedType);
            mboundView023.setIsFixedType(isFixedType);
            mboundView024.setIsFixedType(isFixedType);
            mboundView03.setIsFixedType(isFixedType);
            mboundView04.setIsFixedType(isFixedType);
            mboundView05.setIsFixedType(isFixedType);
            mboundView06.setIsFixedType(isFixedType);
            mboundView07.setIsFixedType(isFixedType);
            mboundView08.setIsFixedType(isFixedType);
            mboundView09.setIsFixedType(isFixedType);
            // Both labels get one of two resource strings picked above.
            TextViewBindingAdapter.setText(mboundView4, rateTitleText);
            TextViewBindingAdapter.setText(tvTimeZone, rateTypeText);
        }
        // Runs only on a full rebind, that is the first pass or one after invalidateAll. It covers
        // input filters, text watchers, row positions, inverse listeners and click listeners;
        // ordinary value changes do not repeat this setup.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Both edit fields get digitsOnlyDecimal with the same digit set.
            CustomDataBindingsKt.digitsOnlyDecimal(etFixedField, "0123456789");
            // The before, on and after callbacks are null; only the InverseBindingListener is
            // passed, and it runs whenever the text changes.
            TextViewBindingAdapter.setTextWatcher(etFixedField, null, null, null, etFixedFieldandroidTextAttrChanged);
            CustomDataBindingsKt.digitsOnlyDecimal(etLimitField, "0123456789");
            TextViewBindingAdapter.setTextWatcher(etLimitField, null, null, null, etLimitFieldandroidTextAttrChanged);
            // Positions are constants: the row at position n gets setPosition(n) and the inverse
            // listener that writes rates[n]. For example, mboundView010 gets 9.
            mboundView01.setPosition(0);
            // The old listener comes from mOldEventValue1768861324, which is null on the first
            // pass. The new listener is stored into that field at the end of this method.
            setBindingInverseListener(mboundView01, mOldEventValue1768861324, mboundView01value);
            mboundView010.setPosition(9);
            setBindingInverseListener(mboundView010, mOldEventValue35446352, mboundView010value);
            mboundView011.setPosition(10);
            setBindingInverseListener(mboundView011, mOldEventValue746547520, mboundView011value);
            mboundView012.setPosition(11);
            setBindingInverseListener(mboundView012, mOldEventValue1117153699, mboundView012value);
            mboundView013.setPosition(12);
            setBindingInverseListener(mboundView013, mOldEventValue1963003971, mboundView013value);
            mboundView014.setPosition(13);
            setBindingInverseListener(mboundView014, mOldEventValue515851635, mboundView014value);
            mboundView015.setPosition(14);
            setBindingInverseListener(mboundView015, mOldEventValue1955481116, mboundView015value);
            mboundView016.setPosition(15);
            setBindingInverseListener(mboundView016, mOldEventValue1734116989, mboundView016value);
            mboundView017.setPosition(16);
            setBindingInverseListener(mboundView017, mOldEventValue1018324990, mboundView017value);
            mboundView018.setPosition(17);
            setBindingInverseListener(mboundView018, mOldEventValue823758796, mboundView018value);
            mboundView019.setPosition(18);
            setBindingInverseListener(mboundView019, mOldEventValue696360706, mboundView019value);
            mboundView02.setPosition(1);
            setBindingInverseListener(mboundView02, mOldEventValue692086059, mboundView02value);
            mboundView020.setPosition(19);
            setBindingInverseListener(mboundView020, mOldEventValue2020777886, mboundView020value);
            mboundView021.setPosition(20);
            setBindingInverseListener(mboundView021, mOldEventValue1354377538, mboundView021value);
            mboundView022.setPosition(21);
            setBindingInverseListener(mboundView022, mOldEventValue978022916, mboundView022value);
            mboundView023.setPosition(22);
            setBindingInverseListener(mboundView023, mOldEventValue39548349, mboundView023value);
            mboundView024.setPosition(23);
            setBindingInverseListener(mboundView024, mOldEventValue1602590090, mboundView024value);
            mboundView03.setPosition(2);
            setBindingInverseListener(mboundView03, mOldEventValue1117783110, mboundView03value);
            mboundView04.setPosition(3);
            setBindingInverseListener(mboundView04, mOldEventValue1088856545, mboundView04value);
            mboundView05.setPosition(4);
            setBindingInverseListener(mboundView05, mOldEventValue163197274, mboundView05value);
            mboundView06.setPosition(5);
            setBindingInverseListener(mboundView06, mOldEventValue869323548, mboundView06value);
            mboundView07.setPosition(6);
            setBindingInverseListener(mboundView07, mOldEventValue1920978811, mboundView07value);
            mboundView08.setPosition(7);
            setBindingInverseListener(mboundView08, mOldEventValue258102894, mboundView08value);
            mboundView09.setPosition(8);
            setBindingInverseListener(mboundView09, mOldEventValue81263426, mboundView09value);
            // Click listeners are attached here once; the handler itself is looked up only when a
            // click happens.
            mboundView1.setOnClickListener(mCallback53);
            tvNext.setOnClickListener(mCallback55);
            tvTimeZone.setOnClickListener(mCallback54);
        }
        // Writes limitCostText into etLimitField; it is null when limitCost is null.
        if ((dirtyFlags & 0x100000200L) != 0) {
            EditTextExtKt.setText(etLimitField, limitCostText);
        }
        // Runs on the converter bit 0x20000000 or a full rebind. Each row gets the same converter
        // object, null included.
        if ((dirtyFlags & 0x120000000L) != 0) {
            mboundView01.setConverter(converter);
            mboundView010.setConverter(converter);
            mboundView011.setConverter(converter);
            mboundView012.setConverter(converter);
            mboundView013.setConverter(converter);
            mboundView014.setConverter(converter);
            mboundView015.setConverter(converter);
            mboundView016.setConverter(converter);
            mboundView017.setConverter(converter);
            mboundView018.setConverter(converter);
            mboundView019.setConverter(converter);
            mboundView02.setConverter(converter);
            mboundView020.setConverter(converter);
            mboundView021.setConverter(converter);
            mboundView022.setConverter(converter);
            mboundView023.setConverter(converter);
            mboundView024.setConverter(converter);
            mboundView03.setConverter(converter);
            mboundView04.setConverter(converter);
            mboundView05.setConverter(converter);
            mboundView06.setConverter(converter);
            mboundView07.setConverter(converter);
            mboundView08.setConverter(converter);
            mboundView09.setConverter(converter);
        }
        // Each row receives its own slot field under the mask that fetched it. For example,
        // mboundView010 gets rates[9] under 0x180001000, so a row is only handed a field in a pass
        // that fetched it.
        if ((dirtyFlags & 0x180001000L) != 0) {
            mboundView010.setValue(customRates9);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            mboundView011.setValue(customRates10);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {
            mboundView012.setValue(customRates11);
        }
        if ((dirtyFlags & 0x188000000L) != 0) {
            mboundView013.setValue(customRates12);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
            mboundView014.setValue(customRates13);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {
            mboundView015.setValue(customRates14);
        }
        // mboundView016 takes rates[15], which uses local id 0 and bit 0x1; the suffix 016 is
        // position 15 plus one.
        if ((dirtyFlags & 0x180000001L) != 0) {
            mboundView016.setValue(customRates15);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {
            mboundView017.setValue(customRates16);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
            mboundView018.setValue(customRates17);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
            mboundView019.setValue(customRates18);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
            // mboundView02 is position 1 and takes rates[1] under bit 0x40000.
            mboundView02.setValue(customRates1);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {
            mboundView020.setValue(customRates19);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {
            mboundView021.setValue(customRates20);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {
            mboundView022.setValue(customRates21);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {
            mboundView023.setValue(customRates22);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
            mboundView024.setValue(customRates23);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            mboundView03.setValue(customRates2);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {
            mboundView04.setValue(customRates3);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {
            mboundView05.setValue(customRates4);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
            mboundView06.setValue(customRates5);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
            mboundView07.setValue(customRates6);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            mboundView08.setValue(customRates7);
        }
        // The last row pushed is mboundView09, which takes rates[8] under id 28.
        if ((dirtyFlags & 0x190000000L) != 0) {
            mboundView09.setValue(customRates8);
        }
        // Records the listeners just attached so the next full rebind passes them as the old ones.
        // This runs after the setBindingInverseListener calls of the same pass.
        if ((dirtyFlags & 0x100000000L) != 0) {
            mOldEventValue1768861324 = mboundView01value;
            mOldEventValue35446352 = mboundView010value;
            mOldEventValue746547520 = mboundView011value;
            mOldEventValue1117153699 = mboundView012value;
            mOldEventValue1963003971 = mboundView013value;
            mOldEventValue515851635 = mboundView014value;
            mOldEventValue1955481116 = mboundView015value;
            mOldEventValue1734116989 = mboundView016value;
            mOldEventValue1018324990 = mboundView017value;
            mOldEventValue823758796 = mboundView018value;
            mOldEventValue696360706 = mboundView019value;
            mOldEventValue692086059 = mboundView02value;
            mOldEventValue2020777886 = mboundView020value;
            mOldEventValue1354377538 = mboundView021value;
            mOldEventValue978022916 = mboundView022value;
            mOldEventValue39548349 = mboundView023value;
            mOldEventValue1602590090 = mboundView024value;
            mOldEventValue1117783110 = mboundView03value;
            mOldEventValue1088856545 = mboundView04value;
            mOldEventValue163197274 = mboundView05value;
            mOldEventValue869323548 = mboundView06value;
            mOldEventValue1920978811 = mboundView07value;
            mOldEventValue258102894 = mboundView08value;
            mOldEventValue81263426 = mboundView09value;
        }
        // Rows are flushed last, so they render the currency, type, converter and value fields
        // pushed into them earlier in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView08);
        executeBindingsOn(mboundView09);
        executeBindingsOn(mboundView010);
        executeBindingsOn(mboundView011);
        executeBindingsOn(mboundView012);
        executeBindingsOn(mboundView013);
        executeBindingsOn(mboundView014);
        executeBindingsOn(mboundView015);
        executeBindingsOn(mboundView016);
        executeBindingsOn(mboundView017);
        executeBindingsOn(mboundView018);
        executeBindingsOn(mboundView019);
        executeBindingsOn(mboundView020);
        executeBindingsOn(mboundView021);
        executeBindingsOn(mboundView022);
        executeBindingsOn(mboundView023);
        executeBindingsOn(mboundView024);
    }

    /**
     * Receives clicks from the three OnClickListener objects, with sourceId being the id each was
     * created with. The handler is read at click time, and a null handler makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.syvolio.android.rointeconnect.app.ui.rate.RateFragment.ClickHandler clickHandler = mClickHandler;



        // Id 1 comes from mboundView1, 2 from tvTimeZone and 3 from tvNext; any other id falls
        // through without action.
        switch(sourceId) {
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Click on the currency label in mboundView1.
                    clickHandler.onCurrencyClick();
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Click on tvTimeZone, the label that shows the rate type text.
                    clickHandler.onRateTypeClick();
                }
                break;
            }
            case 3: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Click on tvNext.
                    clickHandler.onFinishClick();
                }
                break;
            }
        }
    }
}
