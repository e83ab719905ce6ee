// Stand-in for Compressor's Compress entry point: the image (a Uri) that a compression strategy works on.
package me.shouheng.compress

import android.content.Context
import android.net.Uri
import me.shouheng.compress.strategy.compress.Compressor

class Compress private constructor(internal val context: Context, internal val uri: Uri) {
    companion object {
        @JvmStatic
        fun with(context: Context, uri: Uri): Compress = Compress(context.applicationContext, uri)
    }
}

/** The "concrete" strategy: scales the image down to fit the configured size, then re-encodes it. */
fun Compress.concrete(block: Compressor.() -> Unit = {}): Compressor = Compressor(context, uri).apply(block)
