// Stand-in for the v3 statistics API (api/statistics…): statistics computed from the readings it holds per installation.
package localserver

import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** One hourly reading of a device, as the seed file lists them under each installation. */
data class Reading(val time: String, val zone: String, val device: String, val type: String, val kwh: Double,
                   val cost: Double, val saving: Double, val temperature: Double?, val temperatureProbe: Double?) {
    val at: LocalDateTime get() = LocalDateTime.parse(time)
}

data class Advice(val title: String, val text: String)

class StatisticsServer : LocalServer() {
    val readings = mutableMapOf<String, MutableList<Reading>>()
    val advices = mutableListOf<Advice>()

    /** kg of CO2 a kWh emits, and kg a tree takes in over the period the AI answer covers. */
    var co2PerKwh = 0.25
    var co2PerTree = 21.0

    /** Loads {"installations": {id: [Reading…]}, "advices": [Advice…]}. */
    fun load(file: File): StatisticsServer {
        val root = JsonParser.parseString(file.readText()).asJsonObject
        root.getAsJsonObject("installations")?.entrySet()?.forEach { (id, list) ->
            readings.getOrPut(id) { mutableListOf() } += list.asJsonArray.map { gson.fromJson(it, Reading::class.java) }
        }
        root.getAsJsonArray("advices")?.forEach { advices += gson.fromJson(it, Advice::class.java) }
        return this
    }

    override fun handle(request: Request): Response {
        if (!request.path.startsWith("api/statistics")) return Response(404, null)
        if (request.headers["token"]?.let { FirebaseAuth.getInstance().verifyIdToken(it) } == null) {
            return Response(401, mapOf("error" to "token"))
        }
        val q = request.query
        val answer = when (request.path) {
            "api/statistics" -> series(q.getValue("groupingType").toInt(), LocalDate.parse(q["groupingValue"]),
                q.getValue("filterType").toInt(), q["filterValue"])
            "api/statistics/consumption" -> consumption(inRange(q))
            "api/statistics/saving" -> saving(inRange(q))
            "api/statistics/comfort" -> Response(200, mapOf("advices" to advices))
            "api/statistics/ai" -> ai(inRange(q["installation"], LocalDate.MIN, LocalDate.MAX))
            else -> Response(404, null)
        }
        // The service wraps what it answers in {"data": …}, the form the app's WrapperResponseMapper reads.
        return if (answer.status == 200) Response(200, mapOf("data" to answer.body)) else answer
    }

    private fun inRange(q: Map<String, String>) =
        inRange(q["installation"], LocalDate.parse(q["from"]), LocalDate.parse(q["to"]))

    private fun inRange(installation: String?, from: LocalDate, to: LocalDate): List<Reading> =
        (if (installation == null) readings.values.flatten() else readings[installation].orEmpty())
            .filter { it.at.toLocalDate() in from..to }

    /** groupingType 1 = a day by hour, 2 = a month by day, 3 = a year by month; filterType 1/2/3 = installation/zone/device. */
    private fun series(groupingType: Int, day: LocalDate, filterType: Int, filterValue: String?): Response {
        val unit = when (groupingType) {
            1 -> ChronoUnit.HOURS
            2 -> ChronoUnit.DAYS
            3 -> ChronoUnit.MONTHS
            else -> return Response(400, mapOf("error" to "groupingType"))
        }
        val picked = when (filterType) {
            1 -> readings[filterValue].orEmpty()
            2 -> readings.values.flatten().filter { it.zone == filterValue }
            3 -> readings.values.flatten().filter { it.device == filterValue }
            else -> return Response(400, mapOf("error" to "filterType"))
        }.filter {
            when (groupingType) {
                1 -> it.at.toLocalDate() == day
                2 -> it.at.year == day.year && it.at.month == day.month
                else -> it.at.year == day.year
            }
        }
        val groups = picked.groupBy {
            if (unit == ChronoUnit.MONTHS) it.at.toLocalDate().withDayOfMonth(1).atStartOfDay() else it.at.truncatedTo(unit)
        }.toSortedMap()
        fun points(value: (List<Reading>) -> Double?) = groups.map { (time, list) -> mapOf("time" to time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "value" to value(list)) }
        fun average(list: List<Double?>) = list.filterNotNull().takeIf { it.isNotEmpty() }?.average()
        return Response(200, mapOf(
            "cost" to points { list -> list.sumOf { it.cost } },
            "temperature" to points { list -> average(list.map { it.temperature }) },
            "temperatureProbe" to points { list -> average(list.map { it.temperatureProbe }) },
            "consumption" to points { list -> list.sumOf { it.kwh } },
            "saving" to points { list -> list.sumOf { it.saving } }))
    }

    private fun consumption(list: List<Reading>): Response {
        val cost = list.sumOf { it.cost }
        val saving = list.sumOf { it.saving }
        return Response(200, mapOf(
            "zones" to list.groupBy { it.zone }.map { (id, l) -> mapOf("id" to id, "cost" to l.sumOf { it.cost }) },
            "types" to list.groupBy { it.type }.map { (id, l) -> mapOf("id" to id, "cost" to l.sumOf { it.cost }) },
            "energy" to list.sumOf { it.kwh },
            "cost" to cost,
            "saving" to saving,
            "savingPercentage" to percentage(saving, cost),
            "advices" to advices))
    }

    private fun saving(list: List<Reading>): Response {
        val saving = list.sumOf { it.saving }
        return Response(200, mapOf(
            "energy" to savedKwh(list),
            "percentage" to percentage(saving, list.sumOf { it.cost }),
            "advices" to advices))
    }

    private fun ai(list: List<Reading>): Response {
        val kwh = savedKwh(list)
        val emitted = kwh * co2PerKwh
        return Response(200, mapOf(
            "xAxis" to percentage(list.sumOf { it.saving }, list.sumOf { it.cost }),
            "carbonFootprint" to mapOf("notConsumed" to kwh, "notEmitted" to emitted, "savedTrees" to emitted / co2PerTree)))
    }

    /** Energy not used: what was saved, priced at the readings' own average kWh price. */
    private fun savedKwh(list: List<Reading>): Double {
        val kwh = list.sumOf { it.kwh }
        val cost = list.sumOf { it.cost }
        return if (cost == 0.0) 0.0 else list.sumOf { it.saving } * kwh / cost
    }

    private fun percentage(saving: Double, cost: Double) = if (saving + cost == 0.0) 0.0 else 100 * saving / (saving + cost)
}
