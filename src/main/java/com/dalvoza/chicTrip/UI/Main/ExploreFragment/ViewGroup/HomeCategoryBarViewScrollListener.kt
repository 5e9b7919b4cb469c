/*
 * Forwards each RecyclerView scroll-state change to the owner's onScrollState, read at the moment
 * of the change; nothing happens when it is null.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class HomeCategoryBarViewScrollListener(
    private val owner: HomeCategoryBarView
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        owner.onScrollState?.invoke(newState)
    }
}
