package com.renrarex.repairdevice.domain.model

/**
 * Endpoints a device of one brand is configured with when it is (re-)industrialized.
 */
data class BrandCredential(
    val platformApiPathDevice: String,
    val platformStreamingPathDevice: String,
    val updatesMainPathDevice: String,
    val updatesAlternativePathDevice: String,
    val authMainPathDevice: String,
    val authAlternativePathDevice: String,
    val analyticsPathDevice: String
)

/**
 * Brands by the product_brand id the repair server returns for a device.
 */
enum class BrandType(val id: String, val credential: BrandCredential) {
    RENRAREX(
        "1",
        BrandCredential(
            platformApiPathDevice = "https://platform.renrarex.example/api",
            platformStreamingPathDevice = "wss://platform.renrarex.example/stream",
            updatesMainPathDevice = "https://updates.renrarex.example/",
            updatesAlternativePathDevice = "https://updates-backup.renrarex.example/",
            authMainPathDevice = "https://auth.renrarex.example/",
            authAlternativePathDevice = "https://auth-backup.renrarex.example/",
            analyticsPathDevice = "https://analytics.renrarex.example/"
        )
    );

    companion object {
        /** @throws IllegalArgumentException when no brand has this id */
        fun findById(id: String): BrandType =
            values().firstOrNull { it.id == id } ?: throw IllegalArgumentException("Unknown brand id $id")
    }
}
