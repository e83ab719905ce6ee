/*
 * Reads and writes AiResponseEntity as a JSON object with an optional numeric xAxis and a required
 * carbonFootprint object, which is handed to Moshi's CarbonEntity adapter. fromJson records in a
 * bitmask whether xAxis appeared. If it did, fromJson calls the plain constructor; if not, it
 * calls the Kotlin synthetic defaults constructor, which is found once by reflection and then
 * cached.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AiResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiResponseEntity>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AiResponseEntity").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("xAxis", "carbonFootprint")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "xAxis")

  private val carbonEntityAdapter: JsonAdapter<CarbonEntity> =
      moshi.adapter(CarbonEntity::class.java, emptySet(), "dataEntity")

  @Volatile
  private var constructorRef: Constructor<AiResponseEntity>? = null

  public override fun fromJson(reader: JsonReader): AiResponseEntity {
    var xAxis: Double? = null
    var dataEntity: CarbonEntity? = null
    // A cleared bit marks a defaulted parameter that the JSON supplied. Only bit 0 (xAxis) is
    // used, so -1 means xAxis is absent and -2 (0xfffffffe) means it is present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          xAxis = nullableDoubleAdapter.fromJson(reader)
          // The bit clears even for a JSON null, so "xAxis": null gives a null xAxis rather than
          // the 0.0 default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> dataEntity = carbonEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dataEntity", "carbonFootprint", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AiResponseEntity(
          xAxis = xAxis,
          dataEntity = dataEntity ?: throw Util.missingProperty("dataEntity",
              "carbonFootprint", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AiResponseEntity> = this.constructorRef ?:
          AiResponseEntity::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          CarbonEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The cache is volatile; two threads reaching here together may each do the lookup, and
          // the later write replaces the earlier one.
          this.constructorRef = it }
      // For input like {"carbonFootprint":{...}} alone, the mask stays -1, which tells the
      // constructor to use 0.0 for xAxis. The trailing null fills the DefaultConstructorMarker
      // slot.
      localConstructor.newInstance(
          xAxis,
          dataEntity ?: throw Util.missingProperty("dataEntity", "carbonFootprint",
              reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AiResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("xAxis")
    nullableDoubleAdapter.toJson(writer, value_.xAxis)
    writer.name("carbonFootprint")
    carbonEntityAdapter.toJson(writer, value_.dataEntity)
    writer.endObject()
  }
}
