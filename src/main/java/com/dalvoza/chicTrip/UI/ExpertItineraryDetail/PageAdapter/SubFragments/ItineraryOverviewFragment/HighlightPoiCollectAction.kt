/*
 * Opens the parent fragment's collect-list sheet for a highlighted POI, passing its id, its
 * current favorite flag and null as the last argument; the index is unused.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.HighlightPoiListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.showTSDCollectListSheet

internal class HighlightPoiCollectAction(private val fragment: ExpertItineraryOverviewFragment) :
    (HighlightPoiListObject, Int) -> Unit {
    override fun invoke(poi: HighlightPoiListObject, index: Int) {
        fragment.mParentFragment.showTSDCollectListSheet(poi.poiId, poi.isFavorite, null)
    }
}
