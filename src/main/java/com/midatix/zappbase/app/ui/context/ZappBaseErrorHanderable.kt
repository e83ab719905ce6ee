package com.midatix.zappbase.app.ui.context

/**
 * Receives the errors the result observers do not handle themselves.
 */
interface ZappBaseErrorHanderable {
    fun onError(throwable: Throwable)
}
