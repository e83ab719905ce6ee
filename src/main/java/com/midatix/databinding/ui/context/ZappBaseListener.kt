/*
 * Declares what a screen host offers its UI code. Date and time pickers hand the chosen value back
 * through a callback. Gallery, camera and file pickers deliver the chosen files as RxJava
 * Observables. The Calendar-based pickers are deprecated in favor of the java.time ones.
 */
package com.midatix.databinding.ui.context

import com.midatix.zappbase.app.ui.context.CoreListener
import com.midatix.zappbase.domain.model.CalendarTime
import io.reactivex.Observable
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar

interface ZappBaseListener : CoreListener {

    /**
     * With no arguments the picker starts at today's date with both bounds null, and the picked
     * date reaches the caller only through the callback.
     */
    fun showDatePickerPopup(
        date: LocalDate = LocalDate.now(),
        maxDate: LocalDate? = null,
        minDate: LocalDate? = null,
        callback: (LocalDate) -> Unit
    )

    /**
     * The time defaults to now and enabled defaults to true.
     */
    fun showTimePickerPopup(
        time: LocalTime = LocalTime.now(),
        enabled: Boolean = true,
        callback: (LocalTime) -> Unit
    )

    //region Deprecated
    /**
     * @suppress("DeprecatedCallableAddReplaceWith")
     */
    @Deprecated("Use LocalDate instead")
    fun showDatePickerDialog(
        date: Calendar = Calendar.getInstance(),
        maxDate: Calendar? = null,
        minDate: Calendar? = null,
        callback: (Calendar) -> Unit
    )

    /**
     * @suppress("DeprecatedCallableAddReplaceWith")
     */
    @Deprecated("Use LocalTime instead")
    fun showTimePickerDialog(
        time: CalendarTime = CalendarTime(Calendar.getInstance()),
        callback: (CalendarTime) -> Unit
    )
    //endregion

    fun launchGallery(): Observable<File>
    fun launchCamera(): Observable<File>

    /**
     * The multiple variants emit a List of files where the single variants emit one File.
     */
    fun launchGalleryMultiple(): Observable<List<File>>

    fun launchFiles(): Observable<File>

    fun launchFilesMultiple(): Observable<List<File>>
}
