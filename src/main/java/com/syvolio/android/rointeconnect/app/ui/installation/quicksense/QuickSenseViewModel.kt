/*
 * Builds a monthly energy and cost summary for one installation and publishes it to the UI through
 * LiveData. getStatsMonthEnergy reloads the installation, loads its devices and kWh rate together,
 * and splits the devices into four categories. It then fetches the month's stats for each category
 * in parallel. Those results, the devices and the rate are kept in lateinit fields that
 * getStatsQuickSense reads to build the summary. updateCostLimitInstallation relies on that state,
 * so it needs a finished load first.
 */
package com.syvolio.android.rointeconnect.app.ui.installation.quicksense

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.maxLimitCost
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.StatsInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class QuickSenseViewModel(
    private val statsInteractor: StatsInteractor,
    private val installationInteractor: InstallationInteractor,
    private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {

    /**
     * Filled only inside the four-way zip combiner, just before getStatsQuickSense reads them.
     * floorStats holds the THERMOSTAT devices' totals.
     */
    private lateinit var radiatorStats: EnergyMonthModel
    private lateinit var acsStats: EnergyMonthModel
    private lateinit var towelStats: EnergyMonthModel
    private lateinit var floorStats: EnergyMonthModel

    /**
     * Set by getStatsMonthEnergy. updateCostLimitInstallation throws
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var installationModel: InstallationModel
    private lateinit var kwhRateModel: KwhRateModel
    private lateinit var deviceModel: List<DeviceModel>

    /**
     * Set from the grouped device map on each load. A flag stays false when the installation has
     * no device of that type.
     */
    private var hasRadiators = false
    private var hasTowels = false
    private var hasThermostats = false
    private var hasAcs = false

    /**
     * Kept apart from the base class's disposables so that a new load can cancel one still in
     * flight.
     */
    private var statsDisposable: Disposable? = null

    val stats = MutableLiveData<Result<StatsQuickSense>>()

    fun getStatsMonthEnergy(installationModel: InstallationModel, calendar: Calendar) {
        // Cancels the previous request so an older month cannot overwrite the newer result.
        statsDisposable?.dispose()
        this.installationModel = installationModel

        // The `!!` throws a NullPointerException here, before any request starts, if the
        // installation has no id.
        val disposable = installationInteractor.getSingleInstallation(installationModel.id!!)
            .observeOn(Schedulers.io())
            .flatMapSingle {
                Single.zip(
                    deviceInteractor.getDevices(it.devicesContains),
                    installationInteractor.getKwhRate(it).toSingle(),
                    BiFunction<List<DeviceModel>, KwhRateModel, Pair<List<DeviceModel>, KwhRateModel>> { t1, t2 ->
                        t1 to t2
                    })
            }
            .observeOn(Schedulers.io())
            .flatMap {
                // These two are assigned before the stats zip runs, because its combiner calls
                // getStatsQuickSense, which reads both.
                kwhRateModel = it.second
                deviceModel = it.first
                // Groups the devices by type. Merging RADIATOR with RADIATOR_B and TOWEL with
                // OVAL_TOWEL below means three radiators and one RADIATOR_B device are queried as
                // one list of four.
                val model = it.first.groupByTo(mutableMapOf()) { it.deviceData.type }
                hasRadiators = model.containsKey(TypeModel.RADIATOR) || model.containsKey(TypeModel.RADIATOR_B)
                hasTowels = model.containsKey(TypeModel.TOWEL) || model.containsKey(TypeModel.OVAL_TOWEL)
                hasThermostats = model.containsKey(TypeModel.THERMOSTAT)
                hasAcs = model.containsKey(TypeModel.ACS)
                val towels = mutableListOf<DeviceModel>()
                val radiators = mutableListOf<DeviceModel>()
                model[TypeModel.RADIATOR]?.let { radiators.addAll(it) }
                model[TypeModel.RADIATOR_B]?.let { radiators.addAll(it) }
                model[TypeModel.TOWEL]?.let { towels.addAll(it) }
                model[TypeModel.OVAL_TOWEL]?.let { towels.addAll(it) }
                // Zip arguments are positional: a is ACS, b is towels, c is radiators and d is
                // thermostats. Reordering the requests without reordering the assignments mixes up
                // the categories.
                Single.zip(
                    statsInteractor.getDevicesEnergyStatsTotalByMonthModelDevice(
                        calendar,
                        model.getOrDefault(TypeModel.ACS, mutableListOf())
                    ) { true },
                    statsInteractor.getDevicesEnergyStatsTotalByMonthModelDevice(
                        calendar,
                        towels
                    ) { true },
                    statsInteractor.getDevicesEnergyStatsTotalByMonthModelDevice(
                        calendar,
                        radiators
                    ) { true },
                    statsInteractor.getDevicesEnergyStatsTotalByMonthModelDevice(
                        calendar,
                        model.getOrDefault(
                            TypeModel.THERMOSTAT,
                            mutableListOf()
                        )
                    ) { true },
                    Function4<EnergyMonthModel, EnergyMonthModel, EnergyMonthModel, EnergyMonthModel, StatsQuickSense> { a, b, c, d ->
                        acsStats = a
                        towelStats = b
                        radiatorStats = c
                        floorStats = d
                        getStatsQuickSense()
                    }
                )
            }
            .observeOn(Schedulers.io())
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Errors are wrapped by toResult upstream. The error consumer is empty, so nothing
                // else reaches the UI.
                this.stats.value = it
            }, {})
        statsDisposable = disposable
        addDisposable(disposable)
    }

    private fun getStatsQuickSense(): StatsQuickSense {
        // first is the slider step, second the maximum cost
        val (maxCost, maxCostInstallation) = maxLimitCost(deviceModel, kwhRateModel.floatList)
        // Plain sum of the four categories; for example, costs of 1.5, 2.0, 0.5 and 3.0 give 7.0.
        val totalCost =
            acsStats.cost + towelStats.cost + radiatorStats.cost + floorStats.cost
        val totalEnergy =
            acsStats.kwh + towelStats.kwh + radiatorStats.kwh + floorStats.kwh
        return StatsQuickSense(
            radiatorStats.cost,
            radiatorStats.kwh,
            acsStats.cost,
            acsStats.kwh,
            towelStats.cost,
            towelStats.kwh,
            floorStats.cost,
            floorStats.kwh,
            totalCost,
            totalEnergy,
            maxCostInstallation.toInt(),
            installationModel.rate.costLimit,
            maxCost,
            kwhRateModel,
            hasRadiators,
            hasTowels,
            hasThermostats,
            hasAcs
        )
    }

    fun updateCostLimitInstallation(costLimit: Double) {
        // Changes the cached installation first, so a later getStatsQuickSense call shows the new
        // limit even if the server update fails. That update's result is ignored.
        installationModel.rate.costLimit = costLimit
        val completable =
            installationInteractor.updateCostInstallation(installationModel, costLimit)
        val disposable = completable.toResult(Schedulers.io()).subscribe({}, {})
        addDisposable(disposable)
        // Edits the current summary in place. It does nothing if no value has arrived yet or the
        // value is not a success.
        stats.value?.valueOrNull?.maxCostInstallation = costLimit
        // Setting the same instance again makes LiveData notify its observers. setValue must run
        // on the main thread.
        stats.value = stats.value
    }

    /**
     * Mutable so a single field can be patched and republished. maxCost is the slider's upper
     * bound, maxCostInstallation is the installation's cost limit, and step is the slider
     * increment.
     */
    data class StatsQuickSense(
        var radiatorCost: Double = 0.0,
        var radiatorEnergy: Double = 0.0,
        var acsCost: Double = 0.0,
        var acsEnergy: Double = 0.0,
        var towelCost: Double = 0.0,
        var towelEnergy: Double = 0.0,
        var floorCost: Double = 0.0,
        var floorEnergy: Double = 0.0,
        var totalCost: Double = 0.0,
        var totalEnergy: Double = 0.0,
        var maxCost: Int,
        var maxCostInstallation: Double,
        var step: Float,
        var rate: KwhRateModel,
        var hasRadiators: Boolean = false,
        var hasTowels: Boolean = false,
        var hasThermostats: Boolean = false,
        var hasAcs: Boolean = false
    )
}
