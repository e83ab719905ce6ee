/*
 * Holds the AI statistics, the drawing width and any load error as LiveData for the fragment to
 * observe. init fetches the statistics from the repository in viewModelScope, and widthScreen only
 * stores the size.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.ai

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class AiStatisticsViewModel(
    val repository: V3StatsRepository
) : BaseViewModel() {

    val widthScreen = MutableLiveData<Int>()
    val data = MutableLiveData<AiStatisticsModel>()
    val error = MutableLiveData<Throwable>()

    fun widthScreen(size: Int) {
        widthScreen.value = size
    }

    fun init(installation: InstallationModel) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here. A failure is logged and published on error instead of data.
                data.value = repository.getAi(installation)
            } catch (e: Exception) {
                Timber.e(e)
                error.value = e
            }
        }
    }
}
