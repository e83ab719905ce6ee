/*
 * Holds the time and schedule helpers used by DeviceOrError. getScheduleStatus reads a JSON array
 * of preset schedules from Firebase Remote Config, converts the chosen preset with
 * DeviceScheduleMapper and picks the status for the calendar's weekday and hour.
 */
@file:JvmName("DeviceOrErrorKt")

package com.syvolio.android.rointeconnect.domain

import com.syvolio.android.rointeconnect.data.mapper.DeviceScheduleMapper
import com.syvolio.android.rointeconnect.domain.model.ScheduleDays
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser

import java.util.Calendar
import java.util.TimeZone

fun getCurrentDate(timeZone: TimeZone?): Calendar {
    return Calendar.getInstance(timeZone)
}

// Looks up the preprogrammed schedule in remote config and returns its status for the calendar's day and hour.
fun getScheduleStatus(type: Int, typeString: String, calendar: Calendar): ScheduleStatus? {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.fetch()
    remoteConfig.activate()
    // The config key is this fixed prefix followed by typeString.
    val schedulesString = "schedules_4$typeString"
    val value = remoteConfig.getString(schedulesString)
    // type is 1-based: type 3 reads element index 2. Each element is itself an array of strings.
    val schedule = JsonParser().parse(value).asJsonArray[type-1].asJsonArray
    val model = mutableListOf<String>()
    schedule.forEach { model.add(it.asString) }
    val schedules = DeviceScheduleMapper().mapToModel(model)
    val scheduleDay = ScheduleDays.getDayFromCalendarDay(calendar[Calendar.DAY_OF_WEEK])
    val scheduleHour = ScheduleHour.parseFromHour(calendar[Calendar.HOUR_OF_DAY])
    val schedulesByDay = schedules.mapDeviceScheduleModel[scheduleDay]
    // The result is null when the day has no schedule map, and also when that map has no entry for
    // the hour.
    return schedulesByDay?.let {
        it[scheduleHour]
    }
}
