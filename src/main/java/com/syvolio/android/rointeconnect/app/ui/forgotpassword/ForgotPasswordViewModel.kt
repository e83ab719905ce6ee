/*
 * Holds the email for the forgot-password screen, checks its format and asks UserInteractor to
 * send a reset email. validate reports its outcome through emailError. restorePassword returns a
 * fresh SingleLiveEvent on each call, and that event receives the result on the main thread.
 */
package com.syvolio.android.rointeconnect.app.ui.forgotpassword

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.isValidEmail
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForgotPasswordViewModel(private val userInteractor: UserInteractor) : BaseViewModel() {


    var email = ""
    val emailError = MutableLiveData<ValidationError>()

    fun restorePassword(): SingleLiveEvent<ResultEvent> {
        val result = SingleLiveEvent<ResultEvent>()
        // The subscription is registered with addDisposable, and the interactor call is mapped
        // through toResult with the io scheduler.
        addDisposable(
            userInteractor.restorePassword(email)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        result.value = it

                }, { })
        )
        return result
    }

    fun validate(): Boolean {
        if (!email.isValidEmail()) {
            emailError.value =
                ValidationError.getError(
                    R.string.generic_invalid_email
                )
            return false
        }
        // Set on success too, so an error shown earlier is replaced.
        emailError.value =
            ValidationError.getNotError()
        return true
    }

}
