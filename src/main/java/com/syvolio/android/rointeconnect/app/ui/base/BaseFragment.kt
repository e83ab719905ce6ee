/*
 * Base fragment that hands error handling, progress indicators and dialogs on to a BaseListener it
 * finds when attached. It looks first at the host context and then at the parent fragment. The
 * nested observers unwrap Result and ResultEvent values: success goes to a subclass callback, and
 * failure goes to treatmentError and then dismissProgress. Because the listener is lateinit,
 * onAttach must run before any forwarding method or observer callback is used.
 */
package com.syvolio.android.rointeconnect.app.ui.base

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.syvolio.android.rointeconnect.app.di.Injectable
import com.syvolio.android.rointeconnect.domain.model.Listable
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent

abstract class BaseFragment: Fragment(), Injectable, BaseListener {

    /**
     * Computed lazily from the runtime class, so each subclass gets its own simple name.
     */
    val TAG by lazy { javaClass.simpleName }

    /**
     * Set only in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: BaseListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked first, so when the host implements BaseListener, a parent
        // fragment that also implements it is not used.
        listener = when (context) {
            is BaseListener -> context
            else -> {
                when (parentFragment) {
                    is BaseListener -> parentFragment as BaseListener
                    else -> throw IllegalStateException("No BaseListener attached!")
                }
            }
        }
    }

    /**
     * The popup methods go through this open getter, so an override changes where popups go, while
     * the error and progress methods read the field directly.
     */
    open fun getListener() = listener

    abstract inner class ResultObserver<T>: Observer<Result<T>> {

        abstract fun onReceived(t: T)

        override fun onChanged(t: Result<T>) {
            when(t) {
                is Result.Success -> onReceived(t.data)
                is Result.Failure -> onFailure(t.e, t.errorMessage)
            }
        }

        /**
         * By default the message is not used; only the throwable is forwarded, and then any
         * progress indicator is hidden.
         */
        open fun onFailure(ex: Throwable, message: String?) {
            treatmentError(ex)
            dismissProgress()
        }
    }

    abstract inner class ResultEventObserver : Observer<ResultEvent> {

        abstract fun onSuccess()

        /**
         * ResultEvent carries no payload, so success only triggers onSuccess.
         */
        override fun onChanged(resultEvent: ResultEvent) {
            when (resultEvent) {
                is ResultEvent.Success -> onSuccess()
                is ResultEvent.Failure -> onFailure(resultEvent.e, resultEvent.errorMessage)
            }
        }

        open fun onFailure(ex: Throwable, message: String?) {
            treatmentError(ex)
            dismissProgress()
        }
    }

    override fun treatmentError(throwable: Throwable) {
        listener.treatmentError(throwable)
    }

    override fun showProgress() {
        listener.showProgress()
    }

    override fun dismissProgress() {
        listener.dismissProgress()
    }

    override fun showProgressBlocking() {
        listener.showProgressBlocking()
    }

    override fun setPopup(title: String, description: String) {
        getListener().setPopup(title, description)
    }

    override fun setPopup(
        title: String,
        description: String,
        listener: DialogInterface.OnClickListener,
        cancelable: Boolean
    ) {
        getListener().setPopup(title, description, listener, cancelable)
    }

    override fun setPopupList(
        title: String,
        list: List<Listable>,
        callback: (item: DialogInterface, index: Int) -> Unit
    ) {
        getListener().setPopupList(title, list, callback)
    }

    fun hideSoftKeyboard() {
        // Does nothing when no view has focus or when the fragment has no activity, because the
        // safe call then yields null.
        if (activity?.currentFocus != null) {
            val imm: InputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        }
    }

}
