package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.readKBoolean
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeKBoolean
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.TimeZone

/**
 *   Entity for an installation
 */
data class InstallationModel(
    var id: String? = null,

    var rate: RateModel = RateModel(),

    var gmt: Int = 0,

    var timeZoneId: String? = null,

    var timeZone: TimeZone? = TimeZone.getDefault(),

    var location: Location? = null,

    var place: String? = null,

    var name: String? = null,

    var power: Boolean = false,

    var userId: String? = null,

    var imagePath: String? = null,

    var zones: MutableList<ParentZoneModel> = mutableListOf(),

    var weather: WeatherModel? = null,

    /**
     * Reactive Event type
     */
    override var eventType: ReactiveEvent.TYPE? = null,

    /**
     * Reactive Path
     */
    override var path: String? = null
) : ReactiveEvent, KParcelable, Listable {

    /** **** ************* ***** */
    /** **** PARCELIZE CODE ***** */
    /** **** ************* ***** */

    /**
     * Constructor to object from Parcelable
     *
     * @param p - Parcel
     */
    constructor(p: Parcel) : this(
        p.readString(),
        p.readTypedObjectCompat(RateModel.CREATOR)!!,
        p.readInt(),
        p.readString(),
        p.readSerializable() as TimeZone?,
        p.readTypedObjectCompat(Location.CREATOR),
        p.readString(),
        p.readString(),
        p.readKBoolean()!!,
        p.readString(),
        p.readString(),
        p.createTypedArrayList(ParentZoneModel.CREATOR)!!,
        p.readTypedObjectCompat(WeatherModel.CREATOR),
        p.readInt().let { if(it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        p.readString()
    )

    /**
     * Fields must be written in exactly the order the Parcel constructor reads them; moving one
     * line on either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeTypedObjectCompat(rate, flags)
        writeInt(gmt)
        writeString(timeZoneId)
        // A null time zone is written as null and read back as null.
        writeSerializable(timeZone)
        writeTypedObjectCompat(location, flags)
        writeString(place)
        writeString(name)
        writeKBoolean(power)
        writeString(userId)
        writeString(imagePath)
        // Read back with createTypedArrayList(ParentZoneModel.CREATOR), so the zones arrive as a
        // new mutable list.
        writeTypedList(zones)
        writeTypedObjectCompat(weather, flags)
        // The constructor reads this as an int: a negative value means null, otherwise it indexes
        // ReactiveEvent.TYPE.values(), so parcels depend on the order of the enum constants.
        writeEnum(eventType)
        writeString(path)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<InstallationModel> =
            object : Parcelable.Creator<InstallationModel> {
                override fun createFromParcel(source: Parcel) = InstallationModel(source)
                override fun newArray(size: Int): Array<InstallationModel?> = arrayOfNulls(size)
            }
    }

    /** **** ************* ***** */
    /** **** LISTABLE CODE ***** */
    /** **** ************* ***** */

    /**
     * Called Listable method to get text to be displayed
     *
     * @param context - Context for string recovering
     * @return String - Text to dispay in component
     */
    override fun getString(context: Context): String = name!!


    /** **** ************* ***** */
    /** **** FUNCTION CODE ***** */
    /** **** ************* ***** */

    /**
     * Function to update global and zones power
     *
     * @param power - Boolean to update the power.
     */
    fun updatePower(power: Boolean) {
        // Every zone gets the same value as the installation's own power flag; zones are updated
        // first.
        zones.forEach { it.updatePower(power) }
        this.power = power
    }

    /**
     * Function to update global and zones power
     *
     * @param power - Boolean to update the power.
     */
    fun updatePowerIgnoreNotHeat(power: Boolean) {
        // Zones apply their own filtering, but the installation's power flag is always set to the
        // given value.
        zones.forEach { it.updatePowerIgnoreNotHeat(power) }
        this.power = power
    }

    /**
     * Function to update global and zones temp targe
     *
     * @param temp - Double to update temp
     */
    fun updateTemp(temp: Double) {
        // Only zones take the temperature; the installation itself keeps no target.
        zones.forEach {
            it.updateTemp(temp)
        }
    }

    /**
     * Function to update global and zones temp targe dof type heat
     *
     * @param temp - Double to update temp
     */
    fun updateTempIgnoreNotHeat(temp: Double) {
        zones.forEach {
            it.updateTempIgnoreNotHeat(temp)
        }
    }

    /**
     * Function to update global and zones mode
     *
     * @param mode - MODE to update mode
     */
    fun updateModeIgnoreNotHeat(mode: ModeModel) {
        // The mode goes to the zones only; no installation field changes.
        zones.forEach { it.updateModeIgnoteNoHeat(mode) }
    }

    /**
     * Function to obtain devices ID in and its zones
     *
     * @return MutableList<String> - Devices ID
     */
    val devicesContains: MutableList<String> get() {
        val devices = mutableListOf<String>()
        // IDs are appended in zone order, and duplicates across zones are kept.
        zones.forEach {
            devices.addAll(it.devicesContains)
        }
        return devices
    }

    /**
     * Function to obtain zone object from Path, searching in the zones and their subzones
     *
     * @param path - String with path to analyse
     * @return ZoneModel? - zone requested
     */
    fun getZoneFromPath(path: String): ParentZoneModel? {
        // The return inside this inline lambda leaves getZoneFromPath, so the first zone that
        // matches in list order wins.
        zones.forEach {
            it.getZoneFromPath(path)?.let {
                return it
            }
        }
        return null
    }

    /**
     * Function to obtain zone object from ID, where it obtains on his or subzones ID's
     *
     * @param id - String with zone id to get
     * @return ZoneModel? - zone requested
     */
    fun getZoneById(id: String): ParentZoneModel? {
        // The first zone, in list order, that resolves the id is returned.
        for (zone in zones) {
            val resZone = zone.getZoneById(id)
            if (resZone != null) return resZone
        }
        return null
    }

    /**
     * @description Function to obtain all zones, also child, to the installation
     * @return List<ParentZone> - List of all Zones
     */
    val allZones: List<ParentZoneModel> get() {
        val zoneList = mutableListOf<ParentZoneModel>()
        // Top-level zones come first, then each zone's getAllZones result in the same order.
        zoneList.addAll(zones)
        zones.forEach { zone ->
            zoneList.addAll(zone.allZones)
        }
        // Returns a read-only copy, so callers cannot change the zones list through it.
        return zoneList.toList()
    }

    /**
     * Function equal installation model comparing only the id
     *
     * @param other - Object to compare
     * @return Boolean - is equals?
     */
    override fun equals(other: Any?): Boolean {
        // Equality depends only on id: two instances whose ids are both null are equal, and any
        // other type gives false.
        return (other as? InstallationModel)?.let {
            it.id == id
        } ?: kotlin.run {
            false
        }
    }

    /**
     * Function equal installation model using the base Any equality
     *
     * @param installationModel - InstallationModel to compare
     * @return Boolean - is equals?
     */
    fun equalsContents(installationModel: InstallationModel): Boolean = super.equals(installationModel)

    /** **** ************* ***** */
    /** **** STANDARD CODE **** */
    /** **** ************* ***** */

    override fun hashCode(): Int {
        // A null id hashes to 0 through Kotlin's nullable hashCode extension.
        return id.hashCode()
    }
}
