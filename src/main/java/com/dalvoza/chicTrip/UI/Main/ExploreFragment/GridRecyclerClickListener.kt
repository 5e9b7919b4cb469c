/*
 * Logs POI impressions when an item view scrolls out of the explore list. It looks up the detached
 * item in the grid or list adapter that matches the current layout type, then marks it and logs it
 * with its position and the search keyword.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import itinerary.ExplorePoiImpressionLogger
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType

class GridRecyclerClickListener(private val fragment: ExploreFragment): RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {}

    override fun onChildViewDetachedFromWindow(view: View) {
        // Can be NO_POSITION (-1). getOrNull then returns null and nothing is logged.
        val index = fragment.mBinding.recyclerView.getChildViewHolder(view).bindingAdapterPosition

        val layoutType = fragment.viewModel.layoutTypeSubject.value ?: ""

        // A null or unknown layout type gives an empty list, so no impression is logged.
        val currentList = when (layoutType) {
            RecyclerViewLayoutManagerType.GRIDVIEW.type -> fragment.mPoiGridAdapter.currentList
            RecyclerViewLayoutManagerType.LISTVIEW.type -> fragment.mPoiListAdapter.currentList
            else -> emptyList()
        }

        currentList.getOrNull(index)?.let { item ->
            // Each POI is reported only once, the first time its view leaves the screen
            if (!item.isDisplayed) {
                fragment.viewModel.markFilterActive(item.id)
                ExplorePoiImpressionLogger.logPoiImpression(fragment, item, index, fragment.mBinding.searchBarView.getKeyword())
            }
        }

    }
}
