/*
 * Presents one room of an installation through the StrategyAdvancedOptions contract. Reads come
 * from the held RoomModel and device list, and each write is forwarded to ZonesInteractor together
 * with the room and installation. Each emission of optionsUpdateState replaces roomModel, so later
 * getters and update calls use the latest room data. Actions the room does not support throw
 * IllegalStateException through error(). The object is Parcelable: writeToParcel and the nested
 * Creator must keep the same field order.
 */
package com.syvolio.android.rointeconnect.app.ui.options.strategy

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.syvolio.android.rointeconnect.app.ui.options.OptionsState
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel

import io.reactivex.Completable
import io.reactivex.Flowable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * roomModel is a var because the options stream overwrites it. devices is never refreshed here, so
 * device-based visibility checks use the list given at construction.
 */
open class StrategyAdvancedOptionsRoomModel(
        var roomModel: RoomModel,
        var devices: List<DeviceModel>,
        val installationModel: InstallationModel
) : StrategyAdvancedOptions, KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so a ZonesInteractor binding must exist before
     * any property or update method here is used.
     */
    val zoneInteractor: ZonesInteractor  by inject()

    /**
     * The getter builds a new Flowable on every access. Each emitted zone is cast to RoomModel,
     * which throws ClassCastException if anything else is emitted. doOnNext stores the room before
     * the state is built, so subscribers see a state whose values match roomModel.
     */
    override val optionsUpdateState: Flowable<OptionsState> get() {
        return zoneInteractor.observeZone(roomModel, installationModel)
                .map { it as RoomModel }
                .doOnNext { roomModel = it }
                .map {
                    // Null block flags and a null userMode become false. The last two arguments
                    // are always null for a room.
                    OptionsState(it.tempComfort,
                            it.tempEco,
                            it.hilopilotEnabled,
                            it.iceMode,
                            it.enableWindowsOpened,
                            it.blockLocal ?: false,
                            it.blockRemote ?: false,
                            it.enablePresenceMode,
                            it.twoHours,
                            it.legionellaConf,
                            it.userMode ?: false,
                            it.adelantoEnable,
                            null,
                            null)
                }
    }

    override fun minEcoTemp(): Double = roomModel.minEcoTemp

    override fun maxEcoTemp(): Double = roomModel.maxEcoTemp

    override fun minComfortTemp(): Double = roomModel.minComfortTemp

    override fun maxComfortTemp(): Double = roomModel.maxComfortTemp

    override fun deviceOptionsVisible(): Boolean = false

    /**
     * True as soon as one device is a radiator of either type. An empty device list gives false.
     */
    override fun radiatorsOptionsVisible(): Boolean =
            devices.any { it.deviceData.type == TypeModel.RADIATOR || it.deviceData.type == TypeModel.RADIATOR_B }

    override fun towelOptionsVisible(): Boolean =
            devices.any { it.deviceData.type == TypeModel.TOWEL ||it.deviceData.type == TypeModel.OVAL_TOWEL || it.deviceData.type == TypeModel.SINTRA_TOWEL }

    override fun acsOptionsVisible(): Boolean = roomModel.type == TypeModel.ACS

    override fun updateLegionellaTemp(temp: Int): Completable = zoneInteractor.updateLegionella(temp, roomModel, installationModel)

    override fun updateBlockFromDevice(value: Boolean): Completable = zoneInteractor.updateBlockFromDevice(roomModel, installationModel, value)

    override fun updateBlockRemote(value: Boolean): Completable = zoneInteractor.updateBlockRemote(roomModel, installationModel, value)

    override fun updateAdelantoEnable(value: Boolean): Completable = zoneInteractor.updateAdelantoEnable(roomModel, installationModel, value)

    /**
     * error() throws IllegalStateException with this message. Callers must not invoke these
     * room-unsupported actions, which is consistent with showTimerMode and isUserModeVisible
     * returning false.
     */
    override fun restorySettings() = error("This action is not allowed in an area")

    override val titleOptions: String get() = roomModel.name

    override val balanceTemp: Double get() = roomModel.balanceTemp

    override fun updateHiloPilot(value: Boolean): Completable = zoneInteractor.updateHiloPilot(roomModel, installationModel, value)

    override fun updateEcoTemp(value: Double): Completable = zoneInteractor.updateEcoTemp(roomModel, installationModel, value)

    override fun updateComfortTemp(value: Double): Completable = zoneInteractor.updateComfortTemp(roomModel, installationModel, value)

    override fun updateIceMode(value: Boolean): Completable = zoneInteractor.updateIceMode(roomModel, installationModel, value)

    override fun putBalance(): Completable = zoneInteractor.putBalanceMode(roomModel, installationModel)

    override fun updateWindowsMode(value: Boolean): Completable = zoneInteractor.updateWindowsOpened(roomModel, installationModel, value)

    override fun updatePresenceMode(value: Boolean): Completable = zoneInteractor.updatePresenceMode(roomModel, installationModel, value)

    override fun updateTwoHoursMode(value: Boolean): Completable = zoneInteractor.updateTwoHoursMode(roomModel, installationModel, value)

    override fun updateBuzzer(value: Boolean): Completable = zoneInteractor.updateBuzzerMode(roomModel, installationModel, value)

    override fun updateTimerMode(value: Boolean): Completable = error("This action is not allowed in an area")

    override fun updateUseFloorProbe(value: Boolean): Completable = error("This action is not allowed in an area")

    override fun updateUserMode(value: Boolean): Completable = error("This action is not allowed in an area")

    override fun goToUserMode(context: Context) = error("This action is not allowed in an area")

    override fun goToTimer(context: Context) = error("This action is not allowed in an area")

    override fun updateHotelMode(value: Boolean): Completable = zoneInteractor.updateHotelMode(roomModel, installationModel, value)

    override fun showTimerMode(): Boolean = false

    override fun isUserModeVisible(): Boolean = false

    /**
     * The colour depends on both the temperature and the room's type, through the getColorByTemp
     * extension.
     */
    override fun getComfortColor(temp: Double): Int = temp.getColorByTemp(roomModel.type)

    /**
     * Throws like the other unsupported actions, so a caller cannot use it to test for a password.
     */
    override fun isSetPasswordUserMode(): Boolean = error("This action is not allowed in an area")

    override fun checkPasswordUserMode(password: String): Boolean = error("This action is not allowed in an area")

    /**
     * Any non-null adelanto value, including false, on the room or on any device makes the option
     * visible.
     */
    override fun showAdelantoEnabled(): Boolean =
            roomModel.adelantoEnable != null || devices.any { it.deviceData.adelantoEnable != null }

    /**
     * A room whose buzzer value is null hides the buzzer option. Any non-null value shows it.
     */
    override fun showBuzzer(): Boolean = roomModel.buzzer != null

    override fun showWindowsOpen(): Boolean = roomModel.type != TypeModel.ACS

    /**
     * True when at least one device is not a thermostat. A room with only thermostats, or with no
     * devices, hides pilot mode.
     */
    override fun showPilotMode(): Boolean = devices.any { it.deviceData.type != TypeModel.THERMOSTAT }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: the room is written with writeParcelable, then the device count, then each
     * device and the installation directly without class info. createFromParcel reads them back in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(roomModel, flags)
            writeInt(devices.size)
            devices.forEach { it.writeToParcel(this, flags) }
            installationModel.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<StrategyAdvancedOptionsRoomModel> {
        override fun createFromParcel(parcel: Parcel): StrategyAdvancedOptionsRoomModel {
            // The !! throws if the room was written as null.
            val roomModel = parcel.readParcelable<RoomModel>(StrategyAdvancedOptionsRoomModel::class.java.classLoader)!!
            // The count drives the loop. For example, a stored 2 leads to two device reads
            // (positions 0 and 1) before the installation is read.
            val size = parcel.readInt()
            val devices = ArrayList<DeviceModel>(size)
            for (position in 0 until size) {
                devices.add(DeviceModel.CREATOR.createFromParcel(parcel))
            }
            val installationModel = InstallationModel.CREATOR.createFromParcel(parcel)
            return StrategyAdvancedOptionsRoomModel(roomModel, devices, installationModel)
        }

        override fun newArray(size: Int): Array<StrategyAdvancedOptionsRoomModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrategyAdvancedOptionsRoomModel> = Creator()
    }
}
