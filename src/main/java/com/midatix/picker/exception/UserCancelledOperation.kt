package com.midatix.picker.exception

import com.midatix.zappbase.data.exception.BaseException

/**
 * It is thrown when the user cancelled the operation or an unknown error occurred
 */
class UserCancelledOperation: BaseException() {
    /**
     * One fixed message covers both cancellation and unknown failures, so callers cannot tell them
     * apart.
     */
    override val message: String
        get() = "User cancel operation or unknown error was occurred"
}
