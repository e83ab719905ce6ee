/*
 * Lists the options that dialog builders share; each setter returns the builder for chaining, and
 * buildAsCustomDialogable returns the built dialog.
 */
package com.midatix.databinding.ui.dialog.util

/**
 * The options every custom dialog builder offers.
 */
interface CustomDialogBuilder {
    fun setTitle(title: String): CustomDialogBuilder

    fun setMessage(message: String): CustomDialogBuilder

    fun isCancelable(cancelable: Boolean): CustomDialogBuilder

    fun hideButtons(): CustomDialogBuilder

    fun buildAsCustomDialogable(): CustomDialogable
}
