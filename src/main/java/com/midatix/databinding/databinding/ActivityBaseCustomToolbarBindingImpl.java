/*
 * Keeps the toolbar views in step with a LiveData-held model and routes the back and logo image
 * clicks to a click handler. Setters store the variable, set a dirty bit and request a rebind;
 * LiveData changes reach onFieldChange, which sets the same model bit; executeBindings then swaps
 * out the bits under the lock and applies only the groups they cover. The bits are 0x1 model, 0x2
 * click handler and 0x4 full invalidation. The two click listeners are created once and read the
 * handler when clicked, so a handler change needs no view update.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;
/**
 * Binds the custom toolbar: visibility, back button (icon, selected state, click), title or logo from toolbarModel, and the clicks to clickHandler.
 */
public class ActivityBaseCustomToolbarBindingImpl extends ActivityBaseCustomToolbarBinding implements com.midatix.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three are found by id; slots 0 to 4 (root, toolbar, back image, title, logo)
        // are found by mapBindings from the layout's tags.
        sViewsWithIds.put(com.midatix.databinding.R.id.flContainerBaseToolbar, 5);
        sViewsWithIds.put(com.midatix.databinding.R.id.flRightContainer, 6);
        sViewsWithIds.put(com.midatix.databinding.R.id.progressbarToolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Fixed listeners whose ids 1 and 2 select the back and logo branches in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBaseCustomToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7: five tagged views and three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBaseCustomToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the observed toolbarModel LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.toolbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.midatix.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.midatix.databinding.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are created, since the first rebind installs mCallback1 and
        // mCallback2 on the images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; executeBindings tests 0x5 and 0x4, so this
                // one bit reapplies both the model values and the listeners.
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
        // A known id with a value of the wrong type fails the cast with ClassCastException;
        // unknown ids change nothing and return false.
        if (BR.toolbarModel == variableId) {
            setToolbarModel((androidx.lifecycle.LiveData<com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarModel(@Nullable androidx.lifecycle.LiveData<com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel> ToolbarModel) {
        // Moves the observer from any previous LiveData to this one at local field 0; a null model
        // only unregisters. LiveData only delivers changes once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, ToolbarModel);
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // This bit alone causes no view work: 0x2 & 0x5 and 0x2 & 0x4 are both 0, because the
            // click callbacks read mClickHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in setToolbarModel; any other id has
                // nothing to update.
                return onChangeToolbarModel(fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModel(int fieldId) {
        // A LiveData change arrives with BR._all, which marks the model bit and returns true so
        // the base class schedules a rebind; other field ids return false and cause none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits together lets setters called during this pass leave
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel> toolbarModel = mToolbarModel;
        com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ClickHandler clickHandler = mClickHandler;
        // These defaults are what the views receive when the model or its value is null: false for
        // every flag and null for the title and icons, so the title view gets true for visibility
        // and the logo false.
        com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel toolbarModelGetValue = null;
        boolean toolbarModelShowToolbar = false;
        boolean toolbarModelShowBack = false;
        boolean toolbarModelShowLogo = false;
        boolean toolbarModelBackButtonSelected = false;
        java.lang.String toolbarModelTitle = null;
        android.graphics.drawable.Drawable toolbarModelCustomBackButtonIcon = null;
        java.lang.String toolbarModelCustomBackButtonIconUrl = null;

        // 0x5 is model (0x1) or full invalidation (0x4); after a LiveData change the bits are 0x1,
        // 0x1 & 0x5 = 0x1, so the model is read, while 0x2 alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.getValue()
                    toolbarModelGetValue = toolbarModel.getValue();
                }
                // A LiveData with no value yet leaves every local at its default.
                if (toolbarModelGetValue != null) {
                    toolbarModelShowToolbar = toolbarModelGetValue.getShowToolbar();
                    toolbarModelShowBack = toolbarModelGetValue.getShowBack();
                    toolbarModelShowLogo = toolbarModelGetValue.getShowLogo();
                    toolbarModelBackButtonSelected = toolbarModelGetValue.isBackButtonSelected();
                    toolbarModelTitle = toolbarModelGetValue.getTitle();
                    toolbarModelCustomBackButtonIcon = toolbarModelGetValue.getCustomBackButtonIcon();
                    toolbarModelCustomBackButtonIconUrl = toolbarModelGetValue.getCustomBackButtonIconUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.toolbar, toolbarModelShowToolbar);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView2, toolbarModelShowBack);
            // Selected state is written on every model pass, so an earlier true is cleared when
            // the model says false.
            com.midatix.databinding.ext.ViewExtKt.setSelected(this.mboundView2, toolbarModelBackButtonSelected);
            // the layout's own back icon stays until a custom one is set
            if (toolbarModelCustomBackButtonIcon != null || toolbarModelCustomBackButtonIconUrl != null) {
                // The drawable wins when both are given: icon and URL set passes the drawable,
                // icon null with a URL passes the URL. If a later model drops both, nothing is
                // loaded and the image keeps its last icon.
                com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView2, (toolbarModelCustomBackButtonIcon != null) ? (java.lang.Object) toolbarModelCustomBackButtonIcon : (java.lang.Object) toolbarModelCustomBackButtonIconUrl, null, false, false, null, false, null, null, false);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolbarModelTitle);
            // Title and logo are exclusive: showLogo true passes false for the title and true for
            // the logo image, and the reverse when it is false.
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView3, !toolbarModelShowLogo);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView4, toolbarModelShowLogo);
        }
        // Listeners are set only on full invalidation, the first pass after construction or
        // invalidateAll, since mCallback1 and mCallback2 never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        androidx.lifecycle.LiveData<com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ToolbarModel> toolbarModel = mToolbarModel;
        com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity.ClickHandler clickHandler = mClickHandler;
        switch(sourceId) {
            case 1: {
                // With no handler set the click is simply ignored.
                if (clickHandler != null) {
                    clickHandler.onBackClick();
                }
                break;
            }
            case 2: {
                if (clickHandler != null) {
                    clickHandler.onLogoClick();
                }
                break;
            }
        }
    }
}
