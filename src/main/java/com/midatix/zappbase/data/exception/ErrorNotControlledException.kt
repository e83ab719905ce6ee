/*
 * Open exception carrying an optional title and a replaceable, nullable message.
 */
package com.midatix.zappbase.data.exception

open class ErrorNotControlledException(
    val title: String? = null,
    override var message: String? = null
) : BaseException() {
}
