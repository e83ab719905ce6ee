package com.midatix.picker.exception

import com.midatix.zappbase.data.exception.BaseException

/**
 * It is thrown when the result has no files, but files were expected
 */
class NoFileReceived: BaseException() {
    /**
     * Fixed text; it does not say which result lacked files.
     */
    override val message: String
        get() = "The result has no files but files are required."
}
