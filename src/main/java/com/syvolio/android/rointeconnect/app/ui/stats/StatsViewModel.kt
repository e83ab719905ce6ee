/*
 * Holds the state of a statistics screen: a selected calendar, a selected period section, and the
 * chart rows built for them. Each load method marks its section and asks strategy for day, month
 * or year stats. It then turns the stats into a list of adapter rows and publishes that list in
 * stats on the main thread. strategy must be assigned before any load, and each new load disposes
 * the previous one. getFormatString builds the uppercase header text for a section and calendar.
 */
package com.syvolio.android.rointeconnect.app.ui.stats

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.AdapterStrategyConsumption
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.AdapterStrategyCost
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.AdapterStrategySaving
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.AdapterStrategyTemp
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.AdapterStrategyTempMax
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.AdapterStrategyTempMin
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.StrategyAdapterChartRow
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StrategyDataStats
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.Result
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StatsViewModel : BaseViewModel() {

    // Defaults to the current day, pushed to its last hour and minute
    val calendarSelected by lazy {
        MutableLiveData<Calendar>().apply {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
            value = calendar
        }
    }
    /**
     * Written by each load method before it builds its chain, so its strategy value is what the
     * adapter rows receive.
     */
    val sectionSelected = MutableLiveData<CalendarSelected>()

    /**
     * Set only from the success callbacks of the load methods, after observeOn has moved delivery
     * to the main thread.
     */
    val stats = MutableLiveData<Result<List<StrategyAdapterChartRow>>>()

    /**
     * Must be assigned before any load call; reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strategy: StrategyDataStats
    lateinit var kwhRate: KwhRateModel

    /**
     * Tracks only the latest load so the next load can cancel it; the same subscription is also
     * handed to addDisposable for cleanup with the view model.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Picks the pattern by section: DAY gives day, month name and year, MONTH gives month name and
     * year, and every other section falls back to the year alone. The text is uppercased in the
     * default locale, so month names come out in capitals.
     */
    fun getFormatString( sectionSelected: CalendarSelected, cs: Calendar): String{
        val format = when (sectionSelected) {
            CalendarSelected.DAY-> SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(cs.time)
            CalendarSelected.MONTH -> SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(cs.time)
            else -> SimpleDateFormat("yyyy", Locale.getDefault()).format(cs.time)
        }
            return format.uppercase(Locale.getDefault())
    }

    fun loadDiary() {
        sectionSelected.value= CalendarSelected.DAY

        // The selected calendar and section are read when the load starts, not when the stats
        // arrive.
        val cal = calendarSelected.value!!.clone() as Calendar
        val section = sectionSelected.value!!.strategy
        // The day view builds four rows: consumption, cost, saving and a single temperature row.
        // Cost and saving also receive strategy.
        val chart: Single<List<StrategyAdapterChartRow>> = strategy.getStatsByDay(cal).map {
                val list = mutableListOf<StrategyAdapterChartRow>()
                list.add(AdapterStrategyConsumption(it, cal, section))
                list.add(AdapterStrategyCost(it, cal, section, strategy))
                list.add(AdapterStrategySaving(it, cal, section, strategy))
                list.add(AdapterStrategyTemp(it, cal, section))
                list.toList()
            }

        // Disposing the previous subscription first means that, when loads overlap, an earlier
        // slower request cannot overwrite stats after a newer one.
        loadDisposable?.dispose()
        addDisposable(
            chart.toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        stats.value= it
                    },
                    {

                    }
                )
                .also { loadDisposable = it }
        )
    }

    fun loadMonthly() {

        sectionSelected.value= CalendarSelected.MONTH

        // Unlike loadDiary, the calendar and section are read inside map, so they reflect whatever
        // values hold when the stats arrive. The same Calendar instance is used here rather than a
        // clone.
        val chart: Single<List<StrategyAdapterChartRow>> = strategy.getStatsByMonth(calendarSelected.value!!).map {
            val list = mutableListOf<StrategyAdapterChartRow>()
            list.add(AdapterStrategyConsumption(it, calendarSelected.value!!, sectionSelected.value!!.strategy))
            list.add(AdapterStrategyCost(it, calendarSelected.value!!, sectionSelected.value!!.strategy, strategy))
            list.add(AdapterStrategySaving(it, calendarSelected.value!!, sectionSelected.value!!.strategy, strategy))
            // The month and year views split temperature into maximum and minimum rows, giving
            // five rows in total.
            list.add(AdapterStrategyTempMax(it, calendarSelected.value!!, sectionSelected.value!!.strategy))
            list.add(AdapterStrategyTempMin(it, calendarSelected.value!!, sectionSelected.value!!.strategy))

            list.toList()
        }

        loadDisposable?.dispose()
        addDisposable(
            chart.toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        stats.value= it
                    },
                    {

                    }
                )
                .also { loadDisposable = it }
        )
    }

    fun loadYearly() {

        sectionSelected.value= CalendarSelected.YEAR

        // Same flow and rows as loadMonthly, but built from the yearly stats returned by strategy.
        val chart: Single<List<StrategyAdapterChartRow>> = strategy.getStatsByYear(calendarSelected.value!!).map {
            val list = mutableListOf<StrategyAdapterChartRow>()
            list.add(AdapterStrategyConsumption(it, calendarSelected.value!!, sectionSelected.value!!.strategy))
            list.add(AdapterStrategyCost(it, calendarSelected.value!!, sectionSelected.value!!.strategy, strategy))
            list.add(AdapterStrategySaving(it, calendarSelected.value!!, sectionSelected.value!!.strategy, strategy))
            list.add(AdapterStrategyTempMax(it, calendarSelected.value!!, sectionSelected.value!!.strategy))
            list.add(AdapterStrategyTempMin(it, calendarSelected.value!!, sectionSelected.value!!.strategy))
            list.toList()
        }

        loadDisposable?.dispose()
        addDisposable(
            chart.toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
               {

                   stats.value = it
               },
                    {}
                )
                .also { loadDisposable = it }
        )
    }
}
