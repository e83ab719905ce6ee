// Stand-in for the app's outside REST services: a small HTTP server on 127.0.0.1 (JDK's com.sun.net.httpserver).
package localserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request as the handlers see it. */
class Request(val method: String, val path: String, val query: Map<String, String>,
              val headers: Map<String, String>, val body: String) {
    fun json(): JsonElement = JsonParser.parseString(body)
}

class Response(val status: Int, val body: Any?)

abstract class LocalServer {
    private var server: HttpServer? = null
    protected val gson = Gson()

    /** What the app's setting for this service is pointed at, with the trailing slash the clients expect. */
    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    /** Answers a request; the path has no leading slash, as the clients write it. 404: not this server's. */
    abstract fun handle(request: Request): Response

    fun start(port: Int = 0): LocalServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val response = try {
            handle(Request(
                exchange.requestMethod,
                exchange.requestURI.path.trimStart('/'),
                parseQuery(exchange.requestURI.rawQuery),
                exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
                exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
        } catch (e: Exception) {
            Response(400, mapOf("error" to e.toString()))
        }
        val bytes = (response.body?.let { gson.toJson(it) } ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
}

/** The servers behind one address: the app reads every base URL through one host setting. */
class LocalServers(vararg val servers: LocalServer) : LocalServer() {
    override fun handle(request: Request): Response =
        servers.asSequence().map { it.handle(request) }.firstOrNull { it.status != 404 } ?: Response(404, null)

    inline fun <reified T : LocalServer> get(): T = servers.filterIsInstance<T>().first()
}
