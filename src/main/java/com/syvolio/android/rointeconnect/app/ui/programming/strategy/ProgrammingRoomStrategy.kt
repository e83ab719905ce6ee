/*
 * Provides schedule editing for a room. The schedule is read once from roomModel. Saving first
 * updates the zone within the installation, then pushes roomModel.schedule to the room's devices.
 */
package com.syvolio.android.rointeconnect.app.ui.programming.strategy

import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel

import io.reactivex.Completable
import io.reactivex.Flowable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Parcelize
class ProgrammingRoomStrategy(var roomModel: RoomModel, val installation: InstallationModel) : ProgrammingStrategy, KoinComponent {

    @IgnoredOnParcel
    private val deviceInteractor: DeviceInteractor by inject()

    @IgnoredOnParcel
    private val zonesInteractor: ZonesInteractor by inject()

    /**
     * andThen starts the device update only after the zone update completes. If the zone update
     * fails, the device update never runs and the error is passed on.
     */
    override fun updateScheduleModel(): Completable {
        return zonesInteractor.updateZone(roomModel, installation)
                .andThen(deviceInteractor.updateScheduleModel(roomModel.devices, roomModel.schedule))
    }

    override fun getDeviceScheduleModel(): Flowable<DeviceScheduleModel> {
        // Emits the room's schedule once and then completes.
        return Flowable.just(roomModel.schedule)
    }

}
