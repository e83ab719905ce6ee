/*
 * Hosts the device-type picker step of the wizard. It reads the installation, room and picker
 * strategy from its Intent extras and sets a header whose text fades with scrolling. It then
 * places a WizardDevicePickerTypeFragment built from those three values into frmContent.
 * getCallingIntent builds the launching Intent from the same three values.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.pre

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.components.TopbarEffectActivity
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel

class WizardDevicePickerTypeActivity : TopbarEffectActivity() {

    /**
     * Resolved on first access. The !! throws a NullPointerException if the extras or the key are
     * absent, so the failure appears at first use rather than at launch.
     */
    val roomModel: RoomModel by lazy {
        intent.extras?.getParcelable<RoomModel>(
                WizardDevicePickerTypeFragment.EXTRA_ROOM_MODEL
        )!!
    }

    val installation: InstallationModel by lazy {
        intent.extras?.getParcelable<InstallationModel>(
                WizardDevicePickerTypeFragment.EXTRA_INSTALLATION_MODEL
        )!!
    }

    val strategy: StrategyDevicePickerPre by lazy {
        intent.extras?.getParcelable<StrategyDevicePickerPre>(
                WizardDevicePickerTypeFragment.EXTRA_STRATEGY_DEVICE_PICKER
        )!!
    }

    lateinit var tvTextHeader: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent. tvTextHeader is looked up first so the scroll and alpha
        // callbacks can fade it later.
        val viewHeader = layoutInflater.inflate(R.layout.header_wizard_device_picker_type, null, false)
        tvTextHeader = viewHeader.findViewById(R.id.tvTextHeader)

        viewHeader.run {
            setViewHeader(this)
        }
        title = getString(R.string.install_device)

        // Runs only on a fresh start. After recreation, the FragmentManager restores the existing
        // fragment, and adding it again would produce a duplicate.
        if (savedInstanceState == null) {
            changeFragment(
                    fragment = WizardDevicePickerTypeFragment.newInstance(installation, roomModel, strategy),
                    addToBackStack = false
            )
        }
    }

    override fun scrollValueReceived(value: Float) {
        // Inverse fade: a scroll value of 0 shows the text fully and 1 hides it; for example, 0.25
        // gives alpha 0.75.
        tvTextHeader.alpha = 1 - value
        invalidateOptionsMenu()
    }

    override fun alphaReceived(value: Float) {
        tvTextHeader.alpha = value
    }

    override fun isBackEnabled() = true

    /**
     * Replaces whatever is in frmContent, using slide animations. With addToBackStack false, Back
     * does not return to the replaced fragment.
     */
    private fun changeFragment(fragment: BaseFragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.frmContent, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    companion object {

        private const val EXTRA_ROOM_MODEL = "EXTRA_ROOM_MODEL"

        private const val EXTRA_INSTALLATION_MODEL = "EXTRA_INSTALLATION_MODEL"

        private const val EXTRA_STRATEGY_DEVICE_PICKER = "EXTRA_STRATEGY_DEVICE_PICKER"

        fun getCallingIntent(
                context: Context,
                installationModel: InstallationModel,
                roomModel: RoomModel,
                strategy: StrategyDevicePickerPre
        ): Intent {
            // The strategy is written as a Parcelable extra, so its concrete class is recreated
            // through that class's CREATOR when read back.
            return Intent(context, WizardDevicePickerTypeActivity::class.java).apply {
                putExtra(EXTRA_ROOM_MODEL, roomModel)
                putExtra(EXTRA_STRATEGY_DEVICE_PICKER, strategy)
                putExtra(EXTRA_INSTALLATION_MODEL, installationModel)
            }
        }
    }
}
