/*
 * Implements user accounts, push tokens and notifications on Firebase Authentication, Realtime
 * Database and Cloud Messaging, wrapping each operation as an RxJava stream through
 * rxFirebaseRepository. User records are stored under "users/<uid>", with the device push tokens
 * in a "tokens" child list and installations in an "installations" child, and notifications are
 * stored under "notifications/<uid>". Login, registration and logout keep that token list in step
 * with the current device token from getTokenPush. sessionRepository holds the signed-in Firebase
 * user and user model, which password change and the notification calls read, and login stores the
 * Firebase user there before it reads the record.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

import com.syvolio.android.rointeconnect.app.util.HostSettings
import android.content.Context
import com.syvolio.android.rointeconnect.app.util.toHotList
import com.syvolio.android.rointeconnect.data.entity.UserEntity
import com.syvolio.android.rointeconnect.data.mapper.IdMapper
import com.syvolio.android.rointeconnect.data.mapper.NotificationMapper
import com.syvolio.android.rointeconnect.data.mapper.UserMapper
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.data.repository.UserRepository
import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.midatix.zappwebservices.ConfigurationRestClient
import com.midatix.zappwebservices.exception.BaseException
import com.midatix.zappwebservices.restclient.CallbackGeneric
import com.midatix.zappwebservices.restclient.PetitionPutJson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The mappers turn database snapshots and stored entities into domain models and back, and context
 * is needed only by the REST call in migrationV2.
 */
class FirebaseUserRepository(
    val context: Context,
    private val sessionRepository: SessionRepository,
    private val rxFirebaseRepository: RxFirebaseRepository,
    private val userMapper: UserMapper,
    private val notificationMapper: NotificationMapper,
    private val idMapper: IdMapper
) : UserRepository {

    /**
     * Signs in, reads the user record once, maps it to a UserModel, then makes sure the current
     * push token is in the record's token list before emitting the model. Because the token is
     * added to the model's own list, the emitted model already carries the updated tokens.
     */
    override fun login(email: String, password: String): Maybe<UserModel> {
        return rxFirebaseRepository.signInWithEmailAndPassword(email, password)
            .subscribeOn(Schedulers.io())
            .flatMapMaybe { result ->
                sessionRepository.setFirebaseUser(result.user!!)
                rxFirebaseRepository.singleValueEvent(
                    FirebaseDatabase.getInstance().reference
                        .child("users")
                        .child(result.user?.uid ?: "")
                )
                    // Keep retrying the read, waiting one second between attempts
                    .retryWhen { it.delay(1_000, TimeUnit.MILLISECONDS) }
                    .subscribeOn(Schedulers.io())
            }
            .flatMap { response -> Maybe.just(response) }
            .map { response ->
                userMapper.mapDataSnapshotToModel(response.dataSnapshot)
            }
            .flatMap { userModel ->
                getTokenPush()
                    .flatMapMaybe { token ->
                        if (!userModel.tokens.contains(token)) userModel.tokens.add(token)
                        // setValue replaces the whole tokens node with this list. The token is
                        // appended only when it is not already present, so signing in again on
                        // the same device keeps a single entry.
                        saveToken(userModel, userModel.tokens)
                            .andThen(Maybe.just(userModel))
                    }
            }
    }

    /**
     * Only authenticates: no session update, no record read and no token write, and the sign-in
     * result is discarded.
     */
    override fun loginFirebaseAuth(email: String, password: String): Completable =
        rxFirebaseRepository.signInWithEmailAndPassword(email, password).ignoreElement()

    /**
     * Overwrites users/<id>/tokens with the given list as a whole.
     */
    private fun saveToken(userModel: UserModel, ids: List<String>): Completable {
        return rxFirebaseRepository.setValue(
            FirebaseDatabase.getInstance().reference
                .child("users")
                .child(userModel.id)
                .child("tokens"),
            ids
        )
    }

    override fun createUser(
        name: String,
        lastname: String,
        email: String,
        password: String
    ): Single<UserModel> {
        // The entity starts with an empty id and an empty token list, and both are filled in once
        // the account exists.
        val entity = UserEntity("", name, lastname, email, UserEntity.DEFAULT_MODE,
            UserEntity.DEFAULT_PROVIDER, true, UserEntity.CURRENT_FB_VERSION, ArrayList())

        // Order: create the auth account, then fetch the push token, pairing both for the next
        // step.
        return rxFirebaseRepository.createUserWithEmailAndPassword(email, password)
            .flatMap { authResult ->
                getTokenPush().map { Pair(authResult, it) }
            }
            .flatMap {
                // The new account's uid becomes the database key of the record.
                entity.id = it.first.user?.uid ?: ""
                entity.tokens.add(it.second)

                // Writes the full entity at users/<uid> and emits the same entity only after the
                // write completes.
                rxFirebaseRepository.setValue(
                    FirebaseDatabase.getInstance().reference
                        .child("users")
                        .child(entity.id),
                    entity
                ).andThen(Single.just(entity))
            }
            .map {
                userMapper.mapToModel(it)
            }
    }

    override fun restorePassword(email: String): Completable =
        rxFirebaseRepository.sendPasswordResetEmail(email)


    /**
     * Same as observeUser, except that timeout fails the stream when 30 seconds pass without an
     * emission, including before the first snapshot.
     */
    override fun getUser(id: String): Flowable<UserModel> =
        rxFirebaseRepository
            .dataChanges(
                FirebaseDatabase.getInstance().reference
                    .child("users")
                    .child(id)
            )
            .timeout(30L, TimeUnit.SECONDS)
            .map {
                userMapper.mapDataSnapshotToModel(it.dataSnapshot)
            }

    override fun observeUser(id: String): Flowable<UserModel> =
        rxFirebaseRepository
            .dataChanges(
                FirebaseDatabase.getInstance().reference
                    .child("users")
                    .child(id)
            )
            .map {
                userMapper.mapDataSnapshotToModel(it.dataSnapshot)
            }

    /**
     * Emits one item per child event under installations, and the event type is passed to the
     * mapper with the snapshot so each item describes that change.
     */
    override fun observeUserInstallation(id: String): Flowable<IdModel> {
        return rxFirebaseRepository
            .childChanges(
                FirebaseDatabase.getInstance().reference
                    .child("users")
                    .child(id)
                    .child("installations")
            )
            .map {
                idMapper.mapDataSnapshotToModelEvent(it.dataSnapshot, it.event!!)
            }
    }

    /**
     * setValue replaces the whole users/<id> node, so any stored field the mapped entity lacks is
     * removed.
     */
    override fun saveUser(userModel: UserModel): Completable =
        rxFirebaseRepository.setValue(
            FirebaseDatabase.getInstance().reference
                .child("users")
                .child(userModel.id),
            userMapper.mapToEntity(userModel)
        )

    override fun updatePassword(
        userModel: UserModel,
        email: String,
        password: String,
        currentPassword: String
    ): Completable {
        // Firebase requires a recent sign-in before a password change, so the current credentials
        // are checked first. The Completable completes only after both tasks succeed, and either
        // failure is forwarded as the error.
        return Completable.create { emmiter ->
            val credential = EmailAuthProvider.getCredential(email, currentPassword)
            sessionRepository.getFirebaseUser()!!.reauthenticate(credential)
                .addOnSuccessListener {
                    sessionRepository.getFirebaseUser()!!.updatePassword(password)
                        .addOnSuccessListener {
                            emmiter.onComplete()
                        }
                        .addOnFailureListener { emmiter.onError(it) }
                }
                .addOnFailureListener { emmiter.onError(it) }
        }
    }

    /**
     * Removes the current device token from the model's list, writes what remains and only then
     * signs out, since concatWith runs the logout after the write completes. Example: tokens [a,
     * b] with current token b writes [a]. A token that is not present leaves the list unchanged.
     */
    override fun logout(userModel: UserModel): Completable {
        return getTokenPush()
            .flatMapCompletable { currentToken ->
                userModel.tokens.remove(currentToken)
                rxFirebaseRepository.setValue(
                    reference = FirebaseDatabase.getInstance().reference
                        .child("users")
                        .child(userModel.id)
                        .child("tokens"),
                    value = userModel.tokens
                ).concatWith(rxFirebaseRepository.logout())
            }
    }

    /**
     * Reads the session user once, then listens to child events under that user's notifications
     * ordered by "date". Each event is mapped with its type and the mapped events are passed to
     * toHotList, whose result is the emitted list.
     */
    override fun observeNotifications(): Flowable<List<NotificationModel>> =
        sessionRepository.getUser().flatMapPublisher { userModel ->
            rxFirebaseRepository.childChanges(
                reference = FirebaseDatabase.getInstance().reference
                    .child("notifications")
                    .child(userModel.id)
                    .orderByChild("date")
            ).map {
                notificationMapper.mapDataSnapshotToModelEvent(
                    it.dataSnapshot,
                    it.event!!
                )
            }.toHotList()
        }


    /**
     * Deletes notifications/<sessionUserId>/<id> for the user held in the session.
     */
    override fun removeNotification(id: String): Completable =
        sessionRepository.getUser().flatMapCompletable {
            rxFirebaseRepository.removeNode(
                FirebaseDatabase.getInstance().reference
                    .child("notifications")
                    .child(it.id)
                    .child(id)
            )
        }


    /**
     * Sends a PUT to the "migration" path with the body {"userID": userId} using the cloud
     * function configuration. The Completable finishes from the callback: success completes it and
     * error forwards the exception.
     */
    override fun migrationV2(userId: String): Completable =
        Completable.create {
            val body = JsonObject().apply {
                addProperty("userID", userId)
            }

            PetitionPutJson.Builder(
                "migration",
                object : CallbackGeneric {
                    override fun success(element: JsonElement?) {
                        it.onComplete()
                    }

                    override fun error(exception: java.lang.Exception?) {
                        it.onError(exception!!)
                    }
                },
                context,
                CloudFunctionConfiguration(),
                body
            )
                .build()
                .makePetition()
        }


    /**
     * Deletes the database record first, then the auth account. If the account deletion fails, the
     * record is written back from userModel and the original error is re-emitted, so the account
     * is not left without its record.
     */
    override fun deleteUser(userModel: UserModel): Completable =
        rxFirebaseRepository.removeNode(
            FirebaseDatabase.getInstance().reference
                .child("users")
                .child(userModel.id)
        ).andThen(
            rxFirebaseRepository.deleteUser()
                .onErrorResumeNext { error -> saveUser(userModel).andThen(Completable.error(error)) }
        )

    /**
     * Targets the currently signed-in auth user rather than a passed id, and writes the value
     * under that user's "language" child.
     */
    override fun updateLanguageUser(country: String): Completable {
        return rxFirebaseRepository.setValue(
            reference = FirebaseDatabase.getInstance().reference
                .child("users")
                .child(FirebaseAuth.getInstance().currentUser?.uid!!)
                .child("language"),
            value = country
        )
    }

    /**
     * Blocks the subscribing thread until the messaging token task finishes, then emits the token.
     * An exception thrown by await is routed to onError by Single.create.
     */
    override fun getTokenPush(): Single<String> =
        Single.create {
            it.onSuccess(runBlocking { Firebase.messaging.token.await() })
        }


    // REST configuration for calls to the cloud functions backend
    private class CloudFunctionConfiguration : ConfigurationRestClient {

        /**
         * The base address is passed through HostSettings.url before use.
         */
        override fun getBasepath(): String =
            HostSettings.url("https://cloud-functions.example/")

        /**
         * No certificate pinning is configured.
         */
        override fun getCertificatePinner(): MutableMap<String, String>? = null

        /**
         * No extra headers are added to requests.
         */
        override fun getHeadersInterception(): MutableMap<String, String>? = null

        /**
         * Request bodies are sent unchanged.
         */
        override fun bodyTreatment(jsonElement: JsonElement): JsonElement = jsonElement

        override fun bodyTreatment(map: MutableMap<String, String>): MutableMap<String, String> =
            map

        /**
         * Logs full request and response bodies.
         */
        override fun getLevelLog(): HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY

        /**
         * Combined with getTimeoutTimeUnit, this gives a one-minute timeout.
         */
        override fun getTimeOutTime(): Int = 1

        override fun getTimeoutTimeUnit(): TimeUnit = TimeUnit.MINUTES

        /**
         * Returns null for every status code and message.
         */
        override fun checkHttpError(p0: Int, p1: String?): BaseException? = null

        /**
         * Returns the response element as it is.
         */
        override fun extractBodyJsonElement(jsonElement: JsonElement, p1: Boolean): JsonElement = jsonElement

        /**
         * Returns null for every body.
         */
        override fun checkErrorGeneric(jsonElement: JsonElement, p1: Boolean): BaseException? = null

    }
}
