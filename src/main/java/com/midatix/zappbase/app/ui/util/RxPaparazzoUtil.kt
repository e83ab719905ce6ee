package com.midatix.zappbase.app.ui.util

import android.app.Activity
import android.app.Activity.RESULT_OK
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.midatix.zappbase.app.ext.util.BitmapUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

@Deprecated(
    replaceWith = ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getFromCamera", "com.midatix.picker.picker.FilePickerProvider"),
    message = "Use the Picker library and FilePickerProvider ",
    level = DeprecationLevel.WARNING
)
/**
 * Util function to show the Rx Paparazzo camera to take photos
 *
 * @param activity from you are launching the option
 * @param hideLoading function that will be executed in case camera is cancelled
 *
 * @return the observable with the file of the selected photo
 */
fun launchCamera(activity: Activity, hideLoading: (() -> Unit)? = null) =
    RxPaparazzo
        .single(activity)
        .useInternalStorage()
        .usingCamera()
        .treatmentPhoto(hideLoading)

@Deprecated(
    replaceWith = ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getOneImage", "com.midatix.picker.picker.FilePickerProvider"),
    message = "Use the Picker library and FilePickerProvider ",
    level = DeprecationLevel.WARNING
)
/**
 * Util function to show the Rx Paparazzo gallery to get photos
 *
 * @param activity from you are launching the option
 * @param hideLoading function that will be executed in case gallery is cancelled
 *
 * @return the observable with the file of the selected photo
 */
fun launchGallery(activity: Activity, hideLoading: (() -> Unit)? = null) =
    RxPaparazzo
        .single(activity)
        .useInternalStorage()
        .usingGallery()
        .treatmentPhoto(hideLoading)

@Deprecated(
    replaceWith = ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getMultipleImages", "com.midatix.picker.picker.FilePickerProvider"),
    message = "Use the Picker library and FilePickerProvider ",
    level = DeprecationLevel.WARNING
)
/**
 * Like launchGallery, but the user can pick several images; it emits one List<File> with each
 * image compressed.
 */
fun launchGalleryMultiple(activity: Activity, hideLoading: (() -> Unit)? = null) =
    RxPaparazzo
        .multiple(activity)
        .useInternalStorage()
        .usingGallery()
        .treatmentPhotoList(hideLoading)

/**
 * Util function to show the Rx Paparazzo file picker to get files
 *
 * @param activity from you are launching the option
 * @param hideLoading function that will be executed in case file picker is cancelled
 *
 * @return the observable with the file of the selected document
 */
@Deprecated(
    replaceWith = ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getOneFile", "com.midatix.picker.picker.FilePickerProvider"),
    message = "Use the Picker library and FilePickerProvider ",
    level = DeprecationLevel.WARNING
)
/**
 * Passes false, so picked documents are returned as-is rather than run through bitmap compression.
 */
fun launchFiles(activity: Activity, hideLoading: (() -> Unit)? = null) =
    RxPaparazzo
        .single(activity)
        .useInternalStorage()
        .usingFiles()
        .treatmentPhoto(hideLoading, false)

@Deprecated(
    replaceWith = ReplaceWith("com.midatix.picker.picker.FilePickerProvider.getMultipleFiles", "com.midatix.picker.picker.FilePickerProvider"),
    message = "Use the Picker library and FilePickerProvider ",
    level = DeprecationLevel.WARNING
)
/**
 * Multiple-file variant of launchFiles; the files are returned uncompressed.
 */
fun launchFilesMultiple(activity: Activity, hideLoading: (() -> Unit)? = null) =
    RxPaparazzo
        .multiple(activity)
        .useInternalStorage()
        .usingFiles()
        .treatmentPhotoList(hideLoading, false)

/**
 * Non-OK results trigger hideLoading in doOnNext, before the filter drops them. On cancel nothing
 * reaches the subscriber, so the callback is the only signal. An OK result yields the picked file.
 * When bitmapCompress is true, the compressed result is emitted in its place. Results are
 * delivered on the main thread.
 */
private fun Observable<Response<Activity, FileData>>.treatmentPhoto(hideLoading: (() -> Unit)? = null, bitmapCompress: Boolean = true): Observable<File> =
    this
        .doOnNext { response ->
            if (response.resultCode() != RESULT_OK) hideLoading?.invoke()
        }
        .filter { it.resultCode() == RESULT_OK }
        .map { it.data().file }
        .flatMapSingle { if (bitmapCompress) BitmapUtils.getSingleCompress(it.absolutePath) else Single.just(it) }
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Same flow as treatmentPhoto, but for lists. Single.zip waits for every compression and fails the
 * whole list if any one fails. Its combiner receives an untyped array, so filterIsInstance
 * rebuilds List<File> in the original order.
 */
private fun Observable<Response<Activity, List<FileData>>>.treatmentPhotoList(hideLoading: (() -> Unit)? = null, bitmapCompress: Boolean = true): Observable<List<File>> =
    this
        .doOnNext { response ->
            if (response.resultCode() != RESULT_OK) hideLoading?.invoke()
        }
        .filter { it.resultCode() == RESULT_OK }
        .map { it.data().map { responseFile -> responseFile.file } }
        .flatMapSingle { if (bitmapCompress) Single.zip(it.map { file -> BitmapUtils.getSingleCompress(file.absolutePath) }) { list -> list.filterIsInstance<File>() } else Single.just(it) }
        .observeOn(AndroidSchedulers.mainThread())
