/*
 * Hosts the rate-editing screen for one installation. The intent built by the companion carries
 * the installation and a required flag, and onCreate checks that the installation is present
 * before putting a RateFragment with both values into frmContent. Scroll and alpha callbacks from
 * the base activity fade the header text, and the back action is blocked unless the required flag
 * is false.
 */
package com.syvolio.android.rointeconnect.app.ui.rate

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectActivity
import com.syvolio.android.rointeconnect.domain.model.InstallationModel

class RateActivity : TopbarEffectActivity() {

    /**
     * This is null only when the intent has no extras, and onBackPressed treats null like true.
     */
    private val fromRequired: Boolean? by lazy {
        intent.extras?.getBoolean(FROM_REQUIRED)
    }

    private val tvTextHeader: TextView by lazy {
        findViewById<TextView>(R.id.tvTextHeader)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the installation extra the screen cannot work, so it throws before any view is
        // built.
        if (!intent.hasExtra(INSTALLATION)) throw IllegalArgumentException("${RateActivity::class.java.name} necesita la instalación!!")
        val incomeTypeView = LayoutInflater.from(this).inflate(R.layout.activity_rate, null, false)
        setViewHeader(incomeTypeView)
        title = getString(R.string.rates_title)
        // A recreated activity keeps its restored RateFragment and the rates typed into it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frmContent,
                    RateFragment.newInstance(intent.getParcelableExtra(INSTALLATION)!!, fromRequired ?: false))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideSoftKeyboard()
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun scrollValueReceived(value: Float) {
        // The header fades out as the scroll value rises, so 0.25 gives alpha 0.75; the options
        // menu is rebuilt on each scroll value.
        tvTextHeader.alpha = 1 - value
        invalidateOptionsMenu()
    }

    override fun alphaReceived(value: Float) {
        tvTextHeader.alpha = value
    }


    override fun onBackPressed() {
        // Back is ignored when the flag is true or absent, which keeps the user on this screen.
        if (fromRequired == false) {
            super.onBackPressed()
        }
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    companion object {

        val INSTALLATION = "installation"
        val FROM_REQUIRED = "from_required"

        fun getCallingIntent(context: Context, installationModel: InstallationModel, fromRequired: Boolean) =
            Intent(context, RateActivity::class.java).apply {
                // This points the intent at the aliasRate alias in the app's own package,
                // replacing the component the constructor took from RateActivity.
                component =
                    ComponentName(context.packageName, "${context.packageName}.aliasRate")
                putExtra(INSTALLATION, installationModel)
                putExtra(FROM_REQUIRED, fromRequired)
            }
    }
}
