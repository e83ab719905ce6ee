package com.syvolio.android.rointeconnect.app.ui.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid of [columns] columns evenly: [spacing] pixels between columns and between rows,
 * none at the outer edges.
 */
class ItemDecorationAlbumColumns(private val spacing: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % columns
        outRect.left = column * spacing / columns
        outRect.right = spacing - (column + 1) * spacing / columns
        if (position >= columns) {
            outRect.top = spacing
        }
    }
}
