/*
 * Builds one month of energy statistics. mapFromSnapshot reads a month node whose key is the month
 * number and whose parent key is the year, and turns every calendar day into an EnergyEntity,
 * using an empty one when the day node is absent. Each day's figures are added into the month
 * totals, and the day entities are kept in energy_stats_entity keyed by their Calendar. mapToModel
 * and mapToEntity copy the totals and hand each day entry to the shared EnergyMapper.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.EnergyEntity
import com.syvolio.android.rointeconnect.data.entity.EnergyMonthEntity
import com.syvolio.android.rointeconnect.domain.model.EnergyModel
import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.google.firebase.database.DataSnapshot
import java.util.Calendar
import java.util.Locale

class EnergyMonthMapper(val energyMapper: EnergyMapper) : IReactiveMapper<EnergyMonthEntity,
        EnergyMonthModel> {
    override fun mapToEntity(model: EnergyMonthModel): EnergyMonthEntity {
        val statsEntity = mutableMapOf<Calendar, EnergyEntity>()
        // Keys are reused rather than copied, so the entity map and the model map hold the same
        // Calendar instances.
        model.stats.forEach { (t, u) ->
            statsEntity[t] = energyMapper.mapToEntity(u)
        }

        return EnergyMonthEntity(
                model.calendar,
                model.cost,
                model.effectivePower,
                model.kwh,
                model.nominalPower,
                model.saving,
                model.totalTime,
                model.totalWorkingTime,
                statsEntity
        )
    }

    override fun mapToModel(entity: EnergyMonthEntity): EnergyMonthModel {
        val statsModel = mutableMapOf<Calendar, EnergyModel>()
        entity.energy_stats_entity.forEach { (t, u) ->
            statsModel[t] = energyMapper.mapToModel(u)
        }
        return EnergyMonthModel(
                entity.calendar,
                entity.cost,
                entity.effective_power,
                entity.kw_h,
                entity.nominal_power,
                entity.saving,
                entity.total_time,
                entity.total_working_time,
                statsModel,
                null,
                null
        )
    }

    override fun mapFromSnapshot(data: DataSnapshot): EnergyMonthEntity {
        val month = EnergyMonthEntity()

        //set month date from the snapshot keys
        month.calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Day 1 is set first so that a lenient calendar cannot roll past the target month once it
        // is computed. Month keys are 1-based, so "03" becomes Calendar value 2, and a non-numeric
        // key makes toInt throw.
        month.calendar.set(Calendar.MONTH, data.key!!.toInt().minus(1))
        month.calendar.set(Calendar.YEAR, data.ref.parent!!.key!!.toInt())

        // For example, February 2024 gives 29, so the loop below reads keys "01" to "29";
        // Locale.ROOT keeps the zero-padded digits ASCII.
        val maxDays = month.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (dayIndex in 1..maxDays) {
            val dayIndexString = String.format(Locale.ROOT, "%02d", dayIndex)
            /*
            If the day doesn't exist an empty day is created
             */
            checkDayExistAndReturn(dayIndexString, data)?.let {
                // checkDayExistAndReturn never returns null, so every day of the month is added,
                // with missing days contributing the default EnergyEntity values.
                includeDayInMonth(month, it)
            }
        }
        return month
    }

    private fun checkDayExistAndReturn(dayIndexString: String, data: DataSnapshot): EnergyEntity? {
        val day: EnergyEntity = if (data.child(dayIndexString).exists()) {
            energyMapper.mapFromSnapshot(data.child(dayIndexString))
        } else {
            EnergyEntity()
        }
        //add day date information
        day.calendar.set(Calendar.YEAR, data.ref.parent!!.key!!.toInt()); // set year
        day.calendar.set(Calendar.MONTH, data.key!!.toInt().minus(1)); // set month
        day.calendar.set(Calendar.DAY_OF_MONTH, dayIndexString.toInt()); // set day

        return day
    }

    private fun includeDayInMonth(monthEntityEntity: EnergyMonthEntity, dayEntity: EnergyEntity) {
        // Totals accumulate onto whatever values EnergyMonthEntity() starts with.
        monthEntityEntity.cost += dayEntity.cost
        monthEntityEntity.effective_power += dayEntity.effective_power
        monthEntityEntity.kw_h += dayEntity.kw_h
        monthEntityEntity.nominal_power += dayEntity.nominal_power
        monthEntityEntity.saving += dayEntity.saving
        monthEntityEntity.total_time += dayEntity.total_time
        monthEntityEntity.total_working_time += dayEntity.total_working_time

        // Calendar.equals compares the represented time and the calendar settings, so a day
        // replaces an earlier entry only if both match.
        monthEntityEntity.energy_stats_entity[dayEntity.calendar] = dayEntity
    }
}
