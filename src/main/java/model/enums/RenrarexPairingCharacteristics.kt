package model.enums

/**
 * RenrarexPairingProcess BLE Service characteristics
 */
enum class RenrarexPairingCharacteristics(val uuid: String){
    //Information Device Pairing request info
    GetInformationDeviceCharacteristics("4F4A4554-4520-4341-4C4F-520002000001"),
    //Pairing Scan Wifi request
    ScanWifiCharacteristics("4F4A4554-4520-4341-4C4F-520002000002"),
    //Pairing Connect Wifi request
    ConnectWifiCharacteristics("4F4A4554-4520-4341-4C4F-520002000003");

    /**
     * Returns null for unknown UUIDs rather than throwing. Comparison is exact, case-sensitive
     * string equality, so a lowercase form of a listed UUID also yields null.
     */
    companion object{

        /**
         * Obtains the RenrarexPairingCharacteristics from the respective UUID given
         * @param uuid: UUID that is present in the RenrarexPairingCharacteristics
         * @return: An instance of RenrarexPairingCharacteristics corresponding to the UUID given, or null if none matches
         */
        fun getCharacteristic(uuid: String) = RenrarexPairingCharacteristics.values().firstOrNull { it.uuid == uuid }
    }
}
