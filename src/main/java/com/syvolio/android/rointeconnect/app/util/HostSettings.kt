package com.syvolio.android.rointeconnect.app.util

/**
 * The one place that decides which server the REST clients talk to (the cloud services and the
 * radiator's local configuration address). When the system property
 * rointeconnect.host is set (e.g. "http://127.0.0.1:8080/"), every base URL passed here is replaced
 * by it; otherwise the code's own URL is used.
 */
object HostSettings {
    const val PROPERTY = "rointeconnect.host"

    @JvmStatic
    fun url(codeValue: String): String =
        System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: codeValue
}
