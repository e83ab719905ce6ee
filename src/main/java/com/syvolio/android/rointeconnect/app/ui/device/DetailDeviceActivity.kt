/*
 * Shows one device's screen. It reads the installation, room and device from intent extras, picks
 * a ThermostatStrategy from them, and hosts a thermostat fragment. Except for FLOOR devices, it
 * also hosts a programming preview fragment. The strategy supplies the options menu and handles
 * its items, apart from the pre-programming item. That item opens a single-choice dialog and sends
 * the chosen schedule type through ThermostatViewModel, writing it into the device model only on
 * success. The content background and status bar follow the view model's changeColor value.
 */
package com.syvolio.android.rointeconnect.app.ui.device

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.components.setTypeface
import com.syvolio.android.rointeconnect.app.ui.programming.strategy.ProgrammingDeviceStrategy
import com.syvolio.android.rointeconnect.app.ui.programming.view.ProgrammingViewFragment
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel
import com.syvolio.android.rointeconnect.databinding.ActivityDeviceDetailBinding
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class DetailDeviceActivity : BaseActivity() {

    protected val thermostatViewModel by viewModel<ThermostatViewModel>()

    /**
     * Read on first access. The `!!` throws if the extra is absent, so the activity must be
     * started with an intent built by getCallingIntent. The same holds for the room and
     * installation below.
     */
    protected val deviceModel: DeviceModel by lazy {
        intent.extras?.getParcelable<DeviceModel>(EXTRA_DEVICE_MODEL)!!
    }

    protected val zoneModel: RoomModel by lazy {
        intent.extras?.getParcelable<RoomModel>(EXTRA_ZONE)!!
    }

    protected val installation: InstallationModel by lazy {
        intent.extras?.getParcelable<InstallationModel>(EXTRA_INSTALLATION)!!
    }

    /**
     * Resolved once from all three extras, then reused by the options menu, item handling and the
     * thermostat fragment.
     */
    val strategy: ThermostatStrategy by lazy {
        ThermostatStrategy.getStrategyFromDeviceModel(
            deviceModel,
            zoneModel,
            installation
        )
    }

    /**
     * Setting lifecycleOwner lets the layout's bindings observe LiveData, and handler gives the
     * layout the ClickHandler to call.
     */
    private val binding by lazy {
        ActivityDeviceDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@DetailDeviceActivity
            handler = this@DetailDeviceActivity.ClickHandler()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this@DetailDeviceActivity, R.color.color0))
        binding.toolbar.setTypeface(ResourcesCompat.getFont(this, R.font.sfui_regular)!!)

        val drawable = ContextCompat.getDrawable(this@DetailDeviceActivity, R.drawable.btn_back)!!
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this@DetailDeviceActivity, R.color.color0))
        binding.toolbar.navigationIcon = drawable

        // Fragments are added only on first creation, because after recreation the fragment
        // manager restores them itself. The hidden programming row is view state, so it is hidden
        // again for FLOOR devices.
        if (savedInstanceState == null) {
            showProgramming()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.frmThermostat, getThermostatFragment())
                .commit()
        } else if (deviceModel.deviceData.type == TypeModel.FLOOR) {
            binding.rlProgramming.visibility = View.GONE
        }

        title = deviceModel.deviceData.name

        // changeColor carries a colour resource id, resolved here for both the content background
        // and the status bar.
        thermostatViewModel.changeColor.observe(this) {
            binding.llContent.setBackgroundColor(ContextCompat.getColor(this, it))
            window.statusBarColor = ContextCompat.getColor(this, it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(strategy.getMenuInflate(), menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_pre_programming) {
            val programmingList = deviceModel.deviceData.type.getProgrammingList(this)

            // The checked row falls back to 0 when scheduleType is at or past the list end. With 4
            // entries, scheduleType 6 checks row 0 and scheduleType 2 checks row 2. A null
            // scheduleType with a non-empty list gives -1, so no row is checked.
            AlertDialog.Builder(this)
                .setSingleChoiceItems(
                    ArrayAdapter(this, R.layout.simple_list_item_single_choice, programmingList),
                    if ((deviceModel.deviceData.scheduleType ?: 0) >= programmingList.size) 0
                    else deviceModel.deviceData.scheduleType ?: -1
                ) { dialogInterface: DialogInterface, index: Int ->
                    dialogInterface.dismiss()
                    var type = index
                    // The first entry stands for the device's custom program
                    if (index == 0) {
                        type = deviceModel.deviceData.type.customProgramIndex
                    }
                    // The local model changes only after the view model reports success, so a
                    // failed request leaves the previous scheduleType to be checked next time.
                    thermostatViewModel
                        .setProgrammingType(type)
                        .observe(this, object : ResultEventObserver() {
                            override fun onSuccess() {
                                deviceModel.deviceData.apply {
                                    scheduleType = type
                                }
                            }
                        })
                }.create().show()

            return false
        }
        // Every other item goes to the strategy with this activity. Both paths return false.
        strategy.itemSelected(item, this)
        return false
    }

    /**
     * Subclasses can override this to supply a different thermostat fragment. The default passes
     * the strategy and device type.
     */
    open fun getThermostatFragment(): ThermostatFragment {
        return ThermostatFragment.newInstance(strategy, deviceModel.deviceData.type)
    }

    /**
     * FLOOR devices get no programming preview, and the row that would hold it is hidden instead.
     */
    open fun showProgramming() {
        if (deviceModel.deviceData.type != TypeModel.FLOOR) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flProgramming,
                    ProgrammingViewFragment.newInstance(deviceModel, installation)
                )
                .commit()
        } else {
            binding.rlProgramming.visibility = View.GONE
        }
    }

    inner class ClickHandler {
        /**
         * Called from the layout through the bound handler. It opens the programming screen for
         * this device.
         */
        fun onProgrammingClicked() {
            startActivity(
                navigator.navigateToProgrammingActivity(
                    ProgrammingDeviceStrategy(deviceModel)
                )
            )
        }
    }

    companion object {
        private const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"
        private const val EXTRA_ZONE = "EXTRA_ZONE"
        private const val EXTRA_DEVICE_MODEL = "EXTRA_DEVICE_MODEL"

        fun getCallingIntent(
            context: Context,
            installationModel: InstallationModel,
            zoneModel: RoomModel,
            deviceModel: DeviceModel
        ) = Intent().apply {
            // The target is named by string, so the manifest component with this name decides
            // which activity opens.
            component = ComponentName(context.packageName, "${context.packageName}.aliasDetailDevice")
            putExtra(EXTRA_INSTALLATION, installationModel)
            putExtra(EXTRA_ZONE, zoneModel)
            putExtra(EXTRA_DEVICE_MODEL, deviceModel)
        }
    }
}
