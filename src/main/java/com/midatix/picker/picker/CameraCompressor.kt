package com.midatix.picker.picker

import android.net.Uri

import me.shouheng.compress.strategy.compress.Compressor

/**
 * Compressor for an image taken with the camera
 * @param provider whose default compressor is used
 */
internal class CameraCompressor(private val provider: FilePickerProvider): (Uri) -> Compressor {
    /**
     * Delegates entirely to the provider, so changing defaultCompress changes camera compression.
     */
    override fun invoke(it: Uri): Compressor = provider.defaultCompress.invoke(it)
}
