package com.midatix.picker.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.midatix.picker.picker.FilePickerProvider
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent
import com.midatix.zappbase.app.ext.toResult
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel
import com.midatix.zappbase.domain.model.ResultObject
import kotlinx.coroutines.launch
import me.shouheng.compress.Compress
import me.shouheng.compress.concrete
import me.shouheng.compress.strategy.compress.Compressor
import org.koin.core.component.inject

/**
 * Each picker call returns its own SingleLiveEvent, which gets exactly one value once the picker
 * coroutine finishes. If the ViewModel is cleared first, viewModelScope cancels the coroutine and
 * the event never fires.
 */
open class PickerViewModel : ZappBaseViewModel() {

    /**
     * [FilePickerProvider] injection.
     */
    val picker: FilePickerProvider by inject()

    /**
     * Default implementation to compress the taken images.
     *
     * @param context the current context.
     * @return the default implementation to compress images.
     */
    private fun getDefaultCompress(context: Context): (Uri) -> Compressor = {
        Compress.with(context, it).concrete {
            // Tells the compressor to leave an image alone when it is already smaller than the
            // target, so small photos are not rescaled.
            withIgnoreIfSmaller(true)
        }
    }

    /**
     * This function pick one image from the gallery and compress it.
     *
     * @param context the current context.
     * @param compressor the compress implementation.
     * @return a [SingleLiveEvent] with the image [Uri].
     */
    fun getOnePhoto(
        context: Context,
        compressor: (Uri) -> Compressor = getDefaultCompress(context)
    ): SingleLiveEvent<ResultObject<Uri>> {
        // A new event is made per call and returned right away. The picker result arrives later,
        // so observers must subscribe to this instance.
        val result = SingleLiveEvent<ResultObject<Uri>>()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value here is a main-thread
            // set. The picker calls compressor for each Uri it returns.
            result.value = toResult { picker.getOneImage { compressor(it) } }
        }
        return result
    }

    /**
     * This function pick multiple images from the gallery and compress them.
     *
     * @param context the current context.
     * @param maxPhotos the maximum number of items to select.
     * @param compressor the compress implementation.
     * @return a [SingleLiveEvent] with the image list [Uri].
     */
    fun getMultiplePhotos(
        context: Context,
        maxPhotos: Int = 4,
        compressor: (Uri) -> Compressor = getDefaultCompress(context)
    ): SingleLiveEvent<ResultObject<List<Uri>>> {
        // maxPhotos defaults to 4 and is passed to the picker unchanged. Zero or negative values
        // are not checked here.
        val result = SingleLiveEvent<ResultObject<List<Uri>>>()
        viewModelScope.launch {
            result.value = toResult {
                picker.getMultipleImages(maxPhotos) { compressor(it) }
            }
        }
        return result
    }

    /**
     * This function take a photo from the camera and compress it.
     *
     * @param context the current context.
     * @param compressor the compress implementation.
     * @return a [SingleLiveEvent] with the image [Uri].
     */
    fun getPhotoFromCamera(
        context: Context,
        compressor: (Uri) -> Compressor = getDefaultCompress(context)
    ): SingleLiveEvent<ResultObject<Uri>> {
        val result = SingleLiveEvent<ResultObject<Uri>>()
        viewModelScope.launch {
            result.value = toResult {
                picker.getImageFromCamera { compressor(it) }
            }
        }
        return result
    }

    /**
     * This function pick one video from the gallery.
     *
     * @param context the current context.
     * @param internalUri whether to request an internal [Uri] from the picker.
     * @return a [SingleLiveEvent] with the video [Uri].
     */
    fun getOneVideo(
        context: Context,
        internalUri: Boolean = true
    ): SingleLiveEvent<ResultObject<Uri>> {
        val result = SingleLiveEvent<ResultObject<Uri>>()
        viewModelScope.launch {
            // Video paths apply no compression. Context is passed straight to the picker along
            // with internalUri.
            result.value = toResult {
                picker.getOneVideo(context, internalUri)
            }
        }
        return result
    }

    /**
     * This function pick multiple videos from the gallery.
     *
     * @param context the current context.
     * @param internalUri whether to request internal [Uri]s from the picker.
     * @param maxPhotos the maximum number of items to select.
     * @return a [SingleLiveEvent] with the video list [Uri].
     */
    fun getMultipleVideos(
        context: Context,
        internalUri: Boolean = true,
        maxPhotos: Int = 4
    ): SingleLiveEvent<ResultObject<List<Uri>>> {
        // maxPhotos caps the number of videos here, despite its name.
        val result = SingleLiveEvent<ResultObject<List<Uri>>>()
        viewModelScope.launch {
            result.value = toResult {
                picker.getMultipleVideos(context, internalUri, maxPhotos)
            }
        }
        return result
    }

    /**
     * This function pick a video from the camera.
     *
     * @param context the current context.
     * @param internalUri whether to request an internal [Uri] from the picker.
     * @return a [SingleLiveEvent] with the video [Uri].
     */
    fun getVideoFromCamera(
        context: Context,
        internalUri: Boolean = true
    ): SingleLiveEvent<ResultObject<Uri>> {
        val result = SingleLiveEvent<ResultObject<Uri>>()
        viewModelScope.launch {
            result.value = toResult {
                picker.getVideoFromCamera(context, internalUri)
            }
        }
        return result
    }

    /**
     * This function pick multiple files.
     *
     * @param mimeType the accepted MIME types.
     * @param permissions the permissions for call the file picker.
     * @return a [SingleLiveEvent] with the file Uri list.
     */
    fun getFiles(
        mimeType: Array<String> = arrayOf("application/pdf"),
        permissions: List<FilePickerProvider.PermissionsType> = emptyList()
    ): SingleLiveEvent<ResultObject<List<Uri>>> {
        val result = SingleLiveEvent<ResultObject<List<Uri>>>()
        viewModelScope.launch {
            result.value = toResult {
                // The spread is needed because getMultipleFiles takes MIME types as a vararg.
                // permissions must be named because it follows that vararg. With no arguments,
                // only PDF is accepted and no permissions are requested.
                picker.getMultipleFiles(*mimeType, permissions = permissions)
            }
        }
        return result
    }

    /**
     * This function pick one file.
     *
     * @param mimeType the accepted MIME types.
     * @param permissions the permissions for call the file picker.
     * @return a [SingleLiveEvent] with the file [Uri].
     */
    fun getFile(
        mimeType: Array<String> = arrayOf("application/pdf"),
        permissions: List<FilePickerProvider.PermissionsType> = emptyList()
    ): SingleLiveEvent<ResultObject<Uri>> {
        val result = SingleLiveEvent<ResultObject<Uri>>()
        viewModelScope.launch {
            result.value = toResult {
                // Same vararg spread and named permissions as getFiles, returning a single Uri.
                picker.getOneFile(*mimeType, permissions = permissions)
            }
        }
        return result
    }

}
