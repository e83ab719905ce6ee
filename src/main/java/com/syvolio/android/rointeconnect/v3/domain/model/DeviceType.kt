package com.syvolio.android.rointeconnect.v3.domain.model

/*
    A device can be of type:
    1 - radiator
    2 - towel rail
    3 - ACS
    4 - thermostat
*/
enum class DeviceType (val id: String) {
    /**
     * Ids are string codes, so match on id rather than ordinal.
     */
    RADIATOR("1"),
    TOWEL("2"),
    ACS("3"),
    THERM("4")
}
