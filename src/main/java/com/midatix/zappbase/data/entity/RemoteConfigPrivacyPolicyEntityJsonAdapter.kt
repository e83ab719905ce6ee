/*
 * Converts RemoteConfigPrivacyPolicyEntity to and from a JSON object keyed version_android and
 * url_android. fromJson matches each name against the prebuilt options and reads both values
 * through one shared String adapter. It skips unknown keys and throws if either value is null or
 * absent. toJson writes both keys in a fixed order and rejects a null entity.
 */
package com.midatix.zappbase.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteConfigPrivacyPolicyEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfigPrivacyPolicyEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version_android", "url_android")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "version")

  public override fun fromJson(reader: JsonReader): RemoteConfigPrivacyPolicyEntity {
    var version: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branches 0 and 1 depend on the order the
      // keys were listed; -1 means no match.
      when (reader.selectName(options)) {
        0 -> version = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("version", "version_android", reader)
        1 -> url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "url_android", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input keeps its last value; only a key never seen reaches these
    // throws.
    return RemoteConfigPrivacyPolicyEntity(
        version = version ?: throw Util.missingProperty("version", "version_android", reader),
        url = url ?: throw Util.missingProperty("url", "url_android", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteConfigPrivacyPolicyEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version_android")
    stringAdapter.toJson(writer, value.version)
    writer.name("url_android")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RemoteConfigPrivacyPolicyEntity").append(')')
    }
}
