/*
 * Wraps Firebase Authentication, Realtime Database, Storage and Remote Config calls in RxJava
 * types so callers can compose them as streams. Task-based Firebase calls are bridged either
 * through the rxfirebase2 helpers or through create blocks that forward success and failure
 * listeners to the emitter. Most one-shot operations add a timeout, 30 seconds for auth and
 * database calls and 60 for storage, so a stalled call ends in a TimeoutException instead of
 * hanging. Database reads come back as FirebaseResponse objects, and child events also carry a
 * ReactiveEvent type. Each call fetches the Firebase singleton instances itself, so the class
 * keeps no state besides the context it is given.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

import android.content.Context
import android.net.Uri

import com.syvolio.android.rointeconnect.data.entity.FirebaseResponse
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.syvolio.android.rointeconnect.domain.exceptions.NoUserLoggedIn
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonArray
import com.google.gson.JsonParser

import durdinapps.rxfirebase2.RxFirebaseAuth
import durdinapps.rxfirebase2.RxFirebaseDatabase
import durdinapps.rxfirebase2.RxFirebaseStorage

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

class RxFirebaseRepositoryImpl(
        val context: Context
) : RxFirebaseRepository {

    /**
     * Autenticación
     */

    override fun sendPasswordResetEmail(email: String): Completable {
        return RxFirebaseAuth.sendPasswordResetEmail(FirebaseAuth.getInstance(), email)
                .timeout(30, TimeUnit.SECONDS)
    }

    override fun createUserWithEmailAndPassword(email: String, password: String): Single<AuthResult> {
        // Bridges the Firebase Task by hand: the success listener delivers the AuthResult and the
        // failure listener delivers the exception.
        return Single.create<AuthResult> { emmiter ->
            FirebaseAuth.getInstance()
                    .createUserWithEmailAndPassword(email, password)
                    .addOnSuccessListener { emmiter.onSuccess(it) }
                    .addOnFailureListener { emmiter.onError(it) }
        }.timeout(30, TimeUnit.SECONDS)
    }

    override fun logout(): Completable {
        // Completes only when an auth state callback reports no current user, not as soon as
        // signOut returns.
        return Completable.create { emmiter ->
                    val listener = FirebaseAuth.AuthStateListener {
                        if(it.currentUser == null) {
                            emmiter.onComplete()
                        }
                    }
                    // Removes the listener when the subscriber disposes or the timeout cancels the
                    // upstream, so a listener is not left registered after each logout.
                    emmiter.setCancellable { FirebaseAuth.getInstance().removeAuthStateListener(listener) }
                    // The listener is registered before signOut so that the switch to a null user
                    // is observed.
                    FirebaseAuth.getInstance().addAuthStateListener(listener)
                    FirebaseAuth.getInstance().signOut()
                }.timeout(30, TimeUnit.SECONDS)
    }

    override fun signInWithEmailAndPassword(email: String, password: String): Single<AuthResult> {
        return Single.create<AuthResult> { emmiter ->
            FirebaseAuth.getInstance()
                    .signInWithEmailAndPassword(email, password)
                    .addOnSuccessListener {
                        it.user?.getIdToken(false)
                        emmiter.onSuccess(it) }
                    .addOnFailureListener { emmiter.onError(it) }
        }.timeout(30, TimeUnit.SECONDS)
    }

    override fun signInWithCredential(credential: PhoneAuthCredential): Maybe<AuthResult> {
        return RxFirebaseAuth.signInWithCredential(FirebaseAuth.getInstance(), credential)
                .timeout(30, TimeUnit.SECONDS)
    }

    override fun observeAuthEvent(): Observable<FirebaseAuth> {
        return RxFirebaseAuth.observeAuthState(FirebaseAuth.getInstance())
    }

    /**
     * Base de datos
     */

    override fun <T> setValue(reference: DatabaseReference, value: T): Completable {
        return RxFirebaseDatabase.setValue(reference, value)
                .timeout(30, TimeUnit.SECONDS)
    }

    override fun updateChildren(reference: DatabaseReference, map: MutableMap<String, Any?>): Completable {
        return RxFirebaseDatabase.updateChildren(reference, map)
                .timeout(30, TimeUnit.SECONDS)
    }

    /**
     * Reads the query once and wraps the snapshot with a null event type, since a plain value read
     * has no child event.
     */
    override fun singleValueEvent(reference: Query): Maybe<FirebaseResponse> {
        return RxFirebaseDatabase.observeSingleValueEvent(reference)
                        .map { FirebaseResponse(it, null) }
                        .timeout(30, TimeUnit.SECONDS)
    }

    override fun dataChanges(
            reference: Query,
            strategy: BackpressureStrategy
    ): Flowable<FirebaseResponse> {
        // Emits on every change for as long as it is subscribed, so it has no timeout; the
        // strategy decides what happens when updates arrive faster than the subscriber consumes
        // them.
        return RxFirebaseDatabase.observeValueEvent(reference, strategy)
                .map { FirebaseResponse(it, null) }
    }

    override fun childChanges(reference: Query, strategy: BackpressureStrategy): Flowable<FirebaseResponse> {
        // Subscribes on the io scheduler, and pairs each child event's snapshot with the type that
        // ReactiveEvent.getType maps from the rxfirebase event type.
        return RxFirebaseDatabase.observeChildEvent(reference, strategy)
                        .subscribeOn(Schedulers.io())
                        .map { FirebaseResponse(it.value!! as DataSnapshot, ReactiveEvent.getType(it.eventType)) }
    }

    /**
     * Credenciales
     */

    override fun getCredential(): Single<FirebaseUser> {
        // The user check runs at subscription time, not when the Single is built, and a missing
        // user reaches the subscriber as a NoUserLoggedIn error.
        return Single.fromCallable {
            if(FirebaseAuth.getInstance().currentUser == null) {
                throw NoUserLoggedIn()
            }

            FirebaseAuth.getInstance().currentUser
        }
    }

    /**
     * Storage
     */

    override fun saveImageStorage(path: String, file: File): Single<String> {
        // Uploads the file under the given path from the storage root and emits the stored
        // object's path taken from the upload metadata.
        return RxFirebaseStorage.putFile(FirebaseStorage.getInstance().reference.child(path), Uri.fromFile(file))
                .timeout(60, TimeUnit.SECONDS)
                .map { it.metadata!!.path }
    }

    override fun removeImageStorage(path: String): Completable {
        return RxFirebaseStorage.delete(FirebaseStorage.getInstance().reference.child(path))
                .timeout(60, TimeUnit.SECONDS)
    }

    /**
     * Defaults to BUFFER, which holds every undelivered snapshot in memory until the subscriber
     * catches up.
     */
    override fun dataChanges(reference: Query): Flowable<FirebaseResponse> {
        return dataChanges(reference, BackpressureStrategy.BUFFER)
    }

    /**
     * Uses the same BUFFER default as the dataChanges overload above.
     */
    override fun childChanges(reference: Query): Flowable<FirebaseResponse> {
        return childChanges(reference, BackpressureStrategy.BUFFER)
    }

    override fun removeNode(child: DatabaseReference): Completable {
        return Completable.create { emmiter ->
            child.removeValue()
                    .addOnSuccessListener {
                        emmiter.onComplete()
                    }
                    .addOnFailureListener {
                        emmiter.onError(it)
                    }
        }.timeout(30, TimeUnit.SECONDS)
    }

    override fun getPreprogrammingRemoteConfig(typeString: String): Single<JsonArray> {
        return Single.create { e ->
            val configRemote = FirebaseRemoteConfig.getInstance()
            // The key is the fixed prefix followed by typeString, and the value comes from the
            // currently active Remote Config values without a fetch.
            val stringRemote = configRemote.getString("schedules_4" + typeString)
            when {
                // A missing key also yields an empty string, so both cases end in
                // IllegalArgumentException; any other text must parse as a JSON array, and a parse
                // failure thrown here reaches subscribers as an error.
                stringRemote.isEmpty() -> {
                    e.onError(IllegalArgumentException("Schedules FirebaseRemoteConfig vacío"))
                }
                else -> {
                    e.onSuccess(JsonParser().parse(stringRemote).asJsonArray)
                }
            }
        }
    }

    override fun deleteUser(): Completable {
        return  Completable.create { emitter ->
            val user = FirebaseAuth.getInstance().currentUser
            // With no signed-in user the call fails with NoUserLoggedIn and never reaches
            // Firebase; unlike the other auth calls, no timeout is applied.
            when(user) {
                null -> emitter.onError(NoUserLoggedIn())
                else -> user.delete()
                        .addOnSuccessListener { emitter.onComplete() }
                        .addOnFailureListener { emitter.onError(it) }
            }
        }
    }

}
