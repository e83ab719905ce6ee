/*
 * Hosts the signed-in main screen. The bottom bar picks a FragmentMenu section, changeMenu swaps a
 * fresh fragment into flMain, and the floating button forwards clicks to the current fragment. The
 * home item toggles between HOME and INSTALLATION and keeps that state in its own title and icon.
 * MainViewModel can also drive navigation through changeSection, and both changeSection and
 * showSection bring the bar back into view.
 */
package com.syvolio.android.rointeconnect.app.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesFragment
import com.syvolio.android.rointeconnect.app.ui.components.ahbottom.AHBottomNavigationBehavior
import com.syvolio.android.rointeconnect.app.ui.components.ahbottom.AHBottomNavigationFABBehavior
import com.syvolio.android.rointeconnect.app.ui.home.HomeFragment
import com.syvolio.android.rointeconnect.app.ui.installation.ListInstallationFragment
import com.syvolio.android.rointeconnect.app.ui.notification.NotificationFragment
import com.syvolio.android.rointeconnect.app.ui.settings.SettingsFragment
import com.syvolio.android.rointeconnect.app.util.checkPermissionLocation
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.tbruyelle.rxpermissions2.RxPermissions

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    private val mainViewModel: MainViewModel by viewModel()

    companion object {
        // Targets the aliasMain activity alias by component name and clears the existing task, so
        // this screen starts as the only activity in a new task.
        fun getCallingIntent(context: Context): Intent =
            Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                component = ComponentName(context.packageName, "${context.packageName}.aliasMain")
            }
    }

    private val bottomNav: BottomNavigationView by lazy { findViewById<BottomNavigationView>(R.id.bottomNav) }
    private val fab by lazy { findViewById<FloatingActionButton>(R.id.fab) }
    /**
     * Set by changeMenu, or recovered from the fragment manager after recreation; FAB clicks are
     * routed to it.
     */
    private var currentFragment: BaseMainFragment? = null
    private var currentMenu: FragmentMenu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Without a signed-in user, the login screen is opened and the rest of onCreate is skipped.
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(navigator.navigateToLogin())
            finish()
            return
        }

        // The home item's title names the section a reselect would open. Selecting it from another
        // tab therefore opens the paired section: a title of "installations" opens HOME. Returning
        // true marks the item as selected.
        bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_home -> {
                    if (it.title.toString() == getString(R.string.installations)) changeMenu(FragmentMenu.HOME).also { fab.show() }
                    else changeMenu(FragmentMenu.INSTALLATION).also { fab.show() }
                }
                R.id.action_notifications -> changeMenu(FragmentMenu.NOTIFICATION).also { fab.hide() }
                R.id.action_settings -> changeMenu(FragmentMenu.SETTINGS).also { fab.hide() }
                R.id.action_climates -> changeMenu(FragmentMenu.CLIMATES).also { fab.show() }
            }

            true
        }

        // Reselecting home flips between HOME and INSTALLATION and rewrites the title and icon to
        // name the section the next reselect opens.
        bottomNav.setOnNavigationItemReselectedListener {
            when(it.itemId){
                R.id.action_home -> {
                    if (it.title.toString() == getString(R.string.installations)){
                        it.title = getString(R.string.home)
                        it.icon = ContextCompat.getDrawable(this, R.drawable.icn_home)
                        changeMenu(FragmentMenu.INSTALLATION).also { fab.show() }
                    }else {
                        it.title = getString(R.string.installations)
                        it.icon = ContextCompat.getDrawable(this, R.drawable.icn_instalaciones)
                        changeMenu(FragmentMenu.HOME).also { fab.show() }
                    }
                }
            }
        }

        // On a fresh start HOME is shown. After recreation the fragment manager has already
        // restored the fragment, so only the reference is recovered and currentMenu stays null.
        if (savedInstanceState == null) changeMenu(FragmentMenu.HOME)
        else currentFragment = supportFragmentManager.findFragmentById(R.id.flMain) as? BaseMainFragment

        fab.setOnClickListener { currentFragment?.btAddClicked() }
        // Repeats the reselect convention for navigation requested by the view model: the home
        // item is relabelled to match the incoming section before that section is shown.
        mainViewModel.changeSection.observe(this, Observer {
            showNav()

            if (it != null && it == FragmentMenu.INSTALLATION) {
                bottomNav.menu.findItem(R.id.action_home).also { item ->
                    item.title = getString(R.string.home)
                    item.icon = ContextCompat.getDrawable(this, R.drawable.icn_home)
                }
            } else if (it != null && it == FragmentMenu.HOME) {
                bottomNav.menu.findItem(R.id.action_home).also { item ->
                    item.title = getString(R.string.installations)
                    item.icon = ContextCompat.getDrawable(this, R.drawable.icn_instalaciones)
                }
            }

            changeMenu(it!!)
        })

        mainViewModel.showSection.observe(this, Observer {
            showNav()
        })

        val behavior = AHBottomNavigationFABBehavior()
        (fab.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior

        // The location permission check's subscription is registered with mainViewModel's
        // disposables instead of being held by the activity.
        val disposable = RxPermissions(this).checkPermissionLocation().subscribe {}
        mainViewModel.addDisposable(disposable)

    }

    override fun onRestart() {
        super.onRestart()
        // After returning from a stopped state with no installation chosen, the view model
        // restarts its initial installation observation.
        if(mainViewModel.installationSelected.value == null) {
            mainViewModel.observeInitInstallation()
        }
    }

    /**
     * Assumes the bottom bar's layout params carry an AHBottomNavigationBehavior. Only the generic
     * argument is unchecked, so any other behavior class throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun showNav() {
        ((bottomNav.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AHBottomNavigationBehavior<View>)
            .resetOffset(bottomNav, true)
    }

    /**
     * Each call builds a new fragment and replaces the one in flMain, even for the same section.
     * The commit runs asynchronously, but currentFragment points at the new instance at once.
     */
    private fun changeMenu(fragmentMenu: FragmentMenu) {
        currentMenu = fragmentMenu
        currentFragment = fragmentMenu.getFragmentFromEnum()
        supportFragmentManager.beginTransaction().replace(R.id.flMain, currentFragment!!).commit()
    }

    override fun notificationReceived(it: NotificationModel) {
        // While the notifications section is shown, the base handling is skipped.
        if (currentFragment is NotificationFragment) Unit else super.notificationReceived(it)
    }

    override fun onBackPressed() {
        // Back always asks for confirmation and finishes the activity on OK; the default back
        // handling is never called.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.exit))
            .setMessage(getString(R.string.you_sure_you_want_to_quit))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                finish()
            }
            .setNegativeButton(getString(android.R.string.cancel)) { _, _ ->
            }
            .setCancelable(true)
            .create()
            .show()
    }

    enum class FragmentMenu {
        INSTALLATION,
        HOME,
        NOTIFICATION,
        SETTINGS,
        CLIMATES;

        /**
         * Returns a new instance on each call, so no fragment state carries over when a section is
         * reopened.
         */
        fun getFragmentFromEnum(): BaseMainFragment = when (this) {
            INSTALLATION -> ListInstallationFragment()
            HOME -> HomeFragment()
            NOTIFICATION -> NotificationFragment()
            SETTINGS -> SettingsFragment()
            CLIMATES -> ClimatesFragment()
        }
    }

    /**
     * Empty overrides, so progress show and dismiss calls do nothing on this screen.
     */
    override fun showProgress() {
    }

    override fun dismissProgress() {
    }
}
