/*
 * Shows the stats charts of one strategy passed in the arguments, with three horizontal snapping
 * pickers for year, month and day above a vertical chart list. A pick changes the view model's
 * shared calendarSelected in place and then reassigns it so observers are notified. Stats reload
 * only when the picked level matches the active section, and the finer pickers, whose bounds
 * depend on the pick, are rebuilt. The year list always offers the current year and the two before
 * it, and the month and day lists are trimmed so no date after today, or before the same month and
 * day two years back, is offered. Results arrive through the view model's stats LiveData, which
 * fills the chart adapter and hides the progress indicator.
 */
package com.syvolio.android.rointeconnect.app.ui.stats

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.components.SnappingLinearLayoutManager
import com.syvolio.android.rointeconnect.app.ui.components.SnappingSmoothScroller
import com.syvolio.android.rointeconnect.app.ui.components.VerticalSpaceItemDecoration
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.ChartAdapter
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter.StrategyAdapterChartRow
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.CalendarSelected
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StrategyDataStats
import com.syvolio.android.rointeconnect.app.util.getCurrentLocale
import com.syvolio.android.rointeconnect.app.util.getNeutralCalendar
import com.syvolio.android.rointeconnect.databinding.FragmentStatsBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.NoSuchElementException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatsFragment : BaseFragment() {

    companion object {
        /**
         * The lazy strategy property reads this argument with !!, so a fragment created without it
         * throws on its first access in onViewCreated.
         */
        fun newInstance(strategy: StrategyDataStats) = StatsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_STRATEGY, strategy)
            }
        }

        private const val EXTRA_STRATEGY = "EXTRA_STRATEGY"
    }

    private lateinit var binding: FragmentStatsBinding

    val navigator: Navigator by inject()

    private val strategy: StrategyDataStats by lazy {
        arguments!!.getParcelable<StrategyDataStats>(EXTRA_STRATEGY)!!
    }

    private val viewModel: StatsViewModel by viewModel()

    /**
     * The adapters are built at field initialisation, but their handlers only touch viewModel when
     * an item is picked, after the view exists.
     */
    private val adapterDays = CalendarAdapter(handlerDays(), R.layout.row_day)
    private val adapterMonth = CalendarAdapter(handlerMonths(), R.layout.row_month)
    private val adapterYear = CalendarAdapter(handlerYears(), R.layout.row_year)

    /**
     * One options instance is shared by all three snapping scrollers, so changing it affects every
     * picker.
     */
    val options: SnappingSmoothScroller.SnappingOptions by lazy {
        SnappingSmoothScroller.SnappingOptions().apply {
            childSnappingLocation = 0.5f
            parentSnappingLocation = 0.5f
            snapDuration = 350
        }
    }
    /**
     * Lazy because context is only available once attached, and it is first read in onViewCreated.
     * Each list gets its own layout manager and scroller, because goToSection reassigns a
     * scroller's targetPosition before each run.
     */
    private val daysLayoutManager by lazy {
        SnappingLinearLayoutManager(
            context!!,
            RecyclerView.HORIZONTAL,
            false
        )
    }
    private val daysSnapScroller by lazy {
        SnappingSmoothScroller(options, context!!)
    }

    private val monthLayoutManager by lazy {
        SnappingLinearLayoutManager(
            context!!,
            RecyclerView.HORIZONTAL,
            false
        )
    }
    private val monthSnapScroller by lazy {
        SnappingSmoothScroller(options, context!!)
    }

    private val yearLayoutManager by lazy {
        SnappingLinearLayoutManager(
            context!!,
            RecyclerView.HORIZONTAL,
            false
        )
    }
    private val yearSnapScroller by lazy {
        SnappingSmoothScroller(options, context!!)
    }

    private val adapter = ChartAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stats, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // This is the inner Handler class below, whose methods the layout binds to. goToSection
        // spells out android.os.Handler because this name shadows it.
        binding.handler = Handler()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handed to the view model before any of the load calls below.
        viewModel.strategy = strategy

        showProgress()

        // Layout managers must be in place before updateArrayWithCalendar, whose posted scrolls
        // call startSmoothScroll on them.
        binding.rvDays.layoutManager = daysLayoutManager
        binding.rvMonth.layoutManager = monthLayoutManager
        binding.rvYear.layoutManager = yearLayoutManager


        val daysSnapHelper = CustomLinearSnapHelper()
        daysSnapHelper.attachToRecyclerView(binding.rvDays)
        val monthSnapHelper = CustomLinearSnapHelper()
        monthSnapHelper.attachToRecyclerView(binding.rvMonth)
        val yearSnapHelper = CustomLinearSnapHelper()
        yearSnapHelper.attachToRecyclerView(binding.rvYear)
        binding.rvDays.adapter = adapterDays
        binding.rvMonth.adapter = adapterMonth
        binding.rvYear.adapter = adapterYear

        // Needs viewModel.calendarSelected to already hold a value, since the generators and
        // selectors read it with !!.
        updateArrayWithCalendar()

        binding.rvCharts.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        val spaceBetweenItem = resources.getDimensionPixelSize(R.dimen.space_decorator_chart_list)
        binding.rvCharts.addItemDecoration(VerticalSpaceItemDecoration(spaceBetweenItem))
        binding.rvCharts.adapter = adapter

        val sectionSelected = viewModel.sectionSelected
        sectionSelected.observe(viewLifecycleOwner) {

        }

        // A successful result replaces the chart rows and hides the progress shown above or by a
        // picker handler.
        viewModel.stats.observe(viewLifecycleOwner, object : ResultObserver<List<StrategyAdapterChartRow>>() {
            override fun onReceived(t: List<StrategyAdapterChartRow>) {
                adapter.update(t)
                dismissProgress()
            }

            override fun onFailure(ex: Throwable, message: String?) {
                // A NoSuchElementException gets its own error popup whose button finishes the host
                // activity. Other failures fall back to ResultObserver's own handling.
                if (ex is NoSuchElementException) {
                    setPopup(
                        getString(R.string.generic_alert_error_title),
                        getString(R.string.you_must_select_rate),
                        DialogInterface.OnClickListener { _, _ -> activity?.finish() },
                        false
                    )
                } else {
                    super.onFailure(ex, message)
                }
            }
        })

        // The first load is the monthly one. Later loads come from the picker handlers or the
        // layout's Handler methods.
        viewModel.loadMonthly()
    }


    /**
     * Years, then months, then days are regenerated from the current selection, and then each list
     * marks and scrolls to its matching entry.
     */
    private fun updateArrayWithCalendar() {
        adapterYear.update(generateYearCalendar())
        adapterMonth.update(generateMonthCalendar())
        adapterDays.update(generateDaysCalendar())
        updateDaySelected()
        updateMonthSelected()
        updateYearSelected()
    }

    /**
     * Builds one entry per selectable day of the selected month, labelled with its day number. The
     * upper bound is the month's last day, or today's day when the selection is in the current
     * month and year, so on the 15th of the current month the list is 1..15.
     */
    private fun generateDaysCalendar(): List<CalendarSelectedModel> {

        val calendar = viewModel.calendarSelected.value!!
        val array = ArrayList<CalendarSelectedModel>()

        var maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
            && calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)
        ) {
            maxDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        }

        // The selectable range starts two years back in the current month
        var minDay = 1
        // For example, a selection two years back in today's month, with today being the 15th,
        // gives 15 up to the month's last day.
        if (Calendar.getInstance().get(Calendar.YEAR) - calendar.get(Calendar.YEAR) == 2 &&
            Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
        ) {
            minDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        }

        var day = minDay
        while (day <= maxDay) {
            val newCalendar = getNeutralCalendar()
            newCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            newCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
            newCalendar.set(Calendar.DAY_OF_MONTH, day)

            array += CalendarSelectedModel(
                {
                    it.get(Calendar.DAY_OF_MONTH).toString()
                },
                false,
                newCalendar
            )
            day++
        }

        return array
    }

    /**
     * Builds month entries labelled with the short localized month name. Calendar.MONTH is zero
     * based, so the full range is 0..11. In the current year the range ends at the current month,
     * and two years back it starts there.
     */
    private fun generateMonthCalendar(): List<CalendarSelectedModel> {

        val calendar = viewModel.calendarSelected.value!!
        val array = ArrayList<CalendarSelectedModel>()

        var maxMonth = Calendar.getInstance().getMaximum(Calendar.MONTH)
        var minMonth = Calendar.getInstance().getMinimum(Calendar.MONTH)

        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            maxMonth = Calendar.getInstance().get(Calendar.MONTH)
        }

        if (Calendar.getInstance().get(Calendar.YEAR) - calendar.get(Calendar.YEAR) == 2) {
            minMonth = Calendar.getInstance().get(Calendar.MONTH)
        }

        var month = minMonth
        while (month <= maxMonth) {
            val newCalendar = Calendar.getInstance()
            // The day is set to 1 before the month so that a current day such as the 31st cannot
            // roll a shorter month over into the next one.
            newCalendar.set(Calendar.DAY_OF_MONTH, 1)
            newCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            newCalendar.set(Calendar.MONTH, month)

            array += CalendarSelectedModel(
                {
                    it.getDisplayName(Calendar.MONTH, Calendar.SHORT, getCurrentLocale(context!!))
                },
                false,
                newCalendar
            )
            month++
        }

        return array
    }

    /**
     * Unlike the day and month lists, nothing here depends on the current selection.
     */
    private fun generateYearCalendar(): List<CalendarSelectedModel> {

        // Current year first, then the two previous ones
        var maxYear = Calendar.getInstance().get(Calendar.YEAR)
        var minYear = maxYear - 2

        val array = ArrayList<CalendarSelectedModel>()

        var year = maxYear
        while (year >= minYear) {
            val newCalendar = getNeutralCalendar()
            newCalendar.set(Calendar.YEAR, year)

            array += CalendarSelectedModel(
                {
                    it.get(Calendar.YEAR).toString()
                },
                false,
                newCalendar
            )
            year--
        }

        return array
    }

    /**
     * Compares only the day of month, because the day list always belongs to the selected month
     * and year. The first match is selected and scrolled to, and the return inside the inline
     * forEach leaves the whole method. With no match, nothing changes.
     */
    private fun updateDaySelected() {
        val calendar = viewModel.calendarSelected.value!!
        adapterDays.data.forEach {
            if (it.date.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)) {
                adapterDays.selectItem(it)

                goToSection(daysLayoutManager, adapterDays.data.indexOf(it), daysSnapScroller)
                return
            }
        }
    }

    /**
     * Same scheme on the month field. It is called after the month list is rebuilt, so indexOf
     * points into the new data.
     */
    private fun updateMonthSelected() {
        val calendar = viewModel.calendarSelected.value!!
        adapterMonth.data.forEach {
            if (it.date.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                adapterMonth.selectItem(it)

                goToSection(monthLayoutManager, adapterMonth.data.indexOf(it), monthSnapScroller)
                return
            }
        }
    }

    /**
     * Same scheme on the year field.
     */
    private fun updateYearSelected() {
        val calendar = viewModel.calendarSelected.value!!
        adapterYear.data.forEach {
            if (it.date.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                adapterYear.selectItem(it)

                goToSection(yearLayoutManager, adapterYear.data.indexOf(it), yearSnapScroller)
                return
            }
        }
    }

    private fun goToSection(
        layoutManager: LinearLayoutManager,
        position: Int,
        snappingSmoothScroller: SnappingSmoothScroller
    ) {
        // Posted to the current thread's looper so the scroll starts after the list has processed
        // the data just passed to update.
        android.os.Handler().post {
            snappingSmoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(snappingSmoothScroller)
        }
    }

    private fun handlerDays(): CalendarAdapter.Handler {
        return object : CalendarAdapter.Handler {
            /**
             * Moves the shared calendar to the picked day and to the last hour and minute of that
             * day, which is 23:59 on a Gregorian calendar.
             */
            override fun selectCalendar(calNowSelected: CalendarSelectedModel) {
                viewModel.calendarSelected.value?.let { cal ->
                    cal.set(Calendar.HOUR_OF_DAY, calNowSelected.date.getActualMaximum(Calendar.HOUR_OF_DAY))
                    cal.set(Calendar.MINUTE, calNowSelected.date.getActualMaximum(Calendar.MINUTE))
                    cal.set(Calendar.DAY_OF_MONTH, calNowSelected.date.get(Calendar.DAY_OF_MONTH))
                }

                // The calendar was changed in place, so assigning the same object again is what
                // notifies its observers.
                viewModel.calendarSelected.value = viewModel.calendarSelected.value
                // Stats reload only when the day section is active. In any other section the pick
                // changes just the selection.
                if (viewModel.sectionSelected.value == CalendarSelected.DAY) {
                    showProgress()
                    viewModel.loadDiary()
                }

                updateDaySelected()
            }
        }
    }

    private fun handlerMonths(): CalendarAdapter.Handler {
        return object : CalendarAdapter.Handler {
            override fun selectCalendar(calNowSelected: CalendarSelectedModel) {
                // Clamps the day to the picked month's length before changing the month, so the
                // 31st becomes the 30th when a 30-day month is picked. The picked entry is dated
                // in the selected year, so February's length follows that year.
                viewModel.calendarSelected.value?.let { cal ->
                    cal.set(
                        Calendar.DAY_OF_MONTH,
                        Math.min(calNowSelected.date.getActualMaximum(Calendar.DAY_OF_MONTH), cal.get(Calendar.DAY_OF_MONTH))
                    )
                    cal.set(Calendar.MONTH, calNowSelected.date.get(Calendar.MONTH))
                }

                viewModel.calendarSelected.value = viewModel.calendarSelected.value
                if (viewModel.sectionSelected.value == CalendarSelected.MONTH) {
                    showProgress()
                    viewModel.loadMonthly()
                }

                updateMonthSelected()

                // The day list is rebuilt because its length and its today-based bounds depend on
                // the month.
                adapterDays.update(generateDaysCalendar())
                updateDaySelected()
            }
        }
    }

    private fun handlerYears(): CalendarAdapter.Handler {
        return object : CalendarAdapter.Handler {
            override fun selectCalendar(calNowSelected: CalendarSelectedModel) {
                viewModel.calendarSelected.value?.let { cal ->
                    val day = cal.get(Calendar.DAY_OF_MONTH)
                    // Day 1 is set before the year so that Feb 29 cannot roll into March when
                    // moving to a non-leap year. The saved day is then put back clamped, so 29
                    // becomes 28.
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                    cal.set(Calendar.YEAR, calNowSelected.date.get(Calendar.YEAR))
                    cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
                    // Keep the date inside the range offered by the month and day lists.
                    val now = Calendar.getInstance()
                    // Month times 100 plus day orders dates within a year, so zero-based month 5,
                    // day 20 gives 520. A result after today in the current year, or before today
                    // two years back, is moved to today's month and day in that year.
                    val selectedKey = cal.get(Calendar.MONTH) * 100 + cal.get(Calendar.DAY_OF_MONTH)
                    val nowKey = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
                    val yearsBack = now.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
                    if ((yearsBack == 0 && selectedKey > nowKey) || (yearsBack == 2 && selectedKey < nowKey)) {
                        cal.set(cal.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
                    }
                }

                viewModel.calendarSelected.value = viewModel.calendarSelected.value
                if (viewModel.sectionSelected.value == CalendarSelected.YEAR) {
                    showProgress()
                    viewModel.loadYearly()
                }

                updateYearSelected()
                // Months are rebuilt and reselected before days, because the day list's bounds
                // depend on the selected month and year.
                adapterMonth.update(generateMonthCalendar())
                updateMonthSelected()
                adapterDays.update(generateDaysCalendar())
                updateDaySelected()
            }
        }
    }


    /**
     * Methods the layout calls through binding.handler.
     */
    inner class Handler {
        /**
         * Jumps the selection to today, refreshes the pickers and always loads the daily (diary)
         * stats, whatever the active section. The year list is only reselected, not rebuilt, since
         * its three entries never depend on the selection.
         */
        fun today() {
            val now = Calendar.getInstance()
            val calDate = viewModel.calendarSelected.value

            calDate?.let {
                // Only hour and minute carry over from the old selection. With no selection, the
                // current time is kept.
                now.set(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY))
                now.set(Calendar.MINUTE, it.get(Calendar.MINUTE))
            }
            viewModel.calendarSelected.value = now

            updateYearSelected()
            adapterMonth.update(generateMonthCalendar())
            updateMonthSelected()
            adapterDays.update(generateDaysCalendar())
            updateDaySelected()
            showProgress()
            viewModel.loadDiary()
        }

        /**
         * Asks the view model for diary stats, and the result reaches the stats observer set in
         * onViewCreated.
         */
        fun eventDiary() {
            viewModel.loadDiary()
        }

        /**
         * Same path as eventDiary, for monthly stats.
         */
        fun eventMonthly() {
            viewModel.loadMonthly()
        }

        /**
         * Same path as eventDiary, for yearly stats.
         */
        fun eventYearly() {
            viewModel.loadYearly()
        }
    }
}
