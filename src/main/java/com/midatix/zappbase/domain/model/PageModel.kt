package com.midatix.zappbase.domain.model

/**
 * One page of a paginated response.
 */
open class PageModel<T>(
    val maxPages: Int,
    val items: List<T>
)
