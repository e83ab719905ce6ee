package com.midatix.kmmwebservices

import com.midatix.kmmcore.data.exception.ErrorNotControlledException
import com.midatix.kmmwebservices.exception.BodyNullException
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.Headers
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.filter
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.toByteArray
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonNull

/**
 * Factory class responsible for creating and configuring Ktor HTTP clients.
 *
 * This factory encapsulates all the necessary configurations for HTTP clients,
 * including timeout settings, cookies, logging, JSON serialization, default requests,
 * authentication, and response validation. It allows for the creation of clients
 * with specific engine implementations for different platforms.
 *
 * @property configuration The configuration object used to set up the HTTP client.
 * @property engine The specific HTTP client engine to use. If null, the default platform engine is used.
 */
class HttpClientFactory(
    private val configuration: ConfigurationRestClient,
    private val engine: HttpClientEngine? = null
) {
    /**
     * Creates an HTTP client based on the provided configuration.
     *
     * This property constructs a Ktor [HttpClient] instance, installing various plugins
     * like timeout, cookies, logging, content negotiation, and authentication based on
     * the settings within the [configuration].
     *
     * @return An initialized [HttpClient] ready for making requests.
     */
    val client: HttpClient
        get() {
            // Each read of this property builds a new HttpClient with its own plugins, so callers
            // should keep the instance they get rather than re-reading it.
            val setup: HttpClientConfig<*>.() -> Unit = {
                // Ktor's built-in status check is disabled so that the validator below alone
                // decides how responses with status 300 or higher fail.
                expectSuccess = false
                install(HttpTimeout, configuration.timeoutConfig)
                install(HttpCookies, configuration.cookiesConfig)
                install(Logging, configuration.log)
                install(ContentNegotiation) {
                    json(configuration.jsonConfig)
                }
                // Relative request URLs resolve against basepath, and the configured headers are
                // added to every request.
                defaultRequest {
                    url(configuration.basepath)
                    headers {
                        configuration.headers.forEach {
                            append(it.key, it.value)
                        }
                    }
                }
                HttpResponseValidator {
                    validateResponse { response ->
                        if (response.status.value >= 300) {
                            // The error body is read once as text and reused for both logging and
                            // error mapping.
                            val bodyText = response.bodyAsText()
                            configuration.logPetition(
                                requestHeaders = response.request.headers.withoutToken(),
                                requestContent = response.request.content.toString(),
                                requestUrl = response.request.url.toString(),
                                bodyResponse = bodyText,
                                method = response.request.method.value
                            )
                            // A configured domain error takes priority. Otherwise a generic error
                            // is thrown whose code reads like "404 => Not Found".
                            val errorBase = configuration.hasHttpError(response, bodyText)
                            if (errorBase != null) throw errorBase

                            throw ErrorNotControlledException(
                                title = "Error",
                                message = "${response.status.value} => ${response.status.description}"
                            )
                        }
                    }
                }
                // The Auth plugin is installed only when the configuration enables it. Without it,
                // no token is attached or refreshed.
                if (configuration.hasAuthenticatorProtocol) {
                    install(Auth) {
                        with(this) {
                            // The refresh request is marked so that Auth does not apply its own
                            // token handling to it. New tokens are saved before they are returned
                            // to the plugin.
                            customAuth(refreshTokenCallback = {
                                val tokens = configuration.refreshToken(markAsRefreshRequest = {
                                    it.markAsRefreshTokenRequest()
                                })
                                configuration.saveTokens(tokens)
                                return@customAuth tokens
                            }, loadTokensCallback = {
                                configuration.tokens
                            })
                        }
                    }
                }
            }
            val client = if (engine != null) {
                HttpClient(engine, setup)
            } else {
                HttpClient(setup)
            }
            return client.apply {
                // Successful JSON bodies are checked for errors, logged and decoded into the requested type
                responsePipeline.intercept(HttpResponsePipeline.Phases.Parse) {
                    val context = this
                    // Responses with status 300 or higher are skipped here because the validator
                    // above handles them.
                    if (context.context.response.status.value >= 300) return@intercept
                    val (
                        typeInfo: TypeInfo,
                        body: Any
                    ) = context.subject
                    // Only raw channel bodies are decoded. A subject already transformed by
                    // another interceptor passes through unchanged.
                    if (body !is ByteReadChannel) return@intercept
                    val jsonDecode =
                        configuration.jsonConfig.parseToJsonElement(body.toByteArray().decodeToString())
                    val requestHeaders = context.context.response.request.headers.withoutToken()
                    val requestContent = context.context.response.request.content.toString()
                    val requestUrl = context.context.response.request.url.toString()
                    val method = context.context.response.request.method.value
                    val bodyResponse = jsonDecode.toString()
                    // The error check runs before handleResponse. An error embedded in a
                    // successful JSON body is logged and thrown, so the caller never receives it
                    // as data.
                    configuration.hasResponseError(jsonDecode)
                        ?.also {
                            configuration.logPetition(
                                requestHeaders = requestHeaders,
                                requestContent = requestContent,
                                requestUrl = requestUrl,
                                method = method,
                                bodyResponse = bodyResponse
                            )
                            throw it
                        }
                    val responseJson =
                        configuration.handleResponse(jsonDecode)
                    // Successful responses are logged only after the error check, so a failing
                    // body is logged once, in the branch above.
                    configuration.logPetition(
                        requestHeaders = requestHeaders,
                        requestContent = requestContent,
                        requestUrl = requestUrl,
                        method = method,
                        bodyResponse = bodyResponse
                    )
                    // A JSON null payload fails here instead of being handed to the serializer.
                    if (responseJson is JsonNull) throw BodyNullException()
                    var responseBody: Any = responseJson
                    // Without a Kotlin type, the caller receives the JsonElement itself.
                    if (typeInfo.kotlinType != null) {
                        responseBody = configuration.jsonConfig.decodeFromJsonElement(
                            serializer(typeInfo.kotlinType!!),
                            responseJson
                        ) ?: responseJson
                    }
                    val newResponse = HttpResponseContainer(typeInfo, responseBody)
                    proceedWith(newResponse)
                }
            }
        }

    /** The headers as logged to the crash report keys: the access token header is left out. */
    private fun Headers.withoutToken(): String =
        filter { name, _ -> !name.equals(CustomAuthPlugin.AUTH_KEY, ignoreCase = true) }.toString()

    /**
     * Companion object providing a factory method for [HttpClientFactory].
     */
    companion object {
        /**
         * Creates a new instance of [HttpClientFactory].
         *
         * @param configuration The configuration for the REST client.
         * @param engine The optional HTTP engine to use for the client.
         * @return A new [HttpClientFactory] instance.
         */
        fun getFactory(
            configuration: ConfigurationRestClient,
            engine: HttpClientEngine? = null
        ): HttpClientFactory {
            return HttpClientFactory(configuration, engine)
        }
    }
}
