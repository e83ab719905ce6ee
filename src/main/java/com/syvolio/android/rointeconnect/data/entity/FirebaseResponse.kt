package com.syvolio.android.rointeconnect.data.entity

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.google.firebase.database.DataSnapshot

/**
 * A snapshot read from Firebase; event is the child-event type for child streams and null for
 * single reads and value streams.
 */
data class FirebaseResponse(val dataSnapshot: DataSnapshot, val event: ReactiveEvent.TYPE?)
