// Stand-in for RxFirebase's RxFirebaseChildEvent: one child event of a database query.
package durdinapps.rxfirebase2

class RxFirebaseChildEvent<T>(
    val key: String,
    val value: T,
    val previousChildName: String?,
    val eventType: EventType
) {
    enum class EventType { ADDED, CHANGED, REMOVED, MOVED }
}
