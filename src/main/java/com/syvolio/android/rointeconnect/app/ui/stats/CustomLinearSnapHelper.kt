/*
 * Makes a fling snap over a distance that a Scroller computes with a decelerating curve, capped at
 * 2000 pixels either way on each axis. The scroller is created when the helper is attached to a
 * RecyclerView, and until then calculateScrollDistance returns a distance of zero.
 */
package com.syvolio.android.rointeconnect.app.ui.stats

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CustomLinearSnapHelper : LinearSnapHelper() {

	private val minX = -2000
	private val maxX = 2000
	private val minY = -2000
	private val maxY = 2000

	private var context: Context? = null
	private var scroller: Scroller? = null

	override fun attachToRecyclerView(recyclerView: RecyclerView?) {
		context = recyclerView!!.context
		scroller = Scroller(recyclerView.context, DecelerateInterpolator())
		super.attachToRecyclerView(recyclerView)
	}

	override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
		val outDist = IntArray(2)
		// The fling starts at the origin, so its final position equals the travel distance. For
		// example, a very fast fling stops at the 2000 cap.
		scroller?.fling(0, 0, velocityX, velocityY, minX, maxX, minY, maxY)

		outDist[0] = if (scroller != null) scroller!!.finalX else 0
		outDist[1] = if (scroller != null) scroller!!.finalY else 0

		return outDist
	}

}
