/*
 * Runs an installation wizard whose steps are fragments swapped into one container, under a header
 * that shows each step's title, text and pager position. A WizardStrategy passed as an extra sets
 * up the view model and supplies the first step. After that, the view model emits steps, progress,
 * errors, popups, finish and home requests, which the activity turns into fragment transactions
 * and UI actions. A back stack listener keeps currentfragment and the header matched to whatever
 * fragment is in the container. That fragment is saved and restored across recreation.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.pager.WizardInstallationPagerAdapter
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy
import com.syvolio.android.rointeconnect.app.util.CustomViewPager

import org.koin.androidx.viewmodel.ext.android.viewModel

class WizardInstallationActivity : TopbarEffectActivity(), WizardInstallationListener,
    FragmentManager.OnBackStackChangedListener {


    val viewModel: WizardInstallationViewModel by viewModel()

    lateinit var viewPager: CustomViewPager
    lateinit var strategy: WizardStrategy
    lateinit var tvTextHeader: TextView

    private lateinit var currentfragment: WizardInstallationBaseFragment

    override fun isBackEnabled() = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra must be present and be a WizardStrategy, or the !! or the cast throws;
        // strategy must be set before onCreateOptionsMenu reads it.
        strategy = intent.getParcelableExtra<Parcelable>(EXTRA_STRATEGY)!! as WizardStrategy
        strategy.initViewModel(viewModel)

        val inflater = layoutInflater
        // The header is inflated without a parent and handed to setViewHeader, so the pager and
        // header text live outside the fragment container.
        val v = inflater.inflate(R.layout.header_wizard_installation, null, false)
        viewPager = v.findViewById(R.id.viewPager)
        tvTextHeader = v.findViewById(R.id.tvTextHeader)
        viewPager.setAdapter(WizardInstallationPagerAdapter())
        // With swiping off, the pager moves only through setCurrentItem calls driven by the
        // current step's viewPagerPosition.
        viewPager.swipeable = false
        setViewHeader(v)
        supportFragmentManager.addOnBackStackChangedListener(this)
        // On recreation the fragment manager has already restored the container, so the saved
        // reference is reused rather than creating a fresh first step.
        if (savedInstanceState != null) {
            currentfragment = supportFragmentManager.getFragment(
                savedInstanceState,
                FRAGMENT_KEY
            ) as WizardInstallationBaseFragment
        } else {
            currentfragment = strategy.initFragment()
            // The first step is not on the back stack, so pressing back from it reaches
            // super.onBackPressed instead of a pop.
            changeFragment(currentfragment, false)
        }

        // The header is set here because a replace without addToBackStack does not trigger
        // onBackStackChanged.
        title = getString(currentfragment.title)
        tvTextHeader.text = getString(currentfragment.textContent)
        viewPager.setCurrentItem(currentfragment.viewPagerPosition)


        // Each emitted step is pushed onto the back stack, so back returns to the previous step.
        // After recreation, the step already emitted is restored by the fragment manager and is
        // not pushed again.
        var skipReplay = savedInstanceState != null && viewModel.fragment.value != null
        viewModel.fragment.observe(this) {
            if (skipReplay) {
                skipReplay = false
                return@observe
            }
            changeFragment(it, addToBackStack = true)
        }

        viewModel.progress.observe(this) {
            if (it) {
                showProgress()
            } else {
                dismissProgress()
            }
        }

        viewModel.finish.observe(this) {
            if (it) {
                finish()
            }
        }

        viewModel.error.observe(this) {
            treatmentError(it)
        }

        viewModel.popup.observe(this) {
            // The triple holds a title resource, a message resource and the action run when the
            // popup button is pressed.
            setPopup(getString(it.first), getString(it.second), { _, _ ->
                it.third.invoke()
            }, true)
        }

        viewModel.goToHome.observe(this) {
            startActivity(navigator.navigateToMain())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        supportFragmentManager.putFragment(outState, FRAGMENT_KEY, currentfragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (strategy.showCloseButton()) {
            val inflater = menuInflater
            inflater.inflate(R.menu.wizard_installation_menu, menu)
            var drawable = ContextCompat.getDrawable(this, R.drawable.btn_close)!!
            drawable.let {
                // lastColor must be non-null here or this throws; scrollValueReceived invalidates
                // the menu so the icon is re-tinted as the colour changes.
                DrawableCompat.setTint(it, lastColor!!)
                menu.findItem(R.id.btClose).icon = it
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The method returns true for every item, including ones it does not handle.
        super.onOptionsItemSelected(item)

        when (item.itemId) {
            // The positive button is labelled no and only dismisses the dialog, while the negative
            // one is labelled yes and finishes; the dialog cannot be cancelled, so the user must
            // pick one.
            R.id.btClose -> AlertDialog.Builder(this)
                .setTitle(getString(R.string.exit))
                .setMessage(getString(R.string.you_sure_you_want_to_quit))
                .setPositiveButton(getString(android.R.string.no)) { _, _ -> }
                .setNegativeButton(getString(android.R.string.yes)) { _, _ -> finish() }
                .setCancelable(false)
                .create()
                .show()
        }

        return true
    }


    override fun changeFragment(fragment: WizardInstallationBaseFragment, addToBackStack: Boolean) {
        // The first two animations play when moving forward and the last two when the back stack
        // is popped.
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
            .replace(R.id.frmContent, fragment).also {
                if (addToBackStack) {
                    it.addToBackStack(null)
                }
            }.commit()
    }

    /**
     * This runs after every push or pop. The cast throws if the container is empty or holds a
     * fragment that is not a wizard step.
     */
    override fun onBackStackChanged() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(viewPager.windowToken, 0)
        supportFragmentManager.findFragmentById(R.id.frmContent).let {
            currentfragment = it as WizardInstallationBaseFragment
            title = getString(currentfragment.title)
            tvTextHeader.text = getString(currentfragment.textContent)
            viewPager.setCurrentItem(currentfragment.viewPagerPosition)
        }
    }

    override fun collapseParallax() {
        collapse()
    }

    override fun onBackPressed() {
        // A step returns true when it consumed the back press itself; otherwise the normal pop or
        // finish happens.
        if (!currentfragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun scrollValueReceived(value: Float) {
        // The text fades as the header collapses, for example a value of 0.25 gives alpha 0.75;
        // invalidating the menu re-runs the close icon tinting.
        tvTextHeader.alpha = 1 - value
        invalidateOptionsMenu()
    }

    override fun alphaReceived(value: Float) {
        tvTextHeader.alpha = value
    }


    companion object {

        /**
         * The key under which currentfragment is stored by onSaveInstanceState and looked up in
         * onCreate.
         */
        private const val FRAGMENT_KEY = "fragment"
        const val EXTRA_STRATEGY = "EXTRA_STRATEGY"

        fun getCallingIntent(
            context: Context,
            strategy: WizardStrategy
        ): Intent {
            val intent = Intent(context, WizardInstallationActivity::class.java)
            intent.putExtra(EXTRA_STRATEGY, strategy)
            return intent
        }
    }
}
