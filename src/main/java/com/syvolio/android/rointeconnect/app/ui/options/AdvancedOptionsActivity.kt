/*
 * Hosts the advanced-options screen. It reads a StrategyAdvancedOptions from the launch intent and
 * hands it to an AdvancedOptionsFragment placed in the frame layout, so callers must build the
 * intent with getCallingIntent.
 */
package com.syvolio.android.rointeconnect.app.ui.options

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions

class AdvancedOptionsActivity: BaseToolbarActivity() {
    /**
     * Resolved on first access; the non-null assertion throws if the intent lacks the extra.
     */
    private val strategy: StrategyAdvancedOptions by lazy { intent.getParcelableExtra<StrategyAdvancedOptions>(EXTRA_ADVANCED_OPTIONS_STRATEGY)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_only_frame)
        // The fragment is only added on first creation; after recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = AdvancedOptionsFragment.newInstance(strategy)
            supportFragmentManager.beginTransaction().replace(R.id.frmContent, fragment).commit()
        }

        title = getString(R.string.advanced_settings)
    }

    companion object {
        const val EXTRA_ADVANCED_OPTIONS_STRATEGY = "EXTRA_ADVANCED_OPTIONS_STRATEGY"
        fun getCallingIntent(context: Context, strategyAdvancedOptions: StrategyAdvancedOptions): Intent{
            return Intent().apply {
                component = ComponentName(context.packageName, "${context.packageName}.aliasAdvancedOptions")
                putExtra(EXTRA_ADVANCED_OPTIONS_STRATEGY, strategyAdvancedOptions)
            }
        }
    }
}
