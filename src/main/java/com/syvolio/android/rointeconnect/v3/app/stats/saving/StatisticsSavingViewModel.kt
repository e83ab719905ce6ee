/*
 * Loads the saving statistics of one installation for a whole calendar month and publishes them
 * through LiveData for the screen to observe. currentMonth and beforeMonth only choose a day in
 * the month. getDataFromMonth widens that day to a first-to-last-day range and runs the repository
 * call in viewModelScope, setting loading, data and isEmpty around it.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.saving

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.v3.base.BaseViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository
import com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.launch

class StatisticsSavingViewModel(val repository: V3StatsRepository) :
    BaseViewModel() {
    val data = MutableLiveData<SavingStatsModel>()
    val max = MutableLiveData<KwhRateModel>()
    val isEmpty = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    fun currentMonth(installation: InstallationModel) {
        val date = LocalDate.now()
        getDataFromMonth(date, installation)
    }

    fun beforeMonth(installation: InstallationModel) {
        // minusMonths clamps the day when the previous month is shorter, for example day 31
        // becomes day 30. Only the month matters, because the range is rebuilt from it.
        val date = LocalDate.now().minusMonths(1)
        getDataFromMonth(date, installation)
    }


    private fun getDataFromMonth(date: LocalDate, installation: InstallationModel) {
        // Any day of a 30-day month gives from = day 1 and to = day 30, so both ends of the month
        // are included.
        val from = date.with(TemporalAdjusters.firstDayOfMonth())
        val to = date.with(TemporalAdjusters.lastDayOfMonth())

        viewModelScope.launch {
            try {
                loading.value = true
                // A null installation id throws here, inside the try, so it ends in the empty
                // state like a failed request.
                data.value = repository.getSaving(from, to, installation.id!!)
                loading.value = false
                isEmpty.value = false
            } catch (e: Exception) {
                // Any exception clears the previous month's data and raises isEmpty, so stale
                // figures are not left on screen.
                loading.value = false
                isEmpty.value = true
                data.value = null
            }
        }
    }
}
