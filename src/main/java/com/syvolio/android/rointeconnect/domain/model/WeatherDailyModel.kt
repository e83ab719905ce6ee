/*
 * Holds one day's forecast, with a time, two icon resource ids and a temperature, and moves it
 * across Android Parcels. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them: serialized time, gifIcon, icon, then temperature.
 * getTemperatureFormat builds display text from these fields.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.KParcelable
import org.joda.time.LocalDateTime
import kotlin.math.roundToInt

data class WeatherDailyModel(
    val time: LocalDateTime,
    val gifIcon: Int,
    val icon: Int,
    val temperature: Double
) : KParcelable {

    constructor(source: Parcel) : this(
        source.readSerializable() as LocalDateTime,
        source.readInt(),
        source.readInt(),
        source.readDouble() )

    /**
     * Formats the temperature after roundToInt, which rounds ties upward (21.5 gives "22", -2.5
     * gives "-2"), then adds a space and the capitalised short weekday name of time.
     */
    fun getTemperatureFormat(context: Context): String =
        "${context.getString(R.string.degrees_format,(temperature.roundToInt()).toString())} ${time.dayOfWeek().asShortText.capitalize()}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(time)
        dest.writeInt(gifIcon)
        dest.writeInt(icon)
        dest.writeDouble(temperature)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherDailyModel> =
            object : Parcelable.Creator<WeatherDailyModel> {
                override fun newArray(size: Int): Array<WeatherDailyModel?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel): WeatherDailyModel =
                    WeatherDailyModel(source)
            }
    }
}
