/*
 * Runs a multi-step pairing wizard whose steps are WizardBleDeviceBaseFragment instances swapped
 * in and out of R.id.frmContent. The launch intent carries the installation, room and an optional
 * type ordinal, which onCreate copies into the view model before showing step 0. Steps ask the
 * activity to move forward through changeFragment; back-stack pops come through
 * onBackStackChanged. Both paths keep currentFragment, the title and a looping raw-resource video
 * in line with the visible step. Steps can also recolor the toolbar text, the back icon and the
 * close icon.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.RawRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.ActivityWizardBleDeviceBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step0.WizardBleDeviceStep0Fragment
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import com.midatix.zappbase.app.ext.getParcelableCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class WizardBleDeviceActivity : BaseActivity(), WizardBleDeviceListener,
    FragmentManager.OnBackStackChangedListener {

    // region Properties

    companion object {
        const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"
        const val EXTRA_ROOM_MODEL = "EXTRA_ROOM_MODEL"
        const val EXTRA_STRATEGY = "EXTRA_STRATEGY"
        const val EXTRA_RES_TYPE = "EXTRA_RES_TYPE"
        const val EXTRA_FRAGMENT = "EXTRA_FRAGMENT"

        /**
         * Stores the type as its ordinal and leaves it out when null, so onCreate falls back to
         * RADIATOR.
         */
        fun getCallingIntent(
            context: Context,
            installationModel: InstallationModel,
            roomModel: RoomModel,
            resourcesType: TypeModel?
        ): Intent {
            val intent = Intent(context, WizardBleDeviceActivity::class.java)
            intent.putExtra(EXTRA_INSTALLATION, installationModel)
            intent.putExtra(EXTRA_ROOM_MODEL, roomModel)

            if (resourcesType != null) {
                intent.putExtra(EXTRA_RES_TYPE, resourcesType.ordinal)
            }
            return intent
        }
    }

    /**
     * Kept so changeToolbar can tint the close item; it stays null until onCreateOptionsMenu runs,
     * and tinting the close icon is skipped until then.
     */
    var menu: Menu? = null

    private lateinit var currentFragment: WizardBleDeviceBaseFragment
    private val viewModel: WizardBleDeviceViewModel by viewModel()

    /**
     * Lazy so the view model is available when showVideo is bound; the binding observes LiveData
     * through this activity as lifecycle owner.
     */
    private val binding: ActivityWizardBleDeviceBinding by lazy {
        ActivityWizardBleDeviceBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WizardBleDeviceActivity
            showVideo = viewModel.showVideo
        }
    }

    // endregion Properties

    // region Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.installation.value =
            intent.getParcelableCompat(EXTRA_INSTALLATION, InstallationModel::class.java)

        viewModel.room.value =
            intent.getParcelableCompat(EXTRA_ROOM_MODEL, RoomModel::class.java)

        // The ordinal is mapped back through TypeModel.values(), so with no extra this gives
        // values()[RADIATOR.ordinal], which is RADIATOR.
        viewModel.type.value = TypeModel.values()[intent.getIntExtra(EXTRA_RES_TYPE, TypeModel.RADIATOR.ordinal)]

        setContentView(binding.root)

        hideToolbar()

        setSupportActionBar(binding.wizardToolbar)

        // Reads the same type extra a second time, with the same RADIATOR default, to choose the
        // enabled SSIDs.
        viewModel.ssidsEnabled = WizardBleConfigImpl.getSsidsEnabled(TypeModel.values()[intent.getIntExtra(EXTRA_RES_TYPE, TypeModel.RADIATOR.ordinal)])

        supportFragmentManager.addOnBackStackChangedListener(this)

        binding.videoView.setOnPreparedListener { mp -> mp.isLooping = true }

        // After recreation the FragmentManager has already restored the fragments itself; this
        // only re-links the reference saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            currentFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                EXTRA_FRAGMENT
            ) as WizardBleDeviceBaseFragment
        } else {
            // Step 0 is not put on the back stack, so back from it is not a pop and
            // onBackStackChanged is not triggered.
            changeFragment(WizardBleDeviceStep0Fragment.newInstance(), false)
        }

        // currentFragment is set by now because changeFragment assigns it right away, even though
        // the commit runs later.
        title = getString(currentFragment.title)
        val type = viewModel.type.value ?: TypeModel.RADIATOR
        val url = currentFragment.getVideoUrl(type)
        // A negative value is the base fragment's -1 "no video" result, which hides the video
        // area.
        if (url >= 0) {
            updateVideo(url)
            viewModel.showVideo.value = true
        } else {
            viewModel.showVideo.value = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.wizard_installation_menu, menu)
        this.menu = menu
        menu.findItem(R.id.btClose).setIcon(ContextCompat.getDrawable(this, R.drawable.btn_close))

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The "no" button does nothing; only "yes" finishes the activity, and the dialog cannot be
        // dismissed by tapping outside it.
        if (item.itemId == R.id.btClose) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.exit))
                .setMessage(getString(R.string.you_sure_you_want_to_quit))
                .setPositiveButton(
                    getString(R.string.no)
                ) { _, _ ->
                    // Cancelado
                }
                .setNegativeButton(
                    getString(R.string.yes)
                ) { dialog, which -> finish() }
                .setCancelable(false)
                .create()
                .show()
        } else if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves a reference to the visible step so onCreate can look it up again under
        // EXTRA_FRAGMENT.
        supportFragmentManager.putFragment(
            outState,
            EXTRA_FRAGMENT,
            currentFragment
        )
    }

    // endregion Activity lifecycle

    // region Listener

    override fun changeFragment(
        fragment: WizardBleDeviceBaseFragment,
        addToBackStack: Boolean
    ) {
        // The four animations are, in order, enter, exit, pop enter and pop exit, so going back
        // slides the opposite way.
        val transaction = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(R.id.frmContent, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
        // Set before the asynchronous commit runs, so callers see the new step at once.
        currentFragment = fragment
    }

    /**
     * color is a color resource id that is resolved here and used for the title text and as the
     * tint of both icons.
     */
    override fun changeToolbar(color: Int) {
        binding.wizardToolbar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
        binding.wizardToolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.icn_back_v3)?.also {
                DrawableCompat.setTint(it, ContextCompat.getColor(this, color))
            }

        menu?.findItem(R.id.btClose)?.let {
            it.icon = ContextCompat.getDrawable(this, R.drawable.btn_close)?.also { drawable ->
                DrawableCompat.setTint(drawable, ContextCompat.getColor(this, color))
            }
        }

    }

    // endregion Listener

    // region Video lifecycle

    override fun onResume() {
        super.onResume()
        // Resumes the current video together with the activity; onPause pauses it.
        binding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onBackStackChanged() {
        // Pops don't go through changeFragment, so the visible step is read from the container
        // and kept as currentFragment.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.frmContent) as WizardBleDeviceBaseFragment
        currentFragment = fragment
        title = getString(fragment.title)
        val type = viewModel.type.value ?: TypeModel.RADIATOR
        val url = fragment.getVideoUrl(type)
        if (url >= 0) {
            updateVideo(url)
            viewModel.showVideo.value = true
        } else {
            // Unlike onCreate, playback is stopped here so the previous step's video stops when
            // the new step has none.
            binding.videoView.stopPlayback()
            viewModel.showVideo.value = false
        }
    }

    private fun updateVideo(@RawRes url: Int) {
        val uri = Uri.parse("android.resource://$packageName/$url")
        binding.videoView.setVideoURI(uri)
        binding.videoView.start()
    }

    // endregion Video lifecycle
}
