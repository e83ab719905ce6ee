/*
 * Listable whose label is the fixed string, ignoring the Context, with no drawable.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context

class ListableString(val string: String): Listable {
        override fun getString(context: Context) = string
}
