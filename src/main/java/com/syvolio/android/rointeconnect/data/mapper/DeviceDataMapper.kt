/*
 * Converts device data field by field, in both directions, between the domain DeviceDataModel and
 * the DeviceDataEntity read from Firebase. Enumerated values are written in their child form and
 * parsed back on read. The nested schedule is passed to the injected DeviceScheduleMapper each
 * way. Timestamps are Calendar objects in the model and epoch milliseconds in the entity. Reading
 * a snapshot deserializes the entity directly, and mapToModel then builds the model from it.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.DeviceDataEntity
import com.syvolio.android.rointeconnect.domain.model.ColorModel
import com.syvolio.android.rointeconnect.domain.model.DeviceDataModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.google.firebase.database.DataSnapshot
import java.util.Calendar
import java.util.Date

/**
 * deviceScheduleMapper converts only the nested schedule; every other field is mapped in this
 * class.
 */
class DeviceDataMapper(val deviceScheduleMapper: DeviceScheduleMapper)
    : IReactiveMapper<DeviceDataEntity, DeviceDataModel> {

    /**
     * imgLogo, scheduleType and tpfl are written as null when they are null or negative. The elvis
     * operator binds tighter than <, so (imgLogo ?: -1) < 0 is true both for null and for values
     * like -1, which gives null, while 0 or 3 are kept. tpfl follows the same rule with -1.0, so
     * -0.5 becomes null. Both sync Calendars in the model must be non-null, but the tariff sync
     * time may be null and stays null.
     */
    override fun mapToEntity(model: DeviceDataModel): DeviceDataEntity =
        with(model) {
            // Several fields have different names in the entity and the model: legionella_conf,
            // mgmt_modules, backlight_on, timer_mode and umMinTemp match legionellaConf,
            // mgmtModules, backlightOn, timerMode and umMintemp. Renaming a field on either side
            // means updating both mapping directions. color and type go through ColorModel and
            // TypeModel parseToChild, while mode and status use their child property.
            DeviceDataEntity(
                blockLocal = blockLocal,
                blockRemote = blockRemote,
                checkUpdatesDay = checkUpdatesDay,
                checkUpdatesNow = checkUpdatesNow,
                checkUpdatesTime = checkUpdatesTime,
                color = ColorModel.parseToChild(color),
                comfort = comfort,
                comfortMinus = comfortMinus,
                eco = eco,
                errorLowWifi = errorLowWifi,
                errorTemperatureProbe = errorTemperatureProbe,
                evolution = evolution,
                gmt = gmt,
                humidity = humidity,
                ice = ice,
                iceMode = iceMode,
                isAlive = isAlive,
                lastSyncDatetimeApp = lastSyncDatetimeApp.timeInMillis,
                lastSyncDatetimeDevice = lastSyncDatetimeDevice.timeInMillis,
                lastSyncDateTimeTariff = lastSyncDateTimeTariff?.timeInMillis,
                legionella = legionella,
                legionella_conf = legionellaConf,
                mgmt_modules = mgmtModules,
                mode = mode.child,
                nominalPower = nominalPower,
                pilotMode = pilotMode,
                pirDatetime = pirDatetime,
                pirMode = pirMode,
                pirStatus = pirStatus,
                power = power,
                productBrand = productBrand,
                productModel = productModel,
                productType = productType,
                productVersion = productVersion,
                schedule = deviceScheduleMapper.mapToEntity(schedule),
                scheduleDay = scheduleDay,
                scheduleHour = scheduleHour,
                status = status.child,
                temp = temp,
                tempProbe = tempProbe,
                tempSurface = tempSurface,
                tpsf = tpsf,
                twoHours = twoHours,
                type = TypeModel.parseToChild(type),
                umMinTemp = umMintemp,
                umMaxTemp = umMaxTemp,
                userMode = userMode,
                umPassword = umPassword,
                windowOpenModel = windowOpenModel,
                windowOpenStatus = windowOpenStatus,
                errorHeating = errorHeating,
                factoryTest = factoryTest,
                name = name,
                kwhPrice = kwhPrice,
                kwhTariffId = kwhTariffId,
                tempCalc = tempCalc,

                imgLogo = if (imgLogo ?: -1 < 0) null else imgLogo,
                scheduleType = if (scheduleType ?: -1 < 0) null else scheduleType,
                tpfl = if (tpfl ?: -1.0 < 0.0 ) null else tpfl,
                adelantoEnable = adelantoEnable,
                backlight = backlight,
                backlight_on = backlightOn,
                backlight_time = backlightTime,
                buzzer = buzzer,
                timer_mode = timerMode,
                timer_temp = timerTemp,
                timer_time = timerTime,
                useFloorProbe = useFloorProbe,
                statusWarming = statusWarming,
                surfaceProbeEnabled = surfaceProbeEnabled,
                offsetProbe = offsetProbe,
                offsetHumidity = offsetHumidity,
                offsetSurface = offsetSurface,
                completeTopic = completeTopic
            ) }

    /**
     * The three stored timestamps are turned into Calendars before the model is built. The model
     * receives every other entity field, with names swapped as in mapToEntity, and epgi and epgp
     * are always set to null.
     */
    override fun mapToModel(entity: DeviceDataEntity): DeviceDataModel {
        // A missing tariff sync time stays null instead of becoming a Calendar set to the current
        // moment.
        val lastSyncDateTimeTariffModel: Calendar? = entity.lastSyncDateTimeTariff?.let {
            Calendar.getInstance().apply {
                timeInMillis = it
            }
        }

        // Calendar.getInstance starts at the current time in the default time zone and locale.
        // Setting time from Date(millis) below replaces only the instant, so a stored 0 becomes
        // the epoch start shown in the local zone.
        val lastSyncDatetimeDeviceModel: Calendar = Calendar.getInstance()
        val lastSyncDatetimeAppModel: Calendar = Calendar.getInstance()
        lastSyncDatetimeDeviceModel.time = Date(entity.lastSyncDatetimeDevice)
        lastSyncDatetimeAppModel.time = Date(entity.lastSyncDatetimeApp)

        return with(entity) {
            // color, mode, status and type are parsed back from their child values through the
            // parseFromChild functions of their model types.
            DeviceDataModel(
                blockLocal = blockLocal,
                blockRemote = blockRemote,
                checkUpdatesDay = checkUpdatesDay,
                checkUpdatesNow = checkUpdatesNow,
                checkUpdatesTime = checkUpdatesTime,
                color = ColorModel.parseFromChild(color),
                comfort = comfort,
                comfortMinus = comfortMinus,
                eco = eco,
                errorLowWifi = errorLowWifi,
                errorTemperatureProbe = errorTemperatureProbe,
                evolution = evolution,
                gmt = gmt,
                humidity = humidity,
                ice = ice,
                iceMode = iceMode,
                isAlive = isAlive,
                legionella = legionella,
                legionellaConf = legionella_conf,
                mgmtModules = mgmt_modules,
                mode = ModeModel.parseFromChild(mode),
                nominalPower = nominalPower,
                pilotMode = pilotMode,
                pirDatetime = pirDatetime,
                pirMode = pirMode,
                pirStatus = pirStatus,
                power = power,
                productBrand = productBrand,
                productModel = productModel,
                productType = productType,
                productVersion = productVersion,
                schedule = deviceScheduleMapper.mapToModel(schedule),
                scheduleDay = scheduleDay,
                scheduleHour = scheduleHour,
                status = StatusModel.parseFromChild(status),
                temp = temp,
                tempProbe = tempProbe,
                tempSurface = tempSurface,
                tpsf = tpsf,
                twoHours = twoHours,
                type = TypeModel.parseFromChild(type),
                umMintemp = umMinTemp,
                umMaxTemp = umMaxTemp,
                userMode = userMode,
                umPassword = umPassword,
                windowOpenModel = windowOpenModel,
                windowOpenStatus = windowOpenStatus,
                errorHeating = errorHeating,
                factoryTest = factoryTest,
                name = name,
                kwhPrice = kwhPrice,
                kwhTariffId = kwhTariffId,
                tempCalc = tempCalc,
                epgi = null,
                epgp = null,
                imgLogo = imgLogo,
                scheduleType = scheduleType,
                tpfl = tpfl,
                adelantoEnable = adelantoEnable,
                backlight = backlight,
                backlightOn = backlight_on,
                backlightTime = backlight_time,
                buzzer = buzzer,
                timerMode = timer_mode,
                timerTemp = timer_temp,
                timerTime = timer_time,
                useFloorProbe = useFloorProbe,
                statusWarming = statusWarming,
                surfaceProbeEnabled = surfaceProbeEnabled,
                offsetProbe = offsetProbe,
                offsetHumidity = offsetHumidity,
                offsetSurface = offsetSurface,
                completeTopic = completeTopic,

                lastSyncDateTimeTariff = lastSyncDateTimeTariffModel,
                lastSyncDatetimeDevice = lastSyncDatetimeDeviceModel,
                lastSyncDatetimeApp = lastSyncDatetimeAppModel) }
    }

    /**
     * Returns the deserialized entity unchanged. When the snapshot holds no value, getValue
     * returns null and the !! throws a NullPointerException.
     */
    override fun mapFromSnapshot(data: DataSnapshot): DeviceDataEntity =
        data.getValue(DeviceDataEntity::class.java)!!
}
