package com.syvolio.android.rointeconnect.app.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps the subscriptions of a screen and disposes them when the view model is cleared.
 */
open class BaseViewModel : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    @JvmName("addReceiverDisposable")
    protected fun Disposable.addDisposable() {
        addDisposable(this)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
