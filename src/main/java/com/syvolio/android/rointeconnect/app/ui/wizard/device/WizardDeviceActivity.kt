/*
 * Runs a multi-step device wizard in which each step is a WizardDeviceBaseFragment shown in
 * frmContent, and the header title and looping video follow whichever step is visible.
 * getCallingIntent packs the installation, room, enabled devices and optional resource type into
 * extras, and onCreate hands the first three to the view model and opens with
 * SelectYourWifiFragment. Later steps arrive through the view model's fragment LiveData and are
 * pushed onto the back stack. onBackStackChanged re-reads the visible fragment after every push or
 * pop to keep currentfragment, title and video in step.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.device.stepone.SelectYourWifiFragment
import com.syvolio.android.rointeconnect.databinding.HeaderWizardDeviceBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel

import org.koin.androidx.viewmodel.ext.android.viewModel

open class WizardDeviceActivity : TopbarEffectActivity(), WizardDeviceListener,
    FragmentManager.OnBackStackChangedListener {

    companion object {

        const val EXTRA_DEVICES_ENABLED = "EXTRA_DEVICES_ENABLED"
        const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"
        const val EXTRA_ROOM_MODEL = "EXTRA_ROOM_MODEL"
        const val EXTRA_RES_TYPE = "EXTRA_RES_TYPE"
        const val EXTRA_STRATEGY = "EXTRA_STRATEGY"

        fun getCallingIntent(
            context: Context,
            installationModel: InstallationModel,
            roomModel: RoomModel,
            devicesEnabled: List<String>,
            resourcesType: TypeModel?
        ): Intent {
            // The resource type travels as its ordinal, and onCreate indexes TypeModel.values()
            // with it; a null type writes no extra, so onCreate falls back to RADIATOR.
            return Intent(context, WizardDeviceActivity::class.java).apply {
                putExtra(EXTRA_INSTALLATION, installationModel)
                putExtra(EXTRA_ROOM_MODEL, roomModel)
                putStringArrayListExtra(EXTRA_DEVICES_ENABLED, ArrayList(devicesEnabled))
                resourcesType?.let {
                    putExtra(EXTRA_RES_TYPE, resourcesType.ordinal)
                }
            }
        }
    }

    /**
     * Header video position, captured in onPause and sought to in onResume; updateVideo resets it
     * to 0 so a newly chosen clip starts from its beginning.
     */
    private var currentPosition: Int = 0
    /**
     * Assigned in onCreate before first use and again in onBackStackChanged; onSaveInstanceState
     * and onBackPressed rely on it pointing at the visible step.
     */
    lateinit var currentfragment: WizardDeviceBaseFragment
    /**
     * Required extra, read on first access in onCreate; if the intent lacks it the !! throws, and
     * the same holds for installation and devicesEnabled.
     */
    val roomModel: RoomModel by lazy {
        intent.extras?.getParcelable<RoomModel>(EXTRA_ROOM_MODEL)!!
    }

    val installation: InstallationModel by lazy {
        intent.extras?.getParcelable<InstallationModel>(EXTRA_INSTALLATION)!!
    }

    val devicesEnabled: ArrayList<String> by lazy {
        intent.extras?.getStringArrayList(EXTRA_DEVICES_ENABLED)!!
    }

    val viewModel: WizardDeviceViewModel by viewModel()

    private lateinit var viewHeader: HeaderWizardDeviceBinding


    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setRoomModel(roomModel)
        viewModel.setInstallation(installation)
        viewModel.setDevicesEnabled(devicesEnabled)

        viewHeader = HeaderWizardDeviceBinding.inflate(layoutInflater)
        viewHeader.headerVideo.setOnPreparedListener { mp -> mp.isLooping = true }
        val resType =
            TypeModel.values()[intent.getIntExtra(EXTRA_RES_TYPE, TypeModel.RADIATOR.ordinal)]

        setViewHeader(viewHeader.root)
        supportFragmentManager.addOnBackStackChangedListener(this)

        // On recreation the fragment manager has already restored the step, so only its reference
        // is fetched under the key written in onSaveInstanceState; on a fresh start the first step
        // gets no back stack entry, so Back from it falls to the default handling.
        savedInstanceState?.let {
            currentfragment = supportFragmentManager.getFragment(it, "fragment")
                    as WizardDeviceBaseFragment
        } ?: run {
            currentfragment = SelectYourWifiFragment.newInstance(resType)
            changeFragment(currentfragment, false)
        }

        // Set directly here because the first step's replace adds no back stack entry and so does
        // not trigger onBackStackChanged.
        setTitle(getString(currentfragment.title))
        updateVideo(currentfragment.videoUrl)


        // Every step the view model emits is pushed onto the back stack.
        // After recreation, the step already emitted is restored by the fragment manager and is
        // not pushed again.
        var skipReplay = savedInstanceState != null && viewModel.fragment.value != null
        viewModel.fragment.observe(this) {
            if (skipReplay) {
                skipReplay = false
                return@observe
            }
            // currentfragment is not assigned here; onBackStackChanged updates it once this pushed
            // entry lands.
            changeFragment(it!!, true)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The key must match the one read in onCreate.
        supportFragmentManager.putFragment(outState, "fragment", currentfragment)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.wizard_installation_menu, menu)
        val drawable = ContextCompat.getDrawable(this, R.drawable.btn_close)!!
        // lastColor must be non-null whenever the menu is built; since scrollValueReceived
        // invalidates the menu, the close icon is re-tinted with the latest color on each scroll.
        val color = lastColor!!
        DrawableCompat.setTint(
            drawable,
            color
        )
        menu.findItem(R.id.btClose).icon = drawable
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.btClose) {
            // Only the yes answer, wired to the negative button, finishes the activity; the no
            // button just dismisses, and the dialog cannot be cancelled without answering.
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.exit)) .setMessage(getString(R.string.you_sure_you_want_to_quit))
                .setPositiveButton(
                    getString(
                        android.R.string.no)) { dialogInterface, i -> }
                .setNegativeButton(
                    getString(
                        android.R.string.yes )
                ) { dialogInterface, i ->
                    finish()
                }.setCancelable(false)
                .create().show()

        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }

    override fun changeFragment(fragment: WizardDeviceBaseFragment, addToBackStack: Boolean) {
        // The pop animations slide the opposite way, so going back moves the old step in from the
        // left.
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, // enter
                R.anim.slide_out_left, // exit
                R.anim.slide_in_left, // popEnter
                R.anim.slide_out_right // popExit
            )
            .replace(R.id.frmContent,
                fragment
            )

        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    override fun onBackStackChanged() {
        // Reads whatever fragment now occupies frmContent, so after Back the title and video
        // revert to the previous step; the cast throws if frmContent holds another fragment type.
        currentfragment = supportFragmentManager.findFragmentById(R.id.frmContent)
                as WizardDeviceBaseFragment
        setTitle(getString(currentfragment.title))
        updateVideo(currentfragment.videoUrl)
    }

    private fun updateVideo(videoUrl: Int) {
        val uri = Uri.parse("android.resource://" + packageName + "/" + currentfragment.videoUrl)
        currentPosition = 0
        viewHeader.headerVideo.setVideoURI(uri)
        viewHeader.headerVideo.start()
    }

    override fun onPause() {
        super.onPause()

        currentPosition = viewHeader.headerVideo.currentPosition
        viewHeader.headerVideo.pause()
    }


    override fun onResume() {
        super.onResume()
        viewHeader.headerVideo.seekTo(currentPosition)
        viewHeader.headerVideo.start()
    }

    override fun collapseParallax() {
        collapse()
    }

    override fun onBackPressed() {
        // The step gets the first chance to handle Back; when it returns false, the default
        // handling pops the back stack or, with none left, finishes.
        if (!currentfragment.onBackPressed())
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun scrollValueReceived(value: Float) {
        invalidateOptionsMenu()
    }

    override fun alphaReceived(value: Float) {

    }


}
