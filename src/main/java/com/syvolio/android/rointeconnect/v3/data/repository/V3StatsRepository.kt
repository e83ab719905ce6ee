/*
 * Loads statistics from StatsApi through baseRequest and turns each response into a domain model
 * with the injected mappers. getAi and getConsumption also merge local data into the result. getAi
 * averages device temperatures, and getConsumption joins the consumption response with the
 * observed installation, its devices and its kWh rate. Blocking repository reads are moved to
 * Dispatchers.IO, with withContext in getAi and with flowOn in getConsumption. maxLimitCost works
 * out a chart ceiling and step size from device power, rates and the length of the current month.
 */
package com.syvolio.android.rointeconnect.v3.data.repository

import android.content.Context
import com.syvolio.android.rointeconnect.app.util.maxLimitCost as renrarexUtilMaxLimitCost
import com.syvolio.android.rointeconnect.data.repository.DeviceRepository
import com.syvolio.android.rointeconnect.data.repository.InstallationRepository
import com.syvolio.android.rointeconnect.data.repository.ZonesRepository
import com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter.StatisticGraphsFilterStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType
import com.syvolio.android.rointeconnect.v3.data.mapper.AdviceAiMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.AiStatsMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.ConsumptionMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.SavingStatsMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.StatisticsMapper
import com.syvolio.android.rointeconnect.v3.data.repository.network.api.StatsApi
import com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel
import com.syvolio.android.rointeconnect.v3.domain.model.ZoneStatisticConsumption
import com.midatix.webservice.BaseRequest
import com.midatix.webservice.exception.BodyNullException
import java.time.LocalDate
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withContext

class V3StatsRepository(
    private val context: Context,
    private val baseRequest: BaseRequest,
    val statsApi: StatsApi,
    val mapper: ConsumptionMapper,
    val installationRepository: InstallationRepository,
    private val zonesRepository: ZonesRepository,
    val deviceRepository: DeviceRepository,
    private val savingStatsMapper: SavingStatsMapper,
    private val adviceAiMapper: AdviceAiMapper,
    private val statisticsMapper: StatisticsMapper,
    private val aiMapper: AiStatsMapper
) {
    suspend fun getAi(installation: InstallationModel): AiStatisticsModel {
        val ai = baseRequest.request {
            // The installation must have an id; a null id throws before any request is made.
            statsApi.getAi(installation.id!!)
        }
        // Offset aire
        // blockingGet blocks the thread and the database answers on the main thread, so the read
        // runs on Dispatchers.IO.
        val devicesModel = withContext(Dispatchers.IO) { deviceRepository.getDevices(installation.devicesContains).blockingGet() }
        // ACS devices are left out, so only the remaining devices count toward the average
        // temperature.
        val devices = devicesModel.filter { it.deviceData.type != TypeModel.ACS }

        var sumTemp = 0.0

        devices.forEach { device ->
            sumTemp += device.deviceData.temp
        }

        // If no devices remain, 0.0 divided by 0 gives NaN, which the lines below replace with
        // 0.0.
        sumTemp /= devices.size

        val model = aiMapper.toModel(ai)

        // The value from getTempRanges is scaled by 10 to give the vertical offset.
        model.yOffset = AiStatsMapper.getTempRanges(if (sumTemp.isNaN()) 0.0 else sumTemp) * 10
        model.resultText = AiStatsMapper.getResultText(if (sumTemp.isNaN()) 0.0 else sumTemp)
        model.backgroundColor = AiStatsMapper.getBackgroundColor(if (sumTemp.isNaN()) 0.0 else sumTemp)
        return model
    }

    suspend fun getStatistics(
        groupingType: StatisticGraphsGroupType,
        groupingValue: LocalDate,
        filterType: StatisticGraphsFilterStrategy
    ) = try {
        val stats = baseRequest.request {
            statsApi.getStatistics(
                groupingType.id,
                groupingValue,
                filterType.type,
                filterType.id)
        }
        // The grouping type's strategy, built with the context, fills empty points in the mapped
        // series, starting from midnight of groupingValue.
        groupingType.strategy.invoke(context).formatEmptyPoints(
            statisticsMapper.toModel(stats), groupingValue.atStartOfDay())
    } catch(e: BodyNullException) {
        // Only a null response body is turned into a null result; any other exception still
        // reaches the caller.
        null
    }

    suspend fun getComfort() = adviceAiMapper.toListModel(baseRequest.request{
        statsApi.getComfort()
    }.advices.toMutableList())

    suspend fun getSaving(
        from: LocalDate, to: LocalDate, installation: String
    ) = savingStatsMapper.toModel(baseRequest.request {
        statsApi.getSaving(from, to, installation)
    })

    fun getConsumption(from: LocalDate, to: LocalDate, installation: String): Flow<ConsumptionModel> {
        // The outer flow emits the single raw response and then stays open in awaitClose until the
        // collector cancels. A failed request closes the flow with that exception.
        return callbackFlow {
            try {
                val consumption = baseRequest.request {
                    statsApi.getConsumption(from, to, installation)
                }
                trySend(consumption)
            } catch (e: Exception) {
                close(e)
            }
            awaitClose {}
        }.flatMapLatest { data ->
            installationRepository.observeInstallation(installation).asFlow().flatMapLatest { installation ->
                callbackFlow {
                    // This block runs once for each installation that observeInstallation emits.
                    // flatMapLatest cancels the previous inner flow when a newer installation
                    // arrives, and flowOn moves these blocking reads to Dispatchers.IO.
                    val devices = deviceRepository.getDevices(installation.devicesContains).blockingGet()
                    val kwhRateTariff = installationRepository.getKwhRate(installation).blockingGet()

                    // The sum includes every device of the installation, with no filter on
                    // management modules.
                    val nominalPower = devices.sumOf { device ->  device.deviceData.nominalPower }

                    val consumption = data.let {
                        mapper.toModel(it)
                    }.also {
                        val saving = data.savingPercentage
                        // Example: devices totalling 3000 give a nominalPower of 3.0. With a
                        // savingPercentage of 50, effectivePower is 50 * 3.0 / 1000 = 0.15.
                        it.nominalPower = nominalPower.toDouble() / 1000
                        it.installation = installation
                        it.effectivePower = saving * it.nominalPower / 1000
                        it.limitCost = installation.rate.costLimit
                        it.kwhRateModel = kwhRateTariff

                        // Statistics of the zones found in the installation
                        it.zones = data.zones.mapNotNull { zoneStatistics ->
                            installation.getZoneById(zoneStatistics.id)?.let { model ->
                                return@mapNotNull ZoneStatisticConsumption(
                                    model as ZoneModel,
                                    zoneStatistics
                                )
                            }
                        }
                        it.installation = installation
                        it.devices = devices

                        if (it.devices != null) {
                            // This calls the imported top-level maxLimitCost from app.util, not
                            // the method of this class. The first value of the pair is the step,
                            // and the second is the maximum.
                            val maxLimitStep = renrarexUtilMaxLimitCost(devices, kwhRateTariff.floatList)
                            it.maxLimit = maxLimitStep.second
                            it.step = maxLimitStep.first
                        }
                        trySend(it)
                    }
                    awaitClose {}
                }
            }.flowOn(Dispatchers.IO)
        }
    }

    /**
     * Example: one device with mgmtModules 1, a nominalPower of 2000 and rates [0.1, 0.2] gives
     * 2*0.1 + 2*0.2 = 0.6 per day. In a 30-day month that is 18.0. Devices with any other
     * mgmtModules value add nothing.
     */
    fun maxLimitCost(devices: List<DeviceModel>, rate: List<Double>): Pair<Float, Double> {
        val limitCost =
            devices.filter { it.deviceData.mgmtModules == 1L }.sumOf {
                rate.sumOf { rate ->
                    (it.deviceData.nominalPower / 1000F) * rate
                }
            } * Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)

        // The step is 10 raised to (digits of the integer part minus 2), and never below 10. For
        // example, 18 has 2 digits, giving 1, so the step becomes 10. 1234.5 has 4 digits, so the
        // step is 100.
        var step = 10F.coerceAtLeast(10.0.pow((limitCost.toInt().toString().length - 2).toDouble()).toFloat())
        // The ceiling rounds limitCost up to the next multiple of the step, with 100 as the floor.
        // For example, 18 with step 10 gives 20, which is raised to 100. 1234.5 with step 100
        // gives 1300.
        var maxLimit = 100.0.coerceAtLeast(step.toDouble() * (ceil(limitCost / step.toDouble()))).let { if (it == 0.0) 100.0 else it }
        step = step.let { if (it == 0F) 10F else it }

        return Pair(step,  maxLimit)
    }
}
