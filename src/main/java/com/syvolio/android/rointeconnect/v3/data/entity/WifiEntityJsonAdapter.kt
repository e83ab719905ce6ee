/*
 * Converts WifiEntity to and from a JSON object with keys ssid, password and date. One string
 * adapter serves both text fields, and the date goes through the ZonedDateTime adapter supplied by
 * the Moshi instance. Parsing scans every key first, then checks that each of the three was
 * present before building the value.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class WifiEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WifiEntity>() {

    /**
     * Positions 0, 1 and 2 map to the ssid, password and date branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("ssid", "password", "date")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ssid")
    /**
     * Looked up at construction, so a missing ZonedDateTime adapter surfaces when this adapter is
     * created, not on the first parse.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): WifiEntity {
        var ssid: String? = null
        var password: String? = null
        var date: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    ssid = stringAdapter.fromJson(reader)
                    // A JSON null for any of the three fields throws immediately with the reader's
                    // path. It does not wait for the missing-property check.
                    if (ssid == null) {
                        throw Util.unexpectedNull("ssid", "ssid", reader)
                    }
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
                2 -> {
                    date = zonedDateTimeAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in ssid, password, date order, so an empty object {} reports ssid as
        // missing first.
        if (ssid == null) {
            throw Util.missingProperty("ssid", "ssid", reader)
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        return WifiEntity(ssid = ssid, password = password, date = date)
    }

    override fun toJson(writer: JsonWriter, value: WifiEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("ssid")
        this.stringAdapter.toJson(writer, value.ssid)
        writer.name("password")
        this.stringAdapter.toJson(writer, value.password)
        // The date's text form is decided by the registered ZonedDateTime adapter, not here.
        writer.name("date")
        this.zonedDateTimeAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("WifiEntity)").toString()
    }
}
