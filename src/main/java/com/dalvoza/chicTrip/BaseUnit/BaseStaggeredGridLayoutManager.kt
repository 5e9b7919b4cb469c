package com.dalvoza.chicTrip.BaseUnit

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class BaseStaggeredGridLayoutManager(
    spanCount: Int,
    orientation: Int
) : StaggeredGridLayoutManager(spanCount, orientation) {

    /**
     * Only IndexOutOfBoundsException is swallowed, and nothing is logged. Other exceptions still
     * propagate.
     */
    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        try {
            // If an IndexOutOfBoundsException occurs during layout, the app won't crash,
            // but the layout won't be updated.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
