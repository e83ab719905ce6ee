/*
 * Shows one ColorModel as a rounded swatch and reports clicks on the row to a
 * CallbackColorAdapter. setCallback and setColor each store their value, set a dirty bit (0x1 and
 * 0x2), announce the property id and request a rebind. executeBindings takes the bits under a
 * lock, repaints the swatch when the colour bit or the full-pass bit 0x4 is set, and attaches the
 * row click listener only on the full pass from invalidateAll. A click reads the current callback
 * and colour and calls selectColor.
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

import com.syvolio.android.rointeconnect.app.ui.device.edit.color.ColorAdapter;
import com.syvolio.android.rointeconnect.domain.model.ColorModel;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

public class RowColorEditDeviceBindingImpl extends RowColorEditDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so only tagged bound views fill the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback149;

    public RowColorEditDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected: slot 0 is the root RelativeLayout and slot 1 is the swatch
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowColorEditDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 matches onFieldChange always returning false: no field
        // inside the model is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The lookup tags are cleared once each view reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the click listener is attached even if no colour is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones starting value, so only the full-pass bit is
                // set.
                mDirtyFlags = 0x4L;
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
        // 20 and 29 are the ids that setCallback and setColor pass to notifyPropertyChanged.
        if (20 == variableId) {
            setCallback((ColorAdapter.CallbackColorAdapter) variable);
        }
        else if (29 == variableId) {
            setColor((ColorModel) variable);
        }
        else {
            // An unknown id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside both masks in executeBindings, because the callback is only needed when a
     * click happens.
     */
    public void setCallback(@Nullable ColorAdapter.CallbackColorAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Example: after setColor(c) on clean flags, mDirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so
     * the swatch repaints; but 0x2 & 0x4 is zero, so the listener stays as it was.
     */
    public void setColor(@Nullable ColorModel Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during this pass
            // raises bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorAdapter.CallbackColorAdapter callback = mCallback;
        ColorModel color = mColor;
        int colorColorGetContextGetColor = 0;

        // Mask 0x6 covers the colour bit and the full-pass bit; with a null colour, the value
        // stays 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (color != null) {

                    // read color.getColor(getContext())
                    colorColorGetContextGetColor = color.getColor(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the root, so a tap anywhere in the row counts, not only on the
            // swatch.
            this.mboundView0.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The colour int is wrapped in a drawable and set as the swatch's background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorColorGetContextGetColor));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ColorAdapter.CallbackColorAdapter callback = mCallback;
        // Reading both fields at click time means the latest callback and colour are used.
        ColorModel color = mColor;

        boolean callbackJavaLangObjectNull = false;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // With a null callback the click is ignored; a null colour is still passed on.
            callback.selectColor(color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
