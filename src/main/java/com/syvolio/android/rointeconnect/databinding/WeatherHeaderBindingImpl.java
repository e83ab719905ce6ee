/*
 * Implements the weather header binding. Each setter stores its variable, sets a dirty bit and
 * schedules a rebind; executeBindings then reads and clears the bits under a lock and updates only
 * the views whose inputs changed. The current weather drives the icon and the temperature text,
 * and the installation drives the place text, cut at the first comma. Bit 0x4 stands for a full
 * refresh set by invalidateAll, and both masks include it, so every view is written after
 * construction.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public class WeatherHeaderBindingImpl extends WeatherHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llContentInformation is found by id, and it goes into slot 4 of the bindings array;
        // mapBindings fills slots 0 to 3 from the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContentInformation, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WeatherHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array: 0 is the root RelativeLayout, 1 the weather
        // image, 2 the place text, 3 the temperature text and 4 the content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeatherHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views by their tags; now that the views sit in fields, the tags
        // are reset to null.
        this.ivWeather.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlace.setTag(null);
        this.tvTemp.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes values, nulls included, to every
        // view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both masks in executeBindings (0x4 &
                // 0x5 and 0x4 & 0x6 are both non-zero), so it already covers the other two bits.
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
        // Lets generic code set variables by numeric id: 35 goes to the weather setter, 64 to the
        // installation setter, and any other id returns false with nothing changed. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (35 == variableId) {
            setCurrentlyWeather((com.syvolio.android.rointeconnect.domain.model.WeatherCurrentlyModel) variable);
        }
        else if (64 == variableId) {
            setInstallationModel((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentlyWeather(@Nullable com.syvolio.android.rointeconnect.domain.model.WeatherCurrentlyModel CurrentlyWeather) {
        this.mCurrentlyWeather = CurrentlyWeather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules an executeBindings pass; bits from several setter calls build up
        // in mDirtyFlags until that pass reads them.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setInstallationModel(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel installationModel) {
        this.mInstallationModel = installationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a setter that
        // runs during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.model.WeatherCurrentlyModel currentlyWeather = mCurrentlyWeather;
        java.lang.String placeToStr = null;
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installationModel = mInstallationModel;
        java.lang.String tvTempTemperatureFormatCurrentlyWeatherGetRootGetContext = null;
        int tvTempTemperatureFormatCurrentlyWeatherGetRootGetContextGetGifIcon = 0;

        // 0x5 is the weather bit plus the full-refresh bit. If currentlyWeather is null, the icon
        // stays 0 and the temperature text stays null, and those values are still written to the
        // views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (currentlyWeather != null) {
                    // read currentlyWeather.getGifIcon()
                    tvTempTemperatureFormatCurrentlyWeatherGetRootGetContextGetGifIcon = currentlyWeather.getGifIcon();
                    // read currentlyWeather.getTemperatureFormat(getRoot().getContext())
                    tvTempTemperatureFormatCurrentlyWeatherGetRootGetContext = currentlyWeather.getTemperatureFormat(getRoot().getContext());
                }
        }
        // For example, the place "North Park, Area 5" splits into "North Park" and " Area 5", and
        // element 0 gives "North Park". A place with no comma is kept whole, and a null place or
        // installation leaves placeToStr null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (installationModel != null) {
                    // read installationModel.getPlace()
                    java.lang.String installationModelPlace = installationModel.getPlace();
                    placeToStr = installationModelPlace;


                    if (placeToStr != null) {
                        // read the first part of installationModel.getPlace().split(",")
                        placeToStr = getFromArray(placeToStr.split(","), 0);
                    }
                }
        }
        // For example, after only setInstallationModel the flags are 0x2, and 0x2 & 0x5 is 0, so
        // the icon and temperature are left alone while the 0x6 block below updates the place.
        if ((dirtyFlags & 0x5L) != 0) {

            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setGifResource(this.ivWeather, tvTempTemperatureFormatCurrentlyWeatherGetRootGetContextGetGifIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, tvTempTemperatureFormatCurrentlyWeatherGetRootGetContext);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, placeToStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentlyWeather
        flag 1 (0x2L): installationModel
        flag 2 (0x4L): null
    flag mapping end*/
}
