/*
 * Lets items supply a label resolved with a Context and an optional left drawable, which defaults
 * to null.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context

interface Listable {
        fun getString(context: Context): String
        fun getDrawableLeft(): Int? = null
}
