package util

import com.norlenex.kable.AndroidPeripheral
import com.norlenex.kable.Peripheral

// The MTU can only be requested on Android; other peripherals are left as they are.
suspend fun Peripheral.configure(mtuSize: Int){
    if (this is AndroidPeripheral){
        // The platform may grant a different MTU than mtuSize requested.
        requestMtu(mtuSize)
    }
}
