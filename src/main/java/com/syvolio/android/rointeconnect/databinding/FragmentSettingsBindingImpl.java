/*
 * Binds the settings screen: a background image, a toolbar and a column of five included rows
 * (four plain rows and one switch row). Its inputs are two Boolean LiveData, a handler, a user and
 * an installation. Dirty bits are 0x1 for the switch value, 0x2 for the switch callback, 0x8 for
 * the handler, 0x10 for the user and 0x20 for a full refresh. Setters set their bit and request a
 * rebind, and LiveData changes come back through onFieldChange, which sets the same bits.
 * executeBindings reads each field once, fills in static row content only on a full refresh,
 * pushes the LiveData into the switch row, sets the fifth row's visibility from the user, and then
 * runs each row's own pending bindings. Clicks go by source id to four handler methods.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt;
import com.midatix.databinding.ext.ImageViewExtKt;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The five layouts are included inside the view at index 2 (the
        // LinearLayout) and fill binding indexes 3 to 7 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"row_settings_fragment", "row_settings_switch_fragment", "row_settings_fragment", "row_settings_fragment", "row_settings_fragment"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.syvolio.android.rointeconnect.R.layout.row_settings_fragment, com.syvolio.android.rointeconnect.R.layout.row_settings_switch_fragment, com.syvolio.android.rointeconnect.R.layout.row_settings_fragment,
                com.syvolio.android.rointeconnect.R.layout.row_settings_fragment, com.syvolio.android.rointeconnect.R.layout.row_settings_fragment});
        // The toolbar is found by its id rather than by a binding tag and lands in slot 8, which
        // is passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBinding mboundView21;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowSettingsSwitchFragmentBinding mboundView22;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBinding mboundView23;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBinding mboundView24;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBinding mboundView25;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the notification value LiveData and slot 1 observes
        // the notification callback LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBinding) bindings[3];
        // Each row is registered as a contained binding, so this binding owns it. That is why
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all visit the
        // five rows.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.syvolio.android.rointeconnect.databinding.RowSettingsSwitchFragmentBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        setRootTag(root);
        // listeners
        mCallback33 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides resetting its own flags to the full-refresh bit, this binding
                // invalidates every row, so each row also fully rebinds.
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while it has its own dirty bits or while any one of the
        // five rows still has pending bindings.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 142 for the notification value, 63 for the installation, 47 for the handler,
        // 137 for the user and 21 for the notification callback. Any other id returns false.
        if (142 == variableId) {
            setValueNotificationValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (63 == variableId) {
            setInstallation((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler) variable);
        }
        else if (137 == variableId) {
            setUser((com.syvolio.android.rointeconnect.domain.model.UserModel) variable);
        }
        else if (21 == variableId) {
            setCallbackNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValueNotificationValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ValueNotificationValue) {
        // This moves observation in local slot 0 to the new LiveData, so later value changes reach
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) ValueNotificationValue);
        this.mValueNotificationValue = ValueNotificationValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation) {
        // Only the field is stored. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it, so this setter alone changes nothing on screen.
        this.mInstallation = Installation;
    }
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings, because the click cases read mHandler when
            // they run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setUser(@Nullable com.syvolio.android.rointeconnect.domain.model.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setCallbackNotification(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallbackNotification) {
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) CallbackNotification);
        this.mCallbackNotification = CallbackNotification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every row so that LiveData bound inside the rows follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match the slots registered in setValueNotificationValue and
        // setCallbackNotification. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeValueNotificationValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCallbackNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueNotificationValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ValueNotificationValue, int fieldId) {
        // BR._all means the whole object changed, as a LiveData value update does. Returning true
        // after setting the bit lets the base class schedule a rebind.
        if (fieldId == com.syvolio.android.rointeconnect.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallbackNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallbackNotification, int fieldId) {
        if (fieldId == com.syvolio.android.rointeconnect.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> valueNotificationValue = mValueNotificationValue;
        com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler handler = mHandler;
        com.syvolio.android.rointeconnect.domain.model.UserModel user = mUser;
        java.lang.Boolean valueNotificationValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callbackNotification = mCallbackNotification;
        int ivBackgroundIvBackgroundDrawableImgBkgHome = 0;
        boolean userReindustrializar = false;
        java.lang.Boolean callbackNotificationGetValue = null;

        // The mask 0x21 means the value LiveData changed or a full refresh is due. For example,
        // after only setUser the flags are 0x10, so 0x10 & 0x21 is 0 and this read is skipped,
        // while 0x10 & 0x30 is not 0 and the visibility update below runs.
        if ((dirtyFlags & 0x21L) != 0) {
            if(valueNotificationValue != null) {
                // read valueNotificationValue.getValue()
                valueNotificationValueGetValue = valueNotificationValue.getValue();
            }
        }
        // A null user leaves the flag false, and false is what gets passed to setVisibility.
        if ((dirtyFlags & 0x30L) != 0) {



                if (user != null) {
                    // read user.reindustrializar
                    userReindustrializar = user.getReindustrializar();
                }
        }
        // The drawable id is needed only on a full refresh, because the background never changes
        // after that.
        if ((dirtyFlags & 0x20L) != 0) {

                // read @drawable/img_bkg_home
                ivBackgroundIvBackgroundDrawableImgBkgHome = R.drawable.img_bkg_home;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if(callbackNotification != null) {
                // read callbackNotification.getValue()
                callbackNotificationGetValue = callbackNotification.getValue();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Titles, icons and click listeners depend on no variable, so they are set only on the
            // 0x20 full-refresh pass. The strings and drawables are resolved from the root view's
            // context.
            ImageViewExtKt.loadUrlImage(this.ivBackground, null, ivBackgroundIvBackgroundDrawableImgBkgHome, false, false, null, false, null, null, false);
            this.mboundView21.setClickListener(mCallback30);
            this.mboundView21.setImageTitle(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_usuario));
            this.mboundView21.setInfoSubtitle(getRoot().getResources().getString(R.string.section_settings_subittle_user_settings));
            this.mboundView21.setInfoTitle(getRoot().getResources().getString(R.string.user_settings_title));
            this.mboundView22.setImageTitle(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_settings_notificaciones));
            this.mboundView22.setInfoSubtitle(getRoot().getResources().getString(R.string.section_settings_subittle_notification_settings));
            this.mboundView22.setInfoTitle(getRoot().getResources().getString(R.string.bottom_menu_notifications));
            this.mboundView23.setClickListener(mCallback31);
            this.mboundView23.setImageTitle(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_faq));
            this.mboundView23.setInfoSubtitle(getRoot().getResources().getString(R.string.section_settings_subittle_faqs_settings));
            this.mboundView23.setInfoTitle(getRoot().getResources().getString(R.string.section_settings_title_faqs_settings));
            this.mboundView24.setClickListener(mCallback32);
            this.mboundView24.setImageTitle(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_aviso_legal));
            this.mboundView24.setInfoSubtitle(getRoot().getResources().getString(R.string.section_settings_subtitle_legal_advice_settings));
            this.mboundView24.setInfoTitle(getRoot().getResources().getString(R.string.section_settings_title_legal_advice_settings));
            this.mboundView25.setClickListener(mCallback33);
            this.mboundView25.setImageTitle(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_faq));
            this.mboundView25.setInfoTitle(getRoot().getResources().getString(R.string.re_industrialize));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The LiveData object itself is handed to the switch row, so the row can observe it
            // and get its updates directly.
            this.mboundView22.setSwitchState(valueNotificationValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView22.setSwitchCallback(callbackNotification);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The last row's visibility follows the user's reindustrializar flag and is updated
            // whenever the user changes or a full refresh runs.
            CustomDataBindingsKt.setVisibility(this.mboundView25.getRoot(), userReindustrializar);
        }
        // The rows run their bindings after the parent has pushed its values into them, so those
        // values take effect in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler at click time and does nothing if it is null. Ids 1 to 4 match
        // the callbacks built in the constructor.
        switch(sourceId) {
            case 1: {
                com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.userSettings();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.faqsSettings();
                }
                break;
            }
            case 3: {
                com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.adviceLegalSettings();
                }
                break;
            }
            case 4: {
                com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.repairDevice();
                }
                break;
            }
        }
    }
    // Listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
}
