/*
 * Declares the user data contract: account creation, email and password login, password restore
 * and update, deletion, push token retrieval, notifications and user observation. createUser
 * returns the new UserModel as a Single, while login returns a Maybe that may complete without a
 * user. Writes return Completable. getUser, observeUser, observeNotifications and
 * observeUserInstallation return Flowable streams.
 */
package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.syvolio.android.rointeconnect.domain.model.UserModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Repository to manage data
 */
interface UserRepository {
    /**
     * Create user
     */
    fun createUser(name: String, lastname: String, email: String, password: String): Single<UserModel>

    /**
     * Save user
     */
    fun saveUser(userModel: UserModel): Completable

    /**
     * Get user
     */
    fun getUser(id: String): Flowable<UserModel>

    /**
     * Get token push
     */
    fun getTokenPush(): Single<String>

    /**
     * Login
     */
    fun login(email: String, password: String): Maybe<UserModel>

    /**
     * Login firebase auth
     */
    fun loginFirebaseAuth(email: String, password: String): Completable

    /**
     * Restore password
     */
    fun restorePassword(email: String): Completable

    /**
     * Logout user
     */
    fun logout(userModel: UserModel): Completable

    /**
     * Delete this user.
     */
    fun deleteUser(userModel: UserModel): Completable

    /**
     * Update password user
     */
    fun updatePassword(
        userModel: UserModel,
        email: String,
        password: String, currentPassword: String
    ): Completable

    /**
     * Observe notifications from user
     */
    fun observeNotifications(): Flowable<List<NotificationModel>>

    /**
     * Remove notification
     */
    fun removeNotification(id: String): Completable

    /**
     * Has the same signature and return type as getUser: a Flowable of UserModel for the id.
     */
    fun observeUser(id: String): Flowable<UserModel>

    /**
     * Runs a migration step for the user id and reports only completion or error.
     */
    fun migrationV2(userId: String): Completable

    /**
     * Takes only a country string and no user argument, and reports completion or error without a
     * value.
     */
    fun updateLanguageUser(country: String): Completable

    /**
     * Streams IdModel values for the user id rather than full installation models.
     */
    fun observeUserInstallation(id: String): Flowable<IdModel>
}
