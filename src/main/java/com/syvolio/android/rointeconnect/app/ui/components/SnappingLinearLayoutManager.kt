package com.syvolio.android.rointeconnect.app.ui.components

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager of the lists that are scrolled with a [SnappingSmoothScroller].
 */
class SnappingLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
