/*
 * Implements StatsRepository by reading energy and temperature history for one id from the
 * Firebase Realtime Database. Each method builds a reference under history_statistics/<id> from
 * fields of the Calendar and hands it to RxFirebaseRepository.singleValueEvent for a one-shot
 * read. Totals use totals/<kind>/<year>[/<month>], while days use
 * daily/<year>/<month>/<day>/<kind>. The emitted event's dataSnapshot goes to the matching mapper,
 * which builds the domain model. Methods share no mutable state, and
 * FirebaseDatabase.getInstance() is called on every request.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

import android.content.Context
import com.syvolio.android.rointeconnect.data.mapper.EnergyDailyMapper
import com.syvolio.android.rointeconnect.data.mapper.EnergyMonthMapper
import com.syvolio.android.rointeconnect.data.mapper.EnergyYearMapper
import com.syvolio.android.rointeconnect.data.mapper.TemperatureDailyMapper
import com.syvolio.android.rointeconnect.data.mapper.TemperatureMonthMapper
import com.syvolio.android.rointeconnect.data.mapper.TemperatureYearMapper
import com.syvolio.android.rointeconnect.data.repository.StatsRepository
import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.syvolio.android.rointeconnect.domain.model.EnergyYearModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureDailyModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureMonthModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureYearModel
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Maybe
import java.util.Calendar
import java.util.Locale

class FirebaseStatsRepository(
    val context: Context,
    private val energyYearMapperEntity: EnergyYearMapper,
    private val energyMonthMapperEntity: EnergyMonthMapper,
    private val energyDailyMapperEntity: EnergyDailyMapper,
    private val temperatureYearMapper: TemperatureYearMapper,
    private val temperatureMonthMapper: TemperatureMonthMapper,
    private val temperatureDailyMapper: TemperatureDailyMapper,
    private val rxFirebaseRepository: RxFirebaseRepository
) : StatsRepository {

    /**
     * Only the YEAR field picks the node, so any Calendar within the same year yields the same
     * read.
     */
    override fun getEnergyStatsByYear(calendar: Calendar, id: String): Maybe<EnergyYearModel> {
        // The mapper inside map runs only when singleValueEvent emits an event; if the Maybe
        // completes empty or with an error, no mapping happens.
        return rxFirebaseRepository
            .singleValueEvent(
                FirebaseDatabase.getInstance().reference
                    .child("history_statistics")
                    .child(id)
                    .child("totals")
                    .child("energy")
                    .child(calendar[Calendar.YEAR].toString())
            )
            .map { energyYearMapperEntity.mapDataSnapshotToModel(it.dataSnapshot) }
    }

    /**
     * Calendar.MONTH is zero-based, so it is incremented and padded to two digits: MONTH 0 becomes
     * 01 and MONTH 11 becomes 12. Locale.US keeps the digits ASCII whatever the device locale is,
     * so the key matches the stored node name.
     */
    override fun getTempStatsByMonth(calendar: Calendar, id: String): Maybe<TemperatureMonthModel> {
        return rxFirebaseRepository
            .singleValueEvent(
                FirebaseDatabase.getInstance().reference
                    .child("history_statistics")
                    .child(id)
                    .child("totals")
                    .child("temperature")
                    .child(calendar[Calendar.YEAR].toString())
                    .child(
                        String.format(Locale.US, "%02d", calendar[Calendar.MONTH] + 1)
                    )
            )
            .map { temperatureMonthMapper.mapDataSnapshotToModel(it.dataSnapshot) }

    }

    /**
     * Builds the same path shape as getTempStatsByMonth with energy in place of temperature: the
     * month key sits one level below the year node that getEnergyStatsByYear reads.
     */
    override fun getEnergyStatsByMonth(calendar: Calendar, id: String): Maybe<EnergyMonthModel> {
        return rxFirebaseRepository
            .singleValueEvent(
                FirebaseDatabase.getInstance().reference
                    .child("history_statistics")
                    .child(id)
                    .child("totals")
                    .child("energy")
                    .child(calendar[Calendar.YEAR].toString())
                    .child(
                        String.format(Locale.US, "%02d", calendar[Calendar.MONTH] + 1)
                    )
            )
            .map { energyMonthMapperEntity.mapDataSnapshotToModel(it.dataSnapshot) }

    }

    /**
     * Reads the whole year node for temperature, so the mapper receives every child stored beneath
     * that year.
     */
    override fun getTemperatureStatsByYear(calendar: Calendar, id: String): Maybe<TemperatureYearModel> {
        return rxFirebaseRepository.singleValueEvent(
                FirebaseDatabase.getInstance().reference
                    .child("history_statistics")
                    .child(id)
                    .child("totals")
                    .child("temperature")
                    .child(calendar[Calendar.YEAR].toString())
            )
            .map { temperatureYearMapper.mapDataSnapshotToModel(it.dataSnapshot) }
    }

    /**
     * In the daily branch the kind comes last, daily/<year>/<month>/<day>/energy, whereas under
     * totals it comes right after totals. DAY_OF_MONTH is already one-based, so it is padded with
     * no offset: day 5 becomes 05. The result is declared as EnergyMonthModel, even though the
     * daily mapper converts it.
     */
    override fun getEnergyStatsByDay(calendar: Calendar, id: String): Maybe<EnergyMonthModel> {
        return rxFirebaseRepository.singleValueEvent(
                FirebaseDatabase.getInstance().reference
                    .child("history_statistics")
                    .child(id)
                    .child("daily")
                    .child(calendar[Calendar.YEAR].toString())
                    .child(
                        String.format(Locale.US, "%02d", calendar[Calendar.MONTH] + 1)
                    )
                    .child(String.format(Locale.US, "%02d", calendar[Calendar.DAY_OF_MONTH]))
                    .child("energy")
            )
            .map { energyDailyMapperEntity.mapDataSnapshotToModel(it.dataSnapshot) }
    }

    /**
     * Uses the same date keys as getEnergyStatsByDay but ends in temperature. With MONTH 1 and
     * DAY_OF_MONTH 9, the path below the id is daily/<year>/02/09/temperature.
     */
    override fun getTempStatsByDay(calendar: Calendar, id: String): Maybe<TemperatureDailyModel> {
        return rxFirebaseRepository.singleValueEvent(
                FirebaseDatabase.getInstance().reference
                    .child("history_statistics")
                    .child(id)
                    .child("daily")
                    .child(calendar[Calendar.YEAR].toString())
                    .child(
                        String.format(Locale.US, "%02d", calendar[Calendar.MONTH] + 1)
                    )
                    .child(String.format(Locale.US, "%02d", calendar[Calendar.DAY_OF_MONTH]))
                    .child("temperature")
            )
            .map { temperatureDailyMapper.mapDataSnapshotToModel(it.dataSnapshot) }
    }
}
