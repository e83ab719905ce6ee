/*
 * Wraps the result of loading one device by id, where a null device marks a failed load, and
 * derives the colour and title shown for it. Equality is by id alone, so collections match entries
 * by id, while equalsContent compares the device payloads. getColor and getTitle follow the same
 * path: they read the device's own temperature and power for a time, then, when the device is on
 * in AUTO mode with a preset schedule, replace both with the schedule status that
 * getScheduleStatus looks up for that time. The companion function strips the failed entries from
 * a list.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.app.util.getSpannableTemp
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel

import java.util.Calendar

/**
 * eventType and path are mutable, default to null, and do not affect equality.
 */
data class DeviceOrError(val id: String,
                         val device: DeviceModel?,
                         override var eventType: ReactiveEvent.TYPE? = null,
                         override var path: String? = null) : ReactiveEvent {

    val isError: Boolean get() {
        return device == null
    }

    /**
     * Returns false if either side is an error, so two errors never match on content. Otherwise
     * the argument's device is compared against this one's through DeviceModel.equalsContent.
     */
    fun equalsContent(deviceModel: DeviceOrError): Boolean {
        return if (!isError && !deviceModel.isError) {
            deviceModel.device!!.equalsContent(this.device!!)
        } else
            false
    }

    /**
     * Two instances with the same id are equal even when their devices or event types differ; use
     * equalsContent to detect a changed payload.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is DeviceOrError) {
            other.id == id
        } else false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun getColor(ctx: Context, calendar: Calendar): Int {
        // A null device gives 0.0 and powered off, which later falls through to the default
        // colour.
        var therm = device?.getThermTemp(calendar) ?: 0.0
        var power = device?.getThermPower(calendar) ?: false
        val preprogrammingIndex = device?.deviceData?.type?.customProgramIndex ?: 0
        // A missing scheduleType falls back to preprogrammingIndex, which makes the override
        // condition below false.
        val scheduleTypeNumber = device?.deviceData?.scheduleType ?: preprogrammingIndex
        // Example: with customProgramIndex 0 and scheduleType 2, the colour comes from the status
        // of preset 2 at this day and hour. With scheduleType equal to customProgramIndex, or not
        // above zero, the device's own values stay.
        if (power && device?.deviceData?.mode == ModeModel.AUTO && scheduleTypeNumber != preprogrammingIndex && scheduleTypeNumber > 0) {
            val status = getScheduleStatus(scheduleTypeNumber, device!!.deviceData!!.type!!.preprogrammingExtraKey, calendar)
            // A null status, meaning the schedule has no entry for this day and hour, keeps the
            // device's own temperature and power.
            if (status != null)
                therm = device!!.getThermTemp(status)
            if (status != null)
                power = device!!.getThermPower(status)
        }
        // An error, a null device or power off all give color1. Otherwise getColorByTemp chooses
        // the colour resource from the temperature.
        return if (!isError && power && device != null)
            ContextCompat.getColor(ctx, getColorByTemp(therm, device.deviceData!!.type, device))
        else
            ContextCompat.getColor(ctx, R.color.color1)
    }

    /**
     * Same override logic as getColor, but the time comes from a fresh Calendar in the
     * installation's time zone. Each getCurrentDate call creates its own Calendar.
     */
    fun getTitle(ctx: Context, installation: InstallationModel): Spannable {
        return if (!isError) {
            var therm = device?.getThermTemp(getCurrentDate(installation.timeZone)) ?: 0.0
            var power = device?.getThermPower(getCurrentDate(installation.timeZone)) ?: false
            val preprogrammingIndex = device?.deviceData?.type?.customProgramIndex ?: 0
            val scheduleTypeNumber = device?.deviceData?.scheduleType
                    ?: preprogrammingIndex
            if (power && device?.deviceData?.mode == ModeModel.AUTO && scheduleTypeNumber != preprogrammingIndex && scheduleTypeNumber > 0) {
                val status = getScheduleStatus(scheduleTypeNumber, device!!.deviceData!!.type!!.preprogrammingExtraKey, getCurrentDate(installation.timeZone))
                if (status != null)
                    therm = device!!.getThermTemp(status)
                if (status != null)
                    power = device!!.getThermPower(status)
            }
            // The result is the formatted temperature when on and the installation_list_off string
            // when off. An error gives the temperature_error string instead.
            if (power){
                getSpannableTemp(therm)
            } else {
                SpannableStringBuilder(ctx.getString(R.string.installation_list_off))
            }
        } else
            SpannableStringBuilder(ctx.getString(R.string.temperature_error))
    }

    fun getStatusWarming(): String? {
        return device?.getStatusWarmingLottie()
    }

    companion object {
        /**
         * Keeps input order and drops error entries, so an empty or all-error list yields an empty
         * list.
         */
        fun parseDeviceOrErrorToDevices(deviceModel: List<DeviceOrError>): MutableList<DeviceModel> {
            val list = mutableListOf<DeviceModel>()
            deviceModel.forEach {
                if (!it.isError) {
                    list.add(it.device!!)
                }
            }
            return list
        }
    }
}
