/*
 * Converts a month of temperature readings between storage entity, domain model and a Firebase
 * snapshot laid out as year, then month, then two-digit day. Model and entity conversion copy the
 * six summary temperatures and pass each per-day entry through the injected
 * TemperatureTotalMapper. mapFromSnapshot walks each calendar day, stamps a day entity with its
 * date, adds its values to running sums and files it in stats, then divides by the number of
 * stored day nodes. The year comes from the parent key, so the snapshot must be a month node under
 * a year node.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.TemperatureMonthEntity
import com.syvolio.android.rointeconnect.data.entity.TemperatureTotalEntity
import com.syvolio.android.rointeconnect.domain.model.TemperatureMonthModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureTotalModel
import com.google.firebase.database.DataSnapshot
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Locale

class TemperatureMonthMapper(private val mapperTemperatureTotal: TemperatureTotalMapper) : IReactiveMapper<TemperatureMonthEntity, TemperatureMonthModel> {
    override fun mapToModel(entity: TemperatureMonthEntity): TemperatureMonthModel {
        val calendar = entity.calendar
        val temp_calc_max = entity.temp_calc_max
        val temp_calc_min = entity.temp_calc_min
        val temp_max = entity.temp_max
        val temp_min = entity.temp_min
        val temp_probe_max = entity.temp_probe_max
        val temp_probe_min = entity.temp_probe_min
        val stats = entity.stats
        val newList: MutableMap<Calendar, TemperatureTotalModel> = LinkedHashMap()
        // LinkedHashMap keeps the keys in the order stats yields them.
        for ((key, value) in stats) {
            val mapped = mapperTemperatureTotal.mapToModel(value)
            newList[key] = mapped
        }
        return TemperatureMonthModel(calendar, temp_calc_max, temp_calc_min, temp_max, temp_min, temp_probe_max, temp_probe_min, newList)
    }

    override fun mapToEntity(model: TemperatureMonthModel): TemperatureMonthEntity {
        val calendar = model.calendar
        val tempCalcMax = model.tempCalcMax
        val tempCalcMin = model.tempCalcMin
        val tempMax = model.tempMax
        val tempMin = model.tempMin
        val tempProbeMax = model.tempProbeMax
        val tempProbeMin = model.tempProbeMin
        val total = model.total
        val newList: MutableMap<Calendar, TemperatureTotalEntity> = LinkedHashMap()
        for ((key, value) in total) {
            val mapped = mapperTemperatureTotal.mapToEntity(value)
            newList[key] = mapped
        }
        return TemperatureMonthEntity(calendar, tempCalcMax, tempCalcMin, tempMax, tempMin, tempProbeMax, tempProbeMin, newList)
    }

    override fun mapFromSnapshot(data: DataSnapshot): TemperatureMonthEntity {
        val temperatureMonthEntity = TemperatureMonthEntity()
        val calendar = getInstance()
        // Day 1 is set before year and month so the date cannot roll over: run on the 31st with
        // key "02", the date would land in March and give March's length below.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.YEAR] = data.ref.parent!!.key!!.toInt()
        // Keys "01" to "12" become Calendar's zero-based months 0 to 11; a non-numeric key makes
        // toInt throw NumberFormatException.
        calendar[Calendar.MONTH] = data.key!!.toInt() - 1
        // count is the number of day nodes actually stored, not the month's length, taken once
        // before summing.
        val count = data.children.count()
        // YEAR is set from the parent key, so the month length comes from that year; key
        // "02" gives 28 or 29 days.
        for (day in 1..calendar.getActualMaximum(Calendar.DATE)) {
            // Builds the child key, e.g. day 7 gives "07"; Locale.ROOT keeps ASCII digits whatever
            // the device locale.
            val dayStr = String.format(Locale.ROOT, "%02d", day)
            val totalDay = checkDayExistAndReturn(dayStr, data)
            // checkDayExistAndReturn never returns null, so this runs for every day, absent ones
            // included.
            totalDay?.let {
                includeDayInMonth(temperatureMonthEntity, it)
            }
        }
        // sums are averaged over the days present in the snapshot
        temperatureMonthEntity.temp_calc_max = temperatureMonthEntity.temp_calc_max / count
        temperatureMonthEntity.temp_calc_min = temperatureMonthEntity.temp_calc_min / count
        temperatureMonthEntity.temp_max = temperatureMonthEntity.temp_max / count
        temperatureMonthEntity.temp_min = temperatureMonthEntity.temp_min / count
        temperatureMonthEntity.temp_probe_max = temperatureMonthEntity.temp_probe_max / count
        temperatureMonthEntity.temp_probe_min = temperatureMonthEntity.temp_probe_min / count
        return temperatureMonthEntity
    }

    private fun checkDayExistAndReturn(key: String, data: DataSnapshot): TemperatureTotalEntity? {
        // Every build of the same date is stamped 01:01:01.001, so it carries the same instant,
        // which Calendar.equals compares when the day is a stats key.
        val calendar = getInstance()
        calendar[YEAR] = data.ref.parent!!.key!!.toInt()
        calendar[MONTH] = data.key!!.toInt() - 1
        calendar[DAY_OF_MONTH] = key.toInt()
        calendar[HOUR_OF_DAY] = 1
        calendar[MINUTE] = 1
        calendar[SECOND] = 1
        calendar[MILLISECOND] = 1
        val entity: TemperatureTotalEntity
        // A stored day is deserialised by the day mapper and then given this calendar; a missing
        // day becomes a default entity with the same stamp, and its default values still enter the
        // sums.
        if (data.child(key).exists()) {
            entity = mapperTemperatureTotal.mapFromSnapshot(data.child(key))
            entity.calendar = calendar
        } else {
            entity = TemperatureTotalEntity()
            entity.calendar = calendar
        }
        return entity
    }

    /**
     * Adds one day's six values to the sums and files the day in stats under its calendar; a
     * repeated key would replace the earlier day in stats while its values stay summed.
     */
    private fun includeDayInMonth(sumEntity: TemperatureMonthEntity, dayEntity: TemperatureTotalEntity) {
        sumEntity.temp_calc_max = sumEntity.temp_calc_max + dayEntity.temp_calc_max
        sumEntity.temp_calc_min = sumEntity.temp_calc_min + dayEntity.temp_calc_min
        sumEntity.temp_max = sumEntity.temp_max + dayEntity.temp_max
        sumEntity.temp_min = sumEntity.temp_min + dayEntity.temp_min
        sumEntity.temp_probe_max = sumEntity.temp_probe_max + dayEntity.temp_probe_max
        sumEntity.temp_probe_min = sumEntity.temp_probe_min + dayEntity.temp_probe_min
        sumEntity.stats[dayEntity.calendar] = dayEntity
    }
}
