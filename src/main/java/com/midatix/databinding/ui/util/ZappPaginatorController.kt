package com.midatix.databinding.ui.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView

import com.midatix.databinding.ui.recyclerview.addOnScrollListener
import com.midatix.zappbase.app.ext.invalidate
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent
import com.midatix.zappbase.app.ext.toResult
import com.midatix.zappbase.domain.model.PageModel

/**
 * Handles
 * Pagination
 * Filtering in the same place with generics and easy functions
 * [Page] Model of a page returned by [getData]
 * [onPageReceived] will be called when a page returned from a call
 * [threshold], defines the sensitivity when scrolling down the recycler view
 * [getData] If the Filter change or the list need to be updated, add the call here
 */
class ZappPaginatorController<ListModel, Filter : ZappPaginatorController.FilterModel, Page : PageModel<ListModel>>(
    private val threshold: Int = 4,
    private val onPageReceived: (response: Page) -> Unit = {},
    private val getData: suspend (page: Int, filter: Filter) -> Page
) {


    open class FilterModel



    var page: Int = 1

    val loading = MutableLiveData(true)

    val data = MutableLiveData<List<ListModel>>()

    val isEmpty = MutableLiveData(false)

    val maxPages = MutableLiveData<Int>()

    private val updateList = SingleLiveEvent<Filter>()


    fun reset(filter: Filter = FilterModel() as Filter) {
        updateList.value = filter
    }


    fun initList(recycler: RecyclerView, filter: Filter? = FilterModel() as Filter) =
        updateList.switchMap { model ->
            liveData {
                // Each new filter restarts from page 1 with an empty list, because switchMap drops
                // the block for the previous filter.
                page = 1
                data.value = null
                isEmpty.value = false
                emit(updateWithPage(model))
                try {
                    // Loading stops once the last loaded page, which is page - 1, reaches
                    // maxPages; after page 3 of 3, page is 4 and 4 - 1 >= 3 stops it. A missing
                    // maxPages counts as 0.
                    recycler.addOnScrollListener(
                        isLastPage = { page - 1 >= (maxPages.value ?: 0) },
                        isLoading = { loading.value == true },
                        threshold = threshold
                    ).collect {
                        emit(updateWithPage(model))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.apply {
            // With a null filter, nothing loads until reset is called.
            filter?.let {
                reset(it)
            }
        }


    private suspend fun updateWithPage(filter: Filter) =
        toResult {
            loading.value = true
            try {
                // New items are appended to a copy of the current list.
                val list = (data.value ?: emptyList()).toMutableList()
                getData.invoke(page, filter).run {
                    this@ZappPaginatorController.maxPages.value = maxPages
                    list.addAll(items)
                    onPageReceived.invoke(this)
                }
                data.value = list
                data.invalidate()
            } finally {
                loading.value = false
            }
            this@ZappPaginatorController.isEmpty.value = (data.value ?: emptyList()).isEmpty()
            // The page only advances after a successful fetch, so a failed page is requested again
            // on the next scroll.
            page += 1
            data.value!!
        }


}
