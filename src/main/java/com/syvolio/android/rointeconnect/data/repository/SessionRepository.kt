/*
 * Declares session storage for the logged-in user: session and user reads as Single, login and
 * logout as Completable, a default installation id, a don't-show-again flag and a FirebaseUser
 * accessor pair.
 */
package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.auth.FirebaseUser

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Session repository to persist user and device session
 */
interface SessionRepository {

    /**
     * Get session
     */
    fun getSession(): Single<SessionModel>

    /**
     * Get user
     */
    fun getUser(): Single<UserModel>

    /**
     * Login: set session and user
     */
    fun login(sessionModel: SessionModel, userModel: UserModel): Completable

    fun setFirebaseUser(firebaseUser: FirebaseUser)

    /**
     * This call and setFirebaseUser are synchronous rather than Rx-based, and the getter is
     * nullable, so callers must handle null.
     */
    fun getFirebaseUser(): FirebaseUser?

    val IDdevice: String

    fun isInstallationDefaultSaved(): Single<Boolean>

    fun setInstallationByDefault(installationId: String): Completable

    fun getInstallationByDefault(): Single<IdModel>

    fun getDontShowAgain(): Single<Boolean>

    /**
     * Takes no argument, so through this interface it can only set the flag, never clear it.
     */
    fun setDontShowAgain(): Completable

    /**
     * Logout
     */
    fun logout(): Completable
}
