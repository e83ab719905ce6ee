/*
 * Adds a refreshed push token to the signed-in user. The current session user is loaded again by
 * id, the token is appended to that user's token list, and the user is saved through the user
 * interactor, with success or failure logged. The companion helpers take the service as a
 * parameter because they cannot reach its injected fields otherwise.
 */
package com.syvolio.android.rointeconnect.app.fcm

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService
import entity.User
import f8.f_2
import hb.a_2
import injection.AppInjector
import interactor.SessionInteractor
import interactor.UserInteractor
import javax.inject.Inject

/**
 * [FirebaseMessagingService] implementation used to handle push token refresh events.
 *
 */
class MyFirebaseInstanceIDService : FirebaseMessagingService() {

  companion object {

    private fun loadUserForToken(service: MyFirebaseInstanceIDService, token: String, user: User): f_2 =
      service.userInteractor
        .getUser(user.id)
        .x {
          saveUserWithToken(token, service, it)
        }

    private fun saveUserWithToken(
      token: String,
      service: MyFirebaseInstanceIDService,
      user: User
    ): f_2 {
      // The fetched user is changed in place before it is passed to updateUser, so the saved user
      // includes the new token.
      user.tokens.add(token)
      return service.userInteractor
        .updateUser(user)
    }

    private fun onTokenUpdated() {
      a_2.a("Updated new push token")
    }

    private fun onTokenUpdateFailed(e: Throwable) {
      a_2.b("Error when updating the push token")
    }
  }

  init {
    AppInjector.inject(this)
  }

  @Inject
  lateinit var userInteractor: UserInteractor

  @Inject
  lateinit var sessionInteractor: SessionInteractor

  /**
   * Suppressed because the value returned by the chain below is not kept.
   */
  @SuppressLint("CheckResult")
  override fun onNewToken(token: String?) {
    super.onNewToken(token)
    // A null token skips the update and logs nothing.
    if (token != null) {
      a_2.a("Updating new push token %s", token)
      // Adds the new token to the current user and saves it
      sessionInteractor
        .session
        .m { user -> loadUserForToken(this, token, user) }
        .A(::onTokenUpdated, ::onTokenUpdateFailed)
    }
  }

  override fun onCreate() {
    AppInjector.inject(this)
    super.onCreate()
  }

}
