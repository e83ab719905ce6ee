// Stand-in for the ditchoom "buffer" library (com.ditchoom.buffer): a read cursor over a wrapped byte array.
package com.ditchoom.buffer

enum class ByteOrder { BIG_ENDIAN, LITTLE_ENDIAN }

interface PlatformBuffer {
    val byteOrder: ByteOrder
    fun remaining(): Int
    fun hasRemaining(): Boolean = remaining() > 0
    fun readByteArray(size: Int): ByteArray

    companion object
}

fun PlatformBuffer.Companion.wrap(array: ByteArray, byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN): PlatformBuffer =
    ByteArrayBuffer(array, byteOrder)

private class ByteArrayBuffer(private val array: ByteArray, override val byteOrder: ByteOrder) : PlatformBuffer {
    private var position = 0

    override fun remaining(): Int = array.size - position

    override fun readByteArray(size: Int): ByteArray {
        require(size in 0..remaining()) { "Cannot read $size bytes, ${remaining()} remaining" }
        val bytes = array.copyOfRange(position, position + size)
        position += size
        return bytes
    }
}
