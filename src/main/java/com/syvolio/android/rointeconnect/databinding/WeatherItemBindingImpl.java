/*
 * Implements the weather item binding. Its one variable, the daily forecast, is tracked by dirty
 * bit 0x1, and bit 0x2 marks a full refresh. Setting the forecast stores it, sets the bit and
 * schedules a rebind. executeBindings then turns the forecast's icon resource id into a drawable,
 * loads that into ivDay through loadUrlImage, and writes the formatted temperature into tvDay.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midatix.databinding.ext.ImageViewExtKt;

public class WeatherItemBindingImpl extends WeatherItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every slot is filled from the bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WeatherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the day image and 2 the day text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeatherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvolio.android.rointeconnect.app.ui.components.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // A full refresh at construction ensures both views are written on the first pass, even if
        // the forecast is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so a full refresh runs the same update path as a forecast
                // change.
                mDirtyFlags = 0x2L;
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
        // Id 46 goes to setForecastWeather; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (46 == variableId) {
            setForecastWeather((com.syvolio.android.rointeconnect.domain.model.WeatherDailyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecastWeather(@Nullable com.syvolio.android.rointeconnect.domain.model.WeatherDailyModel ForecastWeather) {
        this.mForecastWeather = ForecastWeather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Bits set by repeated calls build up in mDirtyFlags until the scheduled executeBindings
        // pass reads them.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the setters' lock, so a forecast set during this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.model.WeatherDailyModel forecastWeather = mForecastWeather;
        android.graphics.drawable.Drawable ivDayContextGetDrawableForecastWeatherGetIcon = null;
        java.lang.String tvDayTemperatureFormatForecastWeatherGetRootGetContext = null;
        int ivDayContextGetDrawableForecastWeatherGetIconForecastWeatherGetIcon = 0;

        // 0x3 covers both the forecast bit and the full-refresh bit. The drawable lookup sits
        // outside the null check and uses whatever icon id was read, which is 0 when there is no
        // forecast.
        if ((dirtyFlags & 0x3L) != 0) {



                if (forecastWeather != null) {
                    // read forecastWeather.getTemperatureFormat(getRoot().getContext())
                    tvDayTemperatureFormatForecastWeatherGetRootGetContext = forecastWeather.getTemperatureFormat(getRoot().getContext());
                    // read forecastWeather.getIcon()
                    ivDayContextGetDrawableForecastWeatherGetIconForecastWeatherGetIcon = forecastWeather.getIcon();
                }


                // read (getRoot().getContext()).getDrawable(forecastWeather.getIcon())
                ivDayContextGetDrawableForecastWeatherGetIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), ivDayContextGetDrawableForecastWeatherGetIconForecastWeatherGetIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable resolved above is passed as the image argument, and the remaining
            // arguments are fixed false or null values.
            ImageViewExtKt.loadUrlImage(this.ivDay, ivDayContextGetDrawableForecastWeatherGetIcon, null, false, false, null, false, null, null, false);
            // The temperature text is null when there is no forecast, and that null is still
            // written to tvDay.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, tvDayTemperatureFormatForecastWeatherGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecastWeather
        flag 1 (0x2L): null
    flag mapping end*/
}
