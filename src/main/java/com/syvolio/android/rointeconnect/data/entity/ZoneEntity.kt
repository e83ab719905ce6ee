/*
 * Models one zone node as stored in the Firebase Realtime Database. Each property carries
 * PropertyName on both its getter and setter, so reads and writes use the same database key, for
 * example enablePresenceMode maps to pir_mode. Child zones nest recursively as a map of the same
 * type, and devices is a key-to-Boolean map. When reading, the mapper builds an instance with the
 * no-argument constructor and then fills it through the setters.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Database keys that match no property are ignored on read, so extra server-side fields do not
 * break deserialization.
 */
@IgnoreExtraProperties
data class ZoneEntity(
    @field:Exclude var id: String?,

    @get:PropertyName("comfort")
    @set:PropertyName("comfort")
    var comfort: Double?,

    @get:PropertyName("eco")
    @set:PropertyName("eco")
    var eco: Double?,

    @get:PropertyName("final")
    @set:PropertyName("final")
    var final: Boolean,

    @get:PropertyName("mode")
    @set:PropertyName("mode")
    var mode: String?,

    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String,

    @get:PropertyName("power")
    @set:PropertyName("power")
    var power: Boolean,

    @get:PropertyName("status")
    @set:PropertyName("status")
    var status: String?,

    @get:PropertyName("temp")
    @set:PropertyName("temp")
    var temp: Double,

    @get:PropertyName("meters")
    @set:PropertyName("meters")
    var meters: Double,

    @get:PropertyName("path")
    @set:PropertyName("path")
    var path: String,

    @get:PropertyName("windows_open_mode")
    @set:PropertyName("windows_open_mode")
    var enableWindowsOpened: Boolean? = false,

    @get:PropertyName("pir_mode")
    @set:PropertyName("pir_mode")
    var enablePresenceMode: Boolean? = false,

    @get:PropertyName("pilot_mode")
    @set:PropertyName("pilot_mode")
    var hilopilotEnabled: Boolean? = false,

    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: String?,

    @get:PropertyName("ice_mode")
    @set:PropertyName("ice_mode")
    var iceMode: Boolean? = false,

    @get:PropertyName("two_hours")
    @set:PropertyName("two_hours")
    var twoHours: Boolean? = false,

    @get:PropertyName("zones")
    @set:PropertyName("zones")
    var zones: Map<String, ZoneEntity>?,

    @get:PropertyName("devices")
    @set:PropertyName("devices")
    var devices: Map<String, Boolean>?,

    @get:PropertyName("schedule")
    @set:PropertyName("schedule")
    var schedule: MutableList<String> = mutableListOf(
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO"),

    @get:PropertyName("legionella_conf")
    @set:PropertyName("legionella_conf")
    var legionella_conf: Int? = null,

    @get:PropertyName("last_device_id_update")
    @set:PropertyName("last_device_id_update")
    var last_device_id_update: String? = null,

    @get:PropertyName("block_local")
    @set:PropertyName("block_local")
    var blockLocal: Boolean? = null,

    @get:PropertyName("block_remote")
    @set:PropertyName("block_remote")
    var blockRemote: Boolean? = null,

    @get:PropertyName("adelanto_enable")
    @set:PropertyName("adelanto_enable")
    var adelantoEnable: Boolean? = null,

    @get:PropertyName("buzzer")
    @set:PropertyName("buzzer")
    var buzzer: Boolean? = null,

    @get:PropertyName("schedule_type")
    @set:PropertyName("schedule_type")
    var schuduleType: Int? = null,

    @get:PropertyName("user_mode")
    @set:PropertyName("user_mode")
    var userMode: Boolean? = null,

    @get:PropertyName("status_warming")
    @set:PropertyName("status_warming")
    var statusWarming: Int? = null

) {
    // Gives the Firebase mapper an instance to fill. Every primary parameter is passed by
    // position, so adding, removing or reordering a primary parameter means updating this list in
    // the same order. The starting values are: id and name empty, comfort 19.5, eco 8.5, temp 8.5
    // and meters 0.0. Mode, status and type come from the ModeModel, StatusModel and TypeModel
    // constants. The schedule is seven 24-character strings, the same as the primary default.
    // Zones, devices and the trailing optional settings start null. Keys missing from a snapshot
    // keep these values.
    constructor() : this("", 19.5, 8.5, false, ModeModel.MANUAL.child, "", false,
            StatusModel.NO_STATUS.child, 8.5, 0.0, "", false, false, false, TypeModel.RADIATOR.zoneChild,
            false, false, null, null, mutableListOf(
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO",
            "OOOOOOOOOOOOOOOOOOOOOOOO"),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null)
}
