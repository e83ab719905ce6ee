/*
 * OkHttp authenticator that refreshes the token through ConfigurationRestClient and retries the
 * failed request with freshly fetched headers. It retries only when isPetitionAuth reports that
 * the request carried auth and the URL is not the refresh-token call itself, which keeps a failing
 * refresh from triggering another refresh. The refresh is synchronized and blocks the OkHttp
 * thread through runBlocking, so concurrent auth failures refresh one at a time.
 */
package com.midatix.webservice.interceptor

import android.util.Log

import com.midatix.webservice.exception.WrapperIOException
import com.midatix.webservice.model.ConfigurationRestClient
import com.midatix.zappbase.data.exception.ErrorLoginException

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(private val configurationRestClient: ConfigurationRestClient) :
    Authenticator {
    val TAG = javaClass.simpleName
    override fun authenticate(route: Route?, response: Response): Request? {
        Log.d(TAG, "Detected authentication error ${response.code} on ${response.request.url}")
        if (hasBearerAuthorizationToken(response) && !configurationRestClient.isRefreshTokenCall(
                response.request.url.toUrl().toString()
            )
        ) {

            Log.d(TAG, "Bearer authentication present!")
            return reAuthenticateRequestUsingRefreshToken(response.request)
        }
        Log.d(TAG, "No bearer authentication to refresh.")
        // Returning null tells OkHttp to give up and deliver the failed response as is.
        return null
    }

    private fun hasBearerAuthorizationToken(response: Response): Boolean {
        return configurationRestClient.isPetitionAuth(
            response.request.url.toString(),
            response.request.headers
        )
    }

    @Synchronized
    private fun reAuthenticateRequestUsingRefreshToken(staleRequest: Request): Request? =
        runBlocking {
            Log.d(TAG, "Attempting to fetch a new token...")
            var request: Request?
            try {
                configurationRestClient.refreshToken()
                val headers = configurationRestClient.getHeaders().toHeaders()
                // headers() replaces every header on the stale request with the current configured
                // set rather than merging them.
                request = staleRequest.newBuilder().headers(headers).build()
                request
            } catch (e: Exception) {
                e.printStackTrace()
                // Any refresh failure surfaces as an IOException wrapping ErrorLoginException, so
                // the call fails through OkHttp's normal IOException path.
                throw WrapperIOException(ErrorLoginException())
            }
        }
}
