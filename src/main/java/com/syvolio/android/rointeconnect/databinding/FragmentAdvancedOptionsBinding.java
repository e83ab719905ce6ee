/*
 * Abstract binding for the fragment_advanced_options layout. It holds six views and a large set of
 * bindable variables: a strategy, a handler, eco and comfort temperature bounds, temperature
 * LiveData, and Boolean LiveData values that each come with a Callback twin. Getters return the
 * protected fields, while the setters are abstract and left to a concrete subclass. The static
 * inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.fragment_advanced_options, and they fall back to DataBindingUtil's default component
 * when none is passed.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsFragment;
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions;

public abstract class FragmentAdvancedOptionsBinding extends ViewDataBinding {

    /**
     * This is a nested binding for an included row, not a plain view. Its own variables have to be
     * set on it directly.
     */
    @NonNull
    public final RowOptionLegionellaBinding legionellaInclude;
    /**
     * Declared as a TextView, so code that uses it can rely only on the TextView API.
     */
    @NonNull
    public final TextView swAuto;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleRoomOptions;
    @NonNull
    public final TextView tvTitleUserMode;
    @NonNull
    public final TextView tvUserModeArrow;

    @Bindable
    protected StrategyAdvancedOptions mStrategy;
    @Bindable
    protected AdvancedOptionsFragment.AdvancedOptionsHandler mHandler;
    /**
     * The eco bounds are plain Doubles, not LiveData. Nothing observes them, so a changed bound
     * reaches the layout only by calling the setter again.
     */
    @Bindable
    protected Double mMinEcoTemp;
    @Bindable
    protected Double mMaxEcoTemp;
    /**
     * Each value LiveData and its Callback counterpart are independent references. Nothing in this
     * class links them, so a caller has to set both.
     */
    @Bindable
    protected MutableLiveData<Double> mEcoTemp;
    @Bindable
    protected MutableLiveData<Double> mEcoTempCallback;
    /**
     * Like the eco pair, the comfort bounds are plain Doubles and are refreshed only through their
     * setters.
     */
    @Bindable
    protected Double mMinComfortTemp;
    @Bindable
    protected Double mMaxComfortTemp;
    /**
     * Also a plain Double with no observable source.
     */
    @Bindable
    protected Double mBalanceTemp;
    @Bindable
    protected MutableLiveData<Double> mComfortTemp;
    @Bindable
    protected MutableLiveData<Double> mComfortTempCallback;
    /**
     * From here on, every Boolean option follows the same pair pattern: a Value LiveData and a
     * ValueCallback LiveData, each with its own abstract setter and getter.
     */
    @Bindable
    protected MutableLiveData<Boolean> mHiloPilotStateValue;
    @Bindable
    protected MutableLiveData<Boolean> mHiloPilotStateValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mIceModeValue;
    @Bindable
    protected MutableLiveData<Boolean> mIceModeValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mWindowsOpenModeValue;
    @Bindable
    protected MutableLiveData<Boolean> mWindowsOpenModeValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mBlockFromDeviceValue;
    @Bindable
    protected MutableLiveData<Boolean> mBlockFromDeviceValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mBlockRemoteValue;
    @Bindable
    protected MutableLiveData<Boolean> mBlockRemoteValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mPresenceModeValue;
    @Bindable
    protected MutableLiveData<Boolean> mPresenceModeValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mModeTwoHoursValue;
    @Bindable
    protected MutableLiveData<Boolean> mModeTwoHoursValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mHotelModeStateValue;
    @Bindable
    protected MutableLiveData<Boolean> mHotelModeStateValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mAdelantoEnableStateValue;
    @Bindable
    protected MutableLiveData<Boolean> mAdelantoEnableStateValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mBuzzerStateValue;
    @Bindable
    protected MutableLiveData<Boolean> mBuzzerStateValueCallback;
    @Bindable
    protected MutableLiveData<Boolean> mUseFloorProbeValue;
    @Bindable
    protected MutableLiveData<Boolean> mUseFloorProbeValueCallback;

    /**
     * _localFieldCount is handed to ViewDataBinding to size the observer slots used by the
     * concrete subclass. The views arrive already resolved from the layout and are stored in final
     * fields, so they cannot be replaced later.
     */
    protected FragmentAdvancedOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RowOptionLegionellaBinding legionellaInclude
        , TextView swAuto
        , TextView tvTitle
        , TextView tvTitleRoomOptions
        , TextView tvTitleUserMode
        , TextView tvUserModeArrow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legionellaInclude = legionellaInclude;
        this.swAuto = swAuto;
        this.tvTitle = tvTitle;
        this.tvTitleRoomOptions = tvTitleRoomOptions;
        this.tvTitleUserMode = tvTitleUserMode;
        this.tvUserModeArrow = tvUserModeArrow;
    }

    /**
     * Abstract so the concrete binding can store the value and schedule a rebind. The getter below
     * just returns whatever was last stored.
     */
    public abstract void setStrategy(@Nullable StrategyAdvancedOptions Strategy);
    @Nullable
    public StrategyAdvancedOptions getStrategy() {
        return mStrategy;
    }
    public abstract void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsFragment.AdvancedOptionsHandler Handler);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsFragment.AdvancedOptionsHandler getHandler() {
        return mHandler;
    }
    public abstract void setMinEcoTemp(@Nullable Double MinEcoTemp);
    @Nullable
    public Double getMinEcoTemp() {
        return mMinEcoTemp;
    }
    public abstract void setMaxEcoTemp(@Nullable Double MaxEcoTemp);
    @Nullable
    public Double getMaxEcoTemp() {
        return mMaxEcoTemp;
    }
    /**
     * Takes the LiveData object itself, not a Double. Replacing it swaps the source the layout
     * observes; it does not push a value.
     */
    public abstract void setEcoTemp(@Nullable androidx.lifecycle.MutableLiveData<Double> EcoTemp);
    @Nullable
    public MutableLiveData<Double> getEcoTemp() {
        return mEcoTemp;
    }
    /**
     * The Callback LiveData is passed separately from setEcoTemp; setting one does not set the
     * other.
     */
    public abstract void setEcoTempCallback(@Nullable androidx.lifecycle.MutableLiveData<Double> EcoTempCallback);
    @Nullable
    public MutableLiveData<Double> getEcoTempCallback() {
        return mEcoTempCallback;
    }
    public abstract void setMinComfortTemp(@Nullable Double MinComfortTemp);
    @Nullable
    public Double getMinComfortTemp() {
        return mMinComfortTemp;
    }
    public abstract void setMaxComfortTemp(@Nullable Double MaxComfortTemp);
    @Nullable
    public Double getMaxComfortTemp() {
        return mMaxComfortTemp;
    }
    public abstract void setBalanceTemp(@Nullable Double BalanceTemp);
    @Nullable
    public Double getBalanceTemp() {
        return mBalanceTemp;
    }
    public abstract void setComfortTemp(@Nullable androidx.lifecycle.MutableLiveData<Double> ComfortTemp);
    @Nullable
    public MutableLiveData<Double> getComfortTemp() {
        return mComfortTemp;
    }
    public abstract void setComfortTempCallback(@Nullable androidx.lifecycle.MutableLiveData<Double> ComfortTempCallback);
    @Nullable
    public MutableLiveData<Double> getComfortTempCallback() {
        return mComfortTempCallback;
    }
    public abstract void setHiloPilotStateValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> HiloPilotStateValue);
    @Nullable
    public MutableLiveData<Boolean> getHiloPilotStateValue() {
        return mHiloPilotStateValue;
    }
    public abstract void setHiloPilotStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> HiloPilotStateValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getHiloPilotStateValueCallback() {
        return mHiloPilotStateValueCallback;
    }
    public abstract void setIceModeValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> IceModeValue);
    @Nullable
    public MutableLiveData<Boolean> getIceModeValue() {
        return mIceModeValue;
    }
    public abstract void setIceModeValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> IceModeValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getIceModeValueCallback() {
        return mIceModeValueCallback;
    }
    public abstract void setWindowsOpenModeValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> WindowsOpenModeValue);
    @Nullable
    public MutableLiveData<Boolean> getWindowsOpenModeValue() {
        return mWindowsOpenModeValue;
    }
    public abstract void setWindowsOpenModeValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> WindowsOpenModeValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getWindowsOpenModeValueCallback() {
        return mWindowsOpenModeValueCallback;
    }
    public abstract void setBlockFromDeviceValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> BlockFromDeviceValue);
    @Nullable
    public MutableLiveData<Boolean> getBlockFromDeviceValue() {
        return mBlockFromDeviceValue;
    }
    public abstract void setBlockFromDeviceValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> BlockFromDeviceValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getBlockFromDeviceValueCallback() {
        return mBlockFromDeviceValueCallback;
    }
    public abstract void setBlockRemoteValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> BlockRemoteValue);
    @Nullable
    public MutableLiveData<Boolean> getBlockRemoteValue() {
        return mBlockRemoteValue;
    }
    public abstract void setBlockRemoteValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> BlockRemoteValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getBlockRemoteValueCallback() {
        return mBlockRemoteValueCallback;
    }
    public abstract void setPresenceModeValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> PresenceModeValue);
    @Nullable
    public MutableLiveData<Boolean> getPresenceModeValue() {
        return mPresenceModeValue;
    }
    public abstract void setPresenceModeValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> PresenceModeValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getPresenceModeValueCallback() {
        return mPresenceModeValueCallback;
    }
    public abstract void setModeTwoHoursValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> ModeTwoHoursValue);
    @Nullable
    public MutableLiveData<Boolean> getModeTwoHoursValue() {
        return mModeTwoHoursValue;
    }
    public abstract void setModeTwoHoursValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> ModeTwoHoursValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getModeTwoHoursValueCallback() {
        return mModeTwoHoursValueCallback;
    }
    public abstract void setHotelModeStateValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> HotelModeStateValue);
    @Nullable
    public MutableLiveData<Boolean> getHotelModeStateValue() {
        return mHotelModeStateValue;
    }
    public abstract void setHotelModeStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> HotelModeStateValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getHotelModeStateValueCallback() {
        return mHotelModeStateValueCallback;
    }
    public abstract void setAdelantoEnableStateValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> AdelantoEnableStateValue);
    @Nullable
    public MutableLiveData<Boolean> getAdelantoEnableStateValue() {
        return mAdelantoEnableStateValue;
    }
    public abstract void setAdelantoEnableStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> AdelantoEnableStateValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getAdelantoEnableStateValueCallback() {
        return mAdelantoEnableStateValueCallback;
    }
    public abstract void setBuzzerStateValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> BuzzerStateValue);
    @Nullable
    public MutableLiveData<Boolean> getBuzzerStateValue() {
        return mBuzzerStateValue;
    }
    public abstract void setBuzzerStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> BuzzerStateValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getBuzzerStateValueCallback() {
        return mBuzzerStateValueCallback;
    }
    public abstract void setUseFloorProbeValue(@Nullable androidx.lifecycle.MutableLiveData<Boolean> UseFloorProbeValue);
    @Nullable
    public MutableLiveData<Boolean> getUseFloorProbeValue() {
        return mUseFloorProbeValue;
    }
    public abstract void setUseFloorProbeValueCallback(@Nullable androidx.lifecycle.MutableLiveData<Boolean> UseFloorProbeValueCallback);
    @Nullable
    public MutableLiveData<Boolean> getUseFloorProbeValueCallback() {
        return mUseFloorProbeValueCallback;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil and forwards to the
     * four-argument overload.
     */
    @NonNull
    public static FragmentAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_advanced_options with the usual LayoutInflater meaning of root and
     * attachToRoot: with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdvancedOptionsBinding>inflateInternal(inflater, R.layout.fragment_advanced_options, root, attachToRoot, component);
    }

    /**
     * Builds a detached hierarchy: no parent and no attachment, through the two-argument overload.
     */
    @NonNull
    public static FragmentAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachToRoot, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdvancedOptionsBinding>inflateInternal(inflater, R.layout.fragment_advanced_options, null, false, component);
    }

    /**
     * For a view that was already inflated; it binds using the default component.
     */
    @NonNull
    public static FragmentAdvancedOptionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of a fragment_advanced_options hierarchy, and the result
     * is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentAdvancedOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAdvancedOptionsBinding)bind(component, view, R.layout.fragment_advanced_options);
    }
}
