/*
 * Hosts the user profile screen: it sets the title and a custom header, places UserProfileFragment
 * into frmContent, and shows a popup when connectivity is lost or its check fails. The options
 * menu holds a logout item whose icon is tinted with lastColor, and scroll updates from the base
 * activity invalidate the menu so the tint is applied again. Logout shows a progress indicator,
 * waits for the view model's result, then opens the login screen.
 */
package com.syvolio.android.rointeconnect.app.ui.settings.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectActivity

class UserProfileActivity : TopbarEffectActivity() {

    private val viewModel by viewModel<UserProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.user_settings_title)

        val view = layoutInflater.inflate(R.layout.header_user_profile, null, false)
        setViewHeader(view)

        // On recreation the fragment manager restores the existing fragment, so replacing it here
        // would swap in a fresh instance and lose its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frmContent, UserProfileFragment.newInstance())
                    .commit()
        }

        // A false reading and a failed check both lead to the same connection error popup.
        viewModel.getConnection().observe(this, object : ResultObserver<Boolean>() {
            override fun onReceived(item: Boolean) {
                if (!item) {
                    setPopup(getString(R.string.generic_alert_error_title),
                            getString(R.string.generic_connection_error))
                }
            }
            override fun onFailure(ex: Throwable, message: String?) {
                super.onFailure(ex, message)
                setPopup(getString(R.string.generic_alert_error_title),
                        getString(R.string.generic_connection_error))
            }
        })

    }

    /**
     * invalidateOptionsMenu makes the system call onCreateOptionsMenu again, which re-tints the
     * logout icon.
     */
    override fun scrollValueReceived(value: Float) {
        invalidateOptionsMenu()
    }

    override fun alphaReceived(value: Float) { }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_user_profile, menu)

        val drawable = ContextCompat.getDrawable(
                this@UserProfileActivity,
                R.drawable.icn_logout
        )!!
        drawable.apply {
            DrawableCompat.setTint(this, lastColor!!)
            // If the inflated menu has no action_logout item, the tinted drawable goes unused.
            menu.findItem(R.id.action_logout)?.icon = drawable
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_logout -> {
                showProgress()
                viewModel.logout().observe(this, object : ResultEventObserver() {
                    override fun onSuccess() {
                        dismissProgress()
                        startActivity(navigator.navigateToLogin())
                    }
                })
            }
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled items return true so the event is not passed further.
        return true
    }

    companion object{
        fun getCallingIntent(context: Context) : Intent {
            return Intent(context, UserProfileActivity::class.java)
        }
    }

    override fun isBackEnabled(): Boolean = true
}
