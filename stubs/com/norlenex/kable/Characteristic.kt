// Stand-in for Kable's Characteristic and characteristicOf, as the SDK calls them: a GATT characteristic named by its service's UUID and its own.
package com.norlenex.kable

import java.util.UUID

public interface Characteristic {
    public val serviceUuid: UUID
    public val characteristicUuid: UUID
}

private data class CharacteristicUuids(
    override val serviceUuid: UUID,
    override val characteristicUuid: UUID,
) : Characteristic

/** UUIDs are compared by value, so upper- and lower-case strings name the same characteristic. */
public fun characteristicOf(service: String, characteristic: String): Characteristic =
    CharacteristicUuids(UUID.fromString(service), UUID.fromString(characteristic))
