package com.midatix.picker.exception

import com.midatix.zappbase.data.exception.BaseException

/**
 * It is thrown when the result has no images, but images were expected
 */
class NoImageReceived: BaseException() {
    /**
     * Fixed text shared by every instance; no result details are included.
     */
    override val message: String
        get() = "The result has no images but images are required."
}
