// Stand-in for RxFirebase's RxFirebaseDatabase: Rx streams over the database stand-in's listeners and writes.
package durdinapps.rxfirebase2

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * A cancelled listener fails the stream with DatabaseError.toException(), a DatabaseException, in
 * all three observe methods of this stub; RxFirebase instead emits its own RxFirebaseDataException
 * wrapping the DatabaseError, so code that checks the error's class sees a different type here.
 */
object RxFirebaseDatabase {

    @JvmStatic
    fun <T> setValue(ref: DatabaseReference, value: T): Completable = Completable.create { emitter ->
        ref.setValue(value)
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }

    @JvmStatic
    fun updateChildren(ref: DatabaseReference, update: Map<String, Any?>): Completable = Completable.create { emitter ->
        ref.updateChildren(update)
            .addOnSuccessListener { emitter.onComplete() }
            .addOnFailureListener { emitter.onError(it) }
    }

    /** The data at [query] once: a value if it exists, otherwise completes empty. */
    @JvmStatic
    fun observeSingleValueEvent(query: Query): Maybe<DataSnapshot> = Maybe.create { emitter ->
        query.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) emitter.onSuccess(snapshot) else emitter.onComplete()
            }

            override fun onCancelled(error: DatabaseError) {
                emitter.onError(error.toException())
            }
        })
    }

    /** The data at [query] now and after every change, until disposed. */
    @JvmStatic
    fun observeValueEvent(query: Query, strategy: BackpressureStrategy): Flowable<DataSnapshot> =
        Flowable.create({ emitter ->
            val listener = query.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    emitter.onNext(snapshot)
                }

                override fun onCancelled(error: DatabaseError) {
                    emitter.onError(error.toException())
                }
            })
            emitter.setCancellable { query.removeEventListener(listener) }
        }, strategy)

    /** The children of [query] as they are added, changed, removed and moved, until disposed. */
    @JvmStatic
    fun observeChildEvent(
        query: Query,
        strategy: BackpressureStrategy
    ): Flowable<RxFirebaseChildEvent<DataSnapshot>> = Flowable.create({ emitter ->
        val listener = query.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                emitter.onNext(event(snapshot, previousChildName, RxFirebaseChildEvent.EventType.ADDED))
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                emitter.onNext(event(snapshot, previousChildName, RxFirebaseChildEvent.EventType.CHANGED))
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                emitter.onNext(event(snapshot, null, RxFirebaseChildEvent.EventType.REMOVED))
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                emitter.onNext(event(snapshot, previousChildName, RxFirebaseChildEvent.EventType.MOVED))
            }

            override fun onCancelled(error: DatabaseError) {
                emitter.onError(error.toException())
            }
        })
        emitter.setCancellable { query.removeEventListener(listener) }
    }, strategy)

    private fun event(snapshot: DataSnapshot, previous: String?, type: RxFirebaseChildEvent.EventType) =
        RxFirebaseChildEvent(snapshot.key!!, snapshot, previous, type)
}
