/*
 * Lets the user choose which kind of device to pair into a room during a setup wizard. It reads an
 * installation, a room and a picker strategy from the launching intent, then hands the strategy
 * and a click handler to the layout binding. Each device handler turns the choice into a TypeModel
 * and starts the next wizard screen through navigator, then finishes itself. The strategy decides
 * which choices act: a click whose gate is off, or one made while an extra is missing, does
 * nothing.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.ActivityWizardBleDevicePickerBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import com.midatix.databinding.ui.dialog.CustomBottomSheetDialog
import com.midatix.zappbase.app.ext.getParcelableCompat

class WizardBleDevicePickerActivity : BaseActivity() {

    companion object {
        /**
         * getCallingIntent writes these keys and the lazy properties below read them, so both
         * sides must keep using these same constants.
         */
        private const val EXTRA_ROOM_MODEL = "EXTRA_ROOM_MODEL"
        private const val EXTRA_INSTALLATION_MODEL = "EXTRA_INSTALLATION_MODEL"
        private const val EXTRA_STRATEGY_DEVICE_PICKER = "EXTRA_STRATEGY_DEVICE_PICKER"

        /**
         * Packs exactly the three values that room, installation and strategy read back, so
         * callers should start this screen through here rather than building the intent
         * themselves.
         */
        fun getCallingIntent(
            context: Context,
            installationModel: InstallationModel,
            roomModel: RoomModel,
            strategy: WizardBleDevicePickerStrategy
        ) = Intent(context, WizardBleDevicePickerActivity::class.java).apply {
            putExtra(EXTRA_INSTALLATION_MODEL, installationModel)
            putExtra(EXTRA_ROOM_MODEL, roomModel)
            putExtra(EXTRA_STRATEGY_DEVICE_PICKER, strategy)
        }
    }

    lateinit var tvTextHeader: TextView

    /**
     * Being lazy, inflation happens on the first access in onCreate, when the intent is already
     * set; reading strategy here also triggers that lazy property. Setting lifecycleOwner lets the
     * layout's binding expressions follow this activity's lifecycle.
     */
    private val binding by lazy {
        ActivityWizardBleDevicePickerBinding.inflate(layoutInflater).also { binding ->
            binding.lifecycleOwner = this
            binding.strategy = strategy
            binding.clickHandler = ClickHandler()
        }
    }

    /**
     * Each extra is read once, on first use, and is null if absent; the click handlers return
     * early in that case rather than failing.
     */
    private val room by lazy {
        intent.getParcelableCompat(EXTRA_ROOM_MODEL, RoomModel::class.java)
    }
    private val installation by lazy {
        intent.getParcelableCompat(EXTRA_INSTALLATION_MODEL, InstallationModel::class.java)
    }
    private val strategy by lazy {
        intent.getParcelableCompat(
            EXTRA_STRATEGY_DEVICE_PICKER,
            WizardBleDevicePickerStrategy::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding.root is what inflates the lazy binding, so the binding exists from this
        // point on.
        setContentView(binding.root)
        hideToolbar()
        // The layout's own toolbar stands in for the one hidden just above; the title is set after
        // setSupportActionBar so that it shows on this toolbar.
        setSupportActionBar(binding.pickerToolbar)
        binding.pickerToolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.icn_back_v3)?.apply {
                DrawableCompat.setTint(
                    this,
                    ContextCompat.getColor(this@WizardBleDevicePickerActivity, R.color.color0)
                )
            }
        title = getString(R.string.install_device)
    }


    /**
     * Inner so its methods can reach this activity's extras, navigator and fragment manager; the
     * layout calls them through binding.clickHandler. Each device handler keeps one order: require
     * both models, check the strategy gate, start the next screen, then finish so that going back
     * skips this picker.
     */
    inner class ClickHandler {
        fun onRadiatorClick() {
            // A null strategy makes the comparison with true fail, so a missing strategy disables
            // every device choice.
            val installationModelNonNull = installation ?: return
            val roomModelNonNull = room ?: return

            // Radiator has two variants, so instead of navigating at once it asks in a bottom
            // sheet; the listener casts the chosen item to TypeModel, which holds because only
            // TypeModel items are offered.
            if (strategy?.isRadiatorEnabled() == true) {
                CustomBottomSheetDialog.Builder(this@WizardBleDevicePickerActivity)
                    .setTitle(getString(R.string.radiator))
                    .setItems(
                        listOf(TypeModel.RADIATOR, TypeModel.RADIATOR_B),
                        listener = { type, it ->
                            startActivity(navigator.navigateToWizardBleDevice(installationModelNonNull,roomModelNonNull,type as TypeModel))
                            finish()
                            it.dialog?.dismiss()
                        }).build()
                    .show(supportFragmentManager, null)
            }
        }

        fun onThermostatClick() {
            val installationModelNonNull = installation ?: return
            val roomModelNonNull = room ?: return

            if (strategy?.isRadiatorEnabled() == true) {
                // start the activity
                startActivity(
                    navigator.navigateToWizardBleDevice(
                        installationModelNonNull,
                        roomModelNonNull,
                        TypeModel.THERMOSTAT
                    )
                )
                finish()
            }
        }

        fun onTowelClick() {
            val installationModelNonNull = installation ?: return
            val roomModelNonNull = room ?: return

            if (strategy?.isTowelEnabled() == true) {
                // start the activity
                startActivity(navigator.navigateToWizardBleDevice(installationModelNonNull,roomModelNonNull,TypeModel.TOWEL))
                finish()
            }
        }

        fun onAcsClick() {
            val installationModelNonNull = installation ?: return
            val roomModelNonNull = room ?: return

            if (strategy?.isAcsEnabled() == true) {
                // start the activity
                startActivity(navigator.navigateToWizardBleDevice(installationModelNonNull,roomModelNonNull,TypeModel.ACS))
                finish()
            }
        }

        /**
         * Oval and Sintra towels share the towel gate with onTowelClick, so a strategy cannot
         * enable one towel model without the others.
         */
        fun onOvalTowelClick() {
            val installationModelNonNull = installation ?: return
            val roomModelNonNull = room ?: return

            if (strategy?.isTowelEnabled() == true) {
                startActivity(navigator.navigateToWizardBleDevice(installationModelNonNull,roomModelNonNull,TypeModel.OVAL_TOWEL))
                finish()
            }
        }

        fun onSintraTowelClick() {
            val installationModelNonNull = installation ?: return
            val roomModelNonNull = room ?: return

            if (strategy?.isTowelEnabled() == true) {
                startActivity(navigator.navigateToWizardBleDevice(installationModelNonNull,roomModelNonNull,TypeModel.SINTRA_TOWEL))
                finish()
            }
        }

        /**
         * Leaves without choosing a device; nothing is passed back to the caller.
         */
        fun onNotNowClick() {
            finish()
        }
    }
}
