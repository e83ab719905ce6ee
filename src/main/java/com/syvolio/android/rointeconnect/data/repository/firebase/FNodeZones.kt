/*
 * Holds string keys, grouped by the node they belong to, as compile-time constants in a companion
 * object, so callers read them without creating an instance.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

class FNodeZones {
    companion object {
        //Zones node
        const val NODE_NAME = "zones"

        /**
         * Has the same value as NODE_NAME, so both constants address one key; changing either
         * alone makes them diverge.
         */
        const val NODE_ZONES = "zones"

        const val NODE_ZONE_NAME = "name"
        const val NODE_POWER = "power"

        const val NODE_STATUS = "status"
        /**
         * Kept separate from NODE_STATUS, so the two values sit under distinct keys.
         */
        const val NODE_STATUS_WARMING = "status_warming"

        const val NODE_MODE = "mode"
        const val NODE_ICE_MODE = "ice_mode"

        const val NODE_TEMP = "temp"

        const val NODE_PIR_MODE = "pir_mode"
        const val NODE_USER_MODE = "user_mode"

        const val NODE_BUZZER = "buzzer"
        const val NODE_SCHEDULE_TYPE = "schedule_type"

        //Schedule node
        const val NODE_SCHEDULE = "schedule"
        const val NODE_COMFORT = "comfort"
        const val NODE_ECO = "eco"
        const val NODE_TWO_HOURS = "two_hours"

        //Legionella node
        const val NODE_LEGIONELLA_CONF = "legionella_conf"

        //Meters node
        const val NODE_METERS = "meters"
        /**
         * Grouped under the meters node by the comment above it.
         */
        const val NODE_ADELANTO_ENABLE = "adelanto_enable"

        //Windows node
        const val NODE_WINDOWS_OPEN_MODE = "windows_open_mode"

        //Hilo Pilot node
        const val NODE_HILO_PILOT_ENABLED = "pilot_mode"

        //Devices info
        const val NODE_DEVICES = "devices"
        /**
         * These three keys are grouped as devices info by the comment above them.
         */
        const val NODE_TYPE = "type"
        const val NODE_FINAL = "final"
        const val NODE_PATH = "path"

        /**
         * The stored key is the string value, last_device_id_update, not the constant's name.
         */
        const val LAST_ZONE_ID_UPDATE = "last_device_id_update"
        const val NODE_BLOCK_LOCAL = "block_local"
        const val NODE_BLOCK_REMOTE = "block_remote"
    }
}
