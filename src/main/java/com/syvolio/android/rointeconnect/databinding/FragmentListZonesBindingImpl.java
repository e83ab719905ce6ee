/*
 * Binds the zone list layout and routes its five clickable views to the handlers object. The
 * constructor maps views into a nine-slot array, creates one click callback per clickable view
 * with source ids 1 to 5, and marks everything dirty. Each setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings consumes the bits to reload the background image, set the
 * power button's selected state from the zone's power flag and, on full invalidation only, attach
 * the click callbacks. Clicks come back through _internalCallbackOnClick, which reads the current
 * handlers, zone and installation when the click happens.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class FragmentListZonesBindingImpl extends FragmentListZonesBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are located by id; slots 0 to 6 are filled from the layout's
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.llInstallationControls, 7);
        sViewsWithIds.put(R.id.rvItems, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public FragmentListZonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentListZonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.fab.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        // Source ids tie each callback to a handler method: 1 power on mboundView2, 2 edit zone on
        // mboundView3, 3 stats on mboundView4, 4 temperature on mboundView5, and 5 add on the fab,
        // whose callback is created just above.
        mCallback155 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback153 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Starting fully dirty makes the first pass attach the listeners, which only a full
        // invalidation does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone means a full rebind; it is in every mask executeBindings tests
                // (0xa, 0xc and 0x8), so one pass refreshes image, selection and listeners.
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
        // Ids are matched against the same values each setter passes to notifyPropertyChanged;
        // anything else returns false.
        if (48 == variableId) {
            setHandlers((com.syvolio.android.rointeconnect.app.ui.zones.ListZonesFragment.Handlers) variable);
        }
        else if (63 == variableId) {
            setInstallation((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else if (146 == variableId) {
            setZoneModel((com.syvolio.android.rointeconnect.domain.model.ZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.zones.ListZonesFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new handlers object changes no view;
            // clicks still pick it up because the callbacks read mHandlers when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation) {
        this.mInstallation = Installation;
        synchronized(this) {
            // Flag 0x2 passes only the 0xa mask, so it triggers just the background reload.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setZoneModel(@Nullable com.syvolio.android.rointeconnect.domain.model.ZoneModel ZoneModel) {
        this.mZoneModel = ZoneModel;
        synchronized(this) {
            // Flag 0x4 passes only the 0xc mask, so it triggers just the power button's
            // selected-state update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so a setter running during this pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.zones.ListZonesFragment.Handlers handlers = mHandlers;
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        com.syvolio.android.rointeconnect.domain.model.ZoneModel zoneModel = mZoneModel;
        java.lang.String ivBackgroundInstallationImagePathInstallation = null;
        int ivBackgroundInstallationImageDrawableIdInstallationInt = 0;
        boolean zoneModelPower = false;

        // Mask 0xa is installation (0x2) or full invalidation (0x8); with only setZoneModel called
        // the flags are 0x4, 0x4 & 0xa is 0, and the image is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                ivBackgroundInstallationImageDrawableIdInstallationInt = R.drawable.img_bkg_home;

                // read FirebaseStorageUtilKt.getImagePathFromInstallation(installation)
                ivBackgroundInstallationImagePathInstallation = com.syvolio.android.rointeconnect.app.util.FirebaseStorageUtilKt.getImagePathFromInstallation(installation);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null zone leaves zoneModelPower false, so the power button shows as not
                // selected.
                if (zoneModel != null) {
                    // read zoneModel.power
                    zoneModelPower = zoneModel.getPower();
                }
        }
        // Listeners are attached only on full invalidation since the callback objects never
        // change; they read the variables themselves when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fab.setOnClickListener(mCallback157);
            this.mboundView2.setOnClickListener(mCallback153);
            this.mboundView3.setOnClickListener(mCallback154);
            this.mboundView4.setOnClickListener(mCallback155);
            this.mboundView5.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.syvolio.android.rointeconnect.app.util.ViewUtilsKt.loadUrlImage(this.ivBackground, ivBackgroundInstallationImagePathInstallation, ivBackgroundInstallationImageDrawableIdInstallationInt);
        }
        // Mask 0xc is zoneModel (0x4) or full invalidation; setZoneModel with power true gives 0x4
        // & 0xc nonzero and marks mboundView2 selected.
        if ((dirtyFlags & 0xcL) != 0) {
            com.midatix.databinding.ext.ViewExtKt.setSelected(this.mboundView2, zoneModelPower);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.syvolio.android.rointeconnect.app.ui.zones.ListZonesFragment.Handlers handlers = mHandlers;
        // zoneModel
        com.syvolio.android.rointeconnect.domain.model.ZoneModel zoneModel = mZoneModel;
        // installation
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);




        // Each case calls its handler only when handlers is non-null, so clicks before setHandlers
        // do nothing; zone and installation are passed as they are, possibly null. A sourceId
        // outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // handlers != null
                if (handlersJavaLangObjectNull) {


                    handlers.clickPower(zoneModel, installation);
                }
                break;
            }
            case 2: {
                // handlers != null
                if (handlersJavaLangObjectNull) {


                    handlers.clickEditZone(zoneModel, installation);
                }
                break;
            }
            case 3: {
                // handlers != null
                if (handlersJavaLangObjectNull) {


                    // The stats handler takes no arguments, unlike the other four.
                    handlers.clickStats();
                }
                break;
            }
            case 4: {
                // handlers != null
                if (handlersJavaLangObjectNull) {


                    handlers.clickTemp(zoneModel, installation);
                }
                break;
            }
            case 5: {
                // handlers != null
                if (handlersJavaLangObjectNull) {


                    handlers.clickAdd(zoneModel, installation);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): installation
        flag 2 (0x4L): zoneModel
        flag 3 (0x8L): null
    flag mapping end*/
}
