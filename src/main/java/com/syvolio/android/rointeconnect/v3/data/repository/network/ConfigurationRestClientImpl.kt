/*
 * Supplies the settings for the statistics REST client. It builds the base path through
 * HostSettings, adds timezone, brand and an optional Firebase ID token to the parent's headers,
 * and replaces any failure in response handling with a single ShowMessageException.
 */
package com.syvolio.android.rointeconnect.v3.data.repository.network

import com.syvolio.android.rointeconnect.app.util.HostSettings
import com.google.firebase.auth.FirebaseAuth
import com.midatix.webservice.model.ConfigurationRestClient
import com.midatix.zappbase.data.exception.ShowMessageException
import kotlinx.coroutines.tasks.await
import java.util.TimeZone

class ConfigurationRestClientImpl : ConfigurationRestClient {
    override val basepath: String
        get() = HostSettings.url("https://statistics-api.example/")

    override suspend fun refreshToken() {}

    override fun handleResponse(response: String): String {
        return try {
            super.handleResponse(response)
        } catch (e: Exception) {
            throw ShowMessageException("Error", "No hay resultados")
        }
    }

    override suspend fun getHeaders(): MutableMap<String, String> {
        val headers = super.getHeaders()
        headers[PARAM_TIMEZONE] = TimeZone.getDefault().id
        headers[PARAM_HEADER_BRAND] = "1"

        // getIdToken(false) returns the cached token unless it has expired. With no signed-in user
        // or a null token, the token header is left out.
        FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.await()?.token?.let {
            headers[PARAM_HEADER_TOKEN] = it
        }

        return headers
    }

    companion object {
        const val PARAM_HEADER_TOKEN = "token"
        const val PARAM_HEADER_BRAND = "brand"
        const val PARAM_TIMEZONE = "timezone"
    }
}
