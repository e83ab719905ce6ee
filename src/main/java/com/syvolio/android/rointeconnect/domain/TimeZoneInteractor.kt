/*
 * Forwards time-zone queries to TimeZoneRepository, both the list of available zones and a
 * java.util.TimeZone resolved from a zone id, as Singles the caller subscribes to.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context

import com.syvolio.android.rointeconnect.data.repository.TimeZoneRepository
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel

import io.reactivex.Single

import java.util.TimeZone

class TimeZoneInteractor(
    val context: Context,
    val timeZoneRepository: TimeZoneRepository
) {

    fun getTimeZones(): Single<List<TimeZoneModel>> =
        timeZoneRepository.getTimeZones()

    fun getUtcByTimeZone(id: String): Single<TimeZone> = timeZoneRepository.getUtcByTimeZone(id)

}
