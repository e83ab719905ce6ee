/*
 * Fills the alert row's TextView from an AlertModel. setAlert stores the model, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 to force a full pass. executeBindings takes
 * the flags under the lock, reads alert.getText() as an int and passes it to
 * TextViewExtKt.setText. The bindings array has 2 slots: the root LinearLayout and the TextView.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowAlertBindingImpl extends RowAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public RowAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is llAlerts, the root, and 1 is tvAlert.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llAlerts.setTag(null);
        this.tvAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted; any other id returns false without changing state.
        if (6 == variableId) {
            setAlert((com.syvolio.android.rointeconnect.domain.AlertInteractor.AlertModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable com.syvolio.android.rointeconnect.domain.AlertInteractor.AlertModel Alert) {
        // Stored before the dirty bit is set, so a rebind that sees 0x1 reads the new model.
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a concurrent setAlert sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.AlertInteractor.AlertModel alert = mAlert;
        // Stays 0 when alert is null; for example, setAlert(null) sets flags to 0x1, 0x1 & 0x3 is
        // nonzero, and 0 is passed to the text setter.
        int tvAlertGetTextInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (alert != null) {
                    // read alert.getText()
                    tvAlertGetTextInt0 = alert.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int is passed through as is; how 0 is shown depends on that extension function.
            com.midatix.databinding.ext.TextViewExtKt.setText(this.tvAlert, tvAlertGetTextInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): null
    flag mapping end*/
}
