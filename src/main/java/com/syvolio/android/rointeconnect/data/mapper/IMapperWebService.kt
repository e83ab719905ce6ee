/*
 * Converts between JSON and the entity and model types of an IMapper using Gson. Implementers
 * supply the entity class and the full list type that Gson needs at runtime. Every conversion gets
 * its Gson from getGson, which reads and writes Calendar fields as "yyyy-MM-dd HH:mm:ss" text.
 * Model-facing methods always pass through the entity: JSON becomes an entity with Gson and then a
 * model with mapToModel or mapListToModel, and the reverse path calls mapToEntity or
 * mapListToEntity before serializing.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

interface IMapperWebService<E, M> : IMapper<E, M> {

    val classEntity: Class<E>
    /**
     * Must describe a List of E, because mapJsonToListEntity treats Gson's result as one.
     */
    val classListEntity: Type
    private fun CalendarDeserialized() = object : JsonDeserializer<Calendar>, JsonSerializer<Calendar> {

        // Dates carry no zone, so they are read and written in this format's default time zone;
        // the US locale keeps the digits fixed whatever the device locale is.
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = DATE_FORMAT.parse(json?.asString)

            return calendar
        }

        override fun serialize(src: Calendar?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(DATE_FORMAT.format(src?.time))
        }
    }

    /**
     * Registered as a hierarchy adapter so Calendar subclasses such as GregorianCalendar also use
     * the adapter; each call builds a new Gson.
     */
    fun getGson(): Gson =
            GsonBuilder().registerTypeHierarchyAdapter(
                    Calendar::class.java, CalendarDeserialized()).create()


    fun mapEntityToJson(entity: E): JsonObject = getGson().toJsonTree(entity, classEntity).asJsonObject

    fun mapJsonToEntity(jsonElement: JsonObject): E = getGson().fromJson(jsonElement, classEntity)

    fun mapJsonToEntity(json: String): E = getGson().fromJson(json, classEntity)

    /**
     * Copies Gson's list into a mutable one for callers that add or remove entities.
     */
    fun mapJsonToListEntity(array: JsonArray): MutableList<E> = getGson().fromJson<List<E>>(array, classListEntity).toMutableList()

    fun mapJsonToListModel(jsonElement: JsonArray): List<M> = mapListToModel(mapJsonToListEntity(jsonElement))

    fun mapJsonToModel(jsonObject: JsonObject): M = mapToModel(mapJsonToEntity(jsonObject))

    fun mapJsonToModel(jsonObject: String): M = mapToModel(mapJsonToEntity(jsonObject))

    fun mapListEntityToJsonArray(entities: List<E>): JsonArray = getGson().toJsonTree(entities, object : TypeToken<List<E>>() {}.type).asJsonArray

    fun mapListModelToJsonArray(models: List<M>) = mapListEntityToJsonArray(mapListToEntity(models))

    fun mapModelToJson(model: M) = mapEntityToJson(mapToEntity(model))
}
