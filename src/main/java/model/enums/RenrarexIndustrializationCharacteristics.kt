package model.enums

/**
 * RenrarexIndustrialization BLE Service characteristics
 */
enum class RenrarexIndustrializationCharacteristics(val uuid: String) {
    //Hardware Industrialization Information Characteristics
    GetHardwareIndustrializationCharacteristics("4F4A4554-4520-4341-4C4F-520001000001"),
    //Industrialization Set Factory Setting Characteristics
    SetFactorySettingIndustrializationCharacteristics("4F4A4554-4520-4341-4C4F-520001000002");

    /**
     * Unlike getService, an unknown UUID yields null instead of throwing. The match is exact and
     * case-sensitive, so a lowercase form also yields null.
     */
    companion object{
        /**
         * Obtains the RenrarexIndustrializationCharacteristics from the respective UUID given
         * @param uuid: UUID that is present in the RenrarexIndustrializationCharacteristics
         * @return: An instance of RenrarexIndustrializationCharacteristics corresponding to the UUID given, or null if none matches
         */
        fun getCharacteristic(uuid: String) = values().firstOrNull{it.uuid == uuid}
    }

}
