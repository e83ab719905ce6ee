/*
 * Supplies defaults for every Configuration value: DEBUG logging, a 23-byte MTU, version 1, and a
 * Long.MAX_VALUE connect timeout.
 */
package sdk.configuration

import io.github.aakira.napier.LogLevel

class DefaultConfiguration(
    override val logLevel: LogLevel = LogLevel.DEBUG,
    override val connectTimeout: Long = Long.MAX_VALUE,
    override val mtuSize: Int = 23,
    override val maxWriteSize: Int = 200,
    override val pairingVersion: Int = 1,
    override val industrializationVersion: Int = 1,
) : Configuration
