/*
 * Shows the comfort statistics for one installation. The layout is data-bound to
 * StatisticComfortViewModel's isEmpty and stateColor and to the view model itself, and the advice
 * list is rendered by an AutoAdapter in a vertical RecyclerView. On view creation it starts the
 * average-temperature computation and plays a loading animation. It switches to another animation
 * once the advice observer fires. newInstance builds the fragment so that the installation travels
 * in its arguments.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.comfort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.databinding.FragmentConfortStatisticsBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.base.BaseFragment
import com.syvolio.android.rointeconnect.v3.domain.model.AdviceAiModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.midatix.databinding.ui.recyclerview.adapter.AutoAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatisticsComfortFragment : BaseFragment() {

    val viewModel by viewModel<StatisticComfortViewModel>()

    /**
     * Inflated on first access, which happens in onCreateView. The fragment itself is set as the
     * lifecycle owner, so the bound LiveData values update the layout.
     */
    private val binding by lazy {
        FragmentConfortStatisticsBinding.inflate(layoutInflater).apply {
            this.isEmpty = this@StatisticsComfortFragment.viewModel.isEmpty
            this.lifecycleOwner = this@StatisticsComfortFragment
            this.viewModel = this@StatisticsComfortFragment.viewModel
            this.statusColor = this@StatisticsComfortFragment.viewModel.stateColor
        }
    }

    /**
     * Falls back to a default InstallationModel when the argument is absent.
     */
    val installationModel by lazy {
        arguments?.getParcelable(
            EXTRA_INSTALLATION,
            InstallationModel::class.java
        ) ?: InstallationModel()
    }

    val adapter by lazy {
        AutoAdapter<AdviceAiModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler is empty because the outcome reaches the screen through stateColor and
        // average, not through this event.
        viewModel.getAverageTemp(installationModel).observe(
            viewLifecycleOwner, this.getResultEventObserver() {
            })
        binding.rvComfortAdvices.apply {
            this.adapter = this@StatisticsComfortFragment.adapter
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)

        }
        // The loader keeps playing until hideLoading runs, and that call happens only inside the
        // advice observer lambda below.
        showLoading()
        viewModel.advice.observe(viewLifecycleOwner, getResultObjectObserver() {
            adapter.update(it)
            hideLoading()
        })
        // A transparent divider with the divider_stats_ai_advices height serves as spacing between
        // advice rows.
        binding.rvComfortAdvices.run {

            val dividerHeight = this@StatisticsComfortFragment.resources
                .getDimensionPixelSize(com.syvolio.android.rointeconnect.R.dimen.divider_stats_ai_advices)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).color(
                    ContextCompat.getColor(
                        requireContext(),
                        com.syvolio.android.rointeconnect.R.color.transparent
                    )
                ).size(
                    dividerHeight
                ).build()
            )

        }


    }

    override fun showLoading() {
        super.showLoading()
        binding.lottieAnimation.run {
            this.setAnimation("circle_loader.json")
            this.playAnimation()
        }
    }

    /**
     * Besides swapping the animation, this also ends any pull-to-refresh indicator.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.lottieAnimation.run {
            this.setAnimation("aih_system.json")
            this.playAnimation()
        }
        binding.swiperefresh.isRefreshing = false
    }

    companion object {
        const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"

        /**
         * Storing the installation in the arguments bundle lets installationModel read it back
         * after the fragment is recreated.
         */
        fun newInstance(installationModel: InstallationModel) =
            StatisticsComfortFragment().apply {
                arguments = bundleOf(EXTRA_INSTALLATION to installationModel)
            }
    }
}
