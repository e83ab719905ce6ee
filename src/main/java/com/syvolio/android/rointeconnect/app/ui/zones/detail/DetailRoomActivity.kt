/*
 * Shows one room: a thermostat fragment on top, a horizontal name-sorted list of the room's
 * devices below, and toolbar menu actions handed to a thermostat strategy. The room and
 * installation arrive as intent extras and are read lazily. The strategy is computed once, on
 * first access, from whatever the shared devices list holds then. Device results from
 * DetailRoomViewModel refill that list and the adapter. Tapping a device opens its detail or, for
 * an error entry, offers to unpair it, and the add action opens the BLE pairing picker.
 */
package com.syvolio.android.rointeconnect.app.ui.zones.detail

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.components.setTypeface
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatFragment
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel
import com.syvolio.android.rointeconnect.databinding.ActivityRoomDetailBinding
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.comparisons.compareValues

open class DetailRoomActivity : BaseActivity(), DeviceAdapter.HandleDeviceAdapter {

    protected val thermostatViewModel: ThermostatViewModel by viewModel()

    private val roomModel: RoomModel by lazy {
        // The double-bang throws if the extra is absent; getCallingIntent always puts both extras.
        intent.extras?.getParcelable<RoomModel>(EXTRA_ROOM_MODEL)!!
    }
    private val installationModel: InstallationModel by lazy {
        intent.extras?.getParcelable<InstallationModel>(EXTRA_INSTALLATION_MODEL)!!
    }
    protected val viewModel: DetailRoomViewModel by viewModel()

    /**
     * Being lazy, this is built from the devices list as it stands on first use, by the fragment
     * or the menu, and is never rebuilt when later results arrive.
     */
    val strategy: ThermostatStrategy by lazy {
        ThermostatStrategy.getStrategyFromRoomModel(DeviceOrError.parseDeviceOrErrorToDevices(devices), roomModel, installationModel)
    }

    /**
     * Holds the latest result in received order; the adapter gets a separately sorted copy, and
     * eventAdd reads this list to pick the pairing type.
     */
    val devices: MutableList<DeviceOrError> = mutableListOf()
    /**
     * Passing this activity wires the adapter's callbacks to eventDevice and eventAdd.
     */
    val adapter: DeviceAdapter by lazy { DeviceAdapter(this, installationModel) }
    val binding: ActivityRoomDetailBinding by lazy {
        ActivityRoomDetailBinding.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@DetailRoomActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color0))
        binding.toolbar.setTypeface(ResourcesCompat.getFont(this, R.font.sfui_regular)!!)
        val drawable = ContextCompat.getDrawable(this, R.drawable.btn_back)!!
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.color0))
        binding.toolbar.navigationIcon = drawable
        binding.rvDevices.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDevices.adapter = adapter
        // After recreation the fragment manager restores the existing fragment, so replacing again
        // would discard it for a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.frmThermostat, getThermostatFragment())
                    .commit()
        }

        title = roomModel.name
        thermostatViewModel.changeColor.observe(this, Observer { color ->
            binding.llContent.setBackgroundColor(ContextCompat.getColor(this@DetailRoomActivity, color))
            window.statusBarColor = ContextCompat.getColor(this@DetailRoomActivity, color)
        })

        viewModel.observeDevicesZone(roomModel, installationModel)
            .observe(this, object : ResultObserver<List<DeviceOrError>>() {
                override fun onReceived(result: List<DeviceOrError>) {
                    // The loader is hidden on the first delivered result, even an empty one.
                    binding.flLoadingHorizontal.visibility = View.GONE

                    devices.clear()
                    devices.addAll(result)
                    Timber.e("Lista que llega al LiveData %s", result.size.toString())
                    // Ordenamos y actualizamos en el adapter según el orden establecido
                    adapter.update(
                        ArrayList(result.sortedWith(object : Comparator<DeviceOrError> {
                            override fun compare(o1: DeviceOrError, o2: DeviceOrError): Int {
                                // Error entries compare as an empty string, and a missing device
                                // or data gives null, which compareValues sorts first: null, "",
                                // "Bedroom", "Kitchen".
                                val name1 = if (!o1.isError) o1.device?.deviceData?.name else ""
                                val name2 = if (!o2.isError) o2.device?.deviceData?.name else ""
                                return compareValues(name1, name2)
                            }
                        }))
                    )
                }
            })

        // eventAdd reads installationLiveData and roomLiveData with double-bang, so those values
        // must be set before the add action is used.
        viewModel.observeInstallation(installationModel)
        viewModel.observeRoom(roomModel, installationModel)
    }

    /**
     * Open so subclasses can supply a different fragment; it is called only when no saved state
     * exists.
     */
    protected open fun getThermostatFragment(): ThermostatFragment = ThermostatFragment.newInstance(strategy, roomModel.type)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(strategy.getMenuInflate(), menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true without calling super means every item, including the up arrow, is
        // handled only by the strategy.
        strategy.itemSelected(item, this)
        return true
    }

    override fun eventDevice(deviceModel: DeviceOrError) {
        // An error entry carries no device, so it can only be unpaired by its id; the device
        // double-bang is reached only for non-error entries.
        if (deviceModel.isError) {
            val builder = AlertDialog.Builder(this)
                .setTitle(R.string.generic_alert_error_title)
                .setMessage(R.string.error_device_is_pair_error)
                .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                    viewModel.unPairDevice(deviceModel.id, roomModel, installationModel)
                }
                .setNegativeButton(getString(android.R.string.no)) { _, _ -> }
                .setCancelable(false)
            builder.create().show()
        } else {
            startActivity(navigator.navigateToDeviceDetailActivity(installationModel, roomModel, deviceModel.device!!))
        }
    }

    override fun eventAdd() {
        startActivity(
            WizardBleDevicePickerStrategy.getStrategyFromType(
                navigator,
                WizardBleDevicePickerStrategy.getTypeFromDevices(devices),
                viewModel.installationLiveData.value!!,
                viewModel.roomLiveData.value!!
            )
        )
    }

    companion object {
        private const val EXTRA_ROOM_MODEL = "EXTRA_ROOM_MODEL"
        private const val EXTRA_INSTALLATION_MODEL = "EXTRA_INSTALLATION_MODEL"

        fun getCallingIntent(context: Context, roomModel: RoomModel, installationModel: InstallationModel): Intent =
            Intent().apply {
                // The component names the alias built from the package name, so the manifest entry
                // with that name decides which activity actually opens.
                component = ComponentName(context.packageName, "${context.packageName}.aliasDetailRoom")
                putExtra(EXTRA_ROOM_MODEL, roomModel)
                putExtra(EXTRA_INSTALLATION_MODEL, installationModel)
            }
    }
}
