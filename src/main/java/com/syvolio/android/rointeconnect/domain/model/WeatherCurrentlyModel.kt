/*
 * Holds the current weather as two icon ints and a temperature, carries them in a Parcel and
 * formats the temperature for display.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.KParcelable

data class WeatherCurrentlyModel(
        val gifIcon: Int,
        val icon: Int,
        val temperature: Double) : KParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherCurrentlyModel> = object : Parcelable.Creator<WeatherCurrentlyModel> {
            override fun createFromParcel(source: Parcel): WeatherCurrentlyModel {
                return WeatherCurrentlyModel(source)
            }

            override fun newArray(size: Int): Array<WeatherCurrentlyModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in the order writeToParcel writes: gifIcon, icon, then temperature.
     */
    constructor(p: Parcel) : this(p.readInt(), p.readInt(), p.readDouble()) {
    }

    /**
     * Rounds to one decimal in the default locale, so 21.46 becomes "21.5" (or "21,5" where a
     * comma is the decimal mark), then places it into the degrees_format resource.
     */
    fun getTemperatureFormat(context: Context): String {
        return context.getString(R.string.degrees_format, String.format("%.1f", temperature))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gifIcon)
        dest.writeInt(icon)
        dest.writeDouble(temperature)
    }
}
