/*
 * Converts ConsumptionDataEntity to and from a JSON object with seven keys, all of them required.
 * Adapters for the zone, type and advice lists and for the numeric fields come from the Moshi
 * instance once, at construction, and are reused on every call. fromJson collects each recognised
 * key into a local variable and skips unknown keys. It builds the entity only after the object is
 * closed, so every key must appear and none may be null. toJson writes all seven keys in a fixed
 * order.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsumptionDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsumptionDataEntity>() {
  /**
   * The order of keys here fixes the indices that selectName returns in fromJson: zones is 0,
   * advices is 6, and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zones",
      "types", "energy", "cost", "saving", "savingPercentage", "advices")

  private val listOfZoneStatisticsAdapter: JsonAdapter<List<ZoneStatistics>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZoneStatistics::class.java), emptySet(), "zones")

  private val listOfTypesStatisticsAdapter: JsonAdapter<List<TypesStatistics>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TypesStatistics::class.java), emptySet(), "types")

  /**
   * This one double adapter is shared by energy, cost, saving and savingPercentage.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "energy")

  private val listOfAdviceStatisticsEntityAdapter:
      JsonAdapter<List<AdviceStatisticsEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdviceStatisticsEntity::class.java), emptySet(), "advices")

  /**
   * A capacity of 43 is the exact length of the result: 21 characters of prefix, 21 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConsumptionDataEntity").append(')') }

  override fun fromJson(reader: JsonReader): ConsumptionDataEntity {
    // Each field starts as null, so a value that is still null after the loop means its key never
    // appeared.
    var zones: List<ZoneStatistics>? = null
    var types_: List<TypesStatistics>? = null
    var energy: Double? = null
    var cost: Double? = null
    var saving: Double? = null
    var savingPercentage: Double? = null
    var advices: List<AdviceStatisticsEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected with both the Kotlin variable name and the JSON key,
        // which differ only for types_ and types.
        0 ->
          zones = listOfZoneStatisticsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("zones", "zones", reader)
        1 ->
          types_ = listOfTypesStatisticsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("types_", "types", reader)
        2 ->
          energy = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("energy",
              "energy", reader)
        3 ->
          cost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost",
              reader)
        4 ->
          saving = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saving",
              "saving", reader)
        5 ->
          savingPercentage = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("savingPercentage", "savingPercentage", reader)
        6 ->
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
    // A missing key is detected only here, after the whole object has been consumed, so it fails
    // even when every other key was valid.
    return ConsumptionDataEntity(
        zones = zones ?: throw Util.missingProperty("zones", "zones", reader),
        types = types_ ?: throw Util.missingProperty("types_", "types", reader),
        energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
        saving = saving ?: throw Util.missingProperty("saving", "saving", reader),
        savingPercentage = savingPercentage ?: throw Util.missingProperty("savingPercentage",
            "savingPercentage", reader),
        advices = advices ?: throw Util.missingProperty("advices", "advices", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsumptionDataEntity?) {
    // Writing a null entity needs the nullSafe wrapper, because this adapter accepts only non-null
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zones")
    listOfZoneStatisticsAdapter.toJson(writer, value_.zones)
    writer.name("types")
    listOfTypesStatisticsAdapter.toJson(writer, value_.types)
    writer.name("energy")
    doubleAdapter.toJson(writer, value_.energy)
    writer.name("cost")
    doubleAdapter.toJson(writer, value_.cost)
    writer.name("saving")
    doubleAdapter.toJson(writer, value_.saving)
    writer.name("savingPercentage")
    doubleAdapter.toJson(writer, value_.savingPercentage)
    writer.name("advices")
    listOfAdviceStatisticsEntityAdapter.toJson(writer, value_.advices)
    writer.endObject()
  }
}
