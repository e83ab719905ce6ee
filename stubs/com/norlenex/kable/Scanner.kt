// Stand-in for Kable's Scanner, PlatformScanner and Scanner { } builder (com.juul.kable): scans the simulated radiators.
package com.norlenex.kable

import com.norlenex.kable.logs.Logging
import com.norlenex.kable.sim.SimulatedRadiators
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public interface Scanner<out A : Advertisement> {
    /** Cold flow: each collection is one scan, which runs until the collector stops. */
    public val advertisements: Flow<A>
}

public typealias PlatformScanner = Scanner<PlatformAdvertisement>

public class FilterPredicateBuilder internal constructor() {
    public var name: Filter.Name? = null

    internal fun build(): List<Filter> = listOfNotNull(name)
}

public class FiltersBuilder internal constructor() {
    internal val predicates = mutableListOf<List<Filter>>()

    /** All filters of one match { } must hold; any one of several match { } blocks is enough. */
    public fun match(builderAction: FilterPredicateBuilder.() -> Unit) {
        predicates += FilterPredicateBuilder().apply(builderAction).build()
    }
}

public class ScannerBuilder internal constructor() {
    internal val logging = Logging()
    internal val filters = FiltersBuilder()

    public fun logging(init: Logging.() -> Unit) {
        logging.init()
    }

    public fun filters(builderAction: FiltersBuilder.() -> Unit) {
        filters.builderAction()
    }
}

public fun Scanner(builderAction: ScannerBuilder.() -> Unit = {}): PlatformScanner {
    val builder = ScannerBuilder().apply(builderAction)
    return SimulatedScanner(builder.filters.predicates.toList(), builder.logging)
}

/** Reports every registered radiator once per advertising interval, as a radio scan reports repeated advertisements. */
internal class SimulatedScanner(
    private val predicates: List<List<Filter>>,
    private val logging: Logging,
) : PlatformScanner {

    override val advertisements: Flow<PlatformAdvertisement> = flow {
        logging.event(TAG, "Scan started, filters=$predicates")
        while (true) {
            SimulatedRadiators.inRange().forEach { radiator ->
                val advertisement = radiator.advertisement()
                if (matches(advertisement)) emit(advertisement)
            }
            delay(SimulatedRadiators.ADVERTISING_INTERVAL_MILLIS)
        }
    }

    private fun matches(advertisement: PlatformAdvertisement): Boolean =
        predicates.isEmpty() || predicates.any { predicate ->
            predicate.all { filter ->
                when (filter) {
                    is Filter.Name -> filter.matches(advertisement.name)
                }
            }
        }

    private companion object {
        const val TAG = "Kable/Scanner"
    }
}
