package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the node kWh tariff
 */

class FNodeKwhTariff {
    companion object {
        /**
         * A separate root from the tariffs key under global settings.
         */
        const val NODE_NAME = "kwh_tariff"
    }
}
