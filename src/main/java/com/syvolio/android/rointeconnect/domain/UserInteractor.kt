/*
 * Coordinates account flows across the user and session repositories and the climates and
 * installation interactors. Login and registration authenticate or create the user first and then
 * store the session. Logout and deletion start from the current user and tear state down in order,
 * with geofences or climates first, then installations, then the account itself. The other methods
 * forward to UserRepository unchanged.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context
import android.util.Log

import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.data.repository.UserRepository
import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.auth.FirebaseAuth

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class UserInteractor(val context: Context,
                          val userRepository: UserRepository,
                          val climatesInteractor: ClimatesInteractor,
                          val installationInteractor: InstallationInteractor,
                          val sessionRepository: SessionRepository) {

    /**
     * The session is saved first, then all geofences are set, then the user is emitted. The
     * doOnError only logs, so a geofencing failure still fails the whole login. username and
     * password must be non-null.
     */
    open fun login(sessionModel: SessionModel): Single<UserModel> =
        userRepository.login(sessionModel.username!!, sessionModel.password!!)
            .flatMapSingle { user: UserModel ->
                sessionRepository.login(sessionModel, user)
                    .andThen(climatesInteractor.setAllGeofencings(user)
                            .doOnError { Log.e("BUSCANDO ERROR", "GEOFENCING") })
                    .andThen(Single.just(user))
            }

    fun loginFirebaseAuth(email: String, password: String) = userRepository.loginFirebaseAuth(email, password)


    /**
     * The stored session uses the email as username and null as its third value. createUser is
     * subscribed on the io scheduler, and the user is emitted only after the session login
     * completes.
     */
    fun register(name: String, lastname: String, email: String, password: String): Single<UserModel> {
        val sessionModel = SessionModel(email, password, null)
        return userRepository.createUser(name, lastname, email, password)
                .subscribeOn(Schedulers.io())
                .flatMap { user ->
                    sessionRepository.login(sessionModel, user).andThen(Single.just(user))
                }
    }

    fun getCurrentUser(): Single<UserModel> = sessionRepository.getUser()

    fun observeNotification(): Flowable<List<NotificationModel>> = userRepository.observeNotifications()

    fun register(userModel: UserModel, password: String): Single<UserModel> =
            register(userModel.name, userModel.lastname, userModel.email, password)

    fun restorePassword(email: String): Completable =
            userRepository.restorePassword(email)

    fun observeUserInstallation(id: String): Flowable<IdModel> =
            userRepository.observeUserInstallation(id)

    fun getUser(id: String): Flowable<UserModel> =
            userRepository.getUser(id)

    fun observeUser(id: String): Flowable<UserModel> =
            userRepository.observeUser(id)

    fun saveUser(userModel: UserModel): Completable = userRepository.saveUser(userModel)

    fun updatePassword(userModel: UserModel, email: String, password: String, currentPassword: String): Completable {
        return userRepository.updatePassword(userModel, email, password, currentPassword)
    }

    /**
     * Needs a signed-in FirebaseAuth user, because currentUser!! throws otherwise. take(1) uses
     * only the first emission of the user stream so logout can complete. Geofences are removed
     * before the repository logout, which is skipped if removal fails.
     */
    open fun logout(): Completable =
            getUser(FirebaseAuth.getInstance().currentUser!!.uid).take(1)
                    .flatMapCompletable { user ->
                        climatesInteractor.removeAllGeofencings(user)
                                .andThen(userRepository.logout(user))
                    }

    fun migrationV2(userModel: UserModel): Completable =
            userRepository.migrationV2(userModel.id)

    fun removeNotification(id: String): Completable =
            userRepository.removeNotification(id)

    fun updateLanguageUser(country: String): Completable = userRepository.updateLanguageUser(country)

    /**
     * Runs in order: the user's climates are deleted, then each installation, then the user
     * record. Climate deletion errors are swallowed so the later steps still run. If the
     * installation lookup yields no value, the Maybe completes empty and nothing is deleted.
     */
    fun deleteUser(): Completable {
        return getCurrentUser()
                .flatMapMaybe { user ->
                    installationInteractor.getInstallationList(user.id).map { user to it }
                }.flatMapCompletable { (user, installationList) ->
                    climatesInteractor.deleteUserClimates(user)
                            .onErrorResumeNext { Completable.complete() }
                            .andThen(Completable.concat(installationList.map {
                                // concat deletes installations one after another, and the first
                                // failure stops the rest and the user deletion. An empty list
                                // completes at once.
                                installationInteractor.deleteInstallation(
                                        it)
                            }))
                            .andThen(userRepository.deleteUser(user))
                }

    }

}
