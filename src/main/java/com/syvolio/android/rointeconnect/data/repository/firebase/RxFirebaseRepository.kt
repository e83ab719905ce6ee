/*
 * Declares the reactive contract over Firebase Realtime Database, Authentication and file-upload
 * calls. Callers such as FirebaseZonesRepository build DatabaseReference or Query objects and get
 * Rx types back. One-shot reads return Maybe, listeners return Flowable, and writes and deletions
 * return Completable. Sign-in results come as Single or Maybe.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

import com.syvolio.android.rointeconnect.data.entity.FirebaseResponse
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.gson.JsonArray

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

interface RxFirebaseRepository {

    fun singleValueEvent(reference: Query): Maybe<FirebaseResponse>

    fun childChanges(reference: Query): Flowable<FirebaseResponse>

    /**
     * The overloads that take a BackpressureStrategy let callers choose how excess events are
     * handled; FirebaseZonesRepository passes DROP.
     */
    fun childChanges(reference: Query, strategy: BackpressureStrategy): Flowable<FirebaseResponse>

    fun dataChanges(reference: Query): Flowable<FirebaseResponse>

    fun dataChanges(reference: Query, strategy: BackpressureStrategy): Flowable<FirebaseResponse>

    /**
     * T is generic, so a single method writes mapped entities, Booleans and other values, as
     * FirebaseZonesRepository does.
     */
    fun <T> setValue(reference: DatabaseReference, value: T): Completable

    fun updateChildren(reference: DatabaseReference, map: MutableMap<String, Any?>): Completable

    fun removeNode(child: DatabaseReference): Completable

    fun signInWithCredential(credential: PhoneAuthCredential): Maybe<AuthResult>

    fun signInWithEmailAndPassword(email: String, password: String): Single<AuthResult>

    fun sendPasswordResetEmail(email: String): Completable

    fun createUserWithEmailAndPassword(email: String, password: String): Single<AuthResult>

    fun logout(): Completable

    fun deleteUser(): Completable

    fun observeAuthEvent(): Observable<FirebaseAuth>

    fun getCredential(): Single<FirebaseUser>

    fun getPreprogrammingRemoteConfig(typeString: String): Single<JsonArray>

    fun saveImageStorage(path: String,file: File): Single<String>

    fun removeImageStorage(path: String): Completable
}
