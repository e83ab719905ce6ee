/*
 * Models heating areas, each of which is either a final room or a grouping zone, with power,
 * temperature, area, a routing path and a reactive event type. When parcelled, the final flag is
 * written first so that CREATOR can choose RoomModel or ZoneModel before that subclass reads the
 * remaining fields from the same parcel. Equality compares ids only, so instances with equal ids
 * but different state are equal. The nested Builder gathers values with defaults and turns the
 * final flag into one of the two concrete types.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.readKBoolean
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeKBoolean
import com.syvolio.android.rointeconnect.data.mapper.UtilMapper
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

abstract class ParentZoneModel : ReactiveEvent, KParcelable, Listable {

    /**
     * Nullable, so equals treats two instances that both have a null id as equal.
     */
    abstract val id: String?
    abstract var name: String
    abstract var power: Boolean //Capacity
    abstract var temp: Double
    abstract var squareMeters: Double
    abstract val allZones: List<ParentZoneModel>
    /**
     * Defaults to false; both CREATOR and Builder read true as a room and false as a zone.
     */
    open val final: Boolean = false

    // Usar en las zonas para saber de forma rapida que acceso pathFromRoot necesito seguir
    // (para actualizar las tareas(capacity, temperatura, mode....)
    abstract override var path: String?

    abstract override var eventType: ReactiveEvent.TYPE?

    abstract val devicesContains: List<String>
    abstract var lastDeviceUpdate: String
    /**
     * Calling it with no argument resets the marker to an empty string.
     */
    open fun updateLastDeviceUpdate(id: String = "") { lastDeviceUpdate = id }

    abstract fun getZoneById(id: String): ParentZoneModel?
    abstract fun getZoneFromPath(path: String): ParentZoneModel?
    abstract fun updatePower(power: Boolean)
    abstract fun updatePowerIgnoreNotHeat(power: Boolean)
    abstract fun updateTemp(temp: Double)
    abstract fun updateTempIgnoreNotHeat(temp: Double)
    abstract fun updateModeIgnoteNoHeat(mode: ModeModel)

    override fun equals(other: Any?) = when (other) {
        is ParentZoneModel -> other.id == id
        else -> false
    }

    /**
     * Falls through to Any.equals, which is an identity check, because equals above is overridden
     * to compare only ids.
     */
    fun equalsContent(other: Any?) = super.equals(other)

    /**
     * Lists show the zone by its name, and the context is not used.
     */
    override fun getString(context: Context): String {
        return name
    }

    /**
     * This order is the parcel format: the flag must stay first for CREATOR, and the rest must
     * match the order the subclass Parcel constructors read. RateConfigModel reads writeEnum
     * output back as an ordinal int, with a negative value meaning null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeKBoolean(final)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeKBoolean(power)
        dest.writeDouble(temp)
        dest.writeDouble(squareMeters)
        dest.writeEnum(eventType)
        dest.writeString(path)
        dest.writeString(lastDeviceUpdate)
    }

    /**
     * Combines the fields with the usual factor of 31; a null id, eventType or path adds 0, and
     * lastDeviceUpdate is left out.
     */
    override fun hashCode(): Int {
        var result = final.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + power.hashCode()
        result = 31 * result + temp.hashCode()
        result = 31 * result + squareMeters.hashCode()
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val TEMP_COMFORT_DEFAULT = 19.0
        const val TEMP_ECO_DEFAULT = 15.0

        @JvmField
        val CREATOR: Parcelable.Creator<ParentZoneModel> = object : Parcelable.Creator<ParentZoneModel> {
            override fun createFromParcel(source: Parcel): ParentZoneModel? {
                // the first flag tells whether the parcel holds a room (final) or a zone
                val isRoom = source.readKBoolean()!!
                // Only the flag has been read at this point, so the chosen constructor continues
                // from the next field.
                return when (isRoom) {
                    true -> RoomModel(source)
                    else -> ZoneModel(source)
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ParentZoneModel?>(size)
        }
    }

    /**
     * The setters return the same Builder for chaining. Only name has no default, and each Builder
     * draws its own random id from UtilMapper when it is created.
     */
    class Builder {
        var zone: ParentZoneModel? = null
        var name: String? = null

        // optional params
        var id: String? = UtilMapper.generateRandomKey()
        var temp = 20.0
        var power = false
        var squareMeters = 0.0

        var tempComfort = TEMP_COMFORT_DEFAULT
        var tempEco = TEMP_ECO_DEFAULT
        var type = TypeModel.UNKNOW
        var mode = ModeModel.MANUAL
        var status = StatusModel.NO_STATUS
        var final: Boolean = false

        fun id(id: String) = apply { this.id = id }
        fun tempComfort(tempComfort: Double) = apply { this.tempComfort = tempComfort }
        fun tempEco(tempEco: Double) = apply { this.tempEco = tempEco }
        fun final_(final_: Boolean) = apply { this.final = final_ }
        fun mode(mode: ModeModel) = apply { this.mode = mode }
        fun name(name: String) = apply { this.name = name }
        fun power(power: Boolean) = apply { this.power = power }
        fun squareMeters(squareMeters: Double) = apply { this.squareMeters = squareMeters }
        fun status(status: StatusModel) = apply { this.status = status }
        fun temp(temp: Double) = apply { this.temp = temp }
        fun type(type: TypeModel) = apply { this.type = type }
        /**
         * Throws IllegalStateException if name was never set. tempComfort, tempEco, type and
         * status reach only RoomModel. Example: Builder().name("Hall").final_(true).build() gives
         * a RoomModel with temp 20.0, comfort 19.0, eco 15.0 and power off.
         */
        fun build(): ParentZoneModel {
            val localName = name ?: throw IllegalStateException("Some parameters are missing")
            // true builds a RoomModel with an empty device list; false builds a ZoneModel with an
            // empty list.
            return when (final) {
                true -> RoomModel(
                        id, localName, power, temp, squareMeters, null, "", "",
                        tempComfort = tempComfort, tempEco = tempEco,
                        mode = mode, status = status,
                        type = type, devices = arrayListOf()
                )
                else -> ZoneModel(id, localName, power, temp, mode, squareMeters, "", arrayListOf())
            }
        }
    }
}
