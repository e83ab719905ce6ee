package com.midatix.zappbase.app.ui.listener

/**
 * Click callback handed to data-binding layouts.
 */
interface BaseClickHandler<T> {
    fun onItemClick(item: T)
}
