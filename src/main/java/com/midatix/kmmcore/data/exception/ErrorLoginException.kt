/*
 * Login failure exception whose message is always the fixed text "Error login".
 */
package com.midatix.kmmcore.data.exception

class ErrorLoginException(): BaseException() {
    override val message: String
        get() = "Error login"
}
