/*
 * Provides a Ktor AuthProvider that puts the current access token into a header named "token"
 * instead of Authorization. It sends that header on every request rather than waiting for a
 * challenge. Token storage lives outside the class. loadTokens reads it, and the refresh lambda
 * must save new tokens so that later loads return them. customAuth registers the provider on the
 * Auth plugin.
 */
package com.midatix.kmmwebservices

import io.github.aakira.napier.Napier
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.auth.HttpAuthHeader

class CustomAuthPlugin(
    private val refreshTokens: suspend RefreshTokensParams.() -> BearerTokens?,
    private val loadTokens: suspend () -> BearerTokens?,
) : AuthProvider {

    @Deprecated(
        message = "Please use sendWithoutRequest function instead",
        replaceWith = ReplaceWith("error(\"Deprecated\")")
    )
    /**
     * Reading this deprecated property always throws; Ktor is expected to call the function
     * overload below instead.
     */
    override val sendWithoutRequest: Boolean
        @Suppress("Since15", "OverridingDeprecatedMember")
        get() = error("Deprecated")

    /**
     * Returning true for every request attaches the token up front, without a first
     * unauthenticated round trip.
     */
    override fun sendWithoutRequest(request: HttpRequestBuilder): Boolean = true

    /**
     * Only challenges using the Bearer scheme are accepted; any other scheme is logged and
     * skipped.
     */
    override fun isApplicable(auth: HttpAuthHeader): Boolean {
        if (auth.authScheme != AUTH_SCHEME) {
            Napier.d("Bearer Auth Provider is not applicable for $auth")
            return false
        }

        return true
    }

    override suspend fun addRequestHeaders(
        request: HttpRequestBuilder,
        authHeader: HttpAuthHeader?
    ) {
        // Tokens are loaded again for each request, and a null result leaves the request without
        // the token header.
        val token = loadTokens()
        token?.let {
            request.headers {
                val accessToken = token.accessToken

                // Removing the header before appending stops the request from carrying two token
                // values.
                if (contains(AUTH_KEY)) {

                    remove(AUTH_KEY)
                }

                append(AUTH_KEY, accessToken)
            }
        }
    }

    override suspend fun refreshToken(response: HttpResponse): Boolean {
        // With no current tokens, no refresh is attempted and the result is false.
        loadTokens() ?: return false

        // Only whether tokens came back is checked here. The lambda must store them for loadTokens to
        // return.
        val refreshed = refreshTokens(
            RefreshTokensParams(
                response.call.client,
                response,
                loadTokens()
            )
        )

        return refreshed != null
    }

    companion object {
        private const val AUTH_SCHEME: String = "Bearer"
        internal const val AUTH_KEY: String = "token"
    }
}

/**
 * Appends a new provider to the plugin's list, so calling this twice adds two providers.
 */
fun Auth.customAuth(
    refreshTokenCallback: suspend RefreshTokensParams.() -> BearerTokens?,
    loadTokensCallback: suspend () -> BearerTokens?
) {
    providers.add(
        CustomAuthPlugin(
            refreshTokens = refreshTokenCallback,
            loadTokens = loadTokensCallback
        )
    )
}
