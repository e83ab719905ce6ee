package com.midatix.picker.exception

import com.midatix.zappbase.data.exception.BaseException

/**
 * Exception thrown when the activity provider has no activity set
 */
class CurrentActivityNotFound: BaseException() {
    /**
     * Fixed text, so every instance carries the same message whatever the call site.
     */
    override val message: String
        get() = "The activity provider has no activity set"
}
