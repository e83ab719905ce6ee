// Stand-in for Kable's GattStatusException (com.juul.kable): a GATT operation the remote device refused.
package com.norlenex.kable

import java.io.IOException

public open class GattStatusException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
