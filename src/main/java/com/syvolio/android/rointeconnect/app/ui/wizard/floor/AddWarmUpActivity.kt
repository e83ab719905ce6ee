/*
 * Hosts the add warm-up flow: builds a launch intent carrying an installation and a parent zone,
 * then shows AddWarmUpFragment built from them in frmContent. Scroll and alpha callbacks from
 * TopbarEffectActivity fade the collapsing header title. A back-stack listener hides the soft
 * keyboard whenever fragments change.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.floor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectActivity
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel

class AddWarmUpActivity : TopbarEffectActivity(), FragmentManager.OnBackStackChangedListener {

    companion object {
        const val EXTRA_PARENT_ZONE_MODEL = "EXTRA_PARENT_ZONE_MODEL"
        const val EXTRA_INSTALLATION_MODEL = "EXTRA_INSTALLATION_MODE"

        fun getCallingIntent(
            context: Context,
            installationModel: InstallationModel,
            parentZoneModel: ParentZoneModel
        ): Intent {
            val intent = Intent(context, AddWarmUpActivity::class.java)
            intent.putExtra(EXTRA_INSTALLATION_MODEL, installationModel)
            intent.putExtra(EXTRA_PARENT_ZONE_MODEL, parentZoneModel)
            return intent
        }
    }

    /**
     * Tracks the last fragment passed to changeFragment; it is set before the transaction commits.
     */
    private var currentfragment: BaseFragment? = null

    val roomModel: RoomModel by lazy {
        // Reads the extra stored under the parent zone key as a RoomModel; the non-null assertion
        // throws if the activity was started without that extra.
        intent.getParcelableExtra(EXTRA_PARENT_ZONE_MODEL)!!
    }

    val installation: InstallationModel by lazy {
        intent.getParcelableExtra(EXTRA_INSTALLATION_MODEL)!!
    }

    val viewPager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.viewPager)
    }

    val tvTextHeader: TextView by lazy {
        findViewById<TextView>(R.id.tvTextHeader)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.add_device)

        val view: View =
            layoutInflater.inflate(R.layout.header_add_warm_up_activity, null, false)
        setViewHeader(view)

        // The first fragment is not added to the back stack, so a back press finds no fragment
        // entry to pop.
        changeFragment(AddWarmUpFragment.newInstance(roomModel, installation), false)
    }

    private fun changeFragment(fragment: BaseFragment, addToBackStack: Boolean) {
        currentfragment = fragment
        // The last two animations run when the transaction is popped, sliding the screens the
        // other way.
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(R.id.frmContent, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onBackStackChanged() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only the view pager's window token is used; hideSoftInputFromWindow needs a token of
        // this window, not the focused view itself.
        val currentFocusedView: View? = viewPager
        inputManager.hideSoftInputFromWindow(
            currentFocusedView?.windowToken,
            0
        )
    }

    fun collapseParallax() {
        collapse()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener in onDestroy stops the fragment manager from calling back into a
        // destroyed activity.
        supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun scrollValueReceived(scroll: Float) {
        // The title fades as the header scrolls away: a scroll of 0.25 gives alpha 0.75, and a
        // scroll of 1 hides it fully.
        tvTextHeader.alpha = 1 - scroll
        // Asks for the options menu to be rebuilt so it can follow the new scroll state.
        invalidateOptionsMenu()
    }

    override fun alphaReceived(alpha: Float) {
        tvTextHeader.alpha = alpha
    }

    //Le pongo true siempre
    override fun isBackEnabled(): Boolean = true
}
