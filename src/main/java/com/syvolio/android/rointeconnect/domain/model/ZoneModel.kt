/*
 * Models a zone that groups child zones into a tree and passes power, temperature, mode and
 * device-update changes down to every child. The update methods set this zone's own value and then
 * call the same method on each entry of zones, so a change reaches the whole subtree. Lookups by
 * path or id search this zone first and then each child's subtree in turn. The flattened views
 * gather results from the children, and the Parcel constructor must read fields in the same order
 * that writeToParcel writes them.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.readKBoolean
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

data class ZoneModel(
    override val id: String? = null,
    override var name: String,
    override var power: Boolean = false,
    override var temp: Double = 20.0,
    override var squareMeters: Double,
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String?,
    override var lastDeviceUpdate: String,
    var mode: ModeModel = ModeModel.MANUAL,
    val zones: MutableList<ParentZoneModel> = ArrayList()
) : ParentZoneModel(), Parcelable {

    override val final = false

    /**
     * Convenience constructor that sets lastDeviceUpdate to an empty string and leaves eventType
     * null.
     */
    constructor(
        id: String? = null,
        name: String,
        power: Boolean = false,
        temp: Double = 20.0,
        mode: ModeModel,
        squareMeters: Double,
        path: String,
        zones: MutableList<ParentZoneModel> = ArrayList()
    ) : this(
        id,
        name,
        power,
        temp,
        squareMeters,
        path = path,
        mode = mode,
        lastDeviceUpdate = "",
        zones = zones
    )

    /* Parcelable Constructor */
    constructor(p: Parcel) : this(
        id = p.readString(),
        name = p.readString()!!,
        power = p.readKBoolean()!!,
        temp = p.readDouble(),
        squareMeters = p.readDouble(),
        // enums are stored by ordinal, a negative value meaning null
        eventType = p.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        path = p.readString(),
        lastDeviceUpdate = p.readString()!!,
        mode = p.readInt().let { if (it >= 0) ModeModel.values()[it] else null }!!,
        zones = arrayListOf<ParentZoneModel>().also { p.readTypedList(it, ParentZoneModel.CREATOR) }
    )

    /**
     * The superclass call runs first, so children receive this zone's resulting lastDeviceUpdate
     * rather than the raw id argument.
     */
    override fun updateLastDeviceUpdate(id: String) {
        super.updateLastDeviceUpdate(id)
        zones.forEach { it.updateLastDeviceUpdate(this.lastDeviceUpdate) }
    }

    override fun updateTemp(temp: Double) {
        zones.forEach { it.updateTemp(temp) }
        this.temp = temp
    }

    override fun updateModeIgnoteNoHeat(mode: ModeModel) {
        this.mode = mode
        zones.forEach { it.updateModeIgnoteNoHeat(mode) }
    }

    override fun updatePowerIgnoreNotHeat(power: Boolean) {
        this.power = power
        zones.forEach { it.updatePowerIgnoreNotHeat(power) }
    }

    override fun updateTempIgnoreNotHeat(temp: Double) {
        this.temp = temp
        zones.forEach { it.updateTempIgnoreNotHeat(temp) }
    }

    /**
     * Depth-first search that returns the first match, with this zone checked before its children,
     * and null if nothing in the subtree matches.
     */
    override fun getZoneFromPath(path: String): ParentZoneModel? {
        if (path == this.path) {
            return this
        } else {
            zones.forEach {
                val z = it.getZoneFromPath(path)
                if (z != null) {
                    return z
                }
            }
        }
        return null
    }

    /**
     * Same search order as getZoneFromPath; a zone whose id is null can never match, because the
     * argument is non-null.
     */
    override fun getZoneById(id: String): ParentZoneModel? {
        if (id == this.id) {
            return this
        } else {
            zones.forEach {
                val z = it.getZoneById(id)
                if (z != null) {
                    return z
                }
            }
        }
        return null
    }

    override fun updatePower(power: Boolean) {
        zones.forEach { it.updatePower(power) }
        this.power = power
    }

    /**
     * This zone adds no devices of its own; the list joins its children's lists in order and keeps
     * duplicates.
     */
    override val devicesContains: List<String>
        get() {
            val list = ArrayList<String>()
            zones.forEach { list.addAll(it.devicesContains) }
            return list
        }

    /**
     * Direct children come first, then each child's descendants: children A and B, where A holds
     * A1, give [A, B, A1].
     */
    override val allZones: List<ParentZoneModel>
        get() {
            val list = ArrayList<ParentZoneModel>()
            list.addAll(zones)
            zones.forEach { list.addAll(it.allZones) }
            return list.toList()
        }

    /**
     * mode and zones are written after the superclass fields, which is why the Parcel constructor
     * reads them last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        super.writeToParcel(dest, flags)
        writeEnum(mode)
        writeTypedArray(zones.toTypedArray(), flags)
    }
}
