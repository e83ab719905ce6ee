/*
 * Hosts StatsFragment for a StrategyDataStats passed in the launching intent, and uses the
 * strategy's title for the screen. Callers build that intent with getCallingIntent, which targets
 * the component named by the package name plus ".aliasStats" and stores the strategy under
 * EXTRA_STRATEGY.
 */
package com.syvolio.android.rointeconnect.app.ui.stats

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StrategyDataStats

open class StatsActivity : BaseToolbarActivity() {

	/**
	 * The strategy is read on first use, and a missing extra or parcelable throws.
	 */
	private val strategy: StrategyDataStats by lazy {
		intent.extras?.let { it.getParcelable<StrategyDataStats>(EXTRA_STRATEGY)!! }!!
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.layout_only_frame)
		setTitle(strategy.titleActivity)
		// The fragment is added only on first creation. After a recreation the fragment manager
		// restores the existing fragment, so no second instance is created.
		savedInstanceState ?: supportFragmentManager.beginTransaction()
				.replace(R.id.frmContent, StatsFragment.newInstance(strategy))
				.commit()
	}

	companion object {

		private const val EXTRA_STRATEGY = "EXTRA_STRATEGY"

		fun getCallingIntent(context: Context, strategy: StrategyDataStats): Intent {
			return Intent().apply {
				component = ComponentName(context.packageName, context.packageName + ".aliasStats")
				putExtra(EXTRA_STRATEGY, strategy)
			}
		}

	}
}
