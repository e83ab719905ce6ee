/*
 * Supplies a shared activity base that forces light mode and caches the screen size on create, and
 * reacts to bus notifications only while resumed. LiveData results are unpacked by the inner
 * ResultObserver and ResultEventObserver. On failure they route the throwable through
 * treatmentError, which maps exception types to alert dialogs built by setPopup, then call
 * dismissProgress. getResultObjectObserver builds a lambda-driven observer from the base library
 * instead. The progress methods throw here and most CoreListener callbacks are empty, so
 * subclasses supply those behaviours.
 */
package com.syvolio.android.rointeconnect.app.ui.base

import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.RenrarexApplication
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.util.ListableArrayAdapter
import com.syvolio.android.rointeconnect.app.util.RxBus
import com.syvolio.android.rointeconnect.app.util.showNotificationModel
import com.syvolio.android.rointeconnect.domain.exceptions.ShowPopupException
import com.syvolio.android.rointeconnect.domain.exceptions.WrongDeviceBrandPairingException
import com.syvolio.android.rointeconnect.domain.model.Listable
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.google.firebase.FirebaseNetworkException
import com.midatix.zappbase.app.ui.context.CoreListener
import com.midatix.zappbase.data.exception.UnsupportedVersionException
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeoutException
import kotlin.LazyThreadSafetyMode
import org.apache.maven.artifact.versioning.DefaultArtifactVersion
import org.koin.android.ext.android.getKoinScope

abstract class BaseActivity : AppCompatActivity(), BaseListener, CoreListener {

    /**
     * Resolved from the Koin scope on first access, with synchronized initialisation so concurrent
     * first reads share one instance; notification handling and the update popups both use it.
     */
    val navigator: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<Navigator>()
    }

    /**
     * Holds the bus subscription added in onResume; it is cleared on pause rather than disposed,
     * so later resumes can keep adding to it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setDefaultNightMode is process-wide, so each creation of any subclass re-applies light
        // mode for every AppCompat activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Measurement runs only while both cached dimensions are zero; once stored, later
        // activities reuse them, even after rotation, so the values reflect the orientation at
        // first measurement.
        if (RenrarexApplication.SCREEN_WIDTH == 0 && RenrarexApplication.SCREEN_HEIGHT == 0) {

            windowManager.defaultDisplay.run {
                // getSize fills the passed Point, e.g. a 1080 by 2220 display stores WIDTH 1080
                // and HEIGHT 2220.
                Point().also { point ->
                    getSize(point)
                    RenrarexApplication.SCREEN_HEIGHT = point.y
                    RenrarexApplication.SCREEN_WIDTH = point.x
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with clearing in onPause, only the resumed activity reacts to notifications, and
        // each resume adds exactly one fresh subscription.
        disposables.add(RxBus.instance.notificationReceived().subscribe { notificationReceived(it!!) })
    }

    override fun onPause() {
        super.onPause()
        // clear (not dispose) so the container can be reused on the next resume
        if (disposables.isDisposed.not())
            disposables.clear()
    }

    /**
     * Default handling passes the notification and navigator to showNotificationModel; override to
     * react differently.
     */
    open fun notificationReceived(it: NotificationModel) {
        showNotificationModel(this, navigator, it)
    }

    /**
     * Splits Result values into onReceived with the payload or onFailure with the exception and
     * message; being inner, it can call the enclosing activity's treatmentError and
     * dismissProgress.
     */
    inner abstract class ResultObserver<T> : Observer<Result<T>> {

        abstract fun onReceived(t: T)

        override fun onChanged(value: Result<T>) {
            when (value) {
                is Result.Success -> onReceived(value.data)
                is Result.Failure -> {
                    onFailure(value.e, value.errorMessage)
                }
            }
        }

        /**
         * The base dismissProgress throws IllegalStateException, so a subclass reaching this
         * default must override dismissProgress or this method.
         */
        open fun onFailure(ex: Throwable, message: String?) {
            treatmentError(ex)
            dismissProgress()
        }
    }

    /**
     * Same split as ResultObserver for events without a payload: Success calls onSuccess, Failure
     * calls onFailure.
     */
    inner abstract class ResultEventObserver : Observer<ResultEvent> {

        abstract fun onSuccess()

        override fun onChanged(t: ResultEvent) {
            when (t) {
                is ResultEvent.Success -> onSuccess()
                is ResultEvent.Failure -> {
                    onFailure(t.e, t.errorMessage)
                }
            }
        }

        open fun onFailure(ex: Throwable, message: String?) {
            treatmentError(ex)
            dismissProgress()
        }
    }

    /**
     * Logs, then picks a popup by exception type in order: timeouts and Firebase network errors
     * share the connection message, ShowPopupException shows its own message, a brand-pairing
     * error formats the app name into its text, a version error gets a non-cancelable update
     * dialog, and anything else the generic message.
     */
    override fun treatmentError(throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is TimeoutException) {
            setPopup(getString(R.string.generic_alert_error_title), getString(R.string.generic_connection_error))
        } else if (throwable is FirebaseNetworkException) {
            setPopup(getString(R.string.generic_alert_error_title), getString(R.string.generic_connection_error))
        } else if (throwable is ShowPopupException) {
            setPopup(getString(R.string.generic_alert_error_title), throwable.message!!)
        } else if (throwable is WrongDeviceBrandPairingException) {
            setPopup(getString(R.string.generic_alert_error_title), getString(R.string.wrong_device_brand_oem_android, getString(R.string.app_name)))
        } else if (throwable is UnsupportedVersionException) {
            // A null model yields null, which never equals the version, so it falls to the other
            // update message; equality is decided by DefaultArtifactVersion, not raw text.
            if (throwable.remoteConfigVersionModel?.versionAndroid == DefaultArtifactVersion("3.0.0")) {
                // Both branches differ only in text: OK opens the store URL in the web view and
                // finishes this activity, while a null model or URL makes OK just close the
                // dialog.
                setPopup(getString(R.string.generic_alert_error_title), getString(R.string.download_nexa_version),
                    DialogInterface.OnClickListener { _, _ ->
                        throwable.remoteConfigVersionModel?.let { version ->
                            version.urlStoreAndroid?.let { it1 ->
                                startActivity(navigator.navigateToWebViewActivity(it1))
                                finish()
                            }
                        }
                    }, false)
            } else {
                setPopup(getString(R.string.generic_alert_error_title), getString(R.string.you_must_update_description_popup),
                    DialogInterface.OnClickListener { _, _ ->
                        throwable.remoteConfigVersionModel?.let { version ->
                            version.urlStoreAndroid?.let { it1 ->
                                startActivity(navigator.navigateToWebViewActivity(it1))
                                finish()
                            }
                        }
                    }, false)
            }
        } else {
            setPopup(getString(R.string.generic_alert_error_title), getString(R.string.generic_eror))
        }
    }

    /**
     * Uses a no-op OK listener and a non-cancelable dialog, so only OK closes it.
     */
    override fun setPopup(title: String, description: String) {
        setPopup(title, description, DialogInterface.OnClickListener { _, _ ->
        }, false)
    }

    override fun setPopup(title: String, description: String, listener: DialogInterface.OnClickListener, cancelable: Boolean) {
        // Built and shown at once with the activity as context; the button label is the platform
        // OK string.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(
                getString(android.R.string.ok), listener
            ).setCancelable(cancelable).create().show()
    }

    /**
     * Items render through ListableArrayAdapter; tapping one passes the dialog and tapped index to
     * callback, and AlertDialog dismisses after an adapter item is chosen.
     */
    override fun setPopupList(title: String, list: List<Listable>, callback: (DialogInterface, Int) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setAdapter(ListableArrayAdapter(this, list)) { di, i ->
                callback(di, i)
            }.show()
    }

    /**
     * Each progress method throws IllegalStateException; subclasses that show progress, or rely on
     * the default onFailure, must override all three.
     */
    override fun showProgress() {
        throw IllegalStateException("Base activity not implement show or dismiss progress")
    }

    override fun dismissProgress() {
        throw IllegalStateException("Base activity not implement show or dismiss progress")
    }

    override fun showProgressBlocking() {
        throw IllegalStateException("Base activity not implement show or dismiss progress")
    }

    /**
     * actionEmpty defaults to doing nothing; actionError receives the error plus a callback that
     * runs the library's default onError, so the caller chooses whether to fall back.
     */
    fun <T> getResultObjectObserver(
        action: (T) -> Unit,
        actionEmpty: (() -> Unit)? = null,
        actionError: ((Throwable, (Throwable) -> Unit) -> Unit)? = null
    ): com.midatix.zappbase.app.ext.util.ResultObserver<T> =
        object : com.midatix.zappbase.app.ext.util.ResultObserver<T>(this) {
            override fun onReceived(t: T) = action(t)

            override fun onError(ex: Throwable) {
                // A supplied actionError returns Unit, so the elvis fallback runs only when
                // actionError is null; otherwise the default runs only if the caller invokes the
                // given callback.
                actionError?.invoke(ex) {
                    super.onError(it)
                }
                    ?: super.onError(ex)
            }

            override fun onEmpty() = actionEmpty?.invoke() ?: Unit
        }


    /**
     * These CoreListener callbacks are empty, so calls through that interface have no visible
     * effect unless a subclass overrides them.
     */
    override fun hideLoading() {
    }

    override fun onError(throwable: Throwable) {
    }

    override fun showLoading() {
    }

    /**
     * Overloads differ in whether a negative button and positive button are offered; all are empty
     * here.
     */
    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (DialogInterface, Int) -> Unit,
        positiveButton: String?,
        negativeListener: ((DialogInterface, Int) -> Unit)?,
        negativeButton: String?,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
    }

    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (DialogInterface, Int) -> Unit,
        positiveButton: String?,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {

    }

    override fun showPopup(
        title: String,
        description: String,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
    }

    /**
     * Empty here; a text-input popup needs a subclass override.
     */
    override fun showPopupEdittext(
        title: String,
        editTextListener: (String, TextView) -> Unit,
        initText: String?,
        hint: String?,
        imeAction: Int?,
        inputType: Int?,
        message: String?,
        cancelable: Boolean,
        okButton: String?,
        cancelButton: String?,
        onCancelAction: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
    }

    /**
     * Empty here, unlike setPopupList, which handles the app's own Listable type.
     */
    override fun showPopupList(
        title: String,
        list: List<com.midatix.zappbase.domain.model.Listable>,
        icon: Int?,
        image: String?,
        callback: ((com.midatix.zappbase.domain.model.Listable, DialogFragment) -> Unit)?,
        onDismiss: (() -> Unit)?,
        selected: LiveData<List<com.midatix.zappbase.domain.model.Listable>>?,
        hideButtons: Boolean,
        cancelable: Boolean
    ) {
    }

}
