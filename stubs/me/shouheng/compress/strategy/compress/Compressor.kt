// Stand-in for Compressor's concrete strategy: decodes the image scaled to fit a maximum size and writes it re-encoded to the cache.
package me.shouheng.compress.strategy.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

class Compressor internal constructor(private val context: Context, private val uri: Uri) {
    /**
     * Width, height and quality are fixed in this stub, while the library lets callers set them:
     * withMaxWidth and withMaxHeight inside the concrete block, setQuality on Compress.
     */
    private val maxWidth = 1280
    private val maxHeight = 1280
    private val quality = 75
    private var ignoreIfSmaller = false

    /** When true, an image already inside the maximum size keeps its size (it is only re-encoded). */
    fun withIgnoreIfSmaller(ignoreIfSmaller: Boolean): Compressor = apply { this.ignoreIfSmaller = ignoreIfSmaller }

    /** Compresses now and returns the written file. */
    @Throws(IOException::class)
    fun get(): File {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: $uri")

        val fits = bounds.outWidth <= maxWidth && bounds.outHeight <= maxHeight
        val ratio = if (fits && ignoreIfSmaller) 1f
        else min(maxWidth.toFloat() / bounds.outWidth, maxHeight.toFloat() / bounds.outHeight)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= bounds.outWidth * ratio && bounds.outHeight / (sample * 2) >= bounds.outHeight * ratio) sample *= 2
        val decoded = resolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IOException("Cannot decode $uri")
        val width = max(1, (bounds.outWidth * ratio).toInt())
        val height = max(1, (bounds.outHeight * ratio).toInt())
        val scaled = if (decoded.width == width && decoded.height == height) decoded
        else Bitmap.createScaledBitmap(decoded, width, height, true)

        val dir = File(context.cacheDir, "compressor").apply { mkdirs() }
        val out = File(dir, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        if (scaled !== decoded) scaled.recycle()
        decoded.recycle()
        return out
    }
}
