/*
 * Acts when the card list settles while the sheet is collapsed. If the list cannot scroll further
 * right, signals loading. Then it takes the card the snap helper settles on and asks the fragment
 * to locate that card's POI.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum

class CardScrollListener(
    val fragment: ItineraryMapFindAttractionFragment,
    val layoutManager: BaseLinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Any sheet state other than collapsed, including null, returns before loading or
        // locating.
        if (fragment.viewModel.sheetStateSubject.value != SheetViewStateEnum.COLLAPSE_VIEW) return

        // reached the end of the list
        if (!recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE)
            // canScrollHorizontally(1) is false once the last card is reached, so true is pushed
            // on every idle stop there.
            fragment.self.viewModel.loadingSubject.onNext(true)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val snapView = (fragment.mLinearSnapHelper).findSnapView(layoutManager)?:return
                val position = layoutManager.getPosition(snapView)
                if (position >= 0) {
                    var scrollSnapedPoi: PoiObject? = null
                    try {
                        // An index beyond the adapter's current list is swallowed, leaving the POI
                        // null so nothing is located.
                        scrollSnapedPoi = fragment.mValriNixAdapter.currentList[position]
                    } catch (e:IndexOutOfBoundsException) {  }
                    scrollSnapedPoi?.let { fragment.locatePoiAction(it, null) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
    }
}
