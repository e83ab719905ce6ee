/*
 * Base type for climates. ManualClimateModel or GeofencingClimateModel is chosen by activation.
 * Identity and hashing rest on id alone, and sorting groups climates by activation, then active
 * state, then name. Parceling writes the activation first, and CREATOR reads it back to choose
 * which subclass rebuilds itself from the rest of the Parcel.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

/*
* ManualClimateModel
* GeofencingClimateModel
* */
abstract class ClimateModel(
    open var id: String,
    open var name: String,
    open var installationModel: InstallationModel?,
    open var icon: EnvironmentIcon,
    open var activation: ActivationModel, //manual or geofencing
    open var actions: List<ActionModel>?,
    open var uids: List<String>,
    open var active: ActiveModel, //active / inactive
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String? = ""
) : ReactiveEvent, KParcelable, Comparable<ClimateModel> {

    /**
     * A missing installation shows the "unknown" text, while an installation with a null name
     * shows an empty name.
     */
    fun getInstallationNameText(context: Context): String {
        val installationText = context.getString(R.string.installation)
        val installationName = if(installationModel == null){
            context.getString(R.string.unknown)
        } else{
            installationModel?.name ?: ""
        }

        return "$installationText: $installationName"
    }


    /**
     * This reaches Any.equals, which is reference identity, because equals below only compares
     * ids.
     */
    fun equalsContent(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Two climates with the same id are equal even if every other field differs, and hashCode
     * agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ClimateModel -> {
                other.id == this.id
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * MANUAL is checked first, so a manual climate never gets the active or inactive header.
     */
    fun getHeader(context: Context): String {
        return when {
            activation==ActivationModel.MANUAL -> {
                context.getString(R.string.climate_header_manual)
            }
            active.boolean->{
                context.getString(R.string.climate_header_active)
            }
            else -> {
                context.getString(R.string.climate_header_inactive)
            }
        }

    }

    /**
     * Activation sortValue decides first. Between two AUTO climates, an active one sorts before an
     * inactive one (-1). Otherwise, or between two non-AUTO climates with the same sortValue,
     * names are compared.
     */
    override fun compareTo(other: ClimateModel): Int {
        var result = activation.sortValue - other.activation.sortValue
        if (result == 0) {
            result = if (activation == ActivationModel.AUTO && other.activation == ActivationModel.AUTO) {
                //both auto
                if (active.boolean && !other.active.boolean) {
                    -1
                } else if (!active.boolean && other.active.boolean) {
                    1
                } else {
                    name.compareTo(other.name)
                }
            } else
                name.compareTo(other.name)
        }
        return result
    }

    /**
     * Activation must stay the first field, because createFromParcel reads that int before handing
     * the Parcel to a subclass.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeEnum(activation)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeTypedObjectCompat(installationModel, flags)
        dest.writeEnum(icon)
        dest.writeTypedArray(actions?.toTypedArray(), flags)
        dest.writeStringList(uids)
        dest.writeEnum(active)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClimateModel> = object : Parcelable.Creator<ClimateModel> {
            override fun newArray(size: Int): Array<ClimateModel?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): ClimateModel {
                // a negative ordinal marks a missing activation
                val ordinal = source.readInt()
                val activation = if (ordinal >= 0) ActivationModel.values()[ordinal] else null
                // Every activation other than MANUAL, including a missing one, builds a
                // GeofencingClimateModel.
                return when(activation){
                    ActivationModel.MANUAL -> ManualClimateModel(source)
                else -> GeofencingClimateModel(source)
                }
            }
        }
    }
}
