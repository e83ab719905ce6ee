/*
 * Runs a multi-step device repair wizard by swapping step fragments into the frmContent container,
 * starting with the first repair step. currentFragment always names the step on screen:
 * changeFragment sets it on forward moves, onBackStackChanged resets it after pops, and instance
 * state saves and restores it so the toolbar title can be read from it after recreation. The
 * toolbar close item asks for confirmation before finishing, and changeToolbar lets steps recolour
 * the title, back arrow and close icon.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.repair

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.ActivityWizardRepairBleDeviceBinding
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceListener
import com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps.WizardBleRepairDeviceStep1Fragment
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WizardBleRepairDeviceActivity : BaseActivity(), WizardBleDeviceListener,
    FragmentManager.OnBackStackChangedListener {

    /**
     * Must be assigned before the title is read in onCreate, either from the saved bundle or by
     * the first changeFragment call.
     */
    private lateinit var currentFragment: WizardBleDeviceBaseFragment
    /**
     * Kept so changeToolbar can retint the close icon; it stays null until onCreateOptionsMenu
     * runs, and a toolbar change made before then leaves the close icon untinted.
     */
    var menu: Menu? = null

    companion object {
        const val EXTRA_FRAGMENT = "EXTRA_FRAGMENT"
        const val EXTRA_RES_TYPE = "EXTRA_RES_TYPE"

        fun getCallingIntent(context: Context): Intent {
            return Intent(context, WizardBleRepairDeviceActivity::class.java)
        }
    }

    private val viewModel: WizardBleRepairDeviceViewModel by viewModel()
    /**
     * Lazy so the Koin view model is resolved only at first use; the lifecycle owner lets the
     * layout observe showVideo as LiveData.
     */
    private val binding by lazy {
        ActivityWizardRepairBleDeviceBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WizardBleRepairDeviceActivity
            showVideo = viewModel.showVideo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hideToolbar()

        setSupportActionBar(binding.wizardToolbar)
        supportFragmentManager.addOnBackStackChangedListener(this)

        if (savedInstanceState != null) {
            // The fragment manager has already recreated the step, so the stored reference is
            // looked up again rather than building a new step.
            currentFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                EXTRA_FRAGMENT
            ) as WizardBleDeviceBaseFragment
        } else {
            // The first step is not added to the back stack, so popping can never leave the
            // container empty.
            changeFragment(WizardBleRepairDeviceStep1Fragment.newInstance(), false)
        }
        title = getString(currentFragment.title)
        // Set on every creation, including recreation, so the video shows again after a
        // configuration change.
        viewModel.showVideo.value = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.wizard_installation_menu, menu)
        this.menu = menu
        menu.findItem(R.id.btClose).icon = ContextCompat.getDrawable(this, R.drawable.btn_close)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.btClose) {
            val activity = this
            // The positive button is labelled "no" and only closes the dialog, while the negative
            // button labelled "yes" finishes the activity; the dialog cannot be dismissed without
            // choosing.
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.exit))
                .setMessage(getString(R.string.you_sure_you_want_to_quit))
                .setPositiveButton(getString(R.string.no)) { _, _ -> }
                .setNegativeButton(getString(R.string.yes)) { _, _ -> activity.finish() }
                .setCancelable(false)
                .create()
                .show()
            false
        } else if (item.itemId == android.R.id.home) {
            // Routes the up arrow through the back dispatcher, so it pops one step the same way a
            // back press does.
            onBackPressedDispatcher.onBackPressed()
            false
        } else false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores a reference through the fragment manager, which onCreate resolves on recreation.
        supportFragmentManager.putFragment(outState, EXTRA_FRAGMENT, currentFragment);
    }

    override fun onBackStackChanged() {
        // Pops don't go through changeFragment, so the visible step is kept as currentFragment.
        (supportFragmentManager.findFragmentById(R.id.frmContent) as? WizardBleDeviceBaseFragment)?.let { currentFragment = it }
    }

    override fun changeFragment(fragment: WizardBleDeviceBaseFragment, addToBackStack: Boolean) {
        // The first pair animates forward moves, and the second pair animates the reverse when
        // this entry is popped.
        val fragmentTransaction = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            .replace(R.id.frmContent, fragment)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()
        // Assigned straight after commit, which runs asynchronously, so currentFragment can name a
        // step that is not yet attached.
        currentFragment = fragment
    }

    /**
     * color is a colour resource id; fresh drawables are fetched and tinted on each call.
     */
    override fun changeToolbar(color: Int) {
        binding.wizardToolbar.setTitleTextColor(ContextCompat.getColor(this, color))
        val upArrow = ContextCompat.getDrawable(this, R.drawable.icn_back_v3)
        upArrow?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(this, color)
            )
        }
        binding.wizardToolbar.navigationIcon = upArrow
        menu?.let {
            it.findItem(R.id.btClose)?.let { item ->
                val iconClose = ContextCompat.getDrawable(this, R.drawable.btn_close)
                iconClose?.let { drawable ->
                    DrawableCompat.setTint(
                        drawable,
                        ContextCompat.getColor(this, color)
                    )
                }
                item.icon = iconClose
            }
        }
    }
}
