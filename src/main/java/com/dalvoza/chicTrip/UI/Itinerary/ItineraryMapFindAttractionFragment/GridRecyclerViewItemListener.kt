package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View

import androidx.recyclerview.widget.q1_2

import app.explore.model.PoiObject

import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter.PoiGridAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.handlePoiItemView

/**
 * Only b reacts; a does nothing.
 */
class GridRecyclerViewItemListener(val fragment: ItineraryMapFindAttractionFragment) : q1_2 {
    override fun a(view: View) {}

    override fun b(view: View) {
        // 操作Recyclerview選擇項目
        val position = fragment.binding.secondaryList.M(view).bindingAdapterPosition
        @Suppress("UNCHECKED_CAST")
        val adapterList = when (fragment.viewModel.layoutTypeSubject.value ?: "") {
            RecyclerViewLayoutManagerType.GRIDVIEW.type -> (fragment.mPoiGridAdapter).currentList
            RecyclerViewLayoutManagerType.LISTVIEW.type -> (fragment.mPoiListAdapter).currentList
            else -> return
        }
        val data = adapterList.getOrNull(position) as PoiObject?
        data?.let { poi ->
            if (!poi.isDisplayed) {
                fragment.viewModel.selectPoi(poi.id)
                handlePoiItemView(fragment, poi, position, fragment.binding.searchBar.keyword)
            }
        }
    }
}
