package com.midatix.picker.picker

import android.content.Context
import android.net.Uri

import me.shouheng.compress.Compress
import me.shouheng.compress.concrete
import me.shouheng.compress.strategy.compress.Compressor

/**
 * Function to compress with default configuration, ignoring images that are already smaller
 * @param context to call compressor
 */
internal class CompressFromUri(
    private val context: Context
): (Uri) -> Compressor {
    /**
     * Files already below the target size are left as they are; all other settings keep the
     * library's concrete defaults.
     */
    override fun invoke(it: Uri) = Compress
        .with(context, it)
        .concrete { withIgnoreIfSmaller(true) }
}
