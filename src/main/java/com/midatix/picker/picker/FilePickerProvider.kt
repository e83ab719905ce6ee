/*
 * Runs the system image, video and file pickers and the camera from the activity in front,
 * suspending the caller until a result comes back. Every request goes through launch, which
 * registers a one-off result callback on that activity; pick turns the result into Uris, and
 * capture checks the camera's file. Images then pass through a Compressor on the IO dispatcher.
 * Files, and videos when asked, are copied into app storage through PickiT.
 */
package com.midatix.picker.picker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.caldetia.peko.PermissionRequester
import com.caldetia.peko.allGranted
import com.hbisoft.pickit.PickiT
import com.midatix.picker.exception.CurrentActivityNotFound
import com.midatix.picker.exception.NoFileReceived
import com.midatix.picker.exception.NoImageReceived
import com.midatix.picker.exception.PickerError
import com.midatix.picker.exception.UserCancelledOperation
import com.midatix.picker.util.MimeTypes
import com.midatix.picker.util.getCameraIntent
import com.midatix.picker.util.getFileDocumentIntent
import com.midatix.picker.util.getIntentMultipleImages
import com.midatix.picker.util.getIntentMultipleVideos
import com.midatix.picker.util.getIntentOneImage
import com.midatix.picker.util.getIntentOneVideo
import com.midatix.zappbase.app.ui.context.ActivityProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import me.shouheng.compress.strategy.compress.Compressor
import java.io.File
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Opens the system pickers and the camera on the activity in front and suspends until the user
 * comes back. Images are compressed; videos and files can be copied to internal storage.
 */
class FilePickerProvider(
    private val context: Context,
    private val activityProvider: ActivityProvider,
    private val permissionRequester: PermissionRequester
) {

    /**
     * Groups Android permission names so that callers can ask for storage or camera access without
     * naming them.
     */
    enum class PermissionsType(val permissions: List<String>) {
        CAMERA(listOf(Manifest.permission.CAMERA)),
        READ_STORAGE(listOf(Manifest.permission.READ_EXTERNAL_STORAGE)),
        WRITE_STORAGE(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /** The compression images get when the caller gives none. */
    var defaultCompress: (Uri) -> Compressor = CompressFromUri(context)

    suspend fun getOneImage(compressor: (Uri) -> Compressor = OneImageCompressor(this)): Uri {
        // Only the first Uri is used; no Uri at all throws NoImageReceived.
        val uri = pick(getIntentOneImage()).firstOrNull() ?: throw NoImageReceived()
        return compress(compressor(uri))
    }

    suspend fun getMultipleImages(
        maxItems: Int,
        compressor: (Uri) -> Compressor = MultipleImagesCompressor(this)
    ): List<Uri> {
        // take trims a picker that ignored the limit, so asking for 3 and getting 5 keeps the
        // first 3; the images are then compressed one after another.
        val uris = pick(getIntentMultipleImages(maxItems)).take(maxItems)
        if (uris.isEmpty()) throw NoImageReceived()
        return uris.map { compress(compressor(it)) }
    }

    suspend fun getImageFromCamera(compressor: (Uri) -> Compressor = CameraCompressor(this)): Uri {
        val file = capture(MimeTypes.IMAGE, "jpg")
        return compress(compressor(Uri.fromFile(file)))
    }

    suspend fun getOneVideo(context: Context, internalUri: Boolean): Uri {
        val uri = pick(getIntentOneVideo()).firstOrNull() ?: throw NoFileReceived()
        // With internalUri the result is a copy in app storage; otherwise it is the picker's own
        // Uri.
        return if (internalUri) toInternalUri(uri) else uri
    }

    suspend fun getMultipleVideos(context: Context, internalUri: Boolean, maxItems: Int): List<Uri> {
        val uris = pick(getIntentMultipleVideos(maxItems)).take(maxItems)
        if (uris.isEmpty()) throw NoFileReceived()
        return if (internalUri) uris.map { toInternalUri(it) } else uris
    }

    suspend fun getVideoFromCamera(context: Context, internalUri: Boolean): Uri {
        val file = capture(MimeTypes.VIDEO, "mp4")
        // The camera already wrote into the app's own storage.
        return Uri.fromFile(file)
    }

    suspend fun getMultipleFiles(vararg mimeTypes: String, permissions: List<PermissionsType>): List<Uri> {
        // Permissions are asked before the picker opens, and every picked Uri is copied into app
        // storage.
        askPermissions(permissions)
        val uris = pick(getFileDocumentIntent(mimeTypes.toList(), true))
        if (uris.isEmpty()) throw NoFileReceived()
        return uris.map { toInternalUri(it) }
    }

    suspend fun getOneFile(vararg mimeTypes: String, permissions: List<PermissionsType>): Uri {
        askPermissions(permissions)
        val uri = pick(getFileDocumentIntent(mimeTypes.toList(), false)).firstOrNull()
            ?: throw NoFileReceived()
        return toInternalUri(uri)
    }

    private suspend fun askPermissions(permissions: List<PermissionsType>) {
        // The names are merged and deduplicated, so asking for CAMERA twice requests it once; an
        // empty list asks for nothing and passes.
        val names = permissions.flatMap { it.permissions }.distinct()
        if (names.isNotEmpty() && !permissionRequester.request(*names.toTypedArray()).allGranted()) {
            throw PickerError(message = "Permissions not granted: $names")
        }
    }

    /**
     * Only a ComponentActivity has the result registry that launch needs; any other activity, or
     * none, throws CurrentActivityNotFound.
     */
    private fun currentActivity(): ComponentActivity =
        activityProvider.activeActivity as? ComponentActivity ?: throw CurrentActivityNotFound()

    /**
     * Starts the intent and suspends until its result; a cancelled result throws
     * UserCancelledOperation.
     */
    private suspend fun launch(intent: Intent): ActivityResult {
        val activity = currentActivity()
        val result = suspendCancellableCoroutine<ActivityResult> { cont ->
            var launcher: ActivityResultLauncher<Intent>? = null
            // A random key gives each launch its own registry entry, so overlapping requests do
            // not receive each other's results.
            launcher = activity.activityResultRegistry.register(
                "midatix.picker." + UUID.randomUUID(),
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                // The callback unregisters at once and resumes only if the coroutine was not
                // cancelled in the meantime.
                if (cont.isActive) cont.resume(result)
            }
            // If the caller is cancelled before a result arrives, the registration is removed so
            // the activity does not keep the callback.
            cont.invokeOnCancellation { launcher.unregister() }
            launcher.launch(intent)
        }
        // Any code other than RESULT_OK, whether the user backed out or the activity failed,
        // counts as a cancel.
        if (result.resultCode != Activity.RESULT_OK) throw UserCancelledOperation()
        return result
    }

    /** The Uris a picker returned: the single data Uri or every item of the clip. */
    private suspend fun pick(intent: Intent): List<Uri> {
        // A result without an Intent yields an empty list, which each caller turns into its own
        // exception.
        val data = launch(intent).data ?: return emptyList()
        val clip = data.clipData
        // Multi-select pickers return their Uris in the ClipData, so the ClipData takes precedence
        // over data; clip items without a Uri are dropped.
        return if (clip != null) {
            (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        } else {
            listOfNotNull(data.data)
        }
    }

    /** Lets the camera write into a new file of the app and returns it once the shot is taken. */
    private suspend fun capture(type: MimeTypes, extension: String): File {
        askPermissions(listOf(PermissionsType.CAMERA))
        // The directory is created on demand; mkdirs does nothing if it already exists.
        val directory = File(context.filesDir, "midatix_picker").apply { mkdirs() }
        val file = File(directory, "${UUID.randomUUID()}.$extension")
        launch(getCameraIntent(context, file, type))
        // The camera can report OK without writing anything, so a missing or empty file counts as
        // no result.
        if (!file.exists() || file.length() == 0L) {
            throw if (type == MimeTypes.IMAGE) NoImageReceived() else NoFileReceived()
        }
        return file
    }

    /**
     * get is called on the IO dispatcher, and the File it returns becomes a file Uri.
     */
    private suspend fun compress(compressor: Compressor): Uri = withContext(Dispatchers.IO) {
        Uri.fromFile(compressor.get())
    }

    /** Copies the picked content into the app's storage with PickiT and returns the copy. */
    private suspend fun toInternalUri(uri: Uri): Uri {
        val activity = currentActivity()
        // suspendCoroutine is not cancellable, so the caller waits until the continuation passed
        // to RealPathPickitCallback is resumed.
        return suspendCoroutine { cont ->
            PickiT(context, RealPathPickitCallback(cont), activity).getPath(uri, Build.VERSION.SDK_INT)
        }
    }
}
