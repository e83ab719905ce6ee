/*
 * Holds one advice entry's id, title and text as an immutable list item that is rendered with the
 * advice row layout.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

import com.syvolio.android.rointeconnect.R
import com.midatix.zappbase.domain.model.ItemViewable

data class AdviceAiModel(
    override val id: String,
    val title: String,
    val text: String
) : ItemViewable {
    override val layout: Int
        get() = R.layout.row_item_advice_ai

}
