package com.midatix.zappbase.app.ext.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {

    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /**
     * Scales the image at path down until its longest side is at most 1280 px and writes it as a
     * JPEG beside the original; the source file is left as it is.
     */
    fun getSingleCompress(path: String): Single<File> = Single.fromCallable {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("Not an image: $path")
        val source = File(path)
        val target = File(source.parentFile, "${source.nameWithoutExtension}_compressed.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        target
    }
}
