/*
 * Binds the add-device-or-finish wizard screen: it finds the screen's views, routes eight tappable
 * views to one handler, and tracks pending work in dirty-flag bits. Each listener carries a source
 * id from 1 to 8, and a tap goes through _internalCallbackOnClick to the matching event method on
 * the current handler. invalidateAll sets the 0x20 bit, and executeBindings attaches the listeners
 * only while that bit is pending. The click-listener and typeface setters and setType only store
 * their value and schedule nothing.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

public class FragmentWizardInstallationAddDeviceOrFinishBindingImpl extends FragmentWizardInstallationAddDeviceOrFinishBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding tag get fixed slots 9 to 13 in the bindings array; slots 0
        // to 8 hold the tagged views.
        sViewsWithIds.put(R.id.tvDevice, 9);
        sViewsWithIds.put(R.id.tvDeviceOne, 10);
        sViewsWithIds.put(R.id.tvDeviceTwo, 11);
        sViewsWithIds.put(R.id.tvDeviceThree, 12);
        sViewsWithIds.put(R.id.tvTitleAddNewZone, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback60;

    public FragmentWizardInstallationAddDeviceOrFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here is the size of the bindings array, covering slots 0 to 13 of the tagged
        // views and of the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWizardInstallationAddDeviceOrFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which is only the type LiveData (local field 0);
        // slots 8 to 13 go to the base class's view fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, which frees the view's tag for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddNewZone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 7);
        mCallback66 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 8);
        mCallback63 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        // Listeners are attached only when 0x20 is pending, so without this call the views would
        // never get their click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending type or handler bits are replaced by the
                // single full-rebind bit that executeBindings acts on.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each known variable id to its setter; an unknown id leaves everything untouched and
     * returns false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment.WizardInstallationAddDeviceOrFinishFragmentEventHandler) variable);
        }
        else if (27 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setHeeboBold((java.lang.Integer) variable);
        }
        else if (134 == variableId) {
            setType((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel>) variable);
        }
        else if (50 == variableId) {
            setHeeboLight((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment.WizardInstallationAddDeviceOrFinishFragmentEventHandler Handler) {
        // Taps read mHandler when they happen, so a new handler takes effect on the next tap; the
        // 0x2 bit and rebind request alone attach nothing, because executeBindings acts only on
        // 0x20.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the value without setting a dirty bit or requesting a rebind, so nothing on
        // screen changes.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setHeeboBold(@Nullable java.lang.Integer HeeboBold) {
        this.mHeeboBold = HeeboBold;
    }
    @Override
    public void setType(@Nullable androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel> Type) {
        this.mType = Type;
    }
    @Override
    public void setHeeboLight(@Nullable java.lang.Integer HeeboLight) {
        this.mHeeboLight = HeeboLight;
    }

    /**
     * Local field 0 is the type LiveData; for any other id it returns false, which means no rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.lifecycle.LiveData<com.syvolio.android.rointeconnect.domain.model.TypeModel> Type, int fieldId) {
        // A fieldId of 0 means the observed value itself changed, so it marks the type bit and
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment.WizardInstallationAddDeviceOrFinishFragmentEventHandler handler = mHandler;
        // Example: after setHandler alone the flags are 0x2, so 0x2 & 0x20 is 0 and the listeners
        // are left as they were.
        if ((dirtyFlags & 0x20L) != 0) {

            // Container views 1 to 6 map to device events 1 to 6; the image view gets 7, which
            // finishes, and tvAddNewZone gets 8, which creates a zone.
            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView3.setOnClickListener(mCallback61);
            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
            this.mboundView6.setOnClickListener(mCallback64);
            this.mboundView7.setOnClickListener(mCallback65);
            this.tvAddNewZone.setOnClickListener(mCallback66);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment.WizardInstallationAddDeviceOrFinishFragmentEventHandler handler = mHandler;

        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.eventRadiator();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.eventThermostat();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.eventTowelRail();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.eventElectricTerm();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.eventTowelOval();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.eventTowelSintra();
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.eventFinish();
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.eventCreateZone();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
