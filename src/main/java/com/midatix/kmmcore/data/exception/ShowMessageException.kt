/*
 * Open exception holding required display text and an optional title, so subclasses can extend it.
 */
package com.midatix.kmmcore.data.exception

open class ShowMessageException (
    val text: String,
    val title: String? = null
) : BaseException()
