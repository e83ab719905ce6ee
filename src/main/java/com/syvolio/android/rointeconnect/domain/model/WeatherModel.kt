/*
 * Bundles a location's current weather, its daily forecast list and an optional installation into
 * one event that also carries an event type and path, and moves it across Android Parcels.
 * writeToParcel and the Parcel constructor must keep the same field order: location, timezone,
 * current weather, daily list, installation, event type, path. The companion maps integer weather
 * codes to static drawable ids or raw animation resources.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

data class WeatherModel(
    val location: Location,
    val timezone: String,
    val nowWeather: WeatherCurrentlyModel,
    val daily: List<WeatherDailyModel>,
    var installation: InstallationModel? = null,
    override var eventType: ReactiveEvent.TYPE?,
    override var path: String?

) : ReactiveEvent, KParcelable {

    /**
     * Location, timezone, current weather and the daily list are force-unwrapped, so a null read
     * for any of them throws NullPointerException; installation and path may come back null.
     */
    constructor(p: Parcel) : this(
        p.readTypedObjectCompat(Location.CREATOR)!!,
        p.readString()!!,
        p.readTypedObjectCompat(WeatherCurrentlyModel.CREATOR)!!,
        p.createTypedArrayList(WeatherDailyModel.CREATOR)!!,
        p.readTypedObjectCompat(InstallationModel.CREATOR),
        ReactiveEvent.TYPE.values().let { values ->
            p.readInt().let {
                // A non-negative int is used as an index into TYPE.values(), so 1 gives the second
                // constant, and it must be below the constant count; a negative value gives null.
                if (it >= 0) values[it]
                else null
            }
        },
        p.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedObjectCompat(location, flags)
        dest.writeString(timezone)
        dest.writeTypedObjectCompat(nowWeather, flags)
        // Written with writeTypedList so that createTypedArrayList with WeatherDailyModel.CREATOR
        // in the constructor can rebuild it.
        dest.writeTypedList(daily)
        dest.writeTypedObjectCompat(installation, flags)
        // The constructor decodes this with readInt and an index into TYPE.values(), so the
        // encoding must be a constant's position, or a negative number for null.
        dest.writeEnum(eventType)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherModel> =
            object : Parcelable.Creator<WeatherModel> {
                override fun newArray(size: Int): Array<WeatherModel?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel): WeatherModel =
                    WeatherModel(source)
            }

        /**
         * Exact-match lookup from weather code to drawable: for example, 2 gives cloud_sun, 53
         * gives cloud_rain and 77 gives cloud_snow, while an unlisted code such as 4 falls back to
         * cloud_sun.
         */
        fun mapWeatherIcon(icon: Int) =
            when (icon) {
                0 -> R.drawable.sun
                1 -> R.drawable.cloud_sun
                2 -> R.drawable.cloud_sun
                3 -> R.drawable.cloud_sun
                45 -> R.drawable.mist
                48 -> R.drawable.mist
                51 -> R.drawable.cloud_rain
                53 -> R.drawable.cloud_rain
                55 -> R.drawable.cloud_rain
                56 -> R.drawable.cloud_rain
                57 -> R.drawable.cloud_rain
                61 -> R.drawable.cloud_rain
                63 -> R.drawable.cloud_rain
                65 -> R.drawable.cloud_rain
                66 -> R.drawable.cloud_rain
                67 -> R.drawable.cloud_rain
                71 -> R.drawable.cloud_snow
                73 -> R.drawable.cloud_snow
                75 -> R.drawable.cloud_snow
                77 -> R.drawable.cloud_snow
                80 -> R.drawable.cloud_rain
                81 -> R.drawable.cloud_rain
                82 -> R.drawable.cloud_rain
                85 -> R.drawable.cloud_snow
                86 -> R.drawable.cloud_snow
                95 -> R.drawable.cloud_thunder_rain
                96 -> R.drawable.cloud_thunder_rain
                99 -> R.drawable.cloud_thunder_rain

                else -> R.drawable.cloud_sun
            }

        /**
         * Uses the same code groups as mapWeatherIcon but returns raw resources, so both tables
         * must be edited together to keep the animated and static icons matching; for example, 45
         * gives R.raw.mist.
         */
        fun mapWeatherGifIcon(icon: Int) =
            when (icon) {
                0 -> R.raw.sun
                1 -> R.raw.cloud_sun
                2 -> R.raw.cloud_sun
                3 -> R.raw.cloud_sun
                45 -> R.raw.mist
                48 -> R.raw.mist
                51 -> R.raw.cloud_rain
                53 -> R.raw.cloud_rain
                55 -> R.raw.cloud_rain
                56 -> R.raw.cloud_rain
                57 -> R.raw.cloud_rain
                61 -> R.raw.cloud_rain
                63 -> R.raw.cloud_rain
                65 -> R.raw.cloud_rain
                66 -> R.raw.cloud_rain
                67 -> R.raw.cloud_rain
                71 -> R.raw.cloud_snow
                73 -> R.raw.cloud_snow
                75 -> R.raw.cloud_snow
                77 -> R.raw.cloud_snow
                80 -> R.raw.cloud_rain
                81 -> R.raw.cloud_rain
                82 -> R.raw.cloud_rain
                85 -> R.raw.cloud_snow
                86 -> R.raw.cloud_snow
                95 -> R.raw.cloud_thunder_rain
                96 -> R.raw.cloud_thunder_rain
                99 -> R.raw.cloud_thunder_rain

                else -> R.raw.cloud_sun
            }

    }

}
