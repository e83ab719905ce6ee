/*
 * Shows saving statistics for one installation on a tabbed screen, where tab 0 asks the view model
 * for the previous month, tab 1 asks for the current month, and the returned advices fill a list.
 * The binding is inflated lazily once and wired to the view model's data and isEmpty LiveData, the
 * adapter and pull-to-refresh. onViewCreated registers the tab listener before selecting tab 1, so
 * that selection goes through the listener and starts the first load. Observers on data and
 * loading drive the list and the loader animation, and cvUpdated tracks when two cards can be
 * given equal heights.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.saving

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentSavingStatisticsBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.base.BaseFragment
import com.syvolio.android.rointeconnect.v3.domain.model.AdviceAiModel
import com.google.android.material.tabs.TabLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.midatix.databinding.ui.recyclerview.adapter.AutoAdapter
import com.midatix.zappbase.app.ext.getParcelableCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatisticsSavingFragment : BaseFragment() {

    companion object {
        const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"

        /**
         * Stores the installation in the arguments bundle under EXTRA_INSTALLATION, so
         * installationModel can read it back after the fragment is recreated.
         */
        fun newInstance(installationModel: InstallationModel): StatisticsSavingFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_INSTALLATION, installationModel)

            val fragment = StatisticsSavingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val viewModel by viewModel<StatisticsSavingViewModel>()

    /**
     * Read once on first use. If there are no arguments or no parcel under the key, it falls back
     * to a default InstallationModel(), so refreshWithTab always passes a non-null model.
     */
    val installationModel by lazy {
        arguments?.getParcelableCompat(EXTRA_INSTALLATION, InstallationModel::class.java) ?: InstallationModel()
    }

    val adapter by lazy {
        AutoAdapter<AdviceAiModel>()
    }

    /**
     * The lazy delegate makes every onCreateView call return the same view tree. It calls
     * requireContext(), so it must first be touched while the fragment is attached, which
     * onCreateView guarantees.
     */
    private val binding by lazy {
        FragmentSavingStatisticsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@StatisticsSavingFragment
            data = viewModel.data
            isEmpty = viewModel.isEmpty
            rvSavingAdvices.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvSavingAdvices.adapter = adapter
            rvSavingAdvices.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(ContextCompat.getColor(requireContext(), R.color.transparent))
                    .size(resources.getDimensionPixelSize(R.dimen.divider_stats_ai_advices))
                    .build()
            )
            // Reloads whichever tab is currently selected. The spinner is cleared in hideLoading
            // once data or loading reports back.
            swiperefresh.setOnRefreshListener {
                refreshWithTab(tlTabs.selectedTabPosition)
            }
        }
    }

    /**
     * The first flag means cvConsumption was measured with a nonzero height, and the second means
     * the same for cvSpent. Both start false.
     */
    val cvUpdated = MutableLiveData<Pair<Boolean, Boolean>>(Pair(false, false))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup loading
        showLoading()

        //setup tabs
        binding.tlTabs.clearOnTabSelectedListeners()
        binding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                refreshWithTab(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Leaving or reselecting a tab nulls the data. The observer then skips the adapter
                // update but still hides the loader. Reselecting does not trigger a reload.
                viewModel.data.value = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                viewModel.data.value = null
            }
        })

        // setup heights
        manageCvHeight()

        // select the current month tab by default
        binding.tlTabs.getTabAt(1)?.select()

        // setup observers
        viewModel.data.observe(viewLifecycleOwner) {
            // On null data the adapter keeps its previous items, and only the tabs are redrawn.
            it?.let {
                adapter.update(it.advices)
                binding.tlTabs.invalidate()
            } ?: binding.tlTabs.invalidate()
            hideLoading()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun manageCvHeight() {
        with(binding.cvConsumption) {
            // If the card is already laid out with no pending layout, its height is read now.
            // Otherwise the height is read on the next layout pass, and the listener removes
            // itself so it runs only once. A zero height leaves the flag false, so the heights are
            // never matched.
            if (isLaidOut && !isLayoutRequested) {
                cvUpdated.value?.let {
                    if (height > 0) {
                        // Only this card's flag is set, and the other flag is copied from the
                        // current value.
                        cvUpdated.value = Pair(true, it.second)
                    }
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)

                        cvUpdated.value?.let {
                            if (v.height > 0) {
                                cvUpdated.value = Pair(true, it.second)
                            }
                        }
                    }
                })
            }
        }

        with(binding.cvSpent) {
            if (isLaidOut && !isLayoutRequested) {
                cvUpdated.value?.let {
                    if (height > 0) {
                        // Mirrors the cvConsumption branch, setting only the second flag.
                        cvUpdated.value = Pair(it.first, true)
                    }
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)

                        cvUpdated.value?.let {
                            if (v.height > 0) {
                                cvUpdated.value = Pair(it.first, true)
                            }
                        }
                    }
                })
            }
        }

        // once both cards are measured, match the shorter one to the taller one
        cvUpdated.observe(viewLifecycleOwner) {
            // For example, with cvConsumption at 320px and cvSpent at 280px, cvSpent's layout
            // height becomes 320. Equal heights take the else branch and rewrite cvConsumption's
            // height with the same value.
            if (it.first && it.second) {
                if (binding.cvConsumption.height > binding.cvSpent.height) {
                    val params = binding.cvSpent.layoutParams
                    params.height = binding.cvConsumption.height
                    binding.cvSpent.layoutParams = params
                } else {
                    val params = binding.cvConsumption.layoutParams
                    params.height = binding.cvSpent.height
                    binding.cvConsumption.layoutParams = params
                }
            }
        }
    }

    fun refreshWithTab(position: Int) {
        showLoading()
        // Positions other than 0 and 1 start the loader but request nothing, so the loader stays
        // until a loading or data update hides it.
        when (position) {
            0 -> {
                viewModel.beforeMonth(installationModel)
            }
            1 -> {
                viewModel.currentMonth(installationModel)
            }
        }
    }

    override fun showLoading() {
        super.showLoading()

        // Swaps the Lottie asset to the loader animation, and hideLoading swaps it back and also
        // stops the pull-to-refresh spinner.
        binding.lottieAnimation.setAnimation("circle_loader.json")
        binding.lottieAnimation.playAnimation()
    }

    override fun hideLoading() {
        super.hideLoading()

        binding.lottieAnimation.setAnimation("aih_system.json")
        binding.lottieAnimation.playAnimation()
        binding.swiperefresh.isRefreshing = false
    }
}
