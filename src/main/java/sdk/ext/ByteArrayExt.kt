/*
 * Writes a request to a BLE characteristic and joins the notification chunks that answer it into
 * one array. write subscribes first and sends the zero-terminated request, split into chunks when
 * needed, from the observe start action. It then collects notifications until isMtuSizeReached
 * marks the last one.
 */
package sdk.ext

import com.ditchoom.buffer.ByteOrder
import com.ditchoom.buffer.PlatformBuffer
import com.ditchoom.buffer.wrap
import com.norlenex.kable.Characteristic
import com.norlenex.kable.Peripheral
import com.norlenex.kable.WriteType
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.transformWhile
import kotlin.time.ExperimentalTime

// True when this chunk ends the response: shorter than a full packet or zero-terminated.
fun ByteArray.isMtuSizeReached(mtu: Int): Boolean {
    // With mtu 23, a 19-byte chunk ends the response, and so does a full 20-byte chunk whose last
    // byte is 0. An empty chunk also counts as the end, because the size test short-circuits
    // before the last byte is read.
    return this.size < mtu - 3 || this[this.size - 1] == 0.toByte()
}

@ExperimentalTime
@ExperimentalUnsignedTypes
suspend fun ByteArray.chunkAndEach(size: Int, closure: suspend (chunck: ByteArray) -> Unit) {

    val buffer = PlatformBuffer.wrap(
        this,
        ByteOrder.BIG_ENDIAN
    )

    do {
        // For example, 45 bytes with size 20 give chunks of 20, 20 and 5. An empty array still
        // yields one empty chunk.
        if (buffer.remaining() < size) {
            val buffered = buffer.readByteArray(buffer.remaining())
            closure(buffered)
        } else {
            val buffered = buffer.readByteArray(size)
            closure(buffered)
        }

    } while (buffer.hasRemaining())
}

@ExperimentalTime
@ExperimentalUnsignedTypes
suspend fun Peripheral.write(
    characteristic: Characteristic,
    data: ByteArray,
    mtuSize: Int,
): ByteArray {
    var accumulator = byteArrayOf()
    // The request is zero-terminated and written once the notifications are subscribed
    observe(characteristic) {
        if (data.size >= mtuSize - 3) {
            Napier.d("data size is bigger than mtu, chunk it and write it")
            (data + 0x00.toByte()).chunkAndEach(mtuSize-3) {
                ///TODO: Check if we need to provide the maxWriteSizw
                this@write.write(characteristic, it, WriteType.WithResponse)
            }
        } else {
            Napier.d("data size is smaller than maxWriteSize,write it directly")
            this@write.write(characteristic, data + 0x00.toByte(), WriteType.WithResponse)
        }
    }.transformWhile {
        Napier.d("takeWhile: size:${it.size} Cadena: ${it.decodeToString(throwOnInvalidSequence = false)}")
        emit(it)
        // The final chunk is emitted before false is returned, so it is still accumulated.
        !it.isMtuSizeReached(mtuSize)
    }.collect {
        accumulator += it
    }
    return accumulator
}
