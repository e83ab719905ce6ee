/*
 * Shows the statistics graphs for a filter strategy passed in as a Parcelable extra.
 * getCallingIntent stores the strategy under FILTER_STRATEGY_PARAM. onCreate reads it back under
 * the same key and places a StatisticsGraphsFragment built from it in the container. Without that
 * extra, no fragment is added and the container stays empty.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.ActivityStatisticsGraphsBinding
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter.StatisticGraphsFilterStrategy
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import com.midatix.zappbase.app.ext.getParcelableCompat

class StatisticsGraphsActivity : BaseActivity() {

    /**
     * The lifecycle owner lets LiveData bound in the layout update the views.
     */
    private val binding: ActivityStatisticsGraphsBinding by lazy {
        ActivityStatisticsGraphsBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        intent.extras?.let {
            it.getParcelableCompat(FILTER_STRATEGY_PARAM, StatisticGraphsFilterStrategy::class.java)?.let { strategy ->
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.container,
                        StatisticsGraphsFragment.newInstance(strategy)
                    ).commit()
            }
        }
    }

    companion object {
        const val FILTER_STRATEGY_PARAM = "FILTER_STRATEGY_PARAM"

        fun getCallingIntent(
            context: Context,
            filterStrategy: StatisticGraphsFilterStrategy
        ): Intent {
            return Intent(
                context, StatisticsGraphsActivity::class.java
            ).apply {
                // The key must match the one onCreate reads, or the screen opens empty.
                putExtra(FILTER_STRATEGY_PARAM, filterStrategy)
            }
        }
    }
}
