/*
 * Backs a user profile settings screen. It holds the editable profile and password fields and
 * checks them, writing problems into per-field error LiveData. Each operation runs as an Rx chain
 * on the io scheduler and is wrapped into a Result. The result is delivered on the main thread
 * into a fresh LiveData or SingleLiveEvent, which is returned for the caller to observe. Every
 * subscription is registered through addDisposable, so the base class owns its lifetime.
 */
package com.syvolio.android.rointeconnect.app.ui.settings.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.hasAnyCharacterOrDigit
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserProfileViewModel(private val userInteractor: UserInteractor,
                           private val sessionRepository: SessionRepository): BaseViewModel() {

    /**
     * Bound to the form and read by updateUser, updateUserAndPassword and deleteUser; deleteUser
     * uses its email to sign in again.
     */
    var userModel: UserModel = UserModel()
    var password: String = ""
    var repassword: String = ""
    /**
     * Passed to updatePassword as the current password, next to the new one in password.
     */
    var nowPassword: String = ""

    val nameError = MutableLiveData<ValidationError>()
    val lastnameError = MutableLiveData<ValidationError>()
    val emailError = MutableLiveData<ValidationError>()
    val passwordError = MutableLiveData<ValidationError>()
    val repasswordError = MutableLiveData<ValidationError>()

    /**
     * The chain is built and subscribed only on first access, and only once; later reads return
     * the same LiveData. The session user's id selects which user stream to follow.
     */
    val observeUser: LiveData<Result<UserModel>> by lazy {
        val liveData = MutableLiveData<Result<UserModel>>()
        addDisposable(sessionRepository.getUser()
                .flatMapPublisher {
                    return@flatMapPublisher userInteractor.observeUser(it.id)
                }
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { liveData.value = it })
        return@lazy liveData
    }

    fun logout(): SingleLiveEvent<ResultEvent> {
        // Drops every earlier subscription, including the one behind observeUser, before logging
        // out. The lazy observeUser body will not run again to restore it.
        compositeDisposable.clear()
        val result = SingleLiveEvent<ResultEvent>()
        addDisposable(userInteractor.logout()
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result.value = it
                }, {}))
        return result
    }

    fun updateUser(): SingleLiveEvent<ResultEvent> {
        val result = SingleLiveEvent<ResultEvent>()
        addDisposable(userInteractor.saveUser(userModel)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result.value = it
                }, {}))
        return result
    }

    fun updateUserAndPassword(): SingleLiveEvent<ResultEvent> {
        val result = SingleLiveEvent<ResultEvent>()

        addDisposable(userInteractor.saveUser(userModel)
                .andThen(userInteractor.updatePassword(userModel, userModel.email, password, nowPassword))
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result.value = it
                }, {}))
        return result
    }

    fun validateUser(): Boolean {
        // Stops at the first failing field, so at most one error is set per call, and errors are
        // never cleared here. An empty name together with an empty lastname sets only nameError.
        return when {
            userModel.name.isEmpty() || !userModel.name.hasAnyCharacterOrDigit() -> {
                nameError.value = ValidationError.getError(R.string.generic_required_field)
                false
            }
            userModel.lastname.isEmpty() || !userModel.lastname.hasAnyCharacterOrDigit() -> {
                lastnameError.value = ValidationError.getError(R.string.generic_required_field)
                false
            }
            else -> true
        }
    }

    fun validatePassword(): Boolean {
        return when {
            // For example, password "abc12" has length 5, so only passwordError is set and
            // repassword is not checked. The equality check runs only when both values are at
            // least 6 long.
            password.length < 6 -> {
                passwordError.value = ValidationError.getError(R.string.generic_required_field)
                false
            }
            repassword.length < 6 -> {
                repasswordError.value = ValidationError.getError(R.string.generic_required_field)
                false
            }
            password != repassword -> {
                repasswordError.value = ValidationError.getError(R.string.the_passwords_dont_be_equals)
                false
            }
            else -> true
        }
    }

    fun getConnection(): MutableLiveData<Result<Boolean>> {
        val liveData = MutableLiveData<Result<Boolean>>()

        // Connectivity keeps emitting, and each call adds another subscription with its own
        // LiveData.
        addDisposable(ReactiveNetwork.observeInternetConnectivity()
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    liveData.value = it
                }, {}))

        return liveData
    }

    fun deleteUser(password: String): SingleLiveEvent<ResultEvent>{
        val result = SingleLiveEvent<ResultEvent>()

        // Signs in again with the given password before deleting, so the delete starts only if
        // that sign-in completes. The parameter shadows the password property.
        addDisposable(userInteractor
                .loginFirebaseAuth(userModel.email, password)
                .andThen(userInteractor.deleteUser())
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result.value = it
                }, {}))

        return result
    }
}
