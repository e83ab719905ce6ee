package com.syvolio.android.rointeconnect.app.ui.components

import android.content.Context
import android.util.AttributeSet
import com.midatix.zappswitchview.SwitchZapp

/**
 * The app's on/off switch, as laid out in the option and settings rows.
 */
class CustomSwitchZapp : SwitchZapp {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
