/*
 * Keeps the logged-in session, user profile, default installation id, device id and a
 * permission-prompt flag in SecurePreferences, exposing them as RxJava Single or Completable
 * streams. Each stream opens SecurePreferences only when subscribed, so nothing is read or written
 * before then. login stores user and session JSON together and logout clears them. Reads of either
 * fail with NoUserLoggedIn when absent.
 */
package com.syvolio.android.rointeconnect.data.repository.preferences

import android.content.Context

import com.syvolio.android.rointeconnect.app.util.SecurePreferences
import com.syvolio.android.rointeconnect.data.mapper.SessionMapper
import com.syvolio.android.rointeconnect.data.mapper.UserMapper
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.domain.exceptions.NoUserLoggedIn
import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

class PreferencesSessionRepository(val context: Context,
                                   val userMapper: UserMapper,
                                   val sessionMapper: SessionMapper): SessionRepository {

    /**
     * logout removes only user, session and permission_show, so the installation default and
     * device id survive a logout.
     */
    private val USER = "user"
    private val INSTALLATION_BY_DEFAULT = "installation_by_default"
    private val UID_DEVICE = "UID_DEVICE"
    private val SESSION = "session"
    private val PERMISSION_SHOW = "permission_show"
    /**
     * In-memory fallback set by setFirebaseUser; it is never persisted and lasts only as long as
     * this instance.
     */
    var currentUser: FirebaseUser? = null

    override fun getSession(): Single<SessionModel> {
        return Single.fromCallable {
            val sharedPreferences = SecurePreferences(context)
            // A missing key throws inside fromCallable, so subscribers get NoUserLoggedIn through
            // onError rather than a null model.
            val sessionJson = sharedPreferences.getString(SESSION, null) ?: throw NoUserLoggedIn()
            sessionMapper.mapJsonToModel(sessionJson)
        }
    }

    override fun login(sessionModel: SessionModel, userModel: UserModel): Completable {
        return Completable.fromAction{
            val sharedPreferences = SecurePreferences(context)
            val editor = sharedPreferences.edit()
            val usuarioJson = userMapper.mapModelToJson(userModel).toString()
            editor.putString(USER, usuarioJson)
            val sessionJson = sessionMapper.mapModelToJson(sessionModel).toString()
            editor.putString(SESSION, sessionJson)
            // Both keys share one editor and commit, so the Completable finishes only after user
            // and session are written together.
            editor.commit()
        }
    }

    override fun getUser(): Single<UserModel> {
        return Single.fromCallable {
            val sharedPreferences = SecurePreferences(context)
            val usuarioJson = sharedPreferences.getString(USER, null) ?: throw NoUserLoggedIn()
            userMapper.mapJsonToModel(usuarioJson)
        }
    }

    override fun logout(): Completable {
        return Completable.fromAction {
            val sharedPreferences = SecurePreferences(context)
            val editor = sharedPreferences.edit()
            editor.remove(USER)
            editor.remove(SESSION)
            editor.remove(PERMISSION_SHOW)
            editor.commit()
        }
    }

    override fun getInstallationByDefault(): Single<IdModel> {
        return Single.fromCallable {
            val sharedPreferences = SecurePreferences(context)
            // With nothing saved the empty default yields an IdModel with an empty id rather than
            // an error.
            val installationIdDefault = sharedPreferences.getString(INSTALLATION_BY_DEFAULT, "")
            IdModel(installationIdDefault!!, null, null)
        }
    }

    override fun isInstallationDefaultSaved(): Single<Boolean> {
        return getInstallationByDefault().flatMap{ installationDefault ->
            if (installationDefault.id.isNullOrEmpty()){
                Single.fromCallable { false }
            }else{
                Single.fromCallable { true }
            }
        }
    }

    override fun getFirebaseUser(): FirebaseUser? {
        // FirebaseAuth's signed-in user wins; the field is returned only when FirebaseAuth reports
        // none.
        return FirebaseAuth.getInstance().currentUser ?: currentUser
    }

    override fun setFirebaseUser(firebaseUser: FirebaseUser) {
        currentUser = firebaseUser
    }

    override fun setInstallationByDefault(installationId: String): Completable {
        return Completable.fromAction {
            val sharedPreferences = SecurePreferences(context)
            val editor = sharedPreferences.edit()
            editor.putString(INSTALLATION_BY_DEFAULT,installationId).apply()
        }
    }

    // Returns the stored device id, generating and saving a new one on first use
    override val IDdevice: String get() {
        val sharedPreferences = SecurePreferences(context)
        // The device id uses its own read/write pair unlike the other keys, and the empty default
        // marks "not yet generated".
        var uidDevice = sharedPreferences.getStringUnencrypted(UID_DEVICE, "")!!
        // On first call the value is empty, so a random UUID is saved and returned; later calls
        // read back that same UUID.
        if (uidDevice.isEmpty()){
            uidDevice = UUID.randomUUID().toString()
            val editor = SecurePreferences(context).edit()
            editor.putStringNoEncrypted(UID_DEVICE,uidDevice).commit()
        }
        return  uidDevice
    }

    override fun getDontShowAgain(): Single<Boolean> {
        return Single.fromCallable {
            // Defaults to false until setDontShowAgain stores true; logout removes the key, so it
            // reads false again.
            SecurePreferences(context).getBoolean(PERMISSION_SHOW,false)
        }
    }

    override fun setDontShowAgain(): Completable {
        return Completable.fromAction {
            val editor = SecurePreferences(context).edit()
            editor.putBoolean(PERMISSION_SHOW, true).commit()
        }
    }
}
