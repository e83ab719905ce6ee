/*
 * Loads one calendar month of consumption for an installation into LiveData. currentMonth and
 * beforeMonth pick a day in the wanted month. getDataFromMonth turns that day into the month's
 * first and last day and collects the repository flow into data, with failures going to throwable.
 * consumptionJob keeps only one collection running at a time. updateLimit saves a new cost limit
 * and then writes it into the model held in data.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.consumption

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syvolio.android.rointeconnect.data.repository.InstallationRepository
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.v3.base.BaseViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository
import com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel
import com.midatix.zappbase.app.ext.invalidate

import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StatisticsConsumptionViewModel(
    val repository: V3StatsRepository,
    val installationRepository: InstallationRepository
) : BaseViewModel() {

    val data = MutableLiveData<ConsumptionModel>()
    val max = MutableLiveData<KwhRateModel>()
    val throwable = MutableLiveData<Throwable>()
    private var consumptionJob: Job? = null

    fun updateLimit(value: Double) {
        // The installation comes from the loaded model, so while data is null, for example right
        // after a month change, this call does nothing.
        data.value?.installation?.let { idInstallation ->
            viewModelScope.launch(Dispatchers.IO) {
                // Blocks this IO thread until the cost update ends. blockingGet returns a failure
                // instead of throwing it, so the local limit is set either way.
                installationRepository.updateCostInstallation(idInstallation, value).blockingGet()
                withContext(Dispatchers.Main) {
                    // The held model is changed in place rather than replaced, which alone would
                    // not notify observers, so invalidate follows. If data was cleared in the
                    // meantime, nothing is set.
                    data.value?.limitCost = value
                    data.invalidate()
                }
            }
        }
    }

    fun currentMonth(installation: InstallationModel) {
        val today = LocalDate.now()

        getDataFromMonth(today, installation)
    }

    fun beforeMonth(installation: InstallationModel) {
        // minusMonths clamps the day, so the 31st after a 30-day month gives the 30th, which is
        // still inside the earlier month.
        val monthDate = LocalDate.now().minusMonths(1L)

        getDataFromMonth(monthDate, installation)
    }

    private fun getDataFromMonth(
        today: LocalDate,
        installation: InstallationModel
    ) {
        // Clearing first lets observers drop the earlier month while the new one loads.
        data.value = null
        // For a day in a 30-day month, this gives day 1 and day 30 of that month.
        val start = today.with(TemporalAdjusters.firstDayOfMonth())
        val end = today.with(TemporalAdjusters.lastDayOfMonth())
        // The installation must have an id, otherwise this throws before any request. The earlier
        // month's collection stops, so its later emissions don't replace this month's data.
        consumptionJob?.cancel()
        consumptionJob = repository
            .getConsumption(start, end, installation.id!!)
            .catch {
                throwable.postValue(it)
            }.onEach {
                data.postValue(it)
                throwable.postValue(null)
            }.launchIn(viewModelScope)
    }

}
