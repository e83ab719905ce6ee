/*
 * Loads time zones from a bundled raw JSON resource, maps them to TimeZoneModel through the mapper
 * and sorts them. getUtcByTimeZone builds on getTimeZones, so each lookup rereads and reparses the
 * whole file.
 */
package com.syvolio.android.rointeconnect.data.repository.file

import android.content.Context

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.data.mapper.TimeZoneMapper
import com.syvolio.android.rointeconnect.data.repository.TimeZoneRepository
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel
import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.TimeZone

class FileTimeZoneRepository(
    val context: Context,
    val mapper: TimeZoneMapper
) : TimeZoneRepository {

    override fun getTimeZones(): Single<List<TimeZoneModel>> {
        return Single.fromCallable {
            // The use block closes the reader even if readText throws, and any exception inside
            // fromCallable becomes a Single error.
            val mJson =context.resources.openRawResource(R.raw.gmt).bufferedReader().use {it.readText()}

            val gson = Gson()
            // The TimeZoneEntityListType token gives Gson the generic list type. toMutableList
            // lets the next step sort in place.
            mapper.mapListToModel(gson.fromJson(mJson, TimeZoneEntityListType().type)).toMutableList()
        }.map { list ->
            // Sort by offset, then by name
            list.sortWith(Comparator { o1, o2 ->
                when {
                    // When offsets are equal, the value strings decide the order, so zones sharing
                    // an offset come out alphabetically.
                    o1.offset < o2.offset -> -1
                    o1.offset > o2.offset -> 1
                    else -> o1.value.compareTo(o2.value)
                }
            })
            list
        }
    }

    /**
     * Takes the first zone whose value equals id and converts its first utc entry. With no match,
     * first emits TimeZone.getDefault().
     */
    override fun getUtcByTimeZone(id: String): Single<TimeZone> {
        return getTimeZones()
            .flatMapPublisher { list -> Flowable.fromIterable(list) }
            .filter { it.value == id }
            .map { TimeZone.getTimeZone(it.utc.firstOrNull()) }
            .first(TimeZone.getDefault())
    }

}
