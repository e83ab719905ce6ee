/*
 * Adds toolbar visibility, toolbar overlay placement and blocking loading to ZappBaseListener for
 * screens with toolbars.
 */
package com.midatix.databinding.ui.context

import androidx.appcompat.widget.Toolbar

interface ZappBaseToolbarListener : ZappBaseListener {

    fun showLoadingBlocking()

    fun setToolbarOverflow()
    fun disableToolbarOverflow()

    @Throws(IllegalAccessException::class)
    fun getToolbar() : Toolbar

    fun hideToolbar()

    fun showToolbar()
}
