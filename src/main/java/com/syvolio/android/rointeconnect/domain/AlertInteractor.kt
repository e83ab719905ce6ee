/*
 * Derives alert types by comparing configured values across zones, rooms and devices. getAlerts
 * checks temperatures synchronously over the lists it is given, leaving out ACS rooms and devices.
 * checkRoomModelAlerts loads a room's devices through the device interactor and emits one alert
 * per mismatch per device as a Flowable.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Calendar

class AlertInteractor(val context: Context, val installationInteractor: InstallationInteractor, val devicesInteractor: DeviceInteractor) {

    /**
     * Each alert carries the string resource for its user-facing text; STATUS_EQUALS and
     * SOME_STATUS_DEVICES_NOT_EQUALS share the same text.
     */
    enum class AlertModel(
        @StringRes
        val text: Int
    ){
        HILO_PILOT_ALERT(R.string.hilo_pilot_alert_alert),
        WINDOWS_OPEN_MODE_ALERT(R.string.windows_open_mode_alert),
        PRESENCE_MODE_ALERT(R.string.presence_model_alert),
        TEMP_ALERT_ZONES(R.string.temp_alert_zones_alert),
        TEMP_ALERT_DEVICES(R.string.devices_temp_alert),
        STATUS_EQUALS(R.string.status_alert),
        SOME_STATUS_DEVICES_NOT_EQUALS(R.string.status_alert),
        POWER_ALERT_ZONES(R.string.power_alert_zones_alert),
        POWER_ALERT_DEVICES(R.string.devices_power_alert),
        ICE_MODE_DIFFERENT(R.string.ice_mode_alert)
    }

    fun getAlerts(parentZones: List<ParentZoneModel>, devices:List<DeviceModel>): Single<List<AlertModel>>{
        // Entries that are not ZoneModel are cast to RoomModel, so ZoneModels are always kept and
        // rooms are dropped only when typed ACS.
        val parentZonesNoACS = parentZones.filter { it is ZoneModel || (it as RoomModel).type != TypeModel.ACS }
        val devicesNoACS = devices.filter { it.deviceData.type != TypeModel.ACS }

        // With no non-ACS zones there is no reference temperature, so an empty list is returned
        // even if devices differ.
        if(parentZonesNoACS.isEmpty()){
            return Single.just(mutableListOf())
        }

        val alertTypes= mutableListOf<AlertModel>()

        val first = parentZonesNoACS.first()

        val firstParentZonesTemp = first.temp

        // Example: zone temps 21, 21, 19 give TEMP_ALERT_ZONES because 19 differs from the first
        // zone's 21.
        if(parentZonesNoACS.any { it.temp != firstParentZonesTemp }){
            alertTypes.add(AlertModel.TEMP_ALERT_ZONES)
        }

        // Devices are compared only with the first zone's temp, so a device at 21 among zones 21
        // and 19 raises no device alert.
        if(devicesNoACS.any { it.deviceData.temp != firstParentZonesTemp })
            alertTypes.add(AlertModel.TEMP_ALERT_DEVICES)

        return Single.just(alertTypes)
    }


    fun checkRoomModelAlerts(roomModel: RoomModel): Flowable<AlertModel> {
        // Each device in the room is checked separately, so two mismatching devices emit the same
        // alert type twice; flatMap may interleave their emissions.
        return devicesInteractor.getDevices(roomModel).flatMapPublisher{ Flowable.fromIterable(it) }.flatMap { getAlertsRoomModelToDevice(roomModel, it) }
    }

    private fun getAlertsRoomModelToDevice(roomModel: RoomModel, deviceModel: DeviceModel): Flowable<AlertModel> {
        val alertList = mutableListOf<AlertModel>()

        if(roomModel.hilopilotEnabled != deviceModel.deviceData.pilotMode){
            alertList.add(AlertModel.HILO_PILOT_ALERT)
        }
        if(roomModel.enableWindowsOpened != deviceModel.deviceData.windowOpenModel){
            alertList.add(AlertModel.WINDOWS_OPEN_MODE_ALERT)
        }
        // A presence mode mismatch only counts for RADIATOR and RADIATOR_B devices.
        if(roomModel.enablePresenceMode != deviceModel.deviceData.pirMode &&
            (deviceModel.deviceData.type == TypeModel.RADIATOR || deviceModel.deviceData.type == TypeModel.RADIATOR_B)){
            alertList.add(AlertModel.PRESENCE_MODE_ALERT)
        }
        val roomTempAtCurrentTime = roomModel.getThermTemp(Calendar.getInstance())
        if(roomTempAtCurrentTime != deviceModel.getThermTemp(Calendar.getInstance())){
            alertList.add(AlertModel.TEMP_ALERT_DEVICES)
        }

        // Needs a power difference plus either differing modes or a MANUAL device. For example,
        // power 3 against a room value of 5, with both in the same non-manual mode, raises
        // nothing.
        if (deviceModel.deviceData.power != roomModel.getThermPower(Calendar.getInstance()) &&
            (deviceModel.deviceData.mode != roomModel.mode ||
                    deviceModel.deviceData.mode == ModeModel.MANUAL)){
            alertList.add(AlertModel.POWER_ALERT_DEVICES)
        }
        return Flowable.fromIterable(alertList)
    }
}
