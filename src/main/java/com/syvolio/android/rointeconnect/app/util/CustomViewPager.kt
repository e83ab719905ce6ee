/*
 * ViewPager whose swiping can be switched off at runtime: with swipeable false, both touch
 * handling and interception return false, so the pager neither pages nor takes touches from its
 * children.
 */
package com.syvolio.android.rointeconnect.app.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class CustomViewPager : ViewPager {

    var swipeable: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeable) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeable) {
            super.onInterceptTouchEvent(ev)
        } else false

    }

}
