/*
 * Builds one day's temperature record from a Firebase day node. For each of the 24 hours it takes
 * the first child whose key starts with that two-digit hour, or an empty reading if none does.
 * Each reading is stamped with a Calendar built from the year/month/day ancestor keys and added to
 * the day's stats, while temp, temp_calc and temp_probe are summed. The sums are then divided by
 * the number of fully populated hours. The model conversions map each hourly entry through the
 * shared TemperatureMapper.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.TemperatureDailyEntity
import com.syvolio.android.rointeconnect.data.entity.TemperatureEntity
import com.syvolio.android.rointeconnect.domain.model.TemperatureDailyModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureModel
import com.google.firebase.database.DataSnapshot
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TemperatureDailyMapper(private val mapperTemperature: TemperatureMapper) :
    IReactiveMapper<TemperatureDailyEntity, TemperatureDailyModel> {

    /**
     * Used only to seed the hour of each Calendar in checkDayExistAndReturn.
     */
    val hourFormat = SimpleDateFormat("HH", Locale.getDefault())

    override fun mapToModel(entity: TemperatureDailyEntity): TemperatureDailyModel {
        val stats : MutableMap<Calendar, TemperatureModel> = mutableMapOf() // Mapa a retornar

        for (list in entity.stats) { // Iterar por los calendarios del mapa
            stats.put(
                    list.key, // clave
                    mapperTemperature.mapToModel(list.value)
            )// Valor
        }
        return TemperatureDailyModel(
            calendar = entity.calendar,
            temp = entity.temp,
            tempCalc = entity.temp_calc,
            tempProbe = entity.temp_probe,
            stats,
            null,
            null
        )
    }


    //Mapea el modelo de datos de un día a un dato de la base de datos
    override fun mapToEntity(model: TemperatureDailyModel): TemperatureDailyEntity {
        val stats : MutableMap<Calendar, TemperatureEntity> = mutableMapOf() // Mapa a retornar

        // The model's total map becomes the entity's stats.
        for (list in model.total) { // Iterar por los calendarios del mapa
            stats .put(
                    list.key, // clave
                    mapperTemperature.mapToEntity(list.value)
            )// Valor
        }

        return TemperatureDailyEntity(
                calendar = model.calendar,
                temp = model.temp,
                temp_calc = model.tempCalc,
                temp_probe = model.tempProbe,
                stats = stats
        )
    }

    //Mapea filtrando potencias no necesarias obtenidas mas alla de las 00:00h a las 23:59h del dia del calendario
    override fun mapFromSnapshot(data: DataSnapshot): TemperatureDailyEntity {
        val stats : TemperatureDailyEntity = TemperatureDailyEntity() // Entidad a retornar
        var count : Int = 0
        // Every hour gets an entry, because checkDayExistAndReturn returns an empty entity rather
        // than null when no child matches.
        for (i in 0 until 24) {
            val hour = String.format(Locale.ROOT, "%02d", i)
            val day = checkDayExistAndReturn(hour, data)
            if (day != null) {
                includeDayInMonth(stats, day)
            }
        }

        for (mapEntry in stats.stats) {
            // An hour counts only when all three readings are non-zero, yet the sums also include
            // hours where just some are non-zero.
            if (mapEntry.value.temp != 0.0 && mapEntry.value.temp_calc != 0.0 && mapEntry.value.temp_probe != 0.0  ) {
                count++
            }
        }

        //Simular valor medio
        if (count > 0) {
            // For example, a temp sum of 60.0 over 3 counted hours gives 20.0. When count is 0,
            // the fields keep their raw sums.
            stats.temp = stats.temp/count.toDouble()
            stats.temp_calc = stats.temp_calc/count.toDouble()
            stats.temp_probe = stats.temp_probe/count.toDouble()
        }

        return stats
    }

    private fun checkDayExistAndReturn(key: String, data: DataSnapshot): TemperatureEntity? {
        val calendar = Calendar.getInstance()
        // Parsing "07" gives 07:00 on the epoch date; the year, month and day are then overwritten
        // from the ancestor keys.
        calendar.setTime(hourFormat.parse(key))
        // The snapshot sits under year/month/day nodes; the month key is 1-based while
        // Calendar.MONTH counts from 0.
        val year = data.ref.parent!!.parent!!.parent!!.key!!
        calendar.set(Calendar.YEAR, year.toInt())
        val month = data.ref.parent!!.parent!!.key!!
        calendar.set(Calendar.MONTH, month.toInt() - 1)
        val day = data.ref.parent!!.key!!
        calendar.set(Calendar.DAY_OF_MONTH, day.toInt())

        val childNodes = data.children
        for (node in childNodes) {
            // Only the first child whose key begins with the hour is used; later children for the
            // same hour are ignored.
            if (node.key!!.startsWith(key)) {
                val hourEntity = mapperTemperature.mapFromSnapshot(node)
                hourEntity.calendar = calendar
                return hourEntity
            }
        }
        // A missing hour becomes a default entity that carries only its calendar.
        val ttE : TemperatureEntity = TemperatureEntity()
        ttE.calendar = calendar
        return ttE
    }

    private fun includeDayInMonth(
        tdE: TemperatureDailyEntity,
        ttE: TemperatureEntity
    ) {
        tdE.temp += ttE.temp
        tdE.temp_calc += ttE.temp_calc
        tdE.temp_probe += ttE.temp_probe
        // The running sums added here are divided afterwards in mapFromSnapshot.
        tdE.stats.put(ttE.calendar, ttE)
    }
}
