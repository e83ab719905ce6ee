package com.syvolio.android.rointeconnect.app.ui.components.ahbottom

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Keeps the floating action button just above the bottom navigation, following it as it slides
 * out of sight and back.
 */
class AHBottomNavigationFABBehavior : CoordinatorLayout.Behavior<FloatingActionButton>() {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean =
        dependency is BottomNavigationView

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        val translationY = Math.min(0f, dependency.translationY - dependency.height)
        if (child.translationY == translationY) return false
        child.translationY = translationY
        return true
    }
}
