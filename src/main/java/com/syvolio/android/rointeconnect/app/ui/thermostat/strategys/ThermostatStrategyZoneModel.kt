/*
 * Adapts a zone and its installation to the thermostat screen's strategy contract. It fixes which
 * controls are shown and the 7–30 temperature range, and sends temperature, power and mode changes
 * to the zones interactor for the zone cast to ParentZoneModel. Two reactive streams feed the
 * screen: getTwoWayStateThermostat maps each observed zone into a ThermostatState, and
 * getAlertsReactive recomputes alerts from the zone's sub-zones plus the devices of every room in
 * it. zoneModel is mutable and is replaced by the alert stream, so later calls use the latest
 * zone. writeToParcel stores the zone and then the installation, and Creator reads them back in
 * that order.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.strategys

import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * zoneModel must also be a ParentZoneModel and a Parcelable, because the interactor calls and
 * writeToParcel cast it and would throw ClassCastException otherwise.
 */
class ThermostatStrategyZoneModel(
    var zoneModel: ZoneModel,
    val installationModel: InstallationModel
) : ThermostatStrategy, KoinComponent {

    /**
     * The interactors are resolved from Koin on first access, not at construction.
     */
    private val installationInteractor: InstallationInteractor by inject()
    private val alertInteractor: AlertInteractor by inject()
    private val zoneInteractor: ZonesInteractor by inject()
    private val deviceInteractor: DeviceInteractor by inject()

    override fun getAlertsReactive(): Observable<List<AlertInteractor.AlertModel>> {
        // Holds the latest device list for each room id. The per-room device flows write to it and
        // the alert step reads it, possibly on different threads, so every access is synchronized.
        val devicesByRoom = mutableMapOf<String?, Collection<DeviceModel>>()
        // Alerts are recomputed on zone updates and whenever the devices of any room in the zone change
        return zoneInteractor.observeZone(zoneModel as ParentZoneModel, this.installationModel)
            .doOnNext { zoneModel = it as ZoneModel }
            .mergeWith(Flowable.fromIterable(zoneModel.allZones.filterIsInstance<RoomModel>())
                .flatMap { room ->
                    deviceInteractor.observeDevices(room, installationModel)
                        .map {
                            // Each device emission is paired with its room id, so the next step
                            // replaces that room's entry. A later emission for the same room
                            // overwrites the earlier one rather than adding to it.
                            room.id to DeviceOrError.parseDeviceOrErrorToDevices(
                                it
                            )
                        }
                }
                .doOnNext { (roomId, roomDevices) ->
                    synchronized(devicesByRoom) { devicesByRoom[roomId] = roomDevices }
                }.flatMap {
                    // A device change is turned into the current zoneModel, so all three merged
                    // branches emit a zone for the alert step to use.
                    Flowable.just(
                        zoneModel
                    )
                })
            .mergeWith(Flowable.just(zoneModel))
            .onBackpressureLatest()
            .subscribeOn(Schedulers.io())
            .flatMapSingle {
                // Alerts are computed from all sub-zones and a flattened snapshot of every room's
                // devices. The 500 ms debounce keeps only the last result of a burst: three device
                // updates within 200 ms produce one alert list.
                alertInteractor.getAlerts(it.allZones, synchronized(devicesByRoom) { devicesByRoom.values.flatten() })
            }.debounce(500, TimeUnit.MILLISECONDS).toObservable().subscribeOn(Schedulers.io())
    }

    override fun getThermostatHeaderText(): Int?
        = R.string.general_zone_thermostat_title

    /**
     * These limits are also copied into every ThermostatState built below.
     */
    override fun getMaxTemp(): Double
        = 30.0
    override fun getMinTemp(): Double
        = 7.0

    override fun getMenuInflate(): Int
        = 0

    override fun isZoneWithMeters(): Boolean
        = true

    /**
     * The visibility flags are fixed for zones: keyboard, mode, remote and open-window controls
     * are shown, and the rest are hidden.
     */
    override fun isBrightnessVisible(): Boolean = false
    override fun isEvolutionVisible(): Boolean = false
    override fun isHiloPilotVisible(): Boolean = false
    override fun isKeyboardVisible(): Boolean = true
    override fun isLegionellaVisible(): Boolean = false
    override fun isModeVisible(): Boolean = true
    override fun isPowerVisible(): Boolean = false
    override fun isPresenceModeVisible(): Boolean = false
    override fun isProbeVisible(): Boolean = false
    override fun isRemoteVisible(): Boolean = true
    override fun isStatesVisible(): Boolean = false
    override fun isStatusIconsVisible(): Boolean = false
    override fun isTwoHoursVisible(): Boolean = false
    override fun isUserModeVisible(): Boolean = false
    override fun isWindowsOpenVisible(): Boolean = true

    override fun itemSelected(item: MenuItem, activity: BaseActivity) {
        TODO("not implemented")
    }

    override fun getTwoWayStateThermostat(): Flowable<ThermostatState> {

        // The callable emits the current zoneModel as soon as the flow is subscribed, so the
        // screen gets a first state without waiting for the 300 ms debounce on live zone updates.
        return Flowable.merge(
            zoneInteractor.observeZone(zoneModel as ParentZoneModel, installationModel)
                .debounce(300, TimeUnit.MILLISECONDS),
            Flowable.fromCallable { zoneModel }).map { zone ->
            zone as ZoneModel
            // ThermostatState is built from positional arguments. zone.power fills two consecutive
            // slots, and the limits come from getMaxTemp and getMinTemp.
            ThermostatState(
                zone.temp,
                zone.power,
                zone.power,
                null,
                zone.mode,
                false,
                false,
                zone.name,
                false,
                false,
                false,
                false,
                zone.squareMeters,
                null,
                false,
                false,
                true,
                null,
                getMaxTemp(),
                getMinTemp(),
                null,
                zone.eventType,
                zone.path
            )
        }
    }


    /**
     * updateTime is not used here. The target temperature is sent to the zone as a whole through
     * the interactor.
     */
    override fun setTemperature(temperature: Double, updateTime: Calendar): Completable {
        return zoneInteractor.updateTempZoneIgnoreNotHeat(
            zoneModel as ParentZoneModel,
            installationModel,
            temperature
        )
    }

    override fun setPower(status: Boolean, updateTime: Calendar): Completable {
        return zoneInteractor.updatePowerZoneIgnoreNotHeat(
            zoneModel as ParentZoneModel,
            installationModel,
            status
        )
    }

    /**
     * Throws at call time instead of returning a failing Completable, so zone strategies must
     * never reach this call.
     */
    override fun setStatusMode(statusModel: StatusModel, updateTime: Calendar): Completable {
        throw IllegalStateException("The ZoneModel dont have status")
    }

    override fun setMode(mode: ModeModel, updateTime: Calendar): Completable {
        return zoneInteractor.updateModeIgnoreNoHeat(
            zoneModel as ParentZoneModel,
            installationModel,
            mode
        )
    }

    /**
     * Zone colours use the radiator colour scale whatever the devices inside the zone are.
     */
    override fun getColorByTemperature(temperature: Double): Int {
        return getColorByTemp(temperature, TypeModel.RADIATOR)
    }

    override fun describeContents() = 0

    /**
     * The write order must match the read order in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(zoneModel as Parcelable, flags)
        dest.writeParcelable(installationModel, flags)
    }

    class Creator : Parcelable.Creator<ThermostatStrategyZoneModel> {

        /**
         * The !! throws if either value read from the parcel is null.
         */
        override fun createFromParcel(parcel: Parcel): ThermostatStrategyZoneModel =
            ThermostatStrategyZoneModel(
                parcel.readParcelable<ZoneModel>(ThermostatStrategyZoneModel::class.java.classLoader)!!,
                parcel.readParcelable<InstallationModel>(ThermostatStrategyZoneModel::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<ThermostatStrategyZoneModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThermostatStrategyZoneModel> = Creator()
    }
}
