/*
 * Reacts to rows of the fragment's secondary list coming onto screen. It finds the row's item in
 * whichever adapter matches the current layout type. If that POI is not yet displayed, it selects
 * it in the view model and opens the POI dialog with the search bar's keyword.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View


import app.explore.model.PoiObject

import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter.PoiGridAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter
import androidx.recyclerview.widget.RecyclerView

class GridRecyclerViewItemListener(val fragment: ItineraryMapFindAttractionFragment) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {}

    override fun onChildViewAttachedToWindow(view: View) {
        // 操作Recyclerview選擇項目
        val position = fragment.binding.secondaryList.getChildViewHolder(view).absoluteAdapterPosition
        @Suppress("UNCHECKED_CAST")
        val adapterList = when (fragment.viewModel.layoutTypeSubject.value ?: "") {
            RecyclerViewLayoutManagerType.GRIDVIEW.type -> (fragment.mPoiGridAdapter).currentList
            RecyclerViewLayoutManagerType.LISTVIEW.type -> (fragment.mPoiListAdapter).currentList
            else -> return
        }
        // getOrNull gives null for a position outside the list, such as NO_POSITION (-1) for a row
        // not bound to the adapter, so nothing happens then.
        val data = adapterList.getOrNull(position) as PoiObject?
        data?.let { poi ->
            if (!poi.isDisplayed) {
                fragment.viewModel.selectPoi(poi.id)
                CollectListSheetDialogFragmentCompanion.showPoiDialog(fragment, poi, position, fragment.binding.searchBar.getKeyword())
            }
        }
    }
}
