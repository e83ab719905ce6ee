/*
 * Converts a year of temperature readings between entity, domain model and a Firebase snapshot
 * whose node is the year with two-digit month children. Model and entity conversion copy the six
 * summary temperatures and convert each month through the injected TemperatureMonthMapper, which
 * in turn converts that month's days. mapFromSnapshot builds an entity for each of the twelve
 * months, stamps it with the month's first day, adds its values to running sums and stores it in
 * stats, then divides by the number of stored month nodes.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.TemperatureMonthEntity
import com.syvolio.android.rointeconnect.data.entity.TemperatureYearEntity
import com.syvolio.android.rointeconnect.domain.model.TemperatureMonthModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureYearModel
import com.google.firebase.database.DataSnapshot
import java.util.Calendar
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Locale

class TemperatureYearMapper(private val mapperTemperatureTotal: TemperatureMonthMapper): IReactiveMapper<TemperatureYearEntity, TemperatureYearModel> {
    /**
     * Template built once per mapper on first use: the current date moved to day 1 at 00:00:00.
     * MILLISECOND is not reset, so every clone keeps the millisecond of that first access. Callers
     * clone it so the template itself is never changed.
     */
    val c  by lazy {
        val c = getInstance()
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c
    }

    override fun mapToModel(entity: TemperatureYearEntity): TemperatureYearModel {
        val temp_calc_max = entity.temp_calc_max
        val temp_calc_min = entity.temp_calc_min
        val temp_max = entity.temp_max
        val temp_min = entity.temp_min
        val temp_probe_max = entity.temp_probe_max
        val temp_probe_min = entity.temp_probe_min
        val stats = entity.stats
        val newList: MutableMap<Calendar, TemperatureMonthModel> = LinkedHashMap()
        for ((key, value) in stats) {
            val mapped = mapperTemperatureTotal.mapToModel(value)
            newList[key] = mapped
        }
        return TemperatureYearModel(temp_calc_max, temp_calc_min, temp_max, temp_min, temp_probe_max, temp_probe_min, newList)
    }

    override fun mapToEntity(model: TemperatureYearModel): TemperatureYearEntity {
        val tempCalcMax = model.tempCalcMax
        val tempCalcMin = model.tempCalcMin
        val tempMax = model.tempMax
        val tempMin = model.tempMin
        val tempProbeMax = model.tempProbeMax
        val tempProbeMin = model.tempProbeMin
        val total = model.total
        val newList: MutableMap<Calendar, TemperatureMonthEntity> = LinkedHashMap()
        for ((key, value) in total) {
            val mapped = mapperTemperatureTotal.mapToEntity(value)
            newList[key] = mapped
        }
        return TemperatureYearEntity(tempCalcMax, tempCalcMin, tempMax, tempMin, tempProbeMax, tempProbeMin, newList)
    }

    override fun mapFromSnapshot(data: DataSnapshot): TemperatureYearEntity{
        val temperatureMonthEntity = TemperatureYearEntity()
        val calendar = getInstance()
        calendar[MONTH] = data.key!!.toInt() - 1

        // count is the number of stored month nodes, e.g. 3 if only "01" to "03" exist, although
        // all twelve months are summed.
        val count = data.children.count()

        for(month in 1..12){
            val monthStr = String.format(Locale.ROOT, "%02d", month)
            val totalMonth = checkDayExistAndReturn(monthStr,data)
            totalMonth?.let {
                includeDayInMonth(temperatureMonthEntity,it)
            }
        }

        // sums are averaged over the months present in the snapshot
        temperatureMonthEntity.temp_calc_max = temperatureMonthEntity.temp_calc_max/count
        temperatureMonthEntity.temp_calc_min  = temperatureMonthEntity.temp_calc_min/count
        temperatureMonthEntity.temp_max  = temperatureMonthEntity.temp_max/count
        temperatureMonthEntity.temp_min = temperatureMonthEntity.temp_min/count
        temperatureMonthEntity.temp_probe_max = temperatureMonthEntity.temp_probe_max/count
        temperatureMonthEntity.temp_probe_min  = temperatureMonthEntity.temp_probe_min/count

        return temperatureMonthEntity
    }

    private fun checkDayExistAndReturn(key: String, data: DataSnapshot):TemperatureMonthEntity?{
        val calendar = c.clone() as Calendar
        // Here the snapshot itself is the year node, so the year comes from its own key rather
        // than a parent key as in the month mapper.
        calendar[YEAR] = data.ref.key!!.toInt()
        calendar[MONTH] = key.toInt() - 1

        val entity:TemperatureMonthEntity
        // A stored month is built by TemperatureMonthMapper.mapFromSnapshot, which does not set
        // the calendar, so it is stamped here; a missing month becomes a default entity whose
        // values still enter the sums.
        if(data.child(key).exists()){
            entity = mapperTemperatureTotal.mapFromSnapshot(data.child(key))
            entity.calendar = calendar
        }else{
            entity = TemperatureMonthEntity()
            entity.calendar = calendar
        }
        return entity
    }

    /**
     * Same accumulation as for days, one level up: six values added to the sums and the month
     * filed in stats under its first-day calendar.
     */
    private fun includeDayInMonth(sumEntity:TemperatureYearEntity, dayEntity: TemperatureMonthEntity){
        sumEntity.temp_calc_max = sumEntity.temp_calc_max + dayEntity.temp_calc_max
        sumEntity.temp_calc_min = sumEntity.temp_calc_min + dayEntity.temp_calc_min
        sumEntity.temp_max = sumEntity.temp_max + dayEntity.temp_max
        sumEntity.temp_min = sumEntity.temp_min + dayEntity.temp_min
        sumEntity.temp_probe_max = sumEntity.temp_probe_max + dayEntity.temp_probe_max
        sumEntity.temp_probe_min = sumEntity.temp_probe_min + dayEntity.temp_probe_min
        sumEntity.stats[dayEntity.calendar] = dayEntity
    }
}
