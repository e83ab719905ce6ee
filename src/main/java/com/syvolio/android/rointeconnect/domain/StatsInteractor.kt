/*
 * Combines per-device statistics into group-wide energy and temperature summaries for day, month
 * and year periods. Each public query passes device ids to iterateDevices, which loads the
 * DeviceModels, applies the caller's filter and emits the surviving ids. Each id then goes to a
 * protected open fetcher that delegates to StatsRepository, and the results are collected into a
 * list. Energy lists are summed; temperature lists are summed and then divided into averages. A
 * device whose Maybe completes empty is dropped by flatMapMaybe and adds nothing to a sum, average
 * or map. Subclasses can override the fetchers and reducers to change the data source or the
 * combining rule.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context

import com.syvolio.android.rointeconnect.data.repository.DeviceRepository
import com.syvolio.android.rointeconnect.data.repository.StatsRepository
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.syvolio.android.rointeconnect.domain.model.EnergyYearModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureDailyModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureMonthModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureYearModel

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MONTH

/**
 * Subclasses replace behaviour by overriding the protected open fetchers and reducers, so every
 * public pipeline below picks up the change.
 */
open class StatsInteractor(protected val context: Context,
                           protected val statsRepository: StatsRepository,
                           protected val deviceRepository: DeviceRepository) {

    /**
     * Fetchers like this one only forward to the repository; they exist so the aggregation
     * pipelines have one place a subclass can intercept per-device loading.
     */
    protected open fun getTemperatureStatsTotalByYear(calendar: Calendar, id: String): Maybe<TemperatureYearModel> {
        return statsRepository.getTemperatureStatsByYear(calendar, id)
    }

    protected open fun getEnergyStatsTotalByYear(calendar: Calendar, id: String): Maybe<EnergyYearModel> {
        return statsRepository.getEnergyStatsByYear(calendar, id)
    }

    /**
     * Day-granular energy uses EnergyMonthModel as well, so it shares reduceEnergyStatsSumModel
     * with the monthly query.
     */
    protected open fun getEnergyStatsTotalByDay(calendar: Calendar, id: String): Maybe<EnergyMonthModel> {
        return statsRepository.getEnergyStatsByDay(calendar, id)
    }

    protected open fun getTempStatsTotalByDay(calendar: Calendar, id: String): Maybe<TemperatureDailyModel> {
        return statsRepository.getTempStatsByDay(calendar, id)
    }

    protected open fun getEnergyStatsTotalByMonth(calendar: Calendar, id: String): Maybe<EnergyMonthModel> {
        return statsRepository.getEnergyStatsByMonth(calendar, id)
    }

    protected open fun getTempStatsTotalByMonth(calendar: Calendar, id: String): Maybe<TemperatureMonthModel> {
        return statsRepository.getTempStatsByMonth(calendar, id)
    }

    /**
     * A null id list gives an empty Flowable, so toList produces an empty list and each reducer
     * returns its default model. Otherwise the repository's device list is flattened one device at
     * a time, filtered with the caller's predicate and reduced to ids for the fetchers.
     */
    protected open fun iterateDevices(devicesIds: List<String>?,
        filter: (device: DeviceModel) -> Boolean): Flowable<String> {
        return if (devicesIds != null) {
            deviceRepository.getDevices(devicesIds)
                .flatMapPublisher { Flowable.fromIterable(it) }
                .filter(filter)
                .map { it.id }
        } else {
            Flowable.empty()
        }
    }

    /**
     * A null model list stays null through ?.map, so it follows the same empty path in
     * iterateDevices.
     */
    open fun getDevicesEnergyStatsTotalByMonthModelDevice(calendar: Calendar,
                                                          ids: List<DeviceModel>?,
                                                          filter: (device: DeviceModel) -> Boolean): Single<EnergyMonthModel> {
        return getDevicesEnergyStatsTotalByMonthFromId(calendar, ids?.map { it.id }, filter)
    }

    /**
     * Results from flatMapMaybe can arrive in a different order than the ids if the fetches
     * complete asynchronously, so later steps should not depend on list order.
     */
    open fun getDevicesEnergyStatsTotalByMonthFromId(calendar: Calendar,
                                                     devicesIds: List<String>?,
                                                     filter: (device: DeviceModel) -> Boolean): Single<EnergyMonthModel> {
        return iterateDevices(devicesIds, filter)
            .flatMapMaybe { getEnergyStatsTotalByMonth(calendar, it) }
            .toList()
            .map { reduceEnergyStatsSumModel(it) }
    }

    /**
     * The empty check is needed because reduce throws on an empty list. Otherwise the models are
     * folded left with sum: [a, b, c] becomes a.sum(b).sum(c), and a single-element list returns
     * that element unchanged.
     */
    protected open fun reduceEnergyStatsSumModel(it: List<EnergyMonthModel>): EnergyMonthModel {
        return if (it.isEmpty()) {
            EnergyMonthModel()
        } else {
            it.reduce { acc, model -> acc.sum(model) }
        }
    }

    open fun getDevicesTempStatsTotalByMonth(calendar: Calendar,
                                             devicesIds: List<String>,
                                             filter: (device: DeviceModel) -> Boolean): Single<TemperatureMonthModel> {
        return iterateDevices(devicesIds, filter)
            .flatMapMaybe { getTempStatsTotalByMonth(calendar, it) }
            .toList()
            .map { reduceTempStatsByMonth(it) }
    }

    /**
     * A value of exactly 0.0 counts as "no reading". For each day, the method counts how many
     * devices gave a non-zero value for each field, sums all models, and divides each day's summed
     * field by its count. Example: on day 5 three devices report tempMin 10.0, 0.0 and 20.0, so
     * minCnt[5] = 2 and the summed 30.0 becomes 15.0.
     */
    protected open fun reduceTempStatsByMonth(deviceTemps: List<TemperatureMonthModel>): TemperatureMonthModel {
        if (deviceTemps.isEmpty())
            return TemperatureMonthModel()

        // The counter maps are keyed by the DAY_OF_MONTH of each entry's Calendar key. A day with
        // no non-zero reading for a field has no key in that map and is later divided by 1.
        val minCnt = mutableMapOf<Int, Int>()
        val pMinCnt = mutableMapOf<Int, Int>()
        val maxCnt = mutableMapOf<Int, Int>()
        val pMaxCnt = mutableMapOf<Int, Int>()
        // After the loop, size equals deviceTemps.size and becomes the divisor for the top-level
        // fields.
        var size = 0

        for (a in 0 until deviceTemps.size) {
            size++
            for (b in deviceTemps[a].total.entries) {
                val day = b.key.get(DAY_OF_MONTH)

                if (b.value.tempMin != 0.0) {
                    if (!minCnt.containsKey(day)) {
                        minCnt[day] = 1
                    } else {
                        minCnt[day] = minCnt[day]!! + 1
                    }
                }

                if (b.value.tempProbeMin != 0.0) {
                    if (!pMinCnt.containsKey(day)) {
                        pMinCnt[day] = 1
                    } else {
                        pMinCnt[day] = pMinCnt[day]!! + 1
                    }
                }

                if (b.value.tempMax != 0.0) {
                    if (!maxCnt.containsKey(day)) {
                        maxCnt[day] = 1
                    } else {
                        maxCnt[day] = maxCnt[day]!! + 1
                    }
                }

                if (b.value.tempProbeMax != 0.0) {
                    if (!pMaxCnt.containsKey(day)) {
                        pMaxCnt[day] = 1
                    } else {
                        pMaxCnt[day] = pMaxCnt[day]!! + 1
                    }
                }
            }
        }

        // The empty case has already returned, so reduce always has at least one element here.
        val model = deviceTemps.reduce { acc, model -> acc.sum(model) }

        for (n in model.total.entries) {
            val value = n.value
            val day = n.key.get(DAY_OF_MONTH)

            // tempCalcMax and tempCalcMin have no counters of their own; they share maxCnt and
            // minCnt with tempMax and tempMin. The division changes the day entries of the summed
            // model in place.
            value.tempCalcMax /= maxCnt[day] ?: 1
            value.tempCalcMin /= minCnt[day] ?: 1
            value.tempMax /= maxCnt[day] ?: 1
            value.tempMin /= minCnt[day] ?: 1
            value.tempProbeMax /= pMaxCnt[day] ?: 1
            value.tempProbeMin /= pMinCnt[day] ?: 1
        }

        // Top-level figures are divided by the device count, so unlike the per-day values they
        // include devices that reported 0.0. With a single device every divisor is 1 and the model
        // comes back unchanged.
        model.tempCalcMax /= size
        model.tempCalcMin /= size
        model.tempMax /= size
        model.tempMin /= size
        model.tempProbeMax /= size
        model.tempProbeMin /= size

        return model
    }

    open fun getDevicesEnergyStatsTotalByDay(calendar: Calendar,
                                             ids: List<String>,
                                             filter: (device: DeviceModel) -> Boolean): Single<EnergyMonthModel> {
        return iterateDevices(ids, filter)
            .flatMapMaybe { getEnergyStatsTotalByDay(calendar, it) }
            .toList()
            .map { reduceEnergyStatsSumModel(it) }
    }

    open fun getDevicesTempStatsTotalByDay(calendar: Calendar,
                                           devicesIds: List<String>,
                                           filter: (device: DeviceModel) -> Boolean): Single<TemperatureDailyModel> {
        return iterateDevices(devicesIds, filter)
            .flatMapMaybe { getTempStatsTotalByDay(calendar, it) }
            .toList()
            .map{ reduceTempStatsByDay(it) }
    }

    /**
     * Same zero-skipping average as the monthly reducer, but bucketed by HOUR_OF_DAY with two
     * counters, and tempCalc shares cnt with temp. Example: at hour 14, devices report temp 21.0,
     * 23.0 and 0.0, so cnt[14] = 2 and the sum 44.0 becomes 22.0.
     */
    protected open fun reduceTempStatsByDay(it: List<TemperatureDailyModel>): TemperatureDailyModel {
        if (it.isEmpty())
            return TemperatureDailyModel()

        val cnt = mutableMapOf<Int, Int>()
        val pCnt = mutableMapOf<Int, Int>()
        var size = 0

        for (a in 0 until it.size) {
            size++
            for (b in it[a].total.entries) {
                val hour = b.key.get(HOUR_OF_DAY)

                if (b.value.temp != 0.0) {
                    if (!cnt.containsKey(hour)) {
                        cnt[hour] = 1
                    } else {
                        cnt[hour] = cnt[hour]!! + 1
                    }
                }

                if (b.value.tempProbe != 0.0) {
                    if (!pCnt.containsKey(hour)) {
                        pCnt[hour] = 1
                    } else {
                        pCnt[hour] = pCnt[hour]!! + 1
                    }
                }
            }
        }

        val model = it.reduce { acc, model -> acc.sum(model) }

        for (n in model.total.entries) {
            val value = n.value
            val hour = n.key.get(HOUR_OF_DAY)

            // Hours with no non-zero reading fall back to a divisor of 1, which leaves their
            // summed value as it is.
            value.temp /= cnt[hour] ?: 1
            value.tempCalc /= cnt[hour] ?: 1
            value.tempProbe /= pCnt[hour] ?: 1
        }

        // Whole-day averages are divided by the number of devices, whether or not a device's
        // readings were zero.
        model.temp /= size
        model.tempCalc /= size
        model.tempProbe /= size

        return model
    }

    /**
     * Yearly energy per device is summed with no averaging, the same way as the monthly and daily
     * energy queries.
     */
    open fun getDevicesEnergyTotalByYear(calendar: Calendar,
                                         ids: List<String>,
                                         filter: (device: DeviceModel) -> Boolean): Single<EnergyYearModel> {
        return iterateDevices(ids, filter)
            .flatMapMaybe { getEnergyStatsTotalByYear(calendar, it) }
            .toList()
            .map { reduceEnergyStatsYearModel(it) }
    }

    open fun getDevicesTemperatureTotalByYear(calendar: Calendar,
                                              ids: List<String>,
                                              filter: (device: DeviceModel) -> Boolean): Single<TemperatureYearModel> {
        return iterateDevices(ids, filter)
            .flatMapMaybe { getTemperatureStatsTotalByYear(calendar, it) }
            .toList()
            .map { reduceTempStatsByYear(it) }
    }

    /**
     * Same scheme as reduceTempStatsByMonth, bucketed by Calendar.MONTH, which is zero-based
     * (January is 0). Example: two devices with March tempMax 8.0 and 0.0 give maxCnt[2] = 1, so
     * March keeps 8.0.
     */
    protected open fun reduceTempStatsByYear(it: List<TemperatureYearModel>): TemperatureYearModel {
        if (it.isEmpty())
            return TemperatureYearModel()

        val minCnt = mutableMapOf<Int, Int>()
        val pMinCnt = mutableMapOf<Int, Int>()
        val maxCnt = mutableMapOf<Int, Int>()
        val pMaxCnt = mutableMapOf<Int, Int>()
        var size = 0

        for (a in 0 until it.size) {
            size++
            for (b in it[a].total.entries) {
                val month = b.key.get(MONTH)

                if (b.value.tempMin != 0.0) {
                    if (!minCnt.containsKey(month)) {
                        minCnt[month] = 1
                    } else {
                        minCnt[month] = minCnt[month]!! + 1
                    }
                }

                if (b.value.tempProbeMin != 0.0) {
                    if (!pMinCnt.containsKey(month)) {
                        pMinCnt[month] = 1
                    } else {
                        pMinCnt[month] = pMinCnt[month]!! + 1
                    }
                }

                if (b.value.tempMax != 0.0) {
                    if (!maxCnt.containsKey(month)) {
                        maxCnt[month] = 1
                    } else {
                        maxCnt[month] = maxCnt[month]!! + 1
                    }
                }

                if (b.value.tempProbeMax != 0.0) {
                    if (!pMaxCnt.containsKey(month)) {
                        pMaxCnt[month] = 1
                    } else {
                        pMaxCnt[month] = pMaxCnt[month]!! + 1
                    }
                }
            }
        }

        val model = it.reduce { acc, model -> acc.sum(model) }

        for (n in model.total.entries) {
            val value = n.value
            val month = n.key.get(MONTH)

            // Per-month averages use the counters built above. A month that is missing from a map
            // is divided by 1.
            value.tempCalcMax /= maxCnt[month] ?: 1
            value.tempCalcMin /= minCnt[month] ?: 1
            value.tempMax /= maxCnt[month] ?: 1
            value.tempMin /= minCnt[month] ?: 1
            value.tempProbeMax /= pMaxCnt[month] ?: 1
            value.tempProbeMin /= pMinCnt[month] ?: 1
        }

        // Year-level fields are averaged over every device in the list, including devices whose
        // readings were 0.0.
        model.tempCalcMax /= size
        model.tempCalcMin /= size
        model.tempMax /= size
        model.tempMin /= size
        model.tempProbeMax /= size
        model.tempProbeMin /= size

        return model
    }

    /**
     * Empty input returns a default EnergyYearModel because reduce would throw; otherwise the
     * models are summed left to right.
     */
    protected open fun reduceEnergyStatsYearModel(it: List<EnergyYearModel>): EnergyYearModel {
        return if (it.isEmpty()) {
            EnergyYearModel()
        } else {
            it.reduce { acc, model -> acc.sum(model) }
        }
    }

    /**
     * Unlike the total queries, this one keeps each device separate and returns a map from device
     * id to its monthly energy model. Devices without stats are left out of the map, and if an id
     * appears twice toMap keeps the last pair. The HashMap copy gives callers a mutable map.
     */
    fun getMonthEnergyStatsByDevice(calendar: Calendar,
                                    devicesIds: List<String>?,
                                    filter: (device: DeviceModel) -> Boolean): Single<HashMap<String, EnergyMonthModel>> {
        return iterateDevices(devicesIds, filter)
            .flatMapMaybe { id ->
                getEnergyStatsTotalByMonth(calendar, id)
                                                .map{ Pair(id, it) }
            }
            .toList()
            .map { HashMap(it.toMap()) }
    }

    /**
     * Same per-device mapping as getMonthEnergyStatsByDevice, using the daily energy fetcher. A
     * null id list gives an empty map.
     */
    fun getDayEnergyStatsByDevice(calendar: Calendar,
                                    devicesIds: List<String>?,
                                    filter: (device: DeviceModel) -> Boolean): Single<HashMap<String, EnergyMonthModel>> {
        return iterateDevices(devicesIds, filter)
            .flatMapMaybe { id ->
                getEnergyStatsTotalByDay(calendar, id)
                                                .map{ Pair(id, it) }
            }
            .toList()
            .map { HashMap(it.toMap()) }
    }
}
