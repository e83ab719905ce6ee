// Stand-in for the warm-up (underfloor heating) API: registers devices (giving each its node in the database) and then reports their room.
package localserver

import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonParser
import java.io.File

/** A room as the API reports it; temperatures in tenths of a degree. */
data class WarmUpRoom(val roomName: String, val currentTemp: Int, val fixedTemp: Int,
                      val systemPower: String, val systemType: String, val runMode: String)

class WarmUpServer : LocalServer() {
    /** Rooms the devices control, by device number (what the seed file or a test puts here). */
    val rooms = mutableMapOf<String, WarmUpRoom>()
    /** Device number to the user who registered it, with the register call's body. */
    val registered = mutableMapOf<String, Map<String, Any?>>()

    /** Loads {"rooms": {deviceNumber: WarmUpRoom}}. */
    fun load(file: File): WarmUpServer {
        JsonParser.parseString(file.readText()).asJsonObject.getAsJsonObject("rooms")?.entrySet()?.forEach { (device, room) ->
            rooms[device] = gson.fromJson(room, WarmUpRoom::class.java)
        }
        return this
    }

    override fun handle(request: Request): Response = when ("${request.method} ${request.path}") {
        "POST register" -> {
            val body = request.json().asJsonObject
            val device = body["deviceNumber"].asString
            if (device !in rooms) failure("unknown device")
            else {
                @Suppress("UNCHECKED_CAST")
                registered[device] = gson.fromJson(body, Map::class.java) as Map<String, Any?>
                val room = rooms.getValue(device)
                rooms[device] = room.copy(systemPower = body["systemPower"]?.asString ?: room.systemPower)
                // Once registered, the device has its node in the database, in the installation the app named.
                FirebaseDatabase.getInstance().reference.child("devices").child(device).setValue(mapOf(
                    "installation" to body["locName"].asString, "serialnumber" to device,
                    "data" to mapOf("type" to "floor", "name" to room.roomName),
                    "firmware" to mapOf("firmware_datetime_device" to System.currentTimeMillis())))
                Response(200, mapOf("success" to true, "body" to mapOf("deviceNumber" to device)))
            }
        }
        "GET room" -> {
            val body = JsonParser.parseString(request.query.getValue("body")).asJsonObject
            val device = body["deviceNumber"].asString
            if (registered[device]?.get("userid") != body["userid"].asString) failure("not registered")
            else Response(200, mapOf("success" to true, "body" to rooms.getValue(device)))
        }
        else -> Response(404, null)
    }

    private fun failure(message: String) = Response(200, mapOf("success" to false, "body" to message))
}
