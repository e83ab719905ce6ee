/*
 * Contract for loading a schedule stream and saving it. It is Parcelable so that implementations
 * can travel in a Bundle.
 */
package com.syvolio.android.rointeconnect.app.ui.programming.strategy

import android.os.Parcelable

import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel

import io.reactivex.Completable
import io.reactivex.Flowable

interface ProgrammingStrategy : Parcelable {
    fun updateScheduleModel(): Completable
    fun getDeviceScheduleModel(): Flowable<DeviceScheduleModel>
}
