/*
 * Login failure exception whose message is always the fixed text below.
 */
package com.midatix.zappbase.data.exception

class ErrorLoginException : BaseException() {
    override val message: String
        get() = "Error login"
}
