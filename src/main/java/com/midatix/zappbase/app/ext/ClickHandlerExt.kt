package com.midatix.zappbase.app.ext

import com.midatix.zappbase.app.ui.listener.BaseClickHandler

/**
 * A click handler for layouts whose clicks carry no item.
 */
fun getBaseClickHandler(action: () -> Unit): BaseClickHandler<Unit> =
    object : BaseClickHandler<Unit> {
        override fun onItemClick(item: Unit) = action()
    }
