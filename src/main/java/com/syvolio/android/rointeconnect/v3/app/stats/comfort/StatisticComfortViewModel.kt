/*
 * Builds the comfort statistics state from two sources: comfort advices from V3StatsRepository,
 * and an average room temperature from the installation's devices. The advice list is fetched
 * through advice and copied into listAdvice. getAverageTemp averages device temperatures, posts a
 * TypeStatusColor to stateColor and posts a 0–100 slider position to average. isEmpty re-evaluates
 * whenever listAdvice or average changes, so it reflects whichever result arrives last.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.comfort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.data.repository.DeviceRepository
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.base.BaseViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository
import com.syvolio.android.rointeconnect.v3.domain.model.AdviceAiModel
import com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel
import com.syvolio.android.rointeconnect.v3.domain.model.TypeStatusColor
import com.midatix.zappbase.app.ext.toResultEventLiveData
import com.midatix.zappbase.app.ext.toResultLiveData
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject
import kotlinx.coroutines.Dispatchers

class StatisticComfortViewModel(
    val repository: V3StatsRepository,
    val deviceRepository: DeviceRepository
) : BaseViewModel() {


    val listAdvice = MutableLiveData<List<AdviceAiModel>>()
    val average = MutableLiveData<Double?>()

    // True only once an average is known and there is at least one advice
    val isEmpty: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Local copies of the latest value from each source, because each observer only receives
        // its own source's value.
        val list = mutableListOf<AdviceAiModel>()
        var avg: Double? = null

        addSource(listAdvice) { newList ->
            list.clear()
            list.addAll(newList) // Actualizamos la lista dentro del observador
            value = avg != null && list.isNotEmpty()
        }
        addSource(average) { newAvg ->
            avg = newAvg // Actualizamos avg dentro del observador
            value = avg != null && list.isNotEmpty()
        }
    }


    /**
     * The fetched list is also written into listAdvice so that isEmpty recomputes; the same list
     * is the result value.
     */
    val advice: LiveData<ResultObject<List<AdviceAiModel>>> = toResultLiveData {
        repository.getComfort().apply {
            listAdvice.value = this
        }
    }

    val stateColor = MutableLiveData<TypeStatusColor>()
    val data = MutableLiveData<SavingStatsModel>()
    val max = MutableLiveData<KwhRateModel>()

    /**
     * Runs on the IO dispatcher and blocks until the device query returns, so results are
     * delivered with postValue. If no device qualifies, nothing is posted and stateColor and
     * average keep their earlier values.
     */
    fun getAverageTemp(installation: InstallationModel): LiveData<ResultEvent> = toResultEventLiveData(
        Dispatchers.IO
    ) {

        // Devices of type ACS and readings of exactly 0.0 are left out of the average.
        deviceRepository.getDevices(installation.devicesContains)
            .blockingGet()
            .filter { deviceModel ->
                deviceModel.deviceData.type != TypeModel.ACS && deviceModel.deviceData.temp != 0.0
            }
            .let { deviceModels ->
                try {
                    // With an empty list the division yields NaN instead of throwing, and takeIf
                    // turns that into null. For example, readings of 20.0 and 23.0 give 21.5.
                    deviceModels
                        .sumOf {
                            it.deviceData.temp
                        }
                        .div(deviceModels.size)
                        .takeIf { deviceModels.isNotEmpty() }
                } catch (e: Exception) {
                    null
                }
            }.let {
                it?.let { temperature ->
                    val clampedTemp = temperature.coerceIn(14.0, 27.5)

                    // The ranges overlap and leave gaps, and the first matching branch wins. The
                    // final 17.0..24.5 branch catches the gaps, so 18.7 or 22.2 map to WELL, while
                    // 17.0 matches COLD first.
                    val typeColor: TypeStatusColor = when (clampedTemp) {
                        in 14.0..17.0 -> TypeStatusColor.COLD
                        in 17.0..18.5 -> TypeStatusColor.WELL
                        in 19.0..22.0 -> TypeStatusColor.EXCELLENT
                        in 22.5..24.0 -> TypeStatusColor.WELL
                        in 24.5..27.5 -> TypeStatusColor.VERY_HOT
                        in 17.0..24.5 -> TypeStatusColor.WELL
                        else -> throw IllegalArgumentException("Temperature out of range")
                    }

                    stateColor.postValue(typeColor)

                    mapToSlider(clampedTemp).apply { average.postValue(this) }
                }
            }
    }

    /**
     * Maps 14.0–27.5 linearly onto 0–100: 14.0 gives 0, 27.5 gives 100 and 21.5 gives about 55.6.
     */
    fun mapToSlider(average: Double): Double {
        // Convertimos el valor de 14 a 27.5 al rango 0 a 100
        return (average - 14.0) * (100.0 / 13.5)
    }


}
