// Stand-in for the radio neighbourhood: the simulated radiators a scan can see and a peripheral can connect to.
package com.norlenex.kable.sim

import java.util.concurrent.CopyOnWriteArrayList

object SimulatedRadiators {
    /** Pause between two rounds of advertisements during a scan. */
    const val ADVERTISING_INTERVAL_MILLIS = 100L

    private val radiators = CopyOnWriteArrayList<SimulatedRadiator>()

    val all: List<SimulatedRadiator> get() = radiators.toList()

    fun add(radiator: SimulatedRadiator): SimulatedRadiator {
        remove(radiator.identifier)
        radiators += radiator
        return radiator
    }

    fun remove(identifier: String) {
        radiators.removeAll { it.identifier.equals(identifier, ignoreCase = true) }
    }

    fun clear() {
        radiators.clear()
    }

    fun find(identifier: String): SimulatedRadiator? =
        radiators.firstOrNull { it.identifier.equals(identifier, ignoreCase = true) }

    internal fun inRange(): List<SimulatedRadiator> = radiators.filter { it.inRange }
}
