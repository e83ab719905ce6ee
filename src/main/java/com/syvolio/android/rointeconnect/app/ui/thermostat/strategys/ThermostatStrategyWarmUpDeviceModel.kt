/*
 * Drives the thermostat screen for a warm-up device: fixed or device-type-dependent flags tell the
 * UI which controls to show, and the setters pass temperature, power, status and mode changes to
 * DeviceInteractor. getTwoWayStateThermostat starts a one-minute polling loop that refreshes the
 * stored device through WarmUpInteractor. It also merges the observed device stream with the
 * current device and maps each emission into a ThermostatState, overwriting the device field as it
 * goes. The polling subscription lives in a shared CompositeDisposable that is disposed when the
 * returned stream is cancelled. The strategy is Parcelable and writes device, installation and
 * zone in a fixed order that createFromParcel reads back.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.strategys

import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.WarmUpInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * device is a var because the state mapping replaces it with each emitted device, so the setters,
 * limits and colour lookup all act on the latest observed data.
 */
class ThermostatStrategyWarmUpDeviceModel(
    var device: DeviceModel,
    val installation: InstallationModel,
    val zoneModel: ParentZoneModel
) : ThermostatStrategy, KoinComponent {

    val deviceInteractor: DeviceInteractor by inject()
    val navigator: Navigator by inject()
    val warmUpInteractor: WarmUpInteractor by inject()
    /**
     * Holds only the polling subscription; once disposed, a CompositeDisposable disposes anything
     * added later at once, so a second call to getTwoWayStateThermostat after cancellation starts
     * no polling.
     */
    val disposable: CompositeDisposable = CompositeDisposable()

    override fun isUserModeVisible(): Boolean {
        return false
    }


    override fun isRemoteVisible(): Boolean {
        return true
    }

    override fun isModeVisible(): Boolean {
        return false
    }

    override fun isKeyboardVisible(): Boolean {
        return true
    }

    /**
     * Legionella and evolution controls appear only for ACS devices, while window-open and
     * presence controls appear only for other types.
     */
    override fun isLegionellaVisible(): Boolean {
        return device.deviceData.type == TypeModel.ACS
    }

    override fun isEvolutionVisible(): Boolean {
        return device.deviceData.type == TypeModel.ACS
    }

    override fun isTwoHoursVisible(): Boolean {
        return false
    }

    override fun isStatesVisible(): Boolean {
        return false
    }

    override fun isWindowsOpenVisible(): Boolean {
        return device.deviceData.type != TypeModel.ACS
    }

    override fun isPresenceModeVisible(): Boolean {
        return device.deviceData.type != TypeModel.ACS
    }

    override fun isBrightnessVisible(): Boolean {
        // Brightness is offered only when the device reports backlight data.
        return device.deviceData.backlight != null
    }

    override fun isProbeVisible(): Boolean {
        return false
    }

    override fun isStatusIconsVisible(): Boolean {
        return false
    }

    override fun itemSelected(item: MenuItem, activity: BaseActivity) {
        when (item.itemId) {
            R.id.action_device_detail -> {
                activity.startActivity(navigator.navigateToInfoDeviceActivity(device))
            }
            // zoneModel must be a RoomModel here; any other ParentZoneModel makes the cast throw a
            // ClassCastException.
            R.id.action_edit_device -> {
                activity.startActivity(
                    navigator.navigateToEditDevice(
                        installation,
                        zoneModel as RoomModel,
                        device
                    )
                )
            }
            // Menu ids other than these three are ignored.
            android.R.id.home -> activity.finish()
        }
    }

    override fun isZoneWithMeters(): Boolean {
        return false
    }

    override fun isHiloPilotVisible(): Boolean {
        return false
    }

    override fun isPowerVisible(): Boolean {
        return true
    }

    override fun getMenuInflate(): Int {
        return R.menu.menu_device_warm_up
    }

    override fun getTwoWayStateThermostat(): Flowable<ThermostatState> {

        // Every minute, fetch the warm-up device and push its data into the stored device
        disposable.add(
            Flowable.interval(60L, TimeUnit.SECONDS).flatMapCompletable {
                // The first fetch happens after 60 seconds, not at once. A null userId throws, and
                // any error from a fetch or update ends the whole polling loop.
                warmUpInteractor.getWarmUpDevice(device.id, installation.userId!!)
                    .flatMapCompletable { updateDevice ->
                        warmUpInteractor.updateDeviceWithWarmUpDevice(device.id, updateDevice)
                    }
            }
                .subscribe()
        )
        // The fromCallable branch reads device at subscription time and emits it at once, so the
        // screen has a state before the observed stream emits anything.
        return Flowable.merge(
            deviceInteractor.observeDevice(device),
            Flowable.fromCallable { device }
        )
            .map {
                // The field must be updated before building the state, because getMaxTemp and
                // getMinTemp below read it.
                device = it
                // Null legionella becomes false, and evolution is true only when positive; for
                // example, 5 gives true, while 0 or null gives false.
                ThermostatState(
                    temp = it.deviceData.temp,
                    power = it.deviceData.power,
                    snooze = it.deviceData.power,
                    status = it.deviceData.status,
                    mode = it.deviceData.mode,
                    presenceMode = it.deviceData.pirMode,
                    windowsOpened = it.deviceData.windowOpenStatus,
                    name = it.deviceData.name,
                    hiloPilot = it.deviceData.pilotMode,
                    userMode = it.deviceData.userMode,
                    remoteEnabled = it.deviceData.blockRemote,
                    keyboardEnabled = it.deviceData.blockLocal,
                    meters = null,
                    probeTemp = it.deviceData.tempProbe,
                    legionella = it.deviceData.legionella ?: false,
                    evolution = (it.deviceData.evolution ?: 0L) > 0L,
                    lastUpdate = true,
                    legionellaValue = it.deviceData.legionellaConf,
                    maxTemp = getMaxTemp(),
                    minTemp = getMinTemp(),
                    statusWarming = it.deviceData.statusWarming,
                    eventType = it.eventType,
                    path = it.path
                )

            }


            .doOnCancel {
                // Cancelling the state stream also stops the polling loop, so that loop lives only
                // as long as a subscriber.
                if (!disposable.isDisposed) disposable.dispose()
            }
    }

    override fun setTemperature(temperature: Double, updateTime: Calendar): Completable {
        // updateTime is not used by any setter here; each one acts on the current device.
        return deviceInteractor.updateDeviceTemp(device, temperature)
    }

    override fun setPower(power: Boolean, updateTime: Calendar): Completable {
        return deviceInteractor.updateDevicePower(device, power)
    }

    override fun setStatusMode(statusModel: StatusModel, updateTime: Calendar): Completable {
        return deviceInteractor.updateDeviceStatus(device, statusModel)
    }

    override fun setMode(mode: ModeModel, updateTime: Calendar): Completable {
        return deviceInteractor.updateDeviceMode(device, mode)
    }

    /**
     * Both limits come from the device's range without user mode, whatever userMode is set.
     */
    override fun getMaxTemp(): Double {
        return device.maxTempWithoutUserMode
    }

    override fun getMinTemp(): Double {
        return device.minTempWithoutUserMode
    }

    override fun getColorByTemperature(temperature: Double): Int {
        return getColorByTemp(temperature, device.deviceData.type, device)
    }

    /**
     * Null here means this strategy provides no alert stream.
     */
    override fun getAlertsReactive(): Observable<List<AlertInteractor.AlertModel>>? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel. Device and installation are written by their own
     * writeToParcel without a class header and read back through their CREATORs, while the zone is
     * written with writeParcelable so its concrete type can be restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        device.writeToParcel(dest, flags)
        installation.writeToParcel(dest, flags)
        dest.writeParcelable(zoneModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ThermostatStrategyWarmUpDeviceModel> {
        override fun createFromParcel(parcel: Parcel): ThermostatStrategyWarmUpDeviceModel {
            // The zone is read with this class's class loader, and a null zone makes the non-null
            // assertion throw.
            return ThermostatStrategyWarmUpDeviceModel(
                device = DeviceModel.CREATOR.createFromParcel(parcel),
                installation = InstallationModel.CREATOR.createFromParcel(parcel),
                zoneModel = parcel.readParcelable(ThermostatStrategyWarmUpDeviceModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ThermostatStrategyWarmUpDeviceModel?> {
            return arrayOfNulls(size)
        }
    }
}
