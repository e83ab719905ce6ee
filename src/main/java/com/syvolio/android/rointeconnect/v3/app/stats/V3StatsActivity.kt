/*
 * Shows statistics for one installation as a tabbed screen that swaps a fragment per section. The
 * installation id arrives as an intent extra and is handed to the view model, which loads the
 * model in the background. When the model arrives, the title is set and the ANALYSIS section is
 * shown. Tab selections are mapped by position to a section, which relabels the tabs and replaces
 * the fragment. No section can be shown before the model has a value.
 */
package com.syvolio.android.rointeconnect.v3.app.stats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.ActivityStatsV3Binding
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import com.syvolio.android.rointeconnect.v3.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class V3StatsActivity : BaseActivity() {
    private val binding: ActivityStatsV3Binding by lazy {
        ActivityStatsV3Binding.inflate(layoutInflater).apply { lifecycleOwner = this@V3StatsActivity }
    }
    val viewModel: V3StatsViewModel by viewModel()
    /**
     * A missing extra yields an empty id, which is still passed on to the view model.
     */
    private val installationId: String by lazy { intent.extras?.getString(INSTALLATION_ID) ?: "" }

    companion object {
        private const val INSTALLATION_ID = "INSTALLATION_ID"

        /**
         * Builds the intent that carries the id under the same key this activity reads back.
         */
        fun getCallingIntent(context: Context, installationId: String): Intent {
            return Intent(context, V3StatsActivity::class.java).apply {
                putExtra(INSTALLATION_ID, installationId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.initWithInstallationId(installationId)

        showToolbar()

        // Each new model value resets the screen to the ANALYSIS fragment and label styling,
        // whichever tab is currently selected.
        viewModel.installationModel.observe(this) { model ->
            title = model.name
            changeSection(V3StatsViewModel.Tabs.ANALYSIS)
        }
        binding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Positions with no matching section fall back to ANALYSIS through
                    // findByPosition.
                    changeSection(V3StatsViewModel.Tabs.findByPosition(tab.position))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun changeSection(section: V3StatsViewModel.Tabs) {
        // While the model is still null, tab taps do nothing, so nothing can be shown before
        // loading finishes.
        viewModel.installationModel.value?.let { installationModel ->
            changeTabsFont(section)
            changeFragment(section.content(installationModel))
        }
    }

    private fun changeFragment(fragment: BaseFragment) {
        // replace drops whichever fragment was in flContainer, and commit schedules the change
        // rather than running it at once.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.flContainer, fragment)
            .commit()
    }

    /**
     * Relabels every tab: the one matching selected gets sfui_bold and the rest raleway_light.
     * With the default null, every tab is light. For example, selecting SAVING makes only tab
     * index 2 bold.
     */
    private fun changeTabsFont(selected: V3StatsViewModel.Tabs? = null) {
        for (i in 0 until binding.tlTabs.tabCount) {
            binding.tlTabs.getTabAt(i)?.let { tab ->
                V3StatsViewModel.Tabs.findByPosition(i)
                    .run {
                        tab.text = getText(this@V3StatsActivity, if (this == selected) R.font.sfui_bold else R.font.raleway_light)
                    }
            }
        }
    }
}
