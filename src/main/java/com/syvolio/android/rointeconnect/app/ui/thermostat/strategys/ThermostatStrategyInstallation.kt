/*
 * Supplies the thermostat screen with behaviour for a whole installation. Fixed flags hide most
 * controls and keep only the keyboard, mode and remote, and the temperature range is 7.0 to 30.0.
 * Two reactive streams, one for alerts and one for displayed state, are built from the injected
 * interactors. The setters forward temperature, power and mode changes to the installation
 * interactor, always passing the current installationModel. The alerts stream replaces that field
 * whenever a new installation arrives, so later setters and state snapshots use the newer copy.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.strategys

import android.view.MenuItem
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel.ACS
import com.syvolio.android.rointeconnect.domain.model.TypeModel.RADIATOR
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Estrategia de un termostato cuando se representa una installacion
 */
@Parcelize
class ThermostatStrategyInstallation(var installationModel: InstallationModel) : KoinComponent,
    ThermostatStrategy {

    /**
     * The interactors are resolved lazily through Koin on first access and are left out of the
     * parcel, so only installationModel survives parceling.
     */
    @IgnoredOnParcel
    private val installationInteractor: InstallationInteractor by inject()
    @IgnoredOnParcel
    private val alertInteractor: AlertInteractor by inject()
    @IgnoredOnParcel
    private val deviceInteractor: DeviceInteractor by inject()

    override fun getThermostatHeaderText(): Int? = R.string.text_content_thermostat_installation
    override fun getMenuInflate() = 0
    override fun isStatesVisible() = false
    override fun isStatusIconsVisible() = false
    override fun isWindowsOpenVisible() = false
    override fun isPowerVisible() = false
    override fun isLegionellaVisible() = false
    override fun isUserModeVisible() = false
    override fun isProbeVisible() = false
    override fun isTwoHoursVisible() = false
    override fun isPresenceModeVisible() = false
    override fun isHiloPilotVisible() = false
    override fun isEvolutionVisible() = false
    override fun isKeyboardVisible() = true
    override fun isModeVisible() = true
    override fun isRemoteVisible() = true
    override fun isBrightnessVisible() = false
    /**
     * These bounds are also copied into every ThermostatState built by getTwoWayStateThermostat.
     */
    override fun getMaxTemp() = 30.0
    override fun getMinTemp() = 7.0
    override fun isZoneWithMeters(): Boolean = false

    override fun itemSelected(item: MenuItem, activity: BaseActivity) {}

    /** Observable con las alertas */
    override fun getAlertsReactive(): Observable<List<AlertInteractor.AlertModel>>
        {
            // Holds one entry per device seen so far. It is shared by the device branch and by the
            // getAlerts call, and every access to it is made under its own lock.
            val allDevicesAlert = mutableListOf<DeviceModel>()
            // The !! throws when the installation has no id, and it does so before any stream is
            // built.
            return installationInteractor.observeInstallation(installationModel.id!!)
                .doOnNext {
                    // Updating the field here keeps the setters and getTwoWayStateThermostat's
                    // initial value in step with the latest installation.
                    this.installationModel = it
                }
                .mergeWith(Single.fromCallable {
                    // This reads installationModel when the Single runs. Every non-ACS room in
                    // allZones becomes a flow of its devices. A failing device stream is swapped
                    // for one that never emits, so one error cannot end the merged flow.
                    installationModel.allZones.filter { it is RoomModel }
                        .filter { (it as RoomModel).type != ACS }
                        .map { roomZone ->
                            Flowable.fromIterable((roomZone as RoomModel).devices)
                                .flatMap { idDevice ->
                                    deviceInteractor.observeDevice(idDevice).onErrorResumeNext(
                                        Flowable.never()
                                    )
                                }
                        }
                }
                    .flatMapPublisher {
                        Flowable.merge(it).doOnNext {
                            synchronized(allDevicesAlert) {
                                // Removing the equal entry before adding it keeps a single copy,
                                // now at the end of the list. Whether two devices match depends on
                                // DeviceModel equality.
                                if (allDevicesAlert.contains(it)) {
                                    allDevicesAlert.remove(it)
                                }
                                allDevicesAlert.add(it)
                            }
                        }.flatMap {
                            // Each device update re-emits the current installation, so device
                            // changes reach getAlerts through the same path as installation
                            // changes.
                            Flowable.just(installationModel)
                        }
                    }.debounce(500, TimeUnit.MILLISECONDS)
                ).onBackpressureLatest()
                .subscribeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .flatMapSingle {
                    // The device branch and the merged stream are each debounced by 500 ms, so
                    // bursts collapse. For example, device updates at 0, 200 and 400 ms leave the
                    // branch at about 900 ms and reach getAlerts at about 1400 ms if nothing else
                    // arrives. The list is passed as a copy taken under the lock.
                    alertInteractor.getAlerts(
                        it.allZones,
                        synchronized(allDevicesAlert) { allDevicesAlert.toMutableList() }
                    )
                }.toObservable()
        }

    override fun getTwoWayStateThermostat(): Flowable<ThermostatState>
        {
            // fromCallable emits the stored installation at once, while live updates arrive
            // debounced by 300 ms. Both are mapped into a ThermostatState, and a null name throws.
            return Flowable.merge(installationInteractor.observeInstallation(installationModel.id!!)
                .debounce(300, TimeUnit.MILLISECONDS),
                Flowable.fromCallable { installationModel })
                .map { installation ->
                    ThermostatState(
                        installation.zones.firstOrNull {
                            // The temperature shown is that of the first top-level non-ACS room,
                            // or 19.0 if there is none. Power and name come from the
                            // emitted installation.
                            it is RoomModel && it.type != ACS
                        }?.temp ?: 19.0,
                        installation.power,
                        installation.power,
                        null,
                        getMode(installation),
                        false,
                        false,
                        installation.name!!,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        true,
                        null,
                        getMaxTemp(),
                        getMinTemp(),
                        null,
                        null,
                        null
                    )
                }
        }

    /**
     * A mode is returned only when every non-ACS room directly in zones shares the same non-null
     * mode. Modes A and A give A, modes A and B give null, and no such rooms gives null.
     */
    private fun getMode(installation: InstallationModel): ModeModel? {
        val roomList = installation.zones.filterIsInstance<RoomModel>().filter { it.type != ACS }
        val mode = roomList.firstOrNull()?.mode
        if (mode != null && roomList.all {
                it.mode == mode
            }
        ) {
            return mode
        }
        return null
    }

    /** Se verifica si las temperaturas de las zones y device son iguales */
    private fun checkTempsIsEquals(installationModel: InstallationModel):
            Single<Pair<Double?, Boolean>> {
        // The zone tree is checked first, using the first top-level zone's temperature as the
        // starting value. Devices are queried only when all the zones agree.
        return Single.fromCallable {
            getTemperature(installationModel.zones, installationModel.zones.firstOrNull()?.temp)
        }
            .flatMap { zoneResult ->
                if (zoneResult.second) {
                    deviceInteractor.getDevices(installationModel.devicesContains).flatMapPublisher {
                        Flowable.fromIterable(it)
                    }.filter { it.deviceData.type != ACS }.toList()
                        .flatMap { devices ->
                            Single.fromCallable {
                                // The first non-ACS device's temperature becomes the reference,
                                // and the first device that differs clears the flag. A device with
                                // a null temperature leaves the reference unset, so the next
                                // device supplies it.
                                var isEqualsTemp = true
                                var temp: Double? = null
                                for (item in devices) {
                                    if (temp == null) {
                                        temp = item.deviceData.temp
                                    } else if (temp != item.deviceData.temp) {
                                        isEqualsTemp = false
                                        break
                                    }
                                }

                                // When the devices disagree, the zones are scanned only to fill
                                // temp if it is still null. The flag stays false either way.
                                if (!isEqualsTemp) {
                                    for (item in installationModel.allZones.filter {
                                        it is ZoneModel || it is RoomModel && it.type != ACS
                                    }) {
                                        if (temp == null) {
                                            temp = item.temp
                                        } else if (temp != item.temp) {
                                            break
                                        }
                                    }
                                }
                                // If neither devices nor zones gave a temperature, the zone walk's
                                // value is used instead.
                                Pair(temp ?: zoneResult.first, isEqualsTemp)
                            }
                        }
                } else {
                    Single.just(zoneResult)
                }
            }
    }

    /** Establece la temperatura a una installacion */
    override fun setTemperature(
        temperature: Double,
        updateTime: Calendar
    ): Completable {
        return installationInteractor.changeTempInstallation(installationModel, temperature)
    }

    /** Establece el estado encendido o apagado de la installation */
    override fun setPower(
        power: Boolean,
        updateTime: Calendar
    ): Completable {
        return installationInteractor.changePowerInstallation(installationModel, power)
    }

    override fun setStatusMode(
        statusModel: StatusModel,
        updateTime: Calendar
    ): Nothing {
        // Installations have no status, so every call throws. The Nothing return type tells
        // callers it never returns normally.
        throw (IllegalStateException("The installation dont have status"))
    }

    /** Establece el mode a la installacion */
    override fun setMode(
        newMode: ModeModel,
        updateTime: Calendar
    ): Completable {
        return installationInteractor.changeModeInstallation(installationModel, newMode)
    }

    override fun getColorByTemperature(temperature: Double): Int {
        // Colours are always computed as for RADIATOR, whatever the zone types are.
        return getColorByTemp(temperature, RADIATOR)
    }

    /** Devuelve la temperatura y si todas las zonas tienen la misma */
    private fun getTemperature(
        listZones: List<ParentZoneModel>,
        defaultTemp: Double? = null
    ): Pair<Double?, Boolean> {
        // The walk is recursive and skips ACS rooms. A ZoneModel must equal prevTemp exactly,
        // including null, and its children are then checked. From the nested call only the flag is
        // used, and its temperature is discarded. A RoomModel takes on its own temperature when
        // prevTemp is null. For example, default 20.0 with rooms 20.0 and 21.0 gives (20.0,
        // false).
        var prevTemp: Double? = defaultTemp
        listZones.forEach { parentZone ->
            if (
                parentZone !is RoomModel ||
                parentZone.type != ACS
            ) {
                when (parentZone) {
                    is ZoneModel -> {
                        if (parentZone.temp != prevTemp) {
                            return Pair(prevTemp, false)
                        }

                        if (!getTemperature(parentZone.zones, prevTemp).second) {
                            return Pair(prevTemp, false)
                        }
                    }
                    is RoomModel -> {
                        if (prevTemp == null) {
                            prevTemp = parentZone.temp
                        }
                        if (prevTemp != parentZone.temp) {
                            return Pair(prevTemp, false)
                        }
                    }
                }
            }
        }
        // Reached when no mismatch was found, which includes an empty list. In that case the
        // default passes through unchanged with true.
        return Pair(prevTemp, true)
    }
}
