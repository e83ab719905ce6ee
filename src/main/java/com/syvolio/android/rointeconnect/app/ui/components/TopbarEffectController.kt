/*
 * Lets fragments register views whose focus should collapse the host's top bar.
 */
package com.syvolio.android.rointeconnect.app.ui.components

import android.view.View

interface TopbarEffectController {
    fun addViewToFocus(view: View)
}
