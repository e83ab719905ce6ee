/*
 * Reads and writes TypesStatistics as a JSON object with keys id and cost. fromJson fills two
 * nullable locals while scanning the object, then requires both before building the value. A
 * missing key and an explicit JSON null therefore fail with separate errors.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypesStatisticsJsonAdapter(moshi: Moshi) : JsonAdapter<TypesStatistics>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "cost")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "cost")

    override fun fromJson(reader: JsonReader): TypesStatistics {
        // These nullable locals record whether each key was seen. Null after the loop means the
        // key never appeared.
        var id: String? = null
        var cost: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // An explicit null for id is rejected at once, naming the JSON path, since the
                    // property cannot hold null.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    cost = this.doubleAdapter.fromJson(reader)
                    if (cost == null) {
                        throw Util.unexpectedNull("cost", "cost", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked after endObject, so the whole object is consumed first. For example, {"cost":
        // 2.5} fails here because id is missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (cost == null) {
            throw Util.missingProperty("cost", "cost", reader)
        }

        return TypesStatistics(id = id, cost = cost)
    }

    override fun toJson(writer: JsonWriter, value: TypesStatistics?) {
        // Writing null is refused. Callers wanting null output wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("cost")
        this.doubleAdapter.toJson(writer, value.cost)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("TypesStatistics)")
            .toString()
    }
}
