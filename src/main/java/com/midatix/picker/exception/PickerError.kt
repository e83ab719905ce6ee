package com.midatix.picker.exception

import com.midatix.zappbase.data.exception.BaseException

/**
 * Generic picker error, also thrown when permissions are rejected
 */
class PickerError(override val cause: Exception? = null, override val message: String? = null): BaseException() {
    /**
     * Joins rejected permissions with ", ", e.g. "Permisos rechazados: CAMERA, RECORD_AUDIO";
     * cause stays null.
     */
    constructor(permissions: Collection<String>):
            this(null, permissions.joinToString(prefix = "Permisos rechazados: "))
}
