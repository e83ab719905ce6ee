/*
 * Shows a list of statistics charts for one filter strategy, grouped by a selectable tab and
 * anchored on a reference date the user can move. On first view creation the filter, date and
 * group are read from the arguments built by newInstance and stored in StatisticsGraphsViewModel,
 * so they outlive the view. Every change of tab or date goes through getStatistics, which blocks
 * the screen with a loader and asks the view model for data for the new combination. The list is
 * refilled whenever the view model's stats LiveData changes. The data binding layout reads
 * isEmpty, tabSelected and date from the view model and sends user actions to ClickHandler.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentStatisticsGraphsBinding
import com.syvolio.android.rointeconnect.v3.app.stats.V3StatsViewModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter.StatisticGraphsFilterStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupType
import com.syvolio.android.rointeconnect.v3.base.BaseFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.midatix.zappbase.app.ext.asResourceColor
import com.midatix.zappbase.app.ext.getParcelableCompat
import com.midatix.zappbase.app.ext.getSerializableCompat
import com.midatix.zappbase.app.ext.toDp
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.LocalDate

class StatisticsGraphsFragment : BaseFragment() {

    /**
     * Built once per fragment instance, not once per view, so onCreateView returns the same root
     * each time the view is recreated. The layout's LiveData bindings follow the fragment's own
     * lifecycle rather than the view lifecycle.
     */
    private val binding by lazy {
        FragmentStatisticsGraphsBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@StatisticsGraphsFragment
                isEmpty = viewModel.isEmpty
                tabSelected = viewModel.tabSelected
                date = viewModel.date
                clickHandler = ClickHandler()
            }
    }

    private val viewModel: StatisticsGraphsViewModel by viewModel<StatisticsGraphsViewModel>()
    private val statsViewModel: V3StatsViewModel by sharedViewModel()

    /**
     * One adapter lives as long as the fragment. Tapping the info button on a chart row opens that
     * row's strategy popup using the current context.
     */
    private val adapter by lazy {
        StatisticsGraphsAdapter(object : InfoClickHandler {
            override fun onInfoClick(strategy: StatisticsGraphsStrategy) {
                strategy.showInfoPopup(requireContext())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is restored or fetched unless a filter strategy was passed. The date, tab and
        // strategy then stay unset, and every ClickHandler action does nothing, since each needs
        // all three. Arguments are applied only once; a recreated view keeps the current values.
        if (viewModel.filterStrategy.value == null) arguments?.let { args ->
            args.getParcelableCompat(FILTER_STRATEGY_PARAM, StatisticGraphsFilterStrategy::class.java)?.let { filterStrategy ->

                viewModel.filterStrategy.value = filterStrategy

                // newInstance stores null when the caller omits a date or group. A missing date
                // falls back to today and a missing group to MONTH.
                val date = args.getSerializableCompat(DATE_PARAM, LocalDate::class.java) ?: LocalDate.now()
                viewModel.date.value = date

                val groupType = args.getSerializableCompat(GROUP_PARAM, StatisticGraphsGroupType::class.java) ?: StatisticGraphsGroupType.MONTH
                viewModel.tabSelected.value = groupType

                // Initial load for the restored combination; later loads come only from
                // ClickHandler.
                getStatistics(filterStrategy, groupType, date)
            }
        }

        binding.rvCharts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@StatisticsGraphsFragment.adapter

            // The RecyclerView belongs to the cached binding and survives view recreation. Without
            // this check, every new view would stack another transparent 14 dp divider, shown
            // after the last row too.
            if (itemDecorationCount == 0) this.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(R.color.transparent.asResourceColor(requireContext()))
                    .size(14.toDp(requireContext().resources.displayMetrics).toInt())
                    .showLastDivider()
                    .build()
            )
        }

        // A null value is ignored, so the rows already shown stay in place.
        viewModel.stats.observe(viewLifecycleOwner, Observer { stats ->
            stats?.let { adapter.update(it) }
        })
    }

    /**
     * Called from the layout. Each action writes the new tab or date to the view model before
     * reloading, so the bound header shows the change at once, even before data arrives.
     */
    inner class ClickHandler {
        /**
         * Needs a stored date and filter; the tab itself comes from the click. The date is kept
         * unchanged across tab switches.
         */
        fun onTabClick(tabSelected: StatisticGraphsGroupType) {
            viewModel.date.value?.let { date ->
                viewModel.filterStrategy.value?.let { filterStrategy ->
                    viewModel.tabSelected.value = tabSelected
                    getStatistics(filterStrategy, tabSelected, date)
                }
            }
        }

        /**
         * The selected group's strategy computes an earlier date from the current one. That date
         * replaces the stored date and is loaded with the same tab and filter.
         */
        fun backward() {
            viewModel.tabSelected.value?.let { tabSelected ->
                viewModel.date.value?.let { date ->
                    viewModel.filterStrategy.value?.let { filterStrategy ->
                        tabSelected.strategy(requireContext()).backward(date).run {
                            this@StatisticsGraphsFragment.viewModel.date.value = this
                            getStatistics(filterStrategy, tabSelected, this)
                        }
                    }
                }
            }
        }

        /**
         * Mirror of backward: the strategy computes a later date from the current one.
         */
        fun forward() {
            viewModel.tabSelected.value?.let { tabSelected ->
                viewModel.date.value?.let { date ->
                    viewModel.filterStrategy.value?.let { filterStrategy ->
                        tabSelected.strategy(requireContext()).forward(date).run {
                            this@StatisticsGraphsFragment.viewModel.date.value = this
                            getStatistics(filterStrategy, tabSelected, this)
                        }
                    }
                }
            }
        }

        /**
         * The popup starts at the stored date. The callback runs only when a date is picked; it
         * stores that date and reloads.
         */
        fun onDateClick() {
            viewModel.tabSelected.value?.let { tabSelected ->
                viewModel.date.value?.let { date ->
                    viewModel.filterStrategy.value?.let { filterStrategy ->
                        tabSelected.strategy(requireContext()).showDatePopup(date) {
                            this@StatisticsGraphsFragment.viewModel.date.value = it
                            getStatistics(filterStrategy, tabSelected, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a blocking loader, then observes the returned LiveData with the view lifecycle and
     * hides the loader when the result event finishes. The installation is read from the
     * activity-shared V3StatsViewModel at call time and passed as its current value.
     */
    fun getStatistics(filterStrategy: StatisticGraphsFilterStrategy, tabSelected: StatisticGraphsGroupType, date: LocalDate) {
        showLoadingBlocking()
        viewModel.getStatistics(
            installation = statsViewModel.installationModel.value,
            context = requireContext(),
            tabSelected = tabSelected,
            date = date,
            filterStrategy = filterStrategy
        ).observe(viewLifecycleOwner, getResultEventObserver(
            onFinish = { hideLoading() }
        ))
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onViewCreated.
         */
        const val FILTER_STRATEGY_PARAM = "FILTER_STRATEGY_PARAM"
        const val DATE_PARAM = "DATE_PARAM"
        const val GROUP_PARAM = "GROUP_PARAM"

        /**
         * Only filterStrategy is required. The date and group are optional and get their defaults
         * when the view is first created.
         */
        fun newInstance(
            filterStrategy: StatisticGraphsFilterStrategy,
            date: LocalDate? = null,
            groupType: StatisticGraphsGroupType? = null
        ): StatisticsGraphsFragment {
            val args = Bundle().apply {
                putParcelable(FILTER_STRATEGY_PARAM, filterStrategy)
                putSerializable(DATE_PARAM, date)
                putSerializable(GROUP_PARAM, groupType)
            }

            return StatisticsGraphsFragment().apply { arguments = args }
        }
    }

}
