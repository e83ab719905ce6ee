/*
 * Hosts ClimatesAddFragment for the StrategyClimatesForm passed in its intent, taking the toolbar
 * title from that strategy. Callers should build the intent with getCallingIntent so the strategy
 * extra is present.
 */
package com.syvolio.android.rointeconnect.app.ui.climates.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.app.ui.climates.add.strategy.StrategyClimatesForm

class ClimatesAddActivity : BaseToolbarActivity() {

	/**
	 * Resolved on first use; throws if the intent lacks the strategy extra.
	 */
	val strategy: StrategyClimatesForm by lazy {
		(intent.extras?.getParcelable(EXTRA_STRATEGY) as StrategyClimatesForm?)!!
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.layout_only_frame)
		title = strategy.getTitle()
		// After a configuration change the fragment manager restores the existing fragment, so
		// adding one again would stack a duplicate.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction()
				.replace(
					R.id.frmContent,
					ClimatesAddFragment.newInstance(strategy)
				)
				.commit()
		}
	}

	companion object {
		const val EXTRA_STRATEGY = "EXTRA_STRATEGY"
		fun getCallingIntent(
			context: Context,
			strategy: StrategyClimatesForm
		): Intent {
			val intent = Intent(context, ClimatesAddActivity::class.java)
			// The cast picks the Parcelable overload of putExtra, matching the getParcelable read
			// in the strategy property.
			intent.putExtra(EXTRA_STRATEGY, strategy as Parcelable)
			return intent
		}
	}
}
