/*
 * Reads and writes LocationModel as a JSON object with the keys lat and lon, handling each number
 * through one Double adapter taken from the Moshi instance. fromJson accepts the fields in any
 * order and keeps the last value seen for a repeated key. It builds the model only after the
 * object closes, so both keys must appear. toJson expects a non-null model, so nullable use needs
 * nullSafe().
 */
package com.midatix.zappbase.data.mapper.serializer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.midatix.zappbase.data.mapper.serializer.LocationSerializer.LocationModel

class LocationSerializer_LocationModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocationModel>() {
  /**
   * selectName returns the index into this list: 0 for lat, 1 for lon, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(),
      "lat")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LocationSerializer.LocationModel").append(')')
   }

  override fun fromJson(reader: JsonReader): LocationModel? {
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once instead of leaving lat unset.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value are both consumed, which leaves the reader at the
          // next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local variable null, which raises missingProperty
    // naming that key.
    return LocationModel(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }
}
