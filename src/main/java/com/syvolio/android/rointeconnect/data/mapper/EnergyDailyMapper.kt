/*
 * Converts energy aggregates between entity and model, and builds one day's aggregate from a
 * Firebase day node. mapFromSnapshot walks the hours 00 to 23 in order. For each hour,
 * checkHourExistAndAdded finds the matching child through EnergyMapper, or makes an empty entry,
 * and stamps it with a Calendar built from the node path. includeHourInDay then adds that hour's
 * values to the running totals and indexes the hour by its Calendar. The node must sit under year,
 * month and day keys that parse as integers.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.EnergyEntity
import com.syvolio.android.rointeconnect.data.entity.EnergyMonthEntity
import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.google.firebase.database.DataSnapshot
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EnergyDailyMapper(
    private val mapperEnergy: EnergyMapper
) : IReactiveMapper<EnergyMonthEntity, EnergyMonthModel> {

    override fun mapToModel(entity: EnergyMonthEntity): EnergyMonthModel =
            EnergyMonthModel(
                calendar = entity.calendar,
                cost = entity.cost,
                effectivePower = entity.effective_power,
                kwh = entity.kw_h,
                nominalPower = entity.nominal_power,
                saving = entity.saving,
                totalTime = entity.total_time,
                totalWorkingTime = entity.total_working_time,
                stats = entity.energy_stats_entity.mapValues { mapperEnergy.mapToModel(it.value) },
                null,
                null
            )


    /**
     * Copies the stats into a new LinkedHashMap, which keeps their iteration order.
     */
    override fun mapToEntity(model: EnergyMonthModel): EnergyMonthEntity =
        EnergyMonthEntity(
            calendar = model.calendar,
            cost = model.cost,
            effective_power = model.effectivePower,
            kw_h = model.kwh,
            nominal_power = model.nominalPower,
            saving = model.saving,
            total_time = model.totalTime,
            total_working_time = model.totalWorkingTime,
            energy_stats_entity = model.stats.mapValuesTo(LinkedHashMap()) { mapperEnergy.mapToEntity(it.value) },
        )

    override fun mapFromSnapshot(data: DataSnapshot): EnergyMonthEntity {
        val monthEntity = EnergyMonthEntity()
        // Locale.ROOT keeps the two-digit hour keys in ASCII digits whatever the device locale.
        for (i in 0..23) {
            checkHourExistAndAdded(String.format(Locale.ROOT, "%02d", i), data)?.apply {
                includeHourInDay(monthEntity, this)
            }
        }
        return monthEntity
    }

    val hourFormat = SimpleDateFormat("HH", Locale.getDefault())

    // The snapshot lives under .../<year>/<month>/<day>; its children are keyed by hour
    private fun checkHourExistAndAdded(key: String, data: DataSnapshot): EnergyEntity? {
        // Parsing with HH sets only the hour, with minutes at zero. The year, month and day are
        // then overwritten from the ancestor keys; the month is lowered by one because
        // Calendar.MONTH counts from zero, so a month key of 5 becomes 4. A missing or non-numeric
        // ancestor key throws.
        val instance = Calendar.getInstance()
        instance.time = hourFormat.parse(key)
        instance[Calendar.YEAR] = data.ref.parent!!.parent!!.parent!!.key!!.toInt()
        instance[Calendar.MONTH] = data.ref.parent!!.parent!!.key!!.toInt() - 1
        instance[Calendar.DAY_OF_MONTH] = data.ref.parent!!.key!!.toInt()
        data.children.forEach {
            // The first child whose key begins with the hour key is taken.
            if (it.key!!.startsWith(key)) {
                val energyDailyEntity: EnergyEntity = mapperEnergy.mapFromSnapshot(it)
                energyDailyEntity.calendar = instance
                return energyDailyEntity
            }
        }
        // An hour with no matching child still yields an entry stamped with its calendar, so each
        // of the 24 hours reaches includeHourInDay.
        return EnergyEntity().apply {
            calendar = instance
        }
    }

    private fun includeHourInDay(monthEntityEntity: EnergyMonthEntity, dayEntity: EnergyEntity) {
        // Every numeric field, the power values included, is summed into the day totals.
        monthEntityEntity.cost += dayEntity.cost
        monthEntityEntity.effective_power += dayEntity.effective_power
        monthEntityEntity.kw_h += dayEntity.kw_h
        monthEntityEntity.nominal_power += dayEntity.nominal_power
        monthEntityEntity.saving += dayEntity.saving
        monthEntityEntity.total_time += dayEntity.total_time
        monthEntityEntity.total_working_time += dayEntity.total_working_time
        monthEntityEntity.energy_stats_entity[dayEntity.calendar] = dayEntity
    }
}
