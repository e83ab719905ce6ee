package com.midatix.zappbase.domain.model

import androidx.annotation.LayoutRes

/**
 * An item that carries the row layout it is shown with.
 */
interface ItemViewable {
    val id: String

    @get:LayoutRes
    val layout: Int
}
