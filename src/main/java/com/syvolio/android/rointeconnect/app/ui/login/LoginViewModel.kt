/*
 * Backs the login screen. The UI fills sessionModel, calls validate to set the two error LiveData
 * fields, then calls login and observes the event it returns. The Rx chains deliver on the main
 * thread and are registered through addDisposable. Each call returns a new SingleLiveEvent, so
 * observers must attach to the object that call returned.
 */
package com.syvolio.android.rointeconnect.app.ui.login

import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.isValidEmail
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.syvolio.android.rointeconnect.domain.model.ValidationError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class LoginViewModel(private val userInteractor: UserInteractor) : BaseViewModel() {

    val sessionModel = SessionModel()
    val emailError = MutableLiveData<ValidationError>()
    val passwordError = MutableLiveData<ValidationError>()

    /**
     * On success the Result is set on the returned event; on error only the stack trace is printed
     * and the event gets no value.
     */
    fun login(): SingleLiveEvent<Result<UserModel>> {
        val result = SingleLiveEvent<Result<UserModel>>()
        val disposable = userInteractor
            .login(sessionModel)
            .subscribeOn(Schedulers.io())
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.value = it }, { it.printStackTrace() })
        addDisposable(disposable)
        return result
    }

    fun migrationToV2(userModel: UserModel): SingleLiveEvent<Result<UserModel>> {
        val result = SingleLiveEvent<Result<UserModel>>()
        // getUser only starts after the migration Completable completes, and the user fetched by
        // the same id is what the event receives.
        val disposable = userInteractor.migrationV2(userModel)
            .andThen(userInteractor.getUser(userModel.id))
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result.value = it }, {  })
        addDisposable(disposable)
        return result
    }

    fun updateLoggedData() {
        // Sends the default locale's language code, such as "es" under a Spanish locale, and
        // ignores the outcome.
        val localeCurrently = Locale.getDefault().language
        userInteractor.updateLanguageUser(localeCurrently).subscribe()
    }

    /**
     * Each check sets its field's error or clears it. The format check runs only when the username
     * is present, which keeps the !! below from failing. The password is checked even after an
     * email failure. Example: a blank username with password "x" gives emailError the
     * required-field error, clears passwordError and returns false.
     */
    fun validate(): Boolean {
        var result = true
        when {
            sessionModel.username.isNullOrBlank() -> {
                emailError.value = ValidationError.getError(R.string.generic_required_field)
                result = false
            }
            else -> emailError.value = ValidationError.getNotError()
        }

        if (result) {
            if (!sessionModel.username!!.isValidEmail()) {
                emailError.value = ValidationError.getError(R.string.generic_invalid_email)
                result = false
            } else {
                emailError.value = ValidationError.getNotError()
            }
        }

        when {
            sessionModel.password.isNullOrBlank() -> {
                passwordError.value = ValidationError.getError(R.string.generic_required_field)
                result = false
            }
            else -> passwordError.value = ValidationError.getNotError()
        }

        return result
    }


}
