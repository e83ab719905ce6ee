/*
 * Reads and writes a ZoneStatistics as a JSON object with a string id and a numeric cost, using
 * Moshi's streaming reader and writer. fromJson collects each known field into a local nullable
 * and skips unknown names. It builds the object only after both fields have been seen. toJson
 * writes the same two fields back, always in the order id then cost.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZoneStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZoneStatistics>() {
    /**
     * Names are matched by position: index 0 is id and index 1 is cost, and the when branches in
     * fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cost")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "cost")

    override fun toString(): String = "GeneratedJsonAdapter(ZoneStatistics)"

    override fun fromJson(reader: JsonReader): ZoneStatistics {
        reader.beginObject()
        var id: String? = null
        var cost: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws right away, while an absent field is caught
                    // only after the loop; a repeated name keeps its last value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    cost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost",
                            "cost", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZoneStatistics(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cost = cost ?: throw Util.missingProperty("cost", "cost", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZoneStatistics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cost")
        doubleAdapter.toJson(writer, value_.cost)
        writer.endObject()
    }
}
