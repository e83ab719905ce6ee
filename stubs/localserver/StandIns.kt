// Starts the stand-ins a run of the app needs: the Firebase seed, the local REST servers and a simulated radiator.
package localserver

import com.google.firebase.FirebaseSeed
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.norlenex.kable.sim.SimulatedRadiator
import com.norlenex.kable.sim.SimulatedRadiators
import com.norlenex.kable.sim.SimulatedWifiNetwork
import java.io.File

object StandIns {
    /** The setting the app reads every base URL through. */
    const val HOST_PROPERTY = "rointeconnect.host"

    /** The network the simulated radiators can see and join. */
    val homeWifi = SimulatedWifiNetwork("HomeWifi", "11:22:33:44:55:66", -50, passphrase = "wifi1234")

    var servers: LocalServers? = null
        private set

    /** Seeds Firebase from [data]/firebase.json, starts the servers (once) and points the app at them. */
    fun start(data: File = File("stubs/data")): LocalServers {
        val seed = File(data, "firebase.json")
        FirebaseSeed.load(seed)
        val running = servers ?: LocalServers(
            StatisticsServer().load(File(data, "statistics.json")),
            WarmUpServer().load(File(data, "warmup.json")),
            WeatherServer().load(File(data, "weather.json")),
            CloudFunctionServer(),
            RepairServer().load(File(data, "repair.json")),
            RadiatorAccessPointServer("A4CF12D0A301", listOf(homeWifi)).apply {
                onJoined = { publish(seed, serialNumber, it.installation) }
            }
        ).also { it.start(); servers = it }
        System.setProperty(HOST_PROPERTY, running.baseUrl)
        SimulatedRadiators.clear()
        SimulatedRadiators.add(radiator(seed))
        return running
    }

    /** A radiator in range that, once on the Wi-Fi, publishes itself in the database as the sample devices are. */
    private fun radiator(seed: File) = SimulatedRadiator(
        identifier = "AA:BB:CC:DD:EE:01", name = "IRT-0001", idHardware = "A4CF12D0A201",
        networks = listOf(homeWifi)
    ).apply {
        onWifiConfigured = { radiator -> publish(seed, radiator.idHardware, radiator.installation) }
    }

    /** The radiator [serial], now on the Wi-Fi, publishes itself in the database as the sample devices are. */
    private fun publish(seed: File, serial: String, installation: String?) {
        @Suppress("UNCHECKED_CAST")
        val devices = (Gson().fromJson(seed.readText(), Map::class.java)["database"] as Map<String, Any?>)["devices"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val device = (devices.values.first() as Map<String, Any?>).toMutableMap()
        device["installation"] = installation
        device["serialnumber"] = serial
        FirebaseDatabase.getInstance().reference.child("devices").child(serial).setValue(device)
    }
}
