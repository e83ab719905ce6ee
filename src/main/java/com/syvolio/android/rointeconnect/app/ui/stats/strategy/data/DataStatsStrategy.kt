/*
 * Builds chart-ready statistics for an installation over a day, a month or a year. Each period
 * zips three asynchronous sources: the installation's kWh rate, energy totals for the devices
 * passing filterDevices, and temperature totals for those passing filterDevicesTemp. A mapper for
 * each period turns the Calendar-keyed maps into MPAndroidChart entries indexed by hour, day of
 * month or zero-based month, sorts them by x and packs them with the totals into a StatsState.
 * Energy series are padded with zeros for missing slots, while temperature series hold only the
 * slots present in the data. The rate is loaded once per instance and then reused from a cached
 * field.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.data

import android.content.Context

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.StatsInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.syvolio.android.rointeconnect.domain.model.EnergyYearModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureDailyModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureMonthModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureYearModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.EntryXComparator

import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.HashMap

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Each query below passes devicesContains together with either filterDevices or filterDevicesTemp,
 * so energy and temperature results can cover different sets of devices.
 */
abstract class DataStatsStrategy(open val installationModel: InstallationModel) : StrategyDataStats,
    KoinComponent {

    /**
     * Holds the rate after its first successful load. It stays null until then and after a failed
     * load, so the next checkExistRate call tries the load again.
     */
    private var kwhRateModel: KwhRateModel? = null

    /**
     * Resolved lazily through Koin on first access. Here it only reads legend strings for the
     * temperature data sets.
     */
    val context: Context by inject()
    val statsInteractor: StatsInteractor by inject()
    val installationInteractor: InstallationInteractor by inject()
    val sessionInteractor: InstallationInteractor by inject()

    /**
     * Returns the cached rate at once as Single.just when present. Otherwise it loads the rate
     * with getKwhRate, turns that into a Single, and stores the value only on success.
     */
    override fun checkExistRate(): Single<KwhRateModel> {
        return kwhRateModel?.run {
            Single.just(this)
        } ?: installationInteractor.getKwhRate(installationModel).toSingle().doOnSuccess {
            kwhRateModel = it
        }
    }

    /**
     * The zipped Single emits once all three sources succeed and fails as soon as any one fails.
     * Only this period applies subscribeOn(Schedulers.io()); the day and year versions run on
     * whatever scheduler the caller picks.
     */
    override fun getStatsByMonth(calendar: Calendar): Single<StatsState> {
        return Single.zip(
            checkExistRate(),
            statsInteractor.getDevicesEnergyStatsTotalByMonthFromId(
                calendar,
                devicesContains,
                filterDevices
            ),
            statsInteractor.getDevicesTempStatsTotalByMonth(
                calendar,
                devicesContains,
                filterDevicesTemp
            ),
            mapStatsMonthState()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same zip as the month version, with hourly sources and mapStatsDayState. No subscribeOn is
     * applied here.
     */
    override fun getStatsByDay(value: Calendar): Single<StatsState> {
        return Single.zip(
            checkExistRate(),
            statsInteractor.getDevicesEnergyStatsTotalByDay(value, devicesContains, filterDevices),
            statsInteractor.getDevicesTempStatsTotalByDay(
                value,
                devicesContains,
                filterDevicesTemp
            ),
            mapStatsDayState()
        )
    }

    /**
     * Same zip with yearly sources and mapStatsYearState. Again no scheduler is set here.
     */
    override fun getStatsByYear(value: Calendar): Single<StatsState> {
        return Single.zip(
            checkExistRate(),
            statsInteractor.getDevicesEnergyTotalByYear(value, devicesContains, filterDevices),
            statsInteractor.getDevicesTemperatureTotalByYear(
                value,
                devicesContains,
                filterDevicesTemp
            ),
            mapStatsYearState()
        )
    }

    /**
     * Turns a year of data into twelve energy slots. Their x runs from 0 (January) to 11
     * (December), as Calendar.MONTH counts months. It also builds max and min temperature lines
     * for the months that have data.
     */
    private fun mapStatsYearState(): Function3<in KwhRateModel, in EnergyYearModel, in TemperatureYearModel, out StatsState> =
        Function3 { kwhRateModel, statsEnergyStatsYear, statsTempStatsYear ->

            val entryEnergyStats = ArrayList<BarEntry>()
            val entryCost = ArrayList<Entry>()
            val entrySaving = ArrayList<Entry>()

            val entryTempStatsMax = ArrayList<Entry>()
            val entryProbeTempStatsMax = ArrayList<Entry>()

            val entryTempStatsMin = ArrayList<Entry>()
            val entryProbeTempStatsMin = ArrayList<Entry>()

            //Se inicializan en 0 todos los meses con un zero si no hay valor
            for (month in 0..11) {
                // Runs a linear search over the keys for each month. When several keys share a
                // month, for example the same month of two years, only the first one found is
                // plotted. With only a March key holding 12.5 kWh, slot 2 gets 12.5 and the other
                // eleven slots get 0.
                val calendarMaxGraph = statsEnergyStatsYear.stats.keys.firstOrNull {
                    it[Calendar.MONTH] == month
                }
                val energyItemMaxGraph = calendarMaxGraph?.run {
                    statsEnergyStatsYear.stats[this]
                }

                entryEnergyStats.add(
                    BarEntry(
                        month.toFloat(),
                        energyItemMaxGraph?.kwh?.toFloat() ?: 0f
                    )
                )
                entryCost.add(
                    Entry(
                        month.toFloat(),
                        energyItemMaxGraph?.cost?.toFloat() ?: 0f
                    )
                )
                entrySaving.add(
                    Entry(
                        month.toFloat(),
                        energyItemMaxGraph?.saving?.toFloat() ?: 0f
                    )
                )
            }
            // The chart data sets need entries ordered by x. These sorts keep that true whatever
            // order the entries were added in.
            entryEnergyStats.sortWith(EntryXComparator())
            entryCost.sortWith(EntryXComparator())
            entrySaving.sortWith(EntryXComparator())

            // Temperature slots are not zero-filled, so a month missing from total has no point
            // and a line can hold fewer than twelve entries. The four lists are sorted afterwards
            // because the map's iteration order is not relied on to follow the months.
            statsTempStatsYear.total.forEach { calendarItem ->
                entryTempStatsMax.add(
                    Entry(
                        calendarItem.key[Calendar.MONTH].toFloat(),
                        calendarItem.value.tempMax.toFloat()
                    )
                )
                entryProbeTempStatsMax.add(
                    Entry(
                        calendarItem.key[Calendar.MONTH].toFloat(),
                        calendarItem.value.tempProbeMax.toFloat()
                    )
                )
                entryTempStatsMin.add(
                    Entry(
                        calendarItem.key[Calendar.MONTH].toFloat(),
                        calendarItem.value.tempMin.toFloat()
                    )
                )
                entryProbeTempStatsMin.add(
                    Entry(
                        calendarItem.key[Calendar.MONTH].toFloat(),
                        calendarItem.value.tempProbeMin.toFloat()
                    )
                )
            }
            entryTempStatsMax.sortWith(EntryXComparator())
            entryProbeTempStatsMax.sortWith(EntryXComparator())
            entryTempStatsMin.sortWith(EntryXComparator())
            entryProbeTempStatsMin.sortWith(EntryXComparator())

            // Only the max and min temperature series and their averages carry year data. temp and
            // tempProbe are empty, with mediumTemp 0.0. Energy data sets get an empty label, while
            // max and min share the same legend strings.
            StatsState(
                totalConsumption = statsEnergyStatsYear.kwh,
                consumption = BarDataSet(entryEnergyStats, ""),
                totalCost = statsEnergyStatsYear.cost,
                cost = LineDataSet(entryCost, ""),
                totalSaving = statsEnergyStatsYear.saving,
                saving = LineDataSet(entrySaving, ""),

                temp = LineDataSet(ArrayList(), ""),
                tempProbe = LineDataSet(ArrayList(), ""),
                mediumTemp = 0.0,

                mediumTempMax = statsTempStatsYear.tempMax,
                tempMax = LineDataSet(
                    entryTempStatsMax,
                    context.getString(R.string.graph_legend_temp)
                ),
                tempMaxProbe = LineDataSet(
                    entryProbeTempStatsMax,
                    context.getString(R.string.graph_legend_registered_temp)
                ),

                mediumTempMin = statsTempStatsYear.tempMin,
                tempMin = LineDataSet(
                    entryTempStatsMin,
                    context.getString(R.string.graph_legend_temp)
                ),
                tempMinProbe = LineDataSet(
                    entryProbeTempStatsMin,
                    context.getString(R.string.graph_legend_registered_temp)
                )
            )
        }

    /**
     * Builds hourly energy slots with zero fill, plus one hourly temperature line and one probe
     * line. The min and max series come back empty.
     */
    private fun mapStatsDayState(): Function3<KwhRateModel, EnergyMonthModel, TemperatureDailyModel, StatsState> =
        Function3 { kwhRateModel, statsEnergyStatsDay, statsTempStatsDay ->

            val entryEnergyStats = ArrayList<BarEntry>()
            val entryCost = ArrayList<Entry>()
            val entrySaving = ArrayList<Entry>()

            val entryTempStats = ArrayList<Entry>()
            val entryProbeTempStats = ArrayList<Entry>()

            //Se inicializan en 0 todas las horas con un zero si no hay valor
            for (hour in 0..Calendar.getInstance()
                .getActualMaximum(Calendar.HOUR_OF_DAY)) {
                // The hour range comes from a fresh Calendar, not from the requested day. With a
                // Gregorian calendar getActualMaximum(HOUR_OF_DAY) is 23, giving 24 slots with x
                // from 0 to 23. Keys are matched by HOUR_OF_DAY alone, so keys from different days
                // with the same hour collide and the first found wins.
                val calendarElectricityStatsMaxGraph =
                    statsEnergyStatsDay.stats.keys.firstOrNull {
                        it[Calendar.HOUR_OF_DAY] == hour
                    }
                val energyItemMaxGraph =
                    calendarElectricityStatsMaxGraph?.run { statsEnergyStatsDay.stats[this] }

                entryEnergyStats.add(
                    BarEntry(
                        hour.toFloat(),
                        energyItemMaxGraph?.kwh?.toFloat() ?: 0f
                    )
                )
                entryCost.add(
                    Entry(
                        hour.toFloat(),
                        energyItemMaxGraph?.cost?.toFloat() ?: 0f
                    )
                )
                entrySaving.add(
                    Entry(
                        hour.toFloat(),
                        energyItemMaxGraph?.saving?.toFloat() ?: 0f
                    )
                )
            }
            entryEnergyStats.sortWith(EntryXComparator())
            entryCost.sortWith(EntryXComparator())
            entrySaving.sortWith(EntryXComparator())

            // Hourly temperature points exist only for hours present in total. temp and tempProbe
            // come from the same map entry, so both lines share the same x values.
            statsTempStatsDay.total.forEach { calendarItem ->
                entryTempStats.add(
                    Entry(
                        calendarItem.key[Calendar.HOUR_OF_DAY].toFloat(),
                        calendarItem.value.temp.toFloat()
                    )
                )
                entryProbeTempStats.add(
                    Entry(
                        calendarItem.key[Calendar.HOUR_OF_DAY].toFloat(),
                        calendarItem.value.tempProbe.toFloat()
                    )
                )
            }
            entryTempStats.sortWith(EntryXComparator())
            entryProbeTempStats.sortWith(EntryXComparator())

            // mediumTemp comes from the daily model. The min and max series are empty but keep
            // their legend labels, and their averages are 0.0.
            StatsState(
                totalConsumption = statsEnergyStatsDay.kwh,
                consumption = BarDataSet(entryEnergyStats, ""),
                totalCost = statsEnergyStatsDay.cost,
                cost = LineDataSet(entryCost, ""),
                totalSaving = statsEnergyStatsDay.saving,
                saving = LineDataSet(entrySaving, ""),

                mediumTemp = statsTempStatsDay.temp,
                temp = LineDataSet(
                    entryTempStats,
                    context.getString(R.string.graph_legend_temp)
                ),
                tempProbe = LineDataSet(
                    entryProbeTempStats,
                    context.getString(R.string.graph_legend_registered_temp)
                ),

                tempMin = LineDataSet(
                    ArrayList(),
                    context.getString(R.string.graph_legend_temp)
                ),
                tempMinProbe = LineDataSet(
                    ArrayList(),
                    context.getString(R.string.graph_legend_registered_temp)
                ),
                mediumTempMin = 0.0,

                tempMax = LineDataSet(
                    ArrayList(),
                    context.getString(R.string.graph_legend_temp)
                ),
                tempMaxProbe = LineDataSet(
                    ArrayList(),
                    context.getString(R.string.graph_legend_registered_temp)
                ),
                mediumTempMax = 0.0
            )
        }


    /**
     * Builds day-of-month energy slots plus max and min temperature lines per day. The zero fill
     * happens only when the energy map has at least one key.
     */
    private fun mapStatsMonthState(): Function3<KwhRateModel, EnergyMonthModel, TemperatureMonthModel, StatsState> =
        Function3 { kwhRateModel, statsEnergyStatsMonth, statsTempStatsMonth ->

            val entryEnergyStats = ArrayList<BarEntry>()
            val entryCost = ArrayList<Entry>()
            val entrySaving = ArrayList<Entry>()

            val entryTempStatsMax = ArrayList<Entry>()
            val entryProbeTempStatsMax = ArrayList<Entry>()

            val entryTempStatsMin = ArrayList<Entry>()
            val entryProbeTempStatsMin = ArrayList<Entry>()

            // With an empty stats map, the energy, cost and saving lists stay empty, so those
            // three data sets have no entries. The kwh, cost and saving totals are still passed
            // through.
            statsEnergyStatsMonth.takeIf {
                it.stats.isNotEmpty()
            }?.run {
                //Se inicializan en 0 todos los días con un zero si no hay valor
                for (day in 1..stats.keys.first().getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    // The day range is taken from the first key's month: a first key in February
                    // of a leap year gives 1..29, one in April gives 1..30. Keys are matched by
                    // DAY_OF_MONTH alone, so a key from another month with the same day number
                    // lands on the same slot, and the first found wins.
                    val calendarElectricityStatsMaxGraph =
                        stats.keys.firstOrNull { it[Calendar.DAY_OF_MONTH] == day }
                    val energyItemMaxGraph =
                        calendarElectricityStatsMaxGraph?.run { stats[this] }
                    entryEnergyStats.add(
                        BarEntry(
                            day.toFloat(),
                            energyItemMaxGraph?.kwh?.toFloat() ?: 0f
                        )
                    )
                    entryCost.add(
                        Entry(
                            day.toFloat(),
                            energyItemMaxGraph?.cost?.toFloat() ?: 0f
                        )
                    )
                    entrySaving.add(
                        Entry(
                            day.toFloat(),
                            energyItemMaxGraph?.saving?.toFloat() ?: 0f
                        )
                    )
                }
                entryEnergyStats.sortWith(EntryXComparator())
                entryCost.sortWith(EntryXComparator())
                entrySaving.sortWith(EntryXComparator())
            }

            // As in the year mapper, days without temperature data have no point. x is
            // DAY_OF_MONTH, which starts at 1, in line with the energy slots of this method.
            statsTempStatsMonth.total.forEach { calendarItem ->
                entryTempStatsMax.add(
                    Entry(
                        calendarItem.key[Calendar.DAY_OF_MONTH].toFloat(),
                        calendarItem.value.tempMax.toFloat()
                    )
                )
                entryProbeTempStatsMax.add(
                    Entry(
                        calendarItem.key[Calendar.DAY_OF_MONTH].toFloat(),
                        calendarItem.value.tempProbeMax.toFloat()
                    )
                )
                entryTempStatsMin.add(
                    Entry(
                        calendarItem.key[Calendar.DAY_OF_MONTH].toFloat(),
                        calendarItem.value.tempMin.toFloat()
                    )
                )
                entryProbeTempStatsMin.add(
                    Entry(
                        calendarItem.key[Calendar.DAY_OF_MONTH].toFloat(),
                        calendarItem.value.tempProbeMin.toFloat()
                    )
                )
            }
            entryTempStatsMax.sortWith(EntryXComparator())
            entryProbeTempStatsMax.sortWith(EntryXComparator())
            entryTempStatsMin.sortWith(EntryXComparator())
            entryProbeTempStatsMin.sortWith(EntryXComparator())

            // Mirrors the year state: the max and min temperature series and averages are filled.
            // The single temperature series stay empty, with mediumTemp 0.0.
            StatsState(
                totalConsumption = statsEnergyStatsMonth.kwh,
                consumption = BarDataSet(entryEnergyStats, ""),
                totalCost = statsEnergyStatsMonth.cost,
                cost = LineDataSet(entryCost, ""),
                totalSaving = statsEnergyStatsMonth.saving,
                saving = LineDataSet(entrySaving, ""),

                temp = LineDataSet(ArrayList(), ""),
                tempProbe = LineDataSet(ArrayList(), ""),
                mediumTemp = 0.0,

                mediumTempMax = statsTempStatsMonth.tempMax,
                tempMax = LineDataSet(
                    entryTempStatsMax,
                    context.getString(R.string.graph_legend_temp)
                ),
                tempMaxProbe = LineDataSet(
                    entryProbeTempStatsMax,
                    context.getString(R.string.graph_legend_registered_temp)
                ),

                mediumTempMin = statsTempStatsMonth.tempMin,
                tempMin = LineDataSet(
                    entryTempStatsMin,
                    context.getString(R.string.graph_legend_temp)
                ),
                tempMinProbe = LineDataSet(
                    entryProbeTempStatsMin,
                    context.getString(R.string.graph_legend_registered_temp)
                )
            )
        }

    /**
     * Hands the query straight to StatsInteractor with the energy filter. The result map is keyed
     * by String, as the interactor builds it.
     */
    override fun getMonthEnergyStatsByDevice(calendar: Calendar): Single<HashMap<String, EnergyMonthModel>> {
        return statsInteractor.getMonthEnergyStatsByDevice(
            calendar,
            devicesContains,
            filterDevices
        )
    }

    /**
     * Daily counterpart of getMonthEnergyStatsByDevice, using the same device set and filter.
     */
    override fun getDayEnergyStatsByDevice(calendar: Calendar): Single<HashMap<String, EnergyMonthModel>> {
        return statsInteractor.getDayEnergyStatsByDevice(calendar, devicesContains, filterDevices)
    }

    /**
     * A device passes only when mgmtModules is exactly 1 and its type is not UNKNOW. For example,
     * mgmtModules 2 or null fails, and mgmtModules 1 with type UNKNOW also fails. The getter
     * builds a new lambda on each read.
     */
    override val filterDevices: (DeviceModel) -> Boolean get() = {

        val mgmtModules = it.deviceData.mgmtModules
        val wareMgmtSimpleType = mgmtModules != null && mgmtModules == 1L
        val hasType = it.deviceData.type != TypeModel.UNKNOW
        val canFilter = wareMgmtSimpleType && hasType

        if(canFilter) {
            // Writes a debug trace for each device that passes, on every evaluation. A query
            // therefore logs once per passing device.
            Timber.d("SI PASA el filtro id:%s mgmt_modules:%s type:%s", it.id, it.deviceData.mgmtModules, it.deviceData.type.child)
        }

        canFilter
    }

    /**
     * Applies the same rule as filterDevices and also excludes type ACS, so temperature queries
     * can cover fewer devices than energy ones. Nothing is logged here.
     */
    override val filterDevicesTemp: (DeviceModel) -> Boolean get() = {
        val mgmtModules = it.deviceData.mgmtModules
        mgmtModules != null && mgmtModules == 1L && it.deviceData.type != TypeModel.ACS && it.deviceData.type != TypeModel.UNKNOW
    }
}
