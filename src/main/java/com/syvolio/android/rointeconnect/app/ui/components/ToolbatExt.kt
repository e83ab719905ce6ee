package com.syvolio.android.rointeconnect.app.ui.components

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * Sets the typeface on the child TextView that shows the toolbar title.
 * @param typeface typeface to set on the title TextView
 */
fun Toolbar.setTypeface(typeface: Typeface) {
    (0 until childCount)
        .map { getChildAt(it) }
        .firstOrNull { it is TextView && it.text == this.title }
        ?.let { (it as TextView).typeface = typeface }
}
