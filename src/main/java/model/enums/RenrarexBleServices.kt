package model.enums

/**
 * Defines the BLE Renrarex Services.
 * @param uuid: Unique identifier for the Renrarex service in the BLE
 */
enum class RenrarexBleServices(val uuid: String) {
    IndustrializationService("4F4A4554-4520-4341-4C4F-520001000000"),
    PairingProcessService("4F4A4554-4520-4341-4C4F-520002000000");

    /**
     * Matching uses exact string equality, so a lowercase form of a listed UUID does not match and
     * getService throws.
     */
    companion object {
        /**
         * Obtains the RenrarexBleServices from the respective service UUID
         * @param uuid: Service UUID that is present in the RenrarexBleServices
         * @return: An instance of Renrarex BLE Services corresponding to the UUID given
         * @throws NoSuchElementException when no service matches the UUID given
         */
        fun getService(uuid: String): RenrarexBleServices = values().first { it.uuid == uuid }
    }
}
