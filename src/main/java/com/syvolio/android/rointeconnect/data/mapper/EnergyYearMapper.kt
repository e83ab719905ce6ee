/*
 * Builds a year of energy statistics from a year snapshot whose key is the year and whose children
 * are zero-padded months "01" to "12". Each month is read through EnergyMonthMapper, or created
 * empty when absent, and given a Calendar for the first day of that month. It is then summed into
 * the year totals and stored in energy_stats_entity under that Calendar. mapToModel and
 * mapToEntity copy the totals and convert each month entry with the same month mapper.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.EnergyMonthEntity
import com.syvolio.android.rointeconnect.data.entity.EnergyYearEntity
import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.syvolio.android.rointeconnect.domain.model.EnergyYearModel
import com.google.firebase.database.DataSnapshot
import java.util.Calendar
import java.util.Locale

class EnergyYearMapper(private val mapperEnergyMonth: EnergyMonthMapper) : IReactiveMapper<EnergyYearEntity, EnergyYearModel> {

    /**
     * A template built on first use from the current time, with day 1 and time 00:00:00. It is
     * cloned for each month so that every map key is a separate Calendar.
     */
    val c: Calendar by lazy {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar
    }

    override fun mapToModel(entity: EnergyYearEntity): EnergyYearModel {

        val statsMonth = mutableMapOf<Calendar, EnergyMonthModel>()
        entity.energy_stats_entity.forEach { (t, u) ->
            statsMonth[t] = mapperEnergyMonth.mapToModel(u)
        }

        return EnergyYearModel(
                entity.cost,
                entity.effective_power,
                entity.kw_h,
                entity.nominal_power,
                entity.saving,
                entity.total_time,
                entity.total_working_time,
                statsMonth,
                null,
                null
        )
    }

    override fun mapToEntity(model: EnergyYearModel): EnergyYearEntity {
        val statsMonth = mutableMapOf<Calendar, EnergyMonthEntity>()
        model.stats.forEach { (t, u) ->
            statsMonth[t] = mapperEnergyMonth.mapToEntity(u)
        }

        return EnergyYearEntity(
                model.cost,
                model.effectivePower,
                model.kwh,
                model.nominalPower,
                model.saving,
                model.totalTime,
                model.totalWorkingTime,
                statsMonth
        )
    }

    override fun mapFromSnapshot(data: DataSnapshot): EnergyYearEntity {
        val year = EnergyYearEntity()

        for (monthIndex in 1..12) {
            val monthIndexString = String.format(Locale.ROOT, "%02d", monthIndex)
            // checkHourExistAndAdded never returns null, so all twelve months are included in the
            // totals.
            checkHourExistAndAdded(monthIndexString, data)?.let { includeHourInDay(year, it) }
        }
        return year
    }

    private fun checkHourExistAndAdded(hourString: String, data: DataSnapshot): EnergyMonthEntity? {
        val calendar: Calendar = c.clone() as Calendar
        // Here the year comes from the snapshot's own key, whereas EnergyMonthMapper reads it from
        // the parent of a month node. For example, key "2023" with month "03" gives 1 March 2023.
        calendar.set(Calendar.YEAR, data.ref.key!!.toInt()); // set year
        calendar.set(Calendar.MONTH, hourString.toInt() - 1); // set month

        val energyMonth: EnergyMonthEntity = if (data.child(hourString).exists()) {
            mapperEnergyMonth.mapFromSnapshot(data.child(hourString))
        } else {
            EnergyMonthEntity()
        }
        // For a month read from the snapshot, this replaces the calendar EnergyMonthMapper set, so
        // the map key is the cloned template; the day entries inside keep their own calendars.
        energyMonth.calendar = calendar

        return energyMonth
    }

    private fun includeHourInDay(yearEntity: EnergyYearEntity, montEntity: EnergyMonthEntity) {
        yearEntity.cost += montEntity.cost
        yearEntity.effective_power += montEntity.effective_power
        yearEntity.kw_h += montEntity.kw_h
        yearEntity.nominal_power += montEntity.nominal_power
        yearEntity.saving += montEntity.saving
        yearEntity.total_time += montEntity.total_time
        yearEntity.total_working_time += montEntity.total_working_time

        yearEntity.energy_stats_entity[montEntity.calendar] = montEntity
    }
}
