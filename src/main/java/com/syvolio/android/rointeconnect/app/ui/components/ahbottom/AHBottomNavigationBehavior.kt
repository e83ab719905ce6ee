package com.syvolio.android.rointeconnect.app.ui.components.ahbottom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Layout behavior of the bottom navigation: slides it down out of sight while the content scrolls
 * down and back up while it scrolls up.
 */
class AHBottomNavigationBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        child.animate().cancel()
        child.translationY = (child.translationY + dy).coerceIn(0f, child.height.toFloat())
    }

    /**
     * Brings [view] fully back into sight, sliding when [animate] is true.
     */
    fun resetOffset(view: V, animate: Boolean) {
        view.animate().cancel()
        if (animate) {
            view.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
        } else {
            view.translationY = 0f
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
