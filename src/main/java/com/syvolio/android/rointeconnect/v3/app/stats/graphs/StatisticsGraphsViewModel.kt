/*
 * Loads statistics for one grouping period and filter, then turns them into four graph strategies
 * for the screen. getStatistics converts the picked date into the server's grouping value, fetches
 * from the repository and publishes the outcome through the stats and isEmpty fields. Its own
 * return value is the ResultEvent LiveData built by toResultEventLiveData. The tabSelected, date
 * and filterStrategy fields hold the current selection, but getStatistics reads only its
 * parameters, so callers pass that selection in.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter.StatisticGraphsFilterStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticGraphsTemperatureStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsConsumptionStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsCostStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsSavingStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository
import com.midatix.zappbase.app.ext.toResultEventLiveData
import com.midatix.zappbase.domain.model.ResultEvent

import java.time.LocalDate

class StatisticsGraphsViewModel(
    private val statisticsRepository: V3StatsRepository
) : BaseViewModel() {

    /**
     * Starts on MONTH grouping and on the date when the view model was built; filterStrategy has
     * no value until a caller sets one.
     */
    val tabSelected = MutableLiveData(StatisticGraphsGroupType.MONTH)
    val date: MutableLiveData<LocalDate> = MutableLiveData(LocalDate.now())
    val filterStrategy = MutableLiveData<StatisticGraphsFilterStrategy>()

    /**
     * Only getStatistics writes these: stats holds the four graph strategies after a non-null
     * response, and isEmpty tells whether the last response was null.
     */
    val stats = MutableLiveData<List<StatisticsGraphsStrategy>>()
    val isEmpty = MutableLiveData<Boolean>()

    /**
     * Uses the arguments as given rather than the fields above, and runs all the work inside
     * toResultEventLiveData.
     */
    fun getStatistics(
        installation: InstallationModel?,
        context: Context,
        tabSelected: StatisticGraphsGroupType,
        date: LocalDate,
        filterStrategy: StatisticGraphsFilterStrategy
    ): LiveData<ResultEvent> = toResultEventLiveData {
        // The group type's factory, called with the context, supplies getDateForServer, which
        // turns the picked date into the groupingValue sent along with the grouping type and the
        // filter.
        val dateStrategy = tabSelected.strategy.invoke(context)
        dateStrategy.getDateForServer(date).let { dateApi ->
            val response = statisticsRepository.getStatistics(
                groupingType = tabSelected,
                groupingValue = dateApi,
                filterType = filterStrategy
            )
            // Falls back to EURO when there is no installation, no rate or no currency on the
            // rate.
            val currency = installation?.rate?.currencyModel ?: CurrencyModel.EURO
            // A null response sets isEmpty to true but leaves stats unchanged, so observers keep
            // the previous list; both writes use LiveData.setValue, which Android requires on the
            // main thread.
            isEmpty.value = response == null
            response?.run {
                // Fixed order: consumption, cost, saving, temperature. Each gets the same
                // response, date and currency, and a group strategy from its own call to the tab's
                // factory rather than the dateStrategy above.
                stats.value = mutableListOf(
                    StatisticsGraphsConsumptionStrategy(
                        stats = this,
                        date = date,
                        groupStrategy = tabSelected.strategy.invoke(context),
                        currency = currency
                    ),
                    StatisticsGraphsCostStrategy(
                        stats = this,
                        date = date,
                        groupStrategy = tabSelected.strategy.invoke(context),
                        currency = currency
                    ),
                    StatisticsGraphsSavingStrategy(
                        stats = this,
                        date = date,
                        groupStrategy = tabSelected.strategy.invoke(context),
                        currency = currency
                    ),
                    StatisticGraphsTemperatureStrategy(
                        stats = this,
                        date = date,
                        groupStrategy = tabSelected.strategy.invoke(context),
                        currency = currency
                    )
                )
            }
        }
    }
}
