/*
 * Reads and writes SavingStatsEntity as JSON and keeps the 0.0 defaults of energy and percentage.
 * fromJson records in a bit mask which of those two keys appeared. When both appeared it calls the
 * constructor directly. Otherwise it passes the mask to the entity's defaults-aware constructor,
 * which is found by reflection once and then cached. advices is required and non-null in both
 * paths.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavingStatsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavingStatsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("energy", "percentage", "advices")

  /**
   * The adapter is nullable so that an explicit JSON null for energy or percentage is kept as null
   * instead of being rejected.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "energy")

  private val listOfAdviceStatisticsEntityAdapter:
      JsonAdapter<List<AdviceStatisticsEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdviceStatisticsEntity::class.java), emptySet(), "advices")

  /**
   * Concurrent first calls may each look the constructor up; whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SavingStatsEntity>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SavingStatsEntity").append(')') }

  override fun fromJson(reader: JsonReader): SavingStatsEntity {
    var energy: Double? = 0.0
    var percentage: Double? = 0.0
    var advices: List<AdviceStatisticsEntity>? = null
    // All bits start set. Bit 0 is cleared when energy is read and bit 1 when percentage is read,
    // even if the value read was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          energy = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          percentage = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 ->
          advices = listOfAdviceStatisticsEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("advices", "advices", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both keys were present. If only energy was
    // present, mask0 is -2 with bit 1 still set, and the constructor below gives percentage its
    // default of 0.0.
    if (mask0 == 0xfffffffc.toInt()) {
      return SavingStatsEntity(
          energy = energy,
          percentage = percentage,
          advices = advices ?: throw Util.missingProperty("advices", "advices", reader)
      )
    }
    // The extra Int and marker parameters select the constructor that applies the defaults for
    // every parameter whose mask bit is still set.
    val localConstructor: Constructor<SavingStatsEntity> = this.constructorRef ?:
        SavingStatsEntity::class.java.getDeclaredConstructor(Double::class.javaObjectType,
        Double::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        energy,
        percentage,
        advices ?: throw Util.missingProperty("advices", "advices", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingStatsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("energy")
    nullableDoubleAdapter.toJson(writer, value_.energy)
    writer.name("percentage")
    nullableDoubleAdapter.toJson(writer, value_.percentage)
    writer.name("advices")
    listOfAdviceStatisticsEntityAdapter.toJson(writer, value_.advices)
    writer.endObject()
  }
}
