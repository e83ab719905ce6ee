/*
 * Shows a thermostat screen for an installation. A ThermostatStrategy arrives as an intent extra
 * built by getCallingIntent, is handed to ThermostatFragment, and supplies optional header text.
 * After styling the toolbar, the activity observes the view model's changeColor so that the
 * content background and the status bar follow the colour it emits.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.components.setTypeface

import org.koin.androidx.viewmodel.ext.android.viewModel

class ThermostatInstallationActivity: BaseActivity() {

    private val tvHeader by lazy { findViewById<TextView>(R.id.tvHeader) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val llContent by lazy { findViewById<LinearLayout>(R.id.llContent) }

    private val viewModel: ThermostatViewModel by viewModel()

    /**
     * Read lazily on first access, and the !! throws if the activity was started without the
     * extra, so start it through getCallingIntent.
     */
    val strategy: ThermostatStrategy by lazy {
        intent.extras?.getParcelable<ThermostatStrategy>(EXTRA_STRATEGY)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installation_thermostat)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.btn_back)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color0))
        toolbar.setTypeface(ResourcesCompat.getFont(this, R.font.sfui_regular)!!)

        // When the strategy returns null, the header keeps the text from the layout.
        strategy.getThermostatHeaderText()?.let { tvHeader.setText(it) }

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and replacing it again would swap in a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frmContent, ThermostatFragment.newInstance(strategy))
                .commit()
        }

        title = getString(R.string.temperature)

        // The emitted value is used as a colour resource id and is resolved against this context
        // before it is applied to both views.
        viewModel.changeColor.observe(this) { color ->
            llContent.setBackgroundColor(ContextCompat.getColor(this, color))
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
        // The toolbar's up arrow behaves like the back button, and every other item is reported as
        // unhandled.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> false
    }

    companion object {

        private const val EXTRA_STRATEGY = "extra_strategy"

        fun getCallingIntent(context: Context, thermostatStrategy: ThermostatStrategy) =
            Intent(context, ThermostatInstallationActivity::class.java).apply {
                putExtra(EXTRA_STRATEGY, thermostatStrategy)
            }
    }
}
