/*
 * Fills one Wi-Fi scan row from a WifiNetworkIdable. It puts the network text into tvWifi and the
 * signal icon into ivSignal, and sets rb's enabled state, rb's tint and the text colour according
 * to whether the signal is BAD. setItem and setClickHandler set dirty bits and request a rebind,
 * and executeBindings consumes the bits under the object lock. A click anywhere on the root
 * ConstraintLayout goes through mCallback136 into _internalCallbackOnClick, which passes the
 * current item to the click handler.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class ItemWifiScanBindingImpl extends ItemWifiScanBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public ItemWifiScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Views arrive in layout order: 0 is the root, 1 is tvWifi, 2 is ivSignal and 3 is rb. The
     * single observed slot, slot 0, belongs to selected in onFieldChange.
     */
    private ItemWifiScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSignal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rb.setTag(null);
        this.tvWifi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 is included in both masks tested by executeBindings (0xa and 0x8), so the next pass
     * rewrites every view and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Maps a numeric variable id to its typed setter. It returns false for ids this layout does
     * not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setItem((com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable) variable);
        }
        else if (26 == variableId) {
            setClickHandler((com.midatix.zappbase.app.ui.listener.BaseClickHandler) variable);
        }
        else if (108 == variableId) {
            setSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in mask 0xa, so the text, icon, colours and rb state are all recomputed from
     * the new item.
     */
    @Override
    public void setItem(@Nullable com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * The handler is read when a click happens rather than during binding, so a new handler takes
     * effect on the next click.
     */
    @Override
    public void setClickHandler(@Nullable com.midatix.zappbase.app.ui.listener.BaseClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Only stores the field. It registers no observation and sets no dirty bit, so nothing is
     * redrawn because of it.
     */
    @Override
    public void setSelected(@Nullable androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable> Selected) {
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) on the selected LiveData sets bit 0x1. Any other id is
     * ignored.
     */
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable> Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears all pending bits atomically, then derives every value from the local copies
     * of mItem and mClickHandler.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemString = null;
        com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable.WifiSignalTypeModel itemWifiSignal = null;
        com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable item = mItem;
        android.graphics.drawable.Drawable itemWifiSignalGetIconItemWifiSignalGetContextGetSignalGetIcon = null;
        boolean itemWifiSignalEqualsItemWifiSignalBAD = false;
        com.midatix.zappbase.app.ui.listener.BaseClickHandler clickHandler = mClickHandler;
        int colorFromResourceTvWifiIsEnabledIntColorColor00IntColorColor1 = 0;
        int colorFromResourceRbIsEnabledIntColorColor2IntColorColor1 = 0;

        // With a null item, the text, signal and icon all stay null. A null signal is not equal to
        // BAD, so the row is treated as enabled.
        if ((dirtyFlags & 0xaL) != 0) {


            // read item != null
            boolean itemNotNull = (item) != (null);
            // read item != null ? item.getString(getRoot().getContext()) : null
            itemString = ((itemNotNull) ? (item.getString(getRoot().getContext())) : (null));
            // read item != null ? item.getWifiSignal() : null
            itemWifiSignal = ((itemNotNull) ? (item.getWifiSignal()) : (null));


            // read item.getWifiSignal().getIcon(getRoot().getContext())
            if (itemWifiSignal != null) {
                itemWifiSignalGetIconItemWifiSignalGetContextGetSignalGetIcon = itemWifiSignal.getIcon(getRoot().getContext());
            }


            // read item.getWifiSignal() == com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable.WifiSignalTypeModel.BAD
            itemWifiSignalEqualsItemWifiSignalBAD = (itemWifiSignal) == (com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable.WifiSignalTypeModel.BAD);
            if((dirtyFlags & 0xaL) != 0) {
                if(!itemWifiSignalEqualsItemWifiSignalBAD) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(item.getWifiSignal() == com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable.WifiSignalTypeModel.BAD)
                itemWifiSignalEqualsItemWifiSignalBAD = !(itemWifiSignalEqualsItemWifiSignalBAD);


            // read getColorFromResource(tvWifi, !(item.getWifiSignal() == BAD) ? R.color.color00 : R.color.color1)
            colorFromResourceTvWifiIsEnabledIntColorColor00IntColorColor1 = getColorFromResource(tvWifi, (itemWifiSignalEqualsItemWifiSignalBAD) ? R.color.color00 : R.color.color1);

            // read getColorFromResource(rb, !(item.getWifiSignal() == BAD) ? R.color.color2 : R.color.color1)
            colorFromResourceRbIsEnabledIntColorColor2IntColorColor1 = getColorFromResource(rb, (itemWifiSignalEqualsItemWifiSignalBAD) ? R.color.color2 : R.color.color1);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the drawable from getIcon, with every other option null or false. When there
            // is no item or signal, a null drawable is passed.
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.ivSignal, itemWifiSignalGetIconItemWifiSignalGetContextGetSignalGetIcon, (java.lang.Integer)null, (java.lang.Boolean)false, (java.lang.Boolean)false, (java.lang.Integer)null, (java.lang.Boolean)false, (java.lang.String)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)false);
            com.midatix.databinding.ext.ViewExtKt.setEnabled(this.rb, itemWifiSignalEqualsItemWifiSignalBAD);
            this.tvWifi.setTextColor(colorFromResourceTvWifiIsEnabledIntColorColor00IntColorColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifi, itemString);
            // CompoundButton.setButtonTintList exists only from API 21. Older devices keep the
            // default button colour, but still get the enabled state and text colour.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.rb.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorFromResourceRbIsEnabledIntColorColor2IntColorColor1));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable item = mItem;
        // Both fields are copied first, so a setter running during the click cannot split which
        // item and handler are used.
        com.midatix.zappbase.app.ui.listener.BaseClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerNotNull = (clickHandler) != (null);




        if (clickHandlerNotNull) {
            clickHandler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
