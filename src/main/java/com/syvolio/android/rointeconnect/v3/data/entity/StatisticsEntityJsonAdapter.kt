/*
 * Converts StatisticsEntity to and from a JSON object for Moshi. A single list adapter, built once
 * from the Moshi instance, handles all five keys. fromJson matches each name by its index in the
 * options table. toJson writes the keys in a fixed order. Keys that are absent stay null, and
 * unknown keys are skipped rather than rejected.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StatisticsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<StatisticsEntity>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is cost and 4 is saving, so
     * reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "cost",
            "temperature",
            "temperatureProbe",
            "consumption",
            "saving"
        )

    /**
     * Shared by all five fields because each has the same nullable List of StatisticPointEntity
     * type.
     */
    private val nullableListOfStatisticPointEntityAdapter: JsonAdapter<List<StatisticPointEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StatisticPointEntity::class.java),
            emptySet(), "cost"
        )

    override fun fromJson(reader: JsonReader): StatisticsEntity {
        // Each field starts null, so a key missing from the object yields a null list rather than
        // an error. A duplicate key simply overwrites the earlier value.
        var cost: List<StatisticPointEntity>? = null
        var temperature: List<StatisticPointEntity>? = null
        var temperatureProbe: List<StatisticPointEntity>? = null
        var consumption: List<StatisticPointEntity>? = null
        var saving: List<StatisticPointEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> cost = this.nullableListOfStatisticPointEntityAdapter.fromJson(reader)
                1 -> temperature = this.nullableListOfStatisticPointEntityAdapter.fromJson(reader)
                2 -> temperatureProbe =
                    this.nullableListOfStatisticPointEntityAdapter.fromJson(reader)
                3 -> consumption = this.nullableListOfStatisticPointEntityAdapter.fromJson(reader)
                4 -> saving = this.nullableListOfStatisticPointEntityAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name is not in options. Both the name and its whole value must
                    // be consumed, or the next selectName would land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatisticsEntity(
            cost,
            temperature,
            temperatureProbe,
            consumption,
            saving
        )
    }

    override fun toJson(writer: JsonWriter, value: StatisticsEntity?) {
        if (value == null) {
            // Writing a null top-level value is refused. Callers that need null output wrap the
            // adapter with nullSafe, which handles it before reaching this method.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("cost")
        this.nullableListOfStatisticPointEntityAdapter.toJson(writer, value.cost)
        writer.name("temperature")
        this.nullableListOfStatisticPointEntityAdapter.toJson(writer, value.temperature)
        writer.name("temperatureProbe")
        this.nullableListOfStatisticPointEntityAdapter.toJson(writer, value.temperatureProbe)
        writer.name("consumption")
        this.nullableListOfStatisticPointEntityAdapter.toJson(writer, value.consumption)
        writer.name("saving")
        this.nullableListOfStatisticPointEntityAdapter.toJson(writer, value.saving)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("StatisticsEntity)")
            .toString()
    }
}
