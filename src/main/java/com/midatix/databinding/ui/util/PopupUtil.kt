/*
 * Shows popups from any Context. The showPopup, showPopupList and showPopupEdittext helpers each
 * fill a CustomDialog.Builder in one chain and show the result on the given FragmentManager, while
 * the picker helpers open the platform date and time dialogs. A null button text falls back to the
 * platform's OK or Cancel. The one-button showPopup passes a listener that does nothing, so OK
 * only closes. In showPopupEdittext the same onCancelAction runs whether Cancel is pressed or the
 * dialog is cancelled. showPopupList always adds an OK button unless hideButtons removes it.
 */
package com.midatix.databinding.ui.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.midatix.databinding.BR
import com.midatix.databinding.R
import com.midatix.databinding.ui.context.ZappBaseActivity
import com.midatix.databinding.ui.dialog.CustomDialog
import com.midatix.zappbase.app.ext.getBaseClickHandler
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import com.midatix.zappbase.domain.model.CalendarTime
import com.midatix.zappbase.domain.model.Listable
import io.reactivex.Observable
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar

/** A popup with an OK button that only closes it. */
fun Context.showPopup(
    fragmentManager: FragmentManager,
    title: String,
    description: String,
    cancelable: Boolean,
    onCancel: (() -> Unit)?,
    @DrawableRes icon: Int?,
    image: String?,
    onDismiss: (() -> Unit)?
) = showPopup(fragmentManager, title, description, { _, _ -> }, null, cancelable, onCancel, icon, image, onDismiss)

/** A popup with one button running positiveListener (OK when positiveButton is null). */
fun Context.showPopup(
    fragmentManager: FragmentManager,
    title: String,
    description: String,
    positiveListener: (DialogInterface, Int) -> Unit,
    positiveButton: String?,
    cancelable: Boolean,
    onCancel: (() -> Unit)?,
    @DrawableRes icon: Int?,
    image: String?,
    onDismiss: (() -> Unit)?
) = CustomDialog.Builder(this)
    .setTitle(title)
    .setMessage(description)
    .isCancelable(cancelable)
    .setIcon(icon)
    .setImage(image)
    .setPositiveButton(positiveButton, positiveListener)
    .setOnCancel(onCancel)
    .setOnDismiss(onDismiss)
    .build()
    .show(fragmentManager, null)

/** A popup with a positive and a negative button (Cancel when negativeButton is null). */
fun Context.showPopup(
    fragmentManager: FragmentManager,
    title: String,
    description: String,
    positiveListener: (DialogInterface, Int) -> Unit,
    positiveButton: String?,
    negativeListener: ((DialogInterface, Int) -> Unit)?,
    negativeButton: String?,
    cancelable: Boolean,
    onCancel: (() -> Unit)?,
    @DrawableRes icon: Int?,
    image: String?,
    onDismiss: (() -> Unit)?
) = CustomDialog.Builder(this)
    .setTitle(title)
    .setMessage(description)
    .isCancelable(cancelable)
    .setIcon(icon)
    .setImage(image)
    .setPositiveButton(positiveButton, positiveListener)
    .setNegativeButton(negativeButton, negativeListener)
    .setOnCancel(onCancel)
    .setOnDismiss(onDismiss)
    .build()
    .show(fragmentManager, null)

/** A popup listing items; a click hands the item and the dialog to callback. */
fun Context.showPopupList(
    fragmentManager: FragmentManager,
    title: String,
    list: List<Listable>,
    @DrawableRes icon: Int?,
    image: String?,
    callback: ((Listable, DialogFragment) -> Unit)?,
    onDismiss: (() -> Unit)?,
    selected: LiveData<List<Listable>>?,
    hideButtons: Boolean,
    cancelable: Boolean
) = CustomDialog.Builder(this)
    .setTitle(title)
    .isCancelable(cancelable)
    .setIcon(icon)
    .setImage(image)
    .setItems(list, callback, selected)
    .setPositiveButton(null, null)
    .apply { if (hideButtons) hideButtons() }
    .setOnDismiss(onDismiss)
    .build()
    .show(fragmentManager, null)

/** A popup with a text field; OK hands its text and the field to editTextListener. */
fun Context.showPopupEdittext(
    fragmentManager: FragmentManager,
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
) = CustomDialog.Builder(this)
    .setTitle(title)
    .apply { message?.let { setMessage(it) } }
    .isCancelable(cancelable)
    .setEditText(editTextListener, initText, hint, imeAction, inputType)
    .setPositiveButton(okButton, null)
    .setNegativeButton(cancelButton) { _, _ -> onCancelAction?.invoke() }
    .setOnCancel(onCancelAction)
    .setOnDismiss(onDismiss)
    .build()
    .show(fragmentManager, null)

/** The system date picker on date, limited to minDate..maxDate when given. */
fun Context.showDatePickerPopup(
    date: LocalDate,
    maxDate: LocalDate?,
    minDate: LocalDate?,
    callback: (LocalDate) -> Unit
) {
    // DatePickerDialog counts months from 0 and LocalDate counts from 1: picking March hands the
    // listener 2, which becomes 3 here, and the start date is shifted the other way.
    DatePickerDialog(this, { _, year, month, day ->
        callback(LocalDate.of(year, month + 1, day))
    }, date.year, date.monthValue - 1, date.dayOfMonth).apply {
        // Each limit is the start of that day in the device's time zone; a null bound leaves the
        // picker unlimited on that side.
        maxDate?.let { datePicker.maxDate = it.toEpochMillis() }
        minDate?.let { datePicker.minDate = it.toEpochMillis() }
    }.show()
}

/**
 * The extension above compiles to a static method with this same JVM signature, so this one needs
 * its own JVM name to coexist with it.
 */
@JvmName("showDatePickerPopupFor")
fun showDatePickerPopup(
    context: Context,
    date: LocalDate,
    maxDate: LocalDate?,
    minDate: LocalDate?,
    callback: (LocalDate) -> Unit
) = context.showDatePickerPopup(date, maxDate, minDate, callback)

private fun LocalDate.toEpochMillis() = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

@Deprecated("Use LocalDate instead")
fun Context.showDatePickerDialog(
    date: Calendar,
    maxDate: Calendar?,
    minDate: Calendar?,
    callback: (Calendar) -> Unit
) {
    // The result is built on a clone of date, so the caller's Calendar is not changed and its time
    // of day carries over. Calendar months are 0-based like the picker's, so no shift is needed.
    DatePickerDialog(this, { _, year, month, day ->
        callback((date.clone() as Calendar).apply { set(year, month, day) })
    }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).apply {
        maxDate?.let { datePicker.maxDate = it.timeInMillis }
        minDate?.let { datePicker.minDate = it.timeInMillis }
    }.show()
}

/** The system time picker on time, in the 24-hour form when is24Hour. */
fun Context.showTimePickerPopup(
    time: LocalTime,
    is24Hour: Boolean,
    callback: (LocalTime) -> Unit
) {
    // The picker hands back an hour from 0 to 23 in both display forms, so LocalTime.of takes it
    // as is.
    TimePickerDialog(this, { _, hour, minute ->
        callback(LocalTime.of(hour, minute))
    }, time.hour, time.minute, is24Hour).show()
}

@Deprecated("Use LocalTime instead")
fun Context.showTimePickerDialog(time: CalendarTime, callback: (CalendarTime) -> Unit) {
    // Only hour and minute change, on a clone of time; other fields such as seconds keep their
    // values. The picker always shows the 24-hour form.
    TimePickerDialog(this, { _, hour, minute ->
        callback(CalendarTime((time.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }))
    }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show()
}

/**
 * A popup with camera and gallery buttons; the picked file goes to callback and closes the popup.
 * Custom click handlers replace the default launches.
 */
@Deprecated("Use showPhotoPopup of picker module instead")
fun ZappBaseActivity.showPhotoPopup(
    title: String,
    message: String,
    cancelable: Boolean,
    callback: (File) -> Unit,
    customCameraClick: BaseClickHandler<Unit>?,
    customGalleryClick: BaseClickHandler<Unit>?
) {
    // The button layout is inflated without a parent; setView hands it to the dialog, which adds
    // it when its view is created.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.dialog_view_photo_buttons, null, false)
    val dialog = CustomDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .isCancelable(cancelable)
        .hideButtons()
        .build()
    // setView must come before show, because the dialog reads the stored view only in
    // onCreateView.
    dialog.setView(binding.root)
    // Builds a click handler that subscribes to the given source when clicked and adds the
    // subscription to the activity's disposables. A file that is emitted goes to callback and
    // closes the popup, while an error goes to onError and the popup stays open.
    fun pick(source: () -> Observable<File>) = getBaseClickHandler {
        addDisposable(source().subscribe({ file ->
            callback(file)
            dialog.dismiss()
        }, { onError(it) }))
    }
    // A custom handler replaces the default entirely, so with one set the popup does not close
    // unless that handler closes it.
    binding.setVariable(BR.clickCamera, customCameraClick ?: pick { launchCamera() })
    binding.setVariable(BR.clickGallery, customGalleryClick ?: pick { launchGallery() })
    dialog.show(supportFragmentManager, null)
}
