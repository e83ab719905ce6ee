// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration: a line of the given colour and size below each item.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(
    private val color: Int,
    private val size: Int,
    private val showLastDivider: Boolean,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = this@HorizontalDividerItemDecoration.color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return showLastDivider || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            c.drawRect(
                (parent.paddingLeft).toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint
            )
        }
    }

    class Builder(@Suppress("unused") private val context: Context) {
        /**
         * Without color(), this stub paints gray, whereas the library falls back to the theme's
         * android:listDivider drawable.
         */
        private var color = Color.GRAY
        private var size = 2
        private var showLastDivider = false

        fun color(color: Int): Builder = apply { this.color = color }

        fun size(size: Int): Builder = apply { this.size = size }

        fun showLastDivider(): Builder = apply { showLastDivider = true }

        fun build(): HorizontalDividerItemDecoration = HorizontalDividerItemDecoration(color, size, showLastDivider)
    }
}
