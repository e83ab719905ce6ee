/*
 * Wraps every subclass screen inside a shared data-bound base layout that holds a content
 * container and a progress overlay, and forwards dialog, picker and file-launch requests to
 * extension functions. For dialogs it passes the support fragment manager, and for file launchers
 * it passes a callback that hides the overlay. The overridden setContentView methods depend on
 * onCreate having run first, because they add views to the container that onCreate looks up. Two
 * RxJava composites split subscription lifetimes: one is rebuilt on every resume and disposed on
 * pause, the other collects disposables through addDisposable and is disposed in onDestroy.
 */
package com.midatix.databinding.ui.context

import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData

import com.midatix.databinding.R
import com.midatix.databinding.ui.util.showPopup as showDialogPopup
import com.midatix.databinding.ui.util.showPopupList as showDialogPopupList
import com.midatix.databinding.ui.util.showPopupEdittext as showDialogPopupEdittext
import com.midatix.databinding.ui.util.showDatePickerDialog as showDialogDatePickerDialog
import com.midatix.databinding.ui.util.showDatePickerPopup as showDialogDatePickerPopup
import com.midatix.databinding.ui.util.showTimePickerDialog as showDialogTimePickerDialog
import com.midatix.databinding.ui.util.showTimePickerPopup as showDialogTimePickerPopup
import com.midatix.databinding.ui.util.showPhotoPopup as showDialogPhotoPopup
import com.midatix.zappbase.app.di.scheduler.BaseSchedulerProvider
import com.midatix.zappbase.app.ui.context.CoreActivity
import com.midatix.zappbase.app.ui.context.ZappBaseApplication
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import com.midatix.zappbase.app.ui.util.launchCamera as rxLaunchCamera
import com.midatix.zappbase.app.ui.util.launchGallery as rxLaunchGallery
import com.midatix.zappbase.app.ui.util.launchGalleryMultiple as rxLaunchGalleryMultiple
import com.midatix.zappbase.app.ui.util.launchFiles as rxLaunchFiles
import com.midatix.zappbase.app.ui.util.launchFilesMultiple as rxLaunchFilesMultiple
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

/**
 * Subclasses get the ZappBaseListener behaviour implemented below, and must supply a navigator.
 */
abstract class ZappBaseActivity : CoreActivity(), ZappBaseListener {
    //Binding Cycle
    protected lateinit var basebinding: ViewDataBinding
    //Binding Layout
    protected lateinit var flContainerBase: FrameLayout
    /**
     * Made visible by showLoading and removed from layout by hideLoading; lives in the base layout
     * above the container.
     */
    protected lateinit var frmProgress: FrameLayout
    //Disposable
    private var busDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Kept for the whole activity lifetime; once disposed in onDestroy, RxJava's
     * CompositeDisposable disposes anything added to it afterwards at once instead of holding it.
     */
    private var disposables = CompositeDisposable()
    //Dependency Injection
    private val schedulers: BaseSchedulerProvider by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and passed to super.setContentView, because this class's own
        // setContentView adds to flContainerBase, which is still unassigned here and would throw
        // UninitializedPropertyAccessException.
        basebinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_base, null, false)
        super.setContentView(basebinding.root)
        // Lets LiveData expressions in the base layout observe this activity's lifecycle and
        // update automatically.
        basebinding.lifecycleOwner = this
        // Screen size is cached in static fields on the application class and measured only while
        // both are zero, so the first activity to run measures it and every later one reuses it;
        // e.g. once 1080x1920 is stored, the block is skipped.
        if (ZappBaseApplication.SCREEN_WIDTH == 0 && ZappBaseApplication.SCREEN_HEIGHT == 0) {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            ZappBaseApplication.SCREEN_HEIGHT = size.y
            ZappBaseApplication.SCREEN_WIDTH = size.x
        }
        // Looked up only after the base root is installed, so findViewById resolves these ids
        // inside activity_base.
        flContainerBase = findViewById(R.id.flContainerBase)
        frmProgress = findViewById(R.id.frmProgress)
    }


    // Subclass content goes into the base layout's container instead of replacing the root
    override fun setContentView(view: View) {
        // Subclasses that call setContentView before super.onCreate would hit the uninitialized
        // container; the view is appended, so repeated calls stack children.
        flContainerBase.addView(view)
    }

    override fun setContentView(layoutResID: Int) {
        // Passing flContainerBase as root attaches the inflated layout to the container rather
        // than returning a detached view.
        View.inflate(this, layoutResID, flContainerBase)
    }

    /**
     * Held until onDestroy, so subscriptions added here survive pause and resume.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /*********************
     * ACTIVITY LIFECYCLE
     **********************/

    override fun onResume() {
        super.onResume()
        // A disposed CompositeDisposable cannot hold new entries, so a fresh one is created on
        // each resume after onPause disposed the previous one.
        busDisposable = CompositeDisposable()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume; the isDisposed check avoids disposing twice.
        if (!busDisposable.isDisposed) busDisposable.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, ending every subscription collected through addDisposable.
        if (!disposables.isDisposed) disposables.dispose()
    }

    @Deprecated(
        "Usar onErrorDefaultCase(throwable, onDismiss)",
        ReplaceWith("com.midatix.databinding.ui.context.ZappBaseActivity.onErrorDefaultCase(throwable, onDismiss)")
    )
    /**
     * Routes to the overload that also takes a dismiss callback, passing a lambda that does
     * nothing.
     */
    open fun onErrorDefaultCase(throwable: Throwable) {
        onErrorDefaultCase(throwable) {}
    }

    /****************
     * Show - Hide
     ****************/

    override fun showLoading() {
        // Shows the overlay; it stays up until hideLoading is called, which the file launchers
        // below do through their callback.
        frmProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        frmProgress.visibility = View.GONE
    }

    //*****Popup

    override fun showPopup(
        title: String,
        description: String,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        // Forwards to the extension function with this activity as receiver and its support
        // fragment manager; this overload has no buttons.
        this@ZappBaseActivity.showDialogPopup(
            supportFragmentManager,
            title,
            description,
            cancelable,
            onCancel,
            icon,
            image,
            onDismiss
        )
    }

    /**
     * Same as above but with a positive button, whose listener gets the dialog and the clicked
     * button's index.
     */
    override fun showPopup(
        title: String,
        description: String,
        positiveListener: ((DialogInterface, Int) -> Unit),
        positiveButton: String?,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        this@ZappBaseActivity.showDialogPopup(
            supportFragmentManager,
            title,
            description,
            positiveListener,
            positiveButton,
            cancelable,
            onCancel,
            icon,
            image,
            onDismiss
        )
    }

    /**
     * Adds an optional negative button and listener to the positive-button variant.
     */
    override fun showPopup(
        title: String,
        description: String,
        positiveListener: ((DialogInterface, Int) -> Unit),
        positiveButton: String?,
        negativeListener: ((DialogInterface, Int) -> Unit)?,
        negativeButton: String?,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        this@ZappBaseActivity.showDialogPopup(
            supportFragmentManager,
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

    /**
     * The selected LiveData lets the list dialog reflect a current selection; callback receives
     * the tapped item and the dialog fragment so the caller can dismiss it.
     */
    override fun showPopupList(
        title: String,
        list: List<Listable>,
        icon: Int?,
        image: String?,
        callback: ((Listable, DialogFragment) -> Unit)?,
        onDismiss: (() -> Unit)?,
        selected: LiveData<List<Listable>>?,
        hideButtons: Boolean,
        cancelable: Boolean
    ) {
        this@ZappBaseActivity.showDialogPopupList(
            supportFragmentManager,
            title,
            list,
            icon,
            image,
            callback,
            onDismiss,
            selected,
            hideButtons,
            cancelable
        )
    }

    /**
     * editTextListener receives the entered text and the TextView; imeAction and inputType are
     * Android EditorInfo and InputType values.
     */
    override fun showPopupEdittext(
        title: String,
        editTextListener: ((String, TextView) -> Unit),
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
        this@ZappBaseActivity.showDialogPopupEdittext(
            supportFragmentManager,
            title,
            editTextListener,
            initText,
            hint,
            imeAction,
            inputType,
            message,
            cancelable,
            okButton,
            cancelButton,
            onCancelAction,
            onDismiss
        )
    }

    //*****DateTime pickers

    override fun showDatePickerDialog(
        date: Calendar,
        maxDate: Calendar?,
        minDate: Calendar?,
        callback: (Calendar) -> Unit
    ) {
        // The Calendar-based dialog and the LocalDate-based popup below take the same arguments
        // and need no fragment manager; null max or min dates are passed through unchanged.
        this@ZappBaseActivity.showDialogDatePickerDialog(date, maxDate, minDate, callback)
    }

    override fun showDatePickerPopup(
        date: LocalDate,
        maxDate: LocalDate?,
        minDate: LocalDate?,
        callback: (LocalDate) -> Unit
    ) {
        this@ZappBaseActivity.showDialogDatePickerPopup(date, maxDate, minDate, callback)
    }

    /**
     * Time picker variants mirror the date ones: CalendarTime for the dialog, LocalTime with a
     * cancelable flag for the popup.
     */
    override fun showTimePickerDialog(time: CalendarTime, callback: (CalendarTime) -> Unit) {
        this@ZappBaseActivity.showDialogTimePickerDialog(time, callback)
    }

    override fun showTimePickerPopup(
        time: LocalTime,
        cancelable: Boolean,
        callback: (LocalTime) -> Unit
    ) {
        this@ZappBaseActivity.showDialogTimePickerPopup(time, cancelable, callback)
    }

    //Pickers

    @Deprecated(
        "Use showPhotoPopup of picker module instead"
    )
    /**
     * The forwarded call places cancelable before callback, so the extension's parameter order
     * differs from this method's.
     */
    fun showPhotoPopup(
        title: String,
        message: String,
        callback: (File) -> Unit,
        cancelable: Boolean = true,
        customCameraClick: BaseClickHandler<Unit>? = null,
        customGalleryClick: BaseClickHandler<Unit>? = null
    ) {
        this@ZappBaseActivity.showDialogPhotoPopup(
            title,
            message,
            cancelable,
            callback,
            customCameraClick,
            customGalleryClick
        )
    }

    @Deprecated(
        "Use the Picker library and FilePickerProvider ",
        ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getFromCamera", "com.midatix.picker.picker.FilePickerProvider"),
        DeprecationLevel.WARNING
    )
    /**
     * Every launcher passes this activity and a lambda calling hideLoading, so the helper can
     * clear the progress overlay; results arrive as an Observable of files.
     */
    override fun launchCamera(): Observable<File> = rxLaunchCamera(this) { hideLoading() }

    @Deprecated(
        "Use the Picker library and FilePickerProvider ",
        ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getOneImage", "com.midatix.picker.picker.FilePickerProvider"),
        DeprecationLevel.WARNING
    )
    override fun launchGallery(): Observable<File> = rxLaunchGallery(this) { hideLoading() }

    @Deprecated(
        "Use the Picker library and FilePickerProvider ",
        ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getMultipleImages", "com.midatix.picker.picker.FilePickerProvider"),
        DeprecationLevel.WARNING
    )
    override fun launchGalleryMultiple(): Observable<List<File>> {
        return rxLaunchGalleryMultiple(this) { hideLoading() }
    }

    @Deprecated(
        "Use the Picker library and FilePickerProvider ",
        ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getOneFile", "com.midatix.picker.picker.FilePickerProvider"),
        DeprecationLevel.WARNING
    )
    override fun launchFiles(): Observable<File> = rxLaunchFiles(this) { hideLoading() }

    @Deprecated(
        "Use the Picker library and FilePickerProvider ",
        ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getMultipleFiles", "com.midatix.picker.picker.FilePickerProvider"),
        DeprecationLevel.WARNING
    )
    override fun launchFilesMultiple(): Observable<List<File>> = rxLaunchFilesMultiple(this) { hideLoading() }

    /**
     * Narrows the listener's navigator to ZappBaseNavigator; each concrete activity must provide
     * it.
     */
    abstract override val navigator: ZappBaseNavigator
}
