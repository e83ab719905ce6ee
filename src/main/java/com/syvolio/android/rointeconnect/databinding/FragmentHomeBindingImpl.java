/*
 * Maps the inflated home layout into eleven slots, wires four click listeners and keeps the
 * background image and the power button's selection in step with the bound installation. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. Clicks go
 * through numbered OnClickListener objects back into _internalCallbackOnClick, which reads the
 * handlers and installation at the moment of the click. Nothing here is observed, so only the
 * setters and invalidateAll start a rebind.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

/**
 * Slot 1 (ivBackground) shows the installation image, slots 2 to 5 are the power, stats,
 * temperature and rate buttons, each passing the installation to the handlers (the power button is
 * also selected while the installation is on). Slots 6 to 10 are looked up by id; slot 6 is the
 * included no-connection panel.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts declared, the no-connection panel in slot 6 is found by id and
     * bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts each of these views at bindings[n], so every index here must match the
        // cast of that slot in the private constructor.
        sViewsWithIds.put(R.id.llNoInternetConnection, 6);
        sViewsWithIds.put(R.id.flWeather, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.rvItems, 9);
        sViewsWithIds.put(R.id.pbBaseToolbar, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indexes 0 to 10. The array returned by mapBindings is unpacked by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: this binding registers
        // no observable.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (bindings[6] != null) ? com.syvolio.android.rointeconnect.databinding.ViewNotInternetConnectionBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[8]
            );
        // mapBindings has already located these views by their binding tags, so the tags are
        // cleared to free each view's tag.
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, which attaches the listeners and draws the installation
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing flag 3. Every mask tested in executeBindings includes
                // 0x8, so any pending bits overwritten here are covered by the full pass anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        if (48 == variableId) {
            setHandlers((com.syvolio.android.rointeconnect.app.ui.home.HomeFragment.Handlers) variable);
        }
        else if (63 == variableId) {
            setInstallation((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.syvolio.android.rointeconnect.app.ui.home.HomeFragment.Handlers Handlers) {
        // Clicks read mHandlers when they happen, so no view needs a rebind.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation) {
        // Flag 0x2 is part of mask 0xa, so a new installation reloads the background and
        // recomputes the power button's selected state.
        this.mInstallation = Installation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.home.HomeViewModel ViewModel) {
        // No expression reads viewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        java.lang.String ivBackgroundInstallationImagePathInstallation = null;
        int ivBackgroundInstallationImageDrawableIdInstallationInt = 0;
        boolean installationPower = false;

        // 0xa is 0x2 | 0x8, so this branch runs when the installation changed or on a full
        // invalidation. For example, after setInstallation alone dirtyFlags is 0x2: 0x2 & 0xa is
        // nonzero, but 0x2 & 0x8 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0xaL) != 0) {

                // The placeholder drawable id is filled only in this branch. It is passed to
                // loadUrlImage together with the path.
                ivBackgroundInstallationImageDrawableIdInstallationInt = R.drawable.img_bkg_home;
                // read getImagePathFromInstallation(installation)
                ivBackgroundInstallationImagePathInstallation = com.syvolio.android.rointeconnect.app.util.FirebaseStorageUtilKt.getImagePathFromInstallation(installation);

                // With a null installation, power stays false and the power button shows
                // unselected. The path helper still receives the null.
                if (installation != null) {
                    // read installation.power
                    installationPower = installation.getPower();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation. They never need replacing,
            // because each one reads mHandlers when clicked.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This uses the same mask as the reads above, so the view never receives values left
            // at their defaults by a skipped branch.
            com.syvolio.android.rointeconnect.app.util.ViewUtilsKt.loadUrlImage(this.ivBackground, ivBackgroundInstallationImagePathInstallation, ivBackgroundInstallationImageDrawableIdInstallationInt);
            this.mboundView2.setSelected(installationPower);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.syvolio.android.rointeconnect.app.ui.home.HomeFragment.Handlers handlers = mHandlers;
        // installation
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;

        // Checked once for every case. With null handlers every click is ignored, while a null
        // installation is still passed through.
        handlersJavaLangObjectNull = (handlers) != (null);
        // Ids match the listeners built in the constructor: 1 power, 2 stats, 3 temperature, 4
        // rate. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                if (handlersJavaLangObjectNull) {

                    handlers.clickPower(installation);
                }
                break;
            }
            case 2: {
                if (handlersJavaLangObjectNull) {

                    handlers.clickStats(installation);
                }
                break;
            }
            case 3: {
                if (handlersJavaLangObjectNull) {

                    handlers.clickTemp(installation);
                }
                break;
            }
            case 4: {
                if (handlersJavaLangObjectNull) {

                    handlers.clickRate(installation);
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
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
