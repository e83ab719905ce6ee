/*
 * Base fragment that hands UI requests (errors, loading, popups, date and time pickers, camera,
 * gallery and file picks) to a ZappBaseListener chosen in onAttach, either the host context or the
 * parent fragment. Rx subscriptions added through addDisposable are kept in one
 * CompositeDisposable and cleared when the view is destroyed. The observer factories wrap
 * ResultEventObserver and ResultObserver so callers can plug in success, empty, error and finish
 * callbacks. Any forwarding call made before onAttach throws, because listener is lateinit.
 */
package com.midatix.databinding.ui.context

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.midatix.zappbase.app.ext.util.ResultEventObserver
import com.midatix.zappbase.app.ext.util.ResultObserver
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import com.midatix.zappbase.domain.model.CalendarTime
import com.midatix.zappbase.domain.model.Listable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar

@Suppress("PropertyName")
abstract class ZappBaseFragment : Fragment(), ZappBaseListener {

    /**
     * Lazy and taken from the runtime class, so each subclass gets its own name without
     * overriding, e.g. a subclass named LoginFragment gets "LoginFragment".
     */
    open val TAG : String by lazy { javaClass.simpleName }

    abstract val navigator : ZappBaseNavigator

    /**
     * Resolved by Koin on first access, not when the fragment is constructed.
     */
    open val logger : ZappBaseLogger by inject()

    /**
     * Every forwarding method goes through this, so it must be set by onAttach before any of them
     * runs.
     */
    private lateinit var listener : ZappBaseListener

    /**
     * Lives as long as the fragment, not its view, so one container serves every view the fragment
     * creates.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked first, so a host that implements ZappBaseListener wins over a
        // parent fragment that also does; if neither does, attaching fails at once.
        listener = when {
            context is ZappBaseListener -> context
            // The explicit cast is needed because parentFragment is a property the compiler will
            // not smart-cast.
            parentFragment is ZappBaseListener -> parentFragment as ZappBaseListener
            else -> throw IllegalStateException("No ZappBaseListener attached!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container open, so
        // subscriptions added for the next view are kept; dispose() would make later adds dispose
        // at once.
        if(!disposables.isDisposed) disposables.clear()
    }

    /**
     * The subscription is disposed at the next onDestroyView, not at the fragment's destruction.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * This and the methods below pass their arguments unchanged to the listener and add no
     * behavior of their own.
     */
    override fun onError(throwable: Throwable) {
        listener.onError(throwable)
    }

    override fun showLoading() {
        listener.showLoading()
    }

    override fun hideLoading() {
        listener.hideLoading()
    }

    override fun showPopup(
        title: String,
        description: String,
        cancelable : Boolean,
        onCancel: (() -> Unit)?,
        @DrawableRes icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        listener.showPopup(title, description, cancelable, onCancel, icon, image, onDismiss)
    }

    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (DialogInterface, Int) -> Unit,
        positiveButton: String?,
        cancelable : Boolean,
        onCancel: (() -> Unit)?,
        @DrawableRes icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        listener.showPopup(
            title,
            description,
            positiveListener,
            positiveButton,cancelable, onCancel,
            icon,
            image,
            onDismiss
        )
    }

    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (DialogInterface, Int) -> Unit,
        positiveButton: String?,
        negativeListener: ((DialogInterface, Int) -> Unit)?,
        negativeButton: String?,
        cancelable : Boolean,
        onCancel: (() -> Unit)?,
        @DrawableRes icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        listener.showPopup(
            title,
            description,
            positiveListener,
            positiveButton,
            negativeListener,
            negativeButton,
            cancelable,
            onCancel,
            icon,
            image,
            onDismiss
        )
    }

    override fun showPopupList(
        title: String,
        list: List<Listable>,
        @DrawableRes icon: Int?,
        image: String?,
        callback: ((Listable, DialogFragment) -> Unit)?,
        onDismiss: (() -> Unit)?,
        selected: LiveData<List<Listable>>?,
        hideButtons: Boolean,
        cancelable : Boolean
    ) {
        listener.showPopupList(title, list, icon, image, callback, onDismiss, selected, hideButtons, cancelable)
    }

    override fun showPopupEdittext(
        title: String,
        editTextListener: (String, TextView) -> Unit,
        initText: String?,
        hint: String?,
        imeAction: Int?,
        inputType: Int?,
        message:String?,
        cancelable : Boolean,
        okButton: String?,
        cancelButton: String?,
        onCancelAction: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        listener.showPopupEdittext(title, editTextListener, initText, hint, imeAction, inputType, message, cancelable, okButton, cancelButton, onCancelAction, onDismiss)
    }

    // DATE
    override fun showDatePickerDialog(date: Calendar, maxDate : Calendar?, minDate : Calendar?, callback: (Calendar) -> Unit) {
        listener.showDatePickerDialog(date, maxDate, minDate, callback)
    }

    override fun showDatePickerPopup(date: LocalDate, maxDate : LocalDate?, minDate : LocalDate?, callback: (LocalDate) -> Unit) {
        listener.showDatePickerPopup(date, maxDate, minDate, callback)
    }

    // TIME
    override fun showTimePickerDialog(time: CalendarTime, callback: (CalendarTime) -> Unit) {
        listener.showTimePickerDialog(time, callback)
    }

    override fun showTimePickerPopup(time: LocalTime, is24Hour : Boolean, callback: (LocalTime) -> Unit) {
        listener.showTimePickerPopup(time, is24Hour, callback)
    }

    // Actions
    override fun launchCamera(): Observable<File> {
        // The Observable comes straight from the listener; subscribing code can hand its
        // Disposable to addDisposable to tie it to the view.
        return listener.launchCamera()
    }

    override fun launchGallery(): Observable<File> {
        return listener.launchGallery()
    }

    override fun launchGalleryMultiple(): Observable<List<File>> {
        return listener.launchGalleryMultiple()
    }

    override fun launchFiles(): Observable<File> {
        return listener.launchFiles()
    }

    override fun launchFilesMultiple(): Observable<List<File>> {
        return listener.launchFilesMultiple()
    }

    // OBSERVERS
    fun getResultEventObserver(onSuccess: () -> Unit = {}, onError: ((Throwable, (Throwable) -> Unit) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
        ): ResultEventObserver {
        // The returned observer is tied to this fragment through the ResultEventObserver
        // constructor.
        return object : ResultEventObserver(this){
            override fun onSuccess() {
                onSuccess.invoke()
                // onFinish runs after onSuccess here and after error handling below, so it fires
                // on either outcome.
                onFinish?.invoke()
            }

            /**
             * A custom onError gets the exception plus a callback to the default handling, so
             * it can handle the error itself or pass it on. The elvis branch runs only when
             * onError is null, since invoke returns Unit, not null.
             */
            override fun onError(ex: Throwable) {
                onError?.invoke(ex) {
                    super.onError(it)
                } ?: super.onError(ex)
                // Runs whether the custom handler passed the error on to the default handling or
                // not.
                onFinish?.invoke()
            }
        }
    }

    /** For a trailing lambda: it is the success action. */
    fun getResultEventObserver(onSuccess: () -> Unit): ResultEventObserver =
        getResultEventObserver(onSuccess, null, null)

    /**
     * Same error handling as getResultEventObserver. The received value goes to onSuccess, and an
     * empty result goes to onEmpty.
     */
    fun <T> getResultObjectObserver(onSuccess: (T) -> Unit, onEmpty : (() -> Unit)? = null, onError: ((Throwable, (Throwable) -> Unit) -> Unit)? = null) : ResultObserver<T> = object : ResultObserver<T>(this){
        // The value is handed over as is, with no null or empty check.
        override fun onReceived(t: T) = onSuccess(t)

        override fun onError(ex: Throwable) {
            onError?.invoke(ex) {
                super.onError(it)
            } ?: super.onError(ex)
        }

        // With no onEmpty, an empty result is ignored silently.
        override fun onEmpty() {
            onEmpty?.invoke()
        }
    }

    /** For a trailing lambda: it receives the value. */
    fun <T> getResultObjectObserver(onSuccess: (T) -> Unit): ResultObserver<T> =
        getResultObjectObserver(onSuccess, null, null)

    /**
     * Builds an observer for calls whose only success work is hiding the loading indicator; errors
     * keep the inherited handling.
     */
    fun getResultEventEmptyObserver(hideLoading: Boolean = true): ResultEventObserver {
        return object : ResultEventObserver(this){
            override fun onSuccess() {
                // With hideLoading false, success does nothing at all.
                if(hideLoading) hideLoading()
            }
        }
    }
}
