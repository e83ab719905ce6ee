/*
 * Converts a weekly schedule, stored as a list of day strings with Monday first and Sunday
 * seventh, into a model that holds one hour-to-status map per day, and converts it back. A
 * character's position in a day string picks the ScheduleHour, and the character itself picks the
 * ScheduleStatus. The reverse direction joins the statuses' child values in map order, so the
 * insertion-ordered maps built on reading keep the positions lined up.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator

class DeviceScheduleMapper : IReactiveMapper<List<String>, DeviceScheduleModel> {
    /**
     * Needs at least seven entries, or indexing throws IndexOutOfBoundsException; entries after
     * the seventh are ignored.
     */
    override fun mapToModel(entity: List<String>): DeviceScheduleModel =
        DeviceScheduleModel(
            monday = parseMutableListToMap(entity[0]),
            tuesday = parseMutableListToMap(entity[1]),
            wednesday = parseMutableListToMap(entity[2]),
            thursday = parseMutableListToMap(entity[3]),
            friday = parseMutableListToMap(entity[4]),
            saturday = parseMutableListToMap(entity[5]),
            sunday = parseMutableListToMap(entity[6]),
            null,
            null
        )


    override fun mapToEntity(model: DeviceScheduleModel): MutableList<String> =
        mutableListOf(
            parseMapToMutableToString(model.monday),
            parseMapToMutableToString(model.tuesday),
            parseMapToMutableToString(model.wednesday),
            parseMapToMutableToString(model.thursday),
            parseMapToMutableToString(model.friday),
            parseMapToMutableToString(model.saturday),
            parseMapToMutableToString(model.sunday)
        )


    override fun mapFromSnapshot(data: DataSnapshot): List<String> {
        // The GenericTypeIndicator lets Firebase deserialize the generic list; an absent node
        // makes the !! throw.
        return data.getValue(object : GenericTypeIndicator<ArrayList<String>>() {})!!.toMutableList()
    }

    // Each character of the day string is the status of the hour at that position
    private fun parseMutableListToMap(value: String): MutableMap<ScheduleHour, ScheduleStatus> {
        // A linked map keeps the hours in position order; for example, a three-character string
        // yields the hours for positions 0, 1 and 2, in that order.
        val map = linkedMapOf<ScheduleHour, ScheduleStatus>()
        value
            .toCharArray().forEachIndexed { index, char ->
                map[ScheduleHour.parseFromPosition(index)] =
                    ScheduleStatus.parseFromChild(char.toString())
            }
        return map
    }

    private fun parseMapToMutableToString(value: Map<ScheduleHour, ScheduleStatus>): String {
        // An empty map yields an empty string.
        var string = ""
        value
            .entries.forEach {
                string += it.value.child
            }
        return string
    }
}
