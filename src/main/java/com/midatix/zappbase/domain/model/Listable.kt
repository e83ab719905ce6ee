package com.midatix.zappbase.domain.model

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * An item shown in list popups and bottom sheets; id tells items apart for selection and diffing.
 */
interface Listable {
    val id: String

    fun getString(context: Context): String

    fun getIcon(context: Context): Drawable? = null
}
