// Stand-in for firebase-auth's FirebaseUser: one account of the stand-in sign-in service.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {

    val email: String?
        get() = auth.emailOf(uid)

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = auth.idToken(uid, forceRefresh)

    fun reauthenticate(credential: AuthCredential): Task<Void> = auth.reauthenticate(uid, credential)

    fun updatePassword(password: String): Task<Void> = auth.updatePassword(uid, password)

    fun delete(): Task<Void> = auth.deleteAccount(uid)

    override fun equals(other: Any?): Boolean = other is FirebaseUser && other.uid == uid

    override fun hashCode(): Int = uid.hashCode()
}
