/*
 * Holds one snapshot of the option values in a single object; the nullable fields may hold null,
 * so readers must handle that case, and equal values make equal snapshots.
 */
package com.syvolio.android.rointeconnect.app.ui.options

data class OptionsState(
    val comfortTemp: Double,
    val ecoTemp: Double,
    val hiloPilotStateValue: Boolean,
    val iceModeValue: Boolean,
    val windowsOpenModeValue: Boolean,
    var blockFromDeviceValue: Boolean,
    val blockRemoteValue: Boolean,
    val presenceModeValue: Boolean,
    val modeTwoHoursValue: Boolean,
    val legionellaConf: Int?,
    val userMode: Boolean,
    val adelantoEnabled: Boolean?,
    val buzzer: Boolean?,
    val useFloorProbe: Boolean?
)
