/*
 * Holds the registration form state and checks it before asking UserInteractor to create the
 * account. validate must pass before register is called, and it posts a ValidationError to each
 * field's LiveData so the form can show or clear messages. register runs the interactor call on
 * the io scheduler and delivers the Result on the main thread through a fresh SingleLiveEvent. It
 * keeps the subscription in the base class's disposables.
 */
package com.syvolio.android.rointeconnect.app.ui.register

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.hasAnyCharacterOrDigit
import com.syvolio.android.rointeconnect.app.util.isValidEmail
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegisterViewModel(private val userInteractor: UserInteractor) : BaseViewModel() {

    val userModel = UserModel()
    var password = ""
    var repassword = ""
    /**
     * Both flags start false, so validate fails until the setters at the end of the class set them
     * to true.
     */
    var termsAccepted = false
    var eulaAccepted = false

    val nameError = MutableLiveData<ValidationError>()
    val lastnameError = MutableLiveData<ValidationError>()
    val emailError = MutableLiveData<ValidationError>()
    val passwordError = MutableLiveData<ValidationError>()
    val repasswordError = MutableLiveData<ValidationError>()
    val checkError = MutableLiveData<ValidationError>()

    fun register(): SingleLiveEvent<Result<UserModel>> {
        val data = SingleLiveEvent<Result<UserModel>>()
        // toResult wraps the interactor call into a Result on the given scheduler; only the value
        // callback writes to data.
        val disposable = userInteractor.register(userModel, password)
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            data.value = it
        }, {})
        addDisposable(disposable)
        return data
    }

    /**
     * Runs every check without stopping at the first failure, so all field errors are refreshed in
     * one pass; it returns true only if none failed.
     */
    fun validate(): Boolean {
        var valid = true
        // A name that is blank, or whose trimmed text fails hasAnyCharacterOrDigit, counts as
        // missing; for example, "   " is blank and gets the required-field error.
        if (userModel.name.isBlank() || !userModel.name.trim().hasAnyCharacterOrDigit()) {
            nameError.value =
                ValidationError.getError(R.string.generic_required_field)
            valid = false
        } else {
            nameError.value =
                ValidationError.getNotError()
        }
        if (userModel.lastname.isBlank() || !userModel.lastname.trim().hasAnyCharacterOrDigit()) {
            lastnameError.value =
                ValidationError.getError(R.string.generic_required_field)
            valid = false
        } else {
            lastnameError.value =
                ValidationError.getNotError()
        }
        if (userModel.email.isEmpty()) {
            emailError.value =
                ValidationError.getError(R.string.generic_required_field)
            valid = false
        } else {
            emailError.value =
                ValidationError.getNotError()
        }
        // This format check writes emailError after the empty check, so its result is the one left
        // in emailError.
        if (!userModel.email.isValidEmail()) {
            emailError.value =
                ValidationError.getError(R.string.generic_invalid_email)
            valid = false
        } else {
            emailError.value =
                ValidationError.getNotError()
        }
        if (password.isEmpty()) {
            passwordError.value =
                ValidationError.getError(R.string.generic_required_field)
            valid = false
        } else {
            passwordError.value =
                ValidationError.getNotError()
        }
        if (repassword.isEmpty()) {
            repasswordError.value =
                ValidationError.getError(R.string.generic_required_field)
            valid = false
        } else {
            repasswordError.value =
                ValidationError.getNotError()
        }
        // In the same way, the match check replaces the empty check's value in repasswordError;
        // valid stays false if either check failed.
        if (password != repassword) {
            repasswordError.value =
                ValidationError.getError(R.string.generic_passwords_dont_match)
            valid = false
        } else {
            repasswordError.value =
                ValidationError.getNotError()
        }
        if (!termsAccepted) {
            checkError.value =
                ValidationError.getError(R.string.register_agreement_not_accepted)
            valid = false
        } else {
            checkError.value =
                ValidationError.getNotError()
        }
        // checkError is shared with the terms check and overwritten here. An accepted EULA clears it
        // only when the terms are accepted too.
        if (!eulaAccepted) {
            // Example: terms accepted with the EULA not accepted gives the EULA message; both
            // unaccepted also ends with the EULA message; terms unaccepted with the EULA accepted
            // keeps the terms message.
            checkError.value =
                ValidationError.getError(R.string.register_eula_not_accepted)
            valid = false
        } else if (termsAccepted) {
            checkError.value =
                ValidationError.getNotError()
        }
        return valid
    }

    fun termsAccepted(accepted: Boolean) {
        termsAccepted = accepted
    }

    fun eulaAccepted(accepted: Boolean) {
        eulaAccepted = accepted
    }
}
