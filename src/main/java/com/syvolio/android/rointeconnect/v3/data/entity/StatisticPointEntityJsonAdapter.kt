/*
 * Converts StatisticPointEntity to and from JSON using the keys time and value. fromJson rejects a
 * time that is missing or null. It leaves value null whether that key is absent or explicitly
 * null, so the two cases cannot be told apart afterwards.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class StatisticPointEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatisticPointEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("time", "value")

  /**
   * This adapter is looked up once, when this adapter is built, so how times are parsed and
   * written depends on what the Moshi instance provides for LocalDateTime.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "time")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "value")

  /**
   * A capacity of 42 is the exact length of the result: 21 characters for the prefix, 20 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StatisticPointEntity").append(')') }

  override fun fromJson(reader: JsonReader): StatisticPointEntity {
    var time: LocalDateTime? = null
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          time = localDateTimeAdapter.fromJson(reader)
          if (time == null) {
            throw Util.unexpectedNull("time", "time", reader)
          }
        }
        1 -> value_ = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatisticPointEntity(
        time = time ?: throw Util.missingProperty("time", "time", reader),
        value = value_
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatisticPointEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    localDateTimeAdapter.toJson(writer, value_.time)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
