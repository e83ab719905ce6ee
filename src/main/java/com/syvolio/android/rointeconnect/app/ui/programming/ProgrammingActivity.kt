/*
 * Opens the schedule-programming screen for a given ProgrammingStrategy and hosts
 * ProgrammingFragment inside the toolbar base layout. Callers build the launch intent with
 * getCallingIntent, which carries the strategy as a parcelable extra. The activity reads it back
 * lazily and passes it on to the fragment it creates.
 */
package com.syvolio.android.rointeconnect.app.ui.programming

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.app.ui.programming.strategy.ProgrammingStrategy

class ProgrammingActivity : BaseToolbarActivity() {

    companion object {

        const val EXTRA_STRATEGY = "extra_strategy"

        fun getCallingIntent(context: Context, strategy: ProgrammingStrategy): Intent {
            return Intent().apply {
                // The intent targets the alias component named after the app package rather than
                // this class directly, so launching depends on that alias being declared.
                component = ComponentName(context.packageName, "${context.packageName}.aliasProgramming")
                putExtra(EXTRA_STRATEGY, strategy)
            }
        }
    }

    val strategy: ProgrammingStrategy by lazy {
        // Read lazily on first access and force-unwrapped, so opening the activity without the
        // extra throws a NullPointerException the first time the strategy is used.
        intent!!.extras?.getParcelable<ProgrammingStrategy>(EXTRA_STRATEGY)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.program)

        // Runs on first creation only; a recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.frmBaseContent, ProgrammingFragment.newInstance(strategy)).commit()
        }
    }
}
