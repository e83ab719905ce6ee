package com.midatix.picker.picker

import android.net.Uri
import java.io.File

import com.hbisoft.pickit.PickiTCallbacks
import com.midatix.picker.exception.NoFileReceived
import com.midatix.picker.exception.PickerError

import kotlin.coroutines.Continuation

/**
 * Class uses to get file uri using PickiT library
 * @param cont Continuation function needed to resume coroutine flow
 */
class RealPathPickitCallback(
    private val cont: Continuation<Uri>
): PickiTCallbacks {
    /**
     * Called when operation is completed
     */
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        reason: String?
    ) {
        // Only this listener resumes the continuation; the other callbacks leave it untouched.
        if (wasSuccessful){
            // A successful result with a null path still fails with NoFileReceived instead of
            // resuming with an empty Uri.
            path?.let { cont.resumeWith(Result.success(Uri.fromFile(File(it)))) }
                ?: cont.resumeWith(Result.failure(NoFileReceived()))
        } else {
            // The library's reason becomes the message and may be null; cause stays null.
            cont.resumeWith(Result.failure(PickerError(
                message = reason
            )))
        }
    }

    /**
     * Called when operation starts
     */
    override fun PickiTonStartListener() {

    }

    /**
     * Called when operation is in progress
     */
    override fun PickiTonProgressUpdate(progress: Int) {

    }

    /**
     * Called when a uri is returned
     */
    override fun PickiTonUriReturned() {

    }

    /**
     * Called when a multiple operation is completed
     */
    override fun PickiTonMultipleCompleteListener(
        paths: java.util.ArrayList<String>?,
        wasSuccessful: Boolean,
        Reason: String?
    ) {

    }
}
