/*
 * Implements the settings row binding by tracking changed variables in a bit mask and applying
 * only those changes when a rebind runs. Each setter stores its value, sets its bit under the
 * object lock, notifies property observers and requests a rebind. executeBindings then snapshots
 * and clears the mask and, depending on the bits, updates the root click listener, subtitle text,
 * title drawable and title text. The extra bit 0x10 forces every view update after construction or
 * invalidateAll.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class RowSettingsFragmentBindingImpl extends RowSettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public RowSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 the root layout, 1 the title, 2 the subtitle, 3
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes textView and slot 1 becomes tvTitle, so the order of these casts must
        // match the array layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view after the lookup tags are cleared, so the binding
        // can later be retrieved from that view.
        setRootTag(root);
        // Schedules a first full refresh so the views show the current variable values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it. The single bit 0x10 is enough
                // because every test in executeBindings includes it; for example, 0x10 & 0x12 is
                // nonzero.
                mDirtyFlags = 0x10L;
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
        // An id matching none of the four variables returns false and changes nothing. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (27 == variableId) { // clickListener
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) { // infoSubtitle
            setInfoSubtitle((java.lang.String) variable);
        }
        else if (60 == variableId) { // imageTitle
            setImageTitle((android.graphics.drawable.Drawable) variable);
        }
        else if (62 == variableId) { // infoTitle
            setInfoTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 selects the click-listener block in executeBindings. Setting it under the
            // lock keeps it from being lost by the read-and-clear that happens there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setInfoSubtitle(@Nullable java.lang.String InfoSubtitle) {
        this.mInfoSubtitle = InfoSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setImageTitle(@Nullable android.graphics.drawable.Drawable ImageTitle) {
        this.mImageTitle = ImageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setInfoTitle(@Nullable java.lang.String InfoTitle) {
        this.mInfoTitle = InfoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered here, so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock means a setter that runs during
            // the view updates sets a fresh bit. That bit triggers another pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // infoSubtitle
        java.lang.String infoSubtitle = mInfoSubtitle;
        // imageTitle
        android.graphics.drawable.Drawable imageTitle = mImageTitle;
        // infoTitle
        java.lang.String infoTitle = mInfoTitle;
        // If only setClickListener was called, the mask is 0x1 and only this block runs; after
        // construction, 0x10 makes all four blocks run.
        if ((dirtyFlags & 0x11L) != 0) {
            OnClickListenerImpl clickListenerOnClick = null;
            if (clickListener != null) {
                // One wrapper is created lazily and reused across rebinds. Its delegate is
                // swapped, and a null listener leaves clickListenerOnClick null, which removes the
                // root's click handler.
                if(mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickListenerOnClick = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
            }
            this.mboundView0.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoSubtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Places imageTitle at the start of the title text; it is applied separately from the
            // text itself, which the next block sets.
            com.midatix.databinding.ext.TextViewExtKt.setDrawableStart(this.tvTitle, imageTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): infoSubtitle
        flag 2 (0x4L): imageTitle
        flag 3 (0x8L): infoTitle
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only when a delegate is present, so the result can be passed straight to
         * setOnClickListener and becomes null when there is no listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the current delegate. executeBindings hands this wrapper to a
            // view only after setValue has stored a non-null delegate.
            this.value.onClick(arg0); 
        }
    }
}
