/*
 * Turns a RecyclerView's scroll callbacks into a Flow of positions for paging. A listener
 * registered inside callbackFlow sends positions, and awaitClose unregisters it when collection
 * stops. The result is buffered and deduplicated.
 */
package com.midatix.databinding.ui.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Emits the last visible position each time the list is scrolled down to within
 * [threshold] items of its end, while not loading and not on the last page.
 */
fun RecyclerView.addOnScrollListener(
        isLastPage: () -> Boolean,
        isLoading: () -> Boolean,
        threshold: Int
) = callbackFlow<Int> {

    val listener = object : RecyclerView.OnScrollListener() {

        // Holds the last position sent, so each emission must be past every earlier one; starting
        // at 0 means position 0 never emits.
        private var lastPosition = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            if (dy > 0) {
                if (!isLoading()) {
                    val lastVisible =
                            (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
                    // With 20 items and threshold 5, lastVisible must exceed 15. A layout manager
                    // that is not a LinearLayoutManager yields 0, and a missing adapter counts as
                    // 0 items.
                    if (lastVisible > (adapter?.itemCount
                                    ?: 0) - threshold
                            && lastVisible > this.lastPosition
                            && !isLastPage()
                    ) {
                        // trySend never suspends the scroll callback, and the unlimited buffer
                        // below makes the channel unbounded.
                        trySend(lastVisible)
                        lastPosition = lastVisible
                    }

                }
            }

        }
    }

    try {
        addOnScrollListener(listener)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Keeps the producer open until the collector cancels, then detaches the listener.
    awaitClose {
        removeOnScrollListener(listener)
    }

}.buffer(Channel.UNLIMITED).distinctUntilChanged()
