package com.midatix.picker.picker

import android.net.Uri

import me.shouheng.compress.strategy.compress.Compressor

/**
 * Compressor for one image
 * @param provider whose default compressor is used
 */
internal class OneImageCompressor(
    private val provider: FilePickerProvider
): (Uri) -> Compressor {
    /**
     * Uses the provider's default compressor; no single-image settings are applied here.
     */
    override fun invoke(it: Uri): Compressor = provider.defaultCompress.invoke(it)
}
