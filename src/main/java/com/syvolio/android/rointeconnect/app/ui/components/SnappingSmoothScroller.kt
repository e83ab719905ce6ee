/*
 * Snaps a target item to a chosen point of the list during a smooth scroll: calculateDtToFit
 * computes the offset and keeps its size in distance, which calculateSpeedPerPixel then uses to
 * spread the scroll over snapDuration milliseconds.
 */
package com.syvolio.android.rointeconnect.app.ui.components

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls until the point at [SnappingOptions.childSnappingLocation] of the target item (0 = its
 * start, 1 = its end) lies on the point at [SnappingOptions.parentSnappingLocation] of the list,
 * in about [SnappingOptions.snapDuration] ms.
 */
class SnappingSmoothScroller(private val options: SnappingOptions, context: Context) : LinearSmoothScroller(context) {

    class SnappingOptions {
        var childSnappingLocation: Float = 0f
        var parentSnappingLocation: Float = 0f
        var snapDuration: Int = 0
    }

    private var distance = 0

    /**
     * Example: an item spanning 100..300 with child location 0.5 gives 200, and a box of 0..1000
     * with parent location 0.5 gives 500, so the list scrolls by 300 px and distance becomes 300.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val childPoint = viewStart + (viewEnd - viewStart) * options.childSnappingLocation
        val parentPoint = boxStart + (boxEnd - boxStart) * options.parentSnappingLocation
        distance = Math.abs((parentPoint - childPoint).toInt())
        return (parentPoint - childPoint).toInt()
    }

    override fun calculateTimeForDeceleration(dx: Int): Int {
        if (options.snapDuration <= 0) return super.calculateTimeForDeceleration(dx)
        return options.snapDuration
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // 300 ms over 300 px gives 1 ms per pixel; while distance is still 0 or no positive
        // duration is set, the default speed applies.
        if (options.snapDuration <= 0 || distance == 0) return super.calculateSpeedPerPixel(displayMetrics)
        return options.snapDuration.toFloat() / distance
    }
}
