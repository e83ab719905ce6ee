/*
 * Converts StatsApi.ComfortResponse to and from JSON with Moshi. The advices list is handed to a
 * List<AdviceStatisticsEntity> adapter, which is taken once from the Moshi instance at
 * construction. Reading matches keys against a prebuilt options table, skips unknown keys, and
 * requires advices to be present and non-null. Writing emits the single advices field and rejects
 * a null value.
 */
package com.syvolio.android.rointeconnect.v3.data.repository.network.api

import com.syvolio.android.rointeconnect.v3.data.entity.AdviceStatisticsEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatsApi_ComfortResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatsApi.ComfortResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("advices")

    private val listOfAdviceStatisticsEntityAdapter: JsonAdapter<List<AdviceStatisticsEntity>> =
        moshi.adapter<List<AdviceStatisticsEntity>>(
            @Suppress("RemoveExplicitTypeArguments")
            Types.newParameterizedType(
                List::class.java,
                AdviceStatisticsEntity::class.java,
            ),
            emptySet(),
            "advices",
        )

    override fun toString(): String = "GeneratedJsonAdapter(StatsApi.ComfortResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): StatsApi.ComfortResponse {
        var advices: List<AdviceStatisticsEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 means advices and -1 means any
            // other key. If advices repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    advices =
                        listOfAdviceStatisticsEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("advices", "advices", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing advices key fails here, after the whole object is consumed. An explicit JSON
        // null already failed during the read.
        return StatsApi.ComfortResponse(
            advices = advices ?: throw Util.missingProperty("advices", "advices", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StatsApi.ComfortResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advices")
        listOfAdviceStatisticsEntityAdapter.toJson(writer, value_.advices)
        writer.endObject()
    }
}
