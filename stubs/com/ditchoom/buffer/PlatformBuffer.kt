// Stand-in for ditchoom buffer's PlatformBuffer: a byte buffer read sequentially from its position.
package com.ditchoom.buffer

enum class ByteOrder { BIG_ENDIAN, LITTLE_ENDIAN }

class PlatformBuffer internal constructor(internal val buffer: java.nio.ByteBuffer) {

    fun remaining(): Int = buffer.remaining()

    fun hasRemaining(): Boolean = buffer.hasRemaining()

    fun readByteArray(size: Int): ByteArray = ByteArray(size).also { buffer.get(it) }

    companion object
}

/** Wraps the array (no copy), reading from its first byte in the given byte order. */
fun PlatformBuffer.Companion.wrap(array: ByteArray, byteOrder: ByteOrder): PlatformBuffer =
    PlatformBuffer(
        java.nio.ByteBuffer.wrap(array).order(
            if (byteOrder == ByteOrder.BIG_ENDIAN) java.nio.ByteOrder.BIG_ENDIAN else java.nio.ByteOrder.LITTLE_ENDIAN
        )
    )
