package com.midatix.picker.picker

import android.net.Uri

import me.shouheng.compress.strategy.compress.Compressor

/**
 * Compressor for multiple images
 * @param provider whose default compressor is used
 */
internal class MultipleImagesCompressor(
    private val provider: FilePickerProvider
): (Uri) -> Compressor {
    /**
     * Each image uses the provider's default compressor; no batch-specific settings apply.
     */
    override fun invoke(it: Uri): Compressor = provider.defaultCompress.invoke(it)
}
