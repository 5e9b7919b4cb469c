/*
 * When the POI card list stops scrolling, finds the card the snap helper centred, maps it back to
 * its adapter position and passes that POI with the fragment to selectPoiOption.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindPoiAdapter.HomePoiAdapter

import mg.PoiItem

class CardPoiScrollListener(
    private val snapHelper: LinearSnapHelper,
    private val layoutManager: BaseLinearLayoutManager,
    private val fragment: MapToFindAttractionsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the settled state counts, so one selection happens per scroll rather than on each
        // drag or settle step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val centerView = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(centerView)
                // A view not bound to an item reports a negative position, which can't index
                // poiList.
                if (position < 0) return

                fragment.binding.cardPoiRecyclerView.adapter?.let { adapter ->
                    if (adapter is HomePoiAdapter) {
                        // The position indexes poiList directly: a card settled at position 3
                        // selects poiList[3].
                        val poiItem: PoiItem = adapter.poiList[position]
                        // Selects the snapped card's POI within the fragment's lifecycle scope
                        selectPoiOption(fragment, poiItem)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
