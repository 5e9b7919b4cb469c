package com.dalvoza.chicTrip.UtilService.PlayersService

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the first completely visible item of a linear list (the page a snap helper settles on) each
 * time it changes while scrolling; -1 while no item is wholly in view.
 */
abstract class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    private var mFirstVisibleItem = RecyclerView.NO_POSITION

    abstract fun onItemIsFirstVisibleItem(index: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val index = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (index != mFirstVisibleItem) {
            mFirstVisibleItem = index
            onItemIsFirstVisibleItem(index)
        }
    }
}
