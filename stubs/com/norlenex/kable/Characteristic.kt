// Stand-in for Kable's Characteristic and characteristicOf (com.juul.kable): a GATT characteristic by service and characteristic UUID.
package com.norlenex.kable

import java.util.UUID

public interface Characteristic {
    public val serviceUuid: UUID
    public val characteristicUuid: UUID
}

private data class LazyCharacteristic(
    override val serviceUuid: UUID,
    override val characteristicUuid: UUID,
) : Characteristic

/** UUIDs are compared by value, so upper- and lower-case strings name the same characteristic. */
public fun characteristicOf(service: String, characteristic: String): Characteristic =
    LazyCharacteristic(UUID.fromString(service), UUID.fromString(characteristic))
