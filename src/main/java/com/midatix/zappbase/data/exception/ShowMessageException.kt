/*
 * Open exception holding required text and an optional title, leaving message unset.
 */
package com.midatix.zappbase.data.exception

open class ShowMessageException(
    val text: String,
    val title: String? = null
) : BaseException()
