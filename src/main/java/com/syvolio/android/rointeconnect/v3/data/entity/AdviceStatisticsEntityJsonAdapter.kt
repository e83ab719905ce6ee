/*
 * Converts AdviceStatisticsEntity to and from a JSON object with two string keys, using one shared
 * String adapter for both fields. Reading fails if either key is absent or null, and writing
 * rejects a null entity.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdviceStatisticsEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceStatisticsEntity>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AdviceStatisticsEntity").append(')')
    }

  /**
   * The order matters: selectName returns 0 for "title" and 1 for "text", which matches the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): AdviceStatisticsEntity {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key fails here at once, while an absent key is caught only
        // after the object closes.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
            "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys do not fail; each branch overwrites its local, so the last value read wins.
    return AdviceStatisticsEntity(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdviceStatisticsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
