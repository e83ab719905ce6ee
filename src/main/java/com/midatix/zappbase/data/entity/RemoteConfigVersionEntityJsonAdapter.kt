/*
 * Converts RemoteConfigVersionEntity to and from a JSON object keyed version_android and
 * url_store_android. fromJson matches each name against the prebuilt options and reads both values
 * with one shared String adapter. It skips unknown keys and throws when either value is null or
 * never appears. toJson writes both keys in a fixed order and refuses a null entity.
 */
package com.midatix.zappbase.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteConfigVersionEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfigVersionEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version_android",
      "url_store_android")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "versionAndroid")

  public override fun fromJson(reader: JsonReader): RemoteConfigVersionEntity {
    var versionAndroid: String? = null
    var urlStoreAndroid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so 0 is version_android and 1 is
      // url_store_android; -1 is any other name.
      when (reader.selectName(options)) {
        0 -> versionAndroid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("versionAndroid", "version_android", reader)
        1 -> urlStoreAndroid = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("urlStoreAndroid", "url_store_android", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicated key leaves its last value here; a key that never appeared throws a
    // missing-property error naming both the property and the JSON key.
    return RemoteConfigVersionEntity(
        versionAndroid = versionAndroid ?: throw Util.missingProperty("versionAndroid",
            "version_android", reader),
        urlStoreAndroid = urlStoreAndroid ?: throw Util.missingProperty("urlStoreAndroid",
            "url_store_android", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteConfigVersionEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version_android")
    stringAdapter.toJson(writer, value.versionAndroid)
    writer.name("url_store_android")
    stringAdapter.toJson(writer, value.urlStoreAndroid)
    writer.endObject()
  }

  /**
   * 47 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RemoteConfigVersionEntity").append(')')
    }
}
