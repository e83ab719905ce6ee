/*
 * Paints a rounded swatch with the colour of the bound ColorModel. setColor stores the model, sets
 * dirty bit 0x1, announces property 29 and requests a rebind; invalidateAll sets bit 0x2 for the
 * first full pass. executeBindings takes and clears the bits under a lock and sets the swatch
 * background when either bit is present. No click listener is wired here.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syvolio.android.rointeconnect.domain.model.ColorModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * No callback interface is implemented, because this layout has no click binding.
 */
public class RowColorEditDeviceSelectedBindingImpl extends RowColorEditDeviceSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found only through their tags, with no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;

    public RowColorEditDeviceSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the swatch at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowColorEditDeviceSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Lookup tags are cleared after the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the swatch gets a background (colour 0 if no model is set
        // yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-pass bit is 0x2, because bit 0x1 is used by the only variable.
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
        // 29 matches the id that setColor passes to notifyPropertyChanged; any other id returns
        // false.
        if (29 == variableId) {
            setColor((ColorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setColor(c) on clean flags gives 0x1, and 0x1 & 0x3 is nonzero, so the swatch
     * repaints.
     */
    public void setColor(@Nullable ColorModel Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped under the lock, so changes made during the pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorModel color = mColor;
        int colorColorGetContextGetColor = 0;

        // Mask 0x3 joins the colour bit and the full-pass bit; a null model leaves the colour at
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (color != null) {

                    // read color.getColor(getContext())
                    colorColorGetContextGetColor = color.getColor(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The resolved colour int is wrapped as a drawable for the swatch background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorColorGetContextGetColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
