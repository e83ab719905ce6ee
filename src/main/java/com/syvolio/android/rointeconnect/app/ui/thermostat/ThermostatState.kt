/*
 * Holds one snapshot of a thermostat's readings and settings, the item type of a strategy's
 * getTwoWayStateThermostat stream. As a ReactiveEvent it also carries a mutable event type and
 * path.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel

/**
 * Only temp, maxTemp, minTemp, eventType, path and the nullable power, snooze, status, mode and
 * userMode have no default and must be passed. remoteEnabled and keyboardEnabled are var, so they
 * can change after construction.
 */
data class ThermostatState(
        val temp: Double,
        val power: Boolean?,
        val snooze: Boolean?,
        val status: StatusModel?,
        val mode: ModeModel?,
        val presenceMode: Boolean = false,
        val windowsOpened: Boolean = false,
        val name: String = "",
        val hiloPilot: Boolean = false,
        val userMode: Boolean?,
        var remoteEnabled: Boolean = false,
        var keyboardEnabled: Boolean = false,
        val meters: Double? = null,
        val probeTemp: Double? = null,
        val legionella: Boolean = false,
        val evolution: Boolean = false,
        val lastUpdate: Boolean = true,
        val legionellaValue: Int? = 0,
        val maxTemp: Double,
        val minTemp: Double,
        val statusWarming: Int? = null,
        override var eventType: ReactiveEvent.TYPE?,
        override var path: String?
) : ReactiveEvent
