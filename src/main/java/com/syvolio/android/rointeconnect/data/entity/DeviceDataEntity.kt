/*
 * Represents one device's record as stored in Firebase Realtime Database, mapping each snake_case
 * key to a Kotlin property. Every property carries PropertyName on both its getter and its setter,
 * so reading a snapshot and writing the object back use the same key. The stored key comes from
 * the annotation, not from the Kotlin name; for example, windowOpenModel is stored under
 * windows_open_mode. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor, which the Firebase mapper needs to create an instance before filling it through the
 * setters. Keys missing from a record keep their defaults, so nullable fields stay null and
 * callers must treat null apart from false or zero.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.syvolio.android.rointeconnect.domain.model.ColorModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

@IgnoreExtraProperties
data class DeviceDataEntity(
    @get:PropertyName("block_local") @set:PropertyName("block_local")
    var blockLocal: Boolean = false,
    @get:PropertyName("block_remote") @set:PropertyName("block_remote")
    var blockRemote: Boolean = false,
    @get:PropertyName("check_updates_day") @set:PropertyName("check_updates_day")
    var checkUpdatesDay: Int? = null,
    @get:PropertyName("check_updates_now") @set:PropertyName("check_updates_now")
    var checkUpdatesNow: Boolean = false,
    @get:PropertyName("check_updates_time") @set:PropertyName("check_updates_time")
    var checkUpdatesTime: String = "",
    @get:PropertyName("color") @set:PropertyName("color")
    var color: String = ColorModel.GREEN.child,
    @get:PropertyName("comfort") @set:PropertyName("comfort")
    var comfort: Double = 0.0,
    @get:PropertyName("comfort_minus") @set:PropertyName("comfort_minus")
    var comfortMinus: Int = 0,
    @get:PropertyName("eco") @set:PropertyName("eco")
    var eco: Double = 0.0,
    @get:PropertyName("error_low_wifi") @set:PropertyName("error_low_wifi")
    var errorLowWifi: Boolean = false,
    @get:PropertyName("error_temperature_probe") @set:PropertyName("error_temperature_probe")
    var errorTemperatureProbe: Boolean = false,
    @get:PropertyName("evolution") @set:PropertyName("evolution")
    var evolution: Long? = null,
    @get:PropertyName("gmt") @set:PropertyName("gmt")
    var gmt: Int = 0,
    @get:PropertyName("humidity") @set:PropertyName("humidity")
    var humidity: Int? = null,
    @get:PropertyName("ice") @set:PropertyName("ice")
    var ice: Int = 0,
    @get:PropertyName("ice_mode") @set:PropertyName("ice_mode")
    var iceMode: Boolean = false,
    @get:PropertyName("is_alive") @set:PropertyName("is_alive")
    var isAlive: Boolean? = null,
    @get:PropertyName("last_sync_datetime_app") @set:PropertyName("last_sync_datetime_app")
    var lastSyncDatetimeApp: Long = 0,
    @get:PropertyName("last_sync_datetime_device") @set:PropertyName("last_sync_datetime_device")
    var lastSyncDatetimeDevice: Long = 0,
    @get:PropertyName("last_sync_datetime_tariff") @set:PropertyName("last_sync_datetime_tariff")
    var lastSyncDateTimeTariff: Long? = null,
    @get:PropertyName("legionella") @set:PropertyName("legionella")
    var legionella: Boolean? = null,
    @get:PropertyName("legionella_conf") @set:PropertyName("legionella_conf")
    var legionella_conf: Int? = null,
    @get:PropertyName("mgmt_modules") @set:PropertyName("mgmt_modules")
    var mgmt_modules: Long? = null,
    @get:PropertyName("mode") @set:PropertyName("mode")
    var mode: String = "",
    @get:PropertyName("nominal_power") @set:PropertyName("nominal_power")
    var nominalPower: Long = 0,
    @get:PropertyName("pilot_mode") @set:PropertyName("pilot_mode")
    var pilotMode: Boolean = false,
    @get:PropertyName("pir_datetime") @set:PropertyName("pir_datetime")
    var pirDatetime: Long = 0,
    @get:PropertyName("pir_mode") @set:PropertyName("pir_mode")
    var pirMode: Boolean = false,
    @get:PropertyName("pir_status") @set:PropertyName("pir_status")
    var pirStatus: Boolean = false,
    @get:PropertyName("power") @set:PropertyName("power")
    var power: Boolean = false,
    @get:PropertyName("product_brand") @set:PropertyName("product_brand")
    var productBrand: Int? = null,
    @get:PropertyName("product_model") @set:PropertyName("product_model")
    var productModel: Int? = null,
    @get:PropertyName("product_type") @set:PropertyName("product_type")
    var productType: Int? = null,
    @get:PropertyName("product_version") @set:PropertyName("product_version")
    var productVersion: String = "",
    @get:PropertyName("schedule") @set:PropertyName("schedule")
    var schedule: List<String> = mutableListOf(
        "OOOOOOOOOOOOOOOOOOOOOOOO",
        "OOOOOOOOOOOOOOOOOOOOOOOO",
        "OOOOOOOOOOOOOOOOOOOOOOOO",
        "OOOOOOOOOOOOOOOOOOOOOOOO",
        "OOOOOOOOOOOOOOOOOOOOOOOO",
        "OOOOOOOOOOOOOOOOOOOOOOOO",
        "OOOOOOOOOOOOOOOOOOOOOOOO"
    ),
    @get:PropertyName("schedule_day") @set:PropertyName("schedule_day")
    var scheduleDay: Int? = null,
    @get:PropertyName("schedule_hour") @set:PropertyName("schedule_hour")
    var scheduleHour: Int? = null,
    @get:PropertyName("status") @set:PropertyName("status")
    var status: String = "",
    @get:PropertyName("temp") @set:PropertyName("temp")
    var temp: Double = 0.0,
    @get:PropertyName("temp_probe") @set:PropertyName("temp_probe")
    var tempProbe: Double = 0.0,
    @get:PropertyName("temp_surface") @set:PropertyName("temp_surface")
    var tempSurface: Double? = null,
    @get:PropertyName("tpsf") @set:PropertyName("tpsf")
    var tpsf: Int? = null,
    @get:PropertyName("two_hours") @set:PropertyName("two_hours")
    var twoHours: Boolean? = null,
    @get:PropertyName("type") @set:PropertyName("type")
    var type: String = TypeModel.UNKNOW.child,
    @get:PropertyName("um_min_temp") @set:PropertyName("um_min_temp")
    var umMinTemp: Double? = null,
    @get:PropertyName("um_max_temp") @set:PropertyName("um_max_temp")
    var umMaxTemp: Double? = null,
    @get:PropertyName("user_mode") @set:PropertyName("user_mode")
    var userMode: Boolean? = null,
    @get:PropertyName("um_password") @set:PropertyName("um_password")
    var umPassword: String? = null,
    @get:PropertyName("windows_open_mode") @set:PropertyName("windows_open_mode")
    var windowOpenModel: Boolean = false,
    @get:PropertyName("windows_open_status") @set:PropertyName("windows_open_status")
    var windowOpenStatus: Boolean = false,
    @get:PropertyName("error_heating") @set:PropertyName("error_heating")
    var errorHeating: Boolean = false,
    @get:PropertyName("factory_test") @set:PropertyName("factory_test")
    var factoryTest: Boolean = false,
    @get:PropertyName("name") @set:PropertyName("name")
    var name: String = "",
    @get:PropertyName("kwh_price") @set:PropertyName("kwh_price")
    var kwhPrice: Int? = null,
    @get:PropertyName("kwh_tariff_id") @set:PropertyName("kwh_tariff_id")
    var kwhTariffId: String? = null,
    @get:PropertyName("temp_calc") @set:PropertyName("temp_calc")
    var tempCalc: Double = 0.0,
    @get:PropertyName("img_logo") @set:PropertyName("img_logo")
    var imgLogo: Int? = null,
    @get:PropertyName("schedule_type") @set:PropertyName("schedule_type")
    var scheduleType: Int? = null,
    @get:PropertyName("tpfl") @set:PropertyName("tpfl")
    var tpfl: Double? = null,
    @get:PropertyName("adelanto_enable") @set:PropertyName("adelanto_enable")
    var adelantoEnable: Boolean? = null,
    @get:PropertyName("backlight") @set:PropertyName("backlight")
    var backlight: Int? = null,
    @get:PropertyName("backlight_on") @set:PropertyName("backlight_on")
    var backlight_on: Int? = null,
    @get:PropertyName("backlight_time") @set:PropertyName("backlight_time")
    var backlight_time: Int? = null,
    @get:PropertyName("buzzer") @set:PropertyName("buzzer")
    var buzzer: Boolean? = null,
    @get:PropertyName("timer_mode") @set:PropertyName("timer_mode")
    var timer_mode: Boolean? = null,
    @get:PropertyName("timer_temp") @set:PropertyName("timer_temp")
    var timer_temp: Double? = null,
    @get:PropertyName("timer_time") @set:PropertyName("timer_time")
    var timer_time: Long? = null,
    @get:PropertyName("use_floor_probe") @set:PropertyName("use_floor_probe")
    var useFloorProbe: Boolean? = null,
    @get:PropertyName("status_warming") @set:PropertyName("status_warming")
    var statusWarming: Int? = null,
    @get:PropertyName("surface_probe_enabled") @set:PropertyName("surface_probe_enabled")
    var surfaceProbeEnabled: Boolean? = null,
    @get:PropertyName("offset_probe") @set:PropertyName("offset_probe")
    var offsetProbe: Double? = null,
    @get:PropertyName("offset_humidity") @set:PropertyName("offset_humidity")
    var offsetHumidity: Double? = null,
    @get:PropertyName("offset_surface") @set:PropertyName("offset_surface")
    var offsetSurface: Double? = null,
    @get:PropertyName("complete_topic") @set:PropertyName("complete_topic")
    var completeTopic: String? = null
 )
