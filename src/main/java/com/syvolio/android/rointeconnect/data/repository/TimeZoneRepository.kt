/*
 * Declares time zone lookups: a full TimeZoneModel list and a java.util.TimeZone resolved from an
 * id.
 */
package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel

import io.reactivex.Single

import java.util.TimeZone

interface TimeZoneRepository {

    fun getTimeZones(): Single<List<TimeZoneModel>>
    fun getUtcByTimeZone(id: String): Single<TimeZone>
}
