/*
 * Provides schedule editing for a single device. getDeviceScheduleModel follows the interactor's
 * device stream, keeps deviceModel set to the latest emitted device and passes on its schedule.
 * updateScheduleModel saves whatever deviceModel holds at that moment.
 */
package com.syvolio.android.rointeconnect.app.ui.programming.strategy

import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel

import io.reactivex.Completable
import io.reactivex.Flowable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Parcelize
class ProgrammingDeviceStrategy(var deviceModel: DeviceModel) : ProgrammingStrategy, KoinComponent {

    /**
     * Left out of the parcel and resolved through Koin on first use, so a restored instance
     * obtains it again.
     */
    @IgnoredOnParcel
    private val deviceInteractor: DeviceInteractor by inject()

    override fun updateScheduleModel(): Completable {
        return deviceInteractor.saveDevice(deviceModel)
    }

    override fun getDeviceScheduleModel(): Flowable<DeviceScheduleModel> {
        return deviceInteractor.observeDevice(deviceModel)
                .doOnNext { deviceModel = it }
                .map { it.deviceData.schedule }
    }
}
