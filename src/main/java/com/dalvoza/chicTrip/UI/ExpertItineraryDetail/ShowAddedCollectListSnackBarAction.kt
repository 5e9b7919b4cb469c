/*
 * A no-argument callback that, when called, opens the fragment's collect-list sheet for the stored
 * POI, passing isFavorite as isCollect and the stored TSD item.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject

class ShowAddedCollectListSnackBarAction(
    private val fragment: ExpertItineraryDetailFragment,
    private val poiId: String,
    private val isFavorite: Boolean,
    private val tsdObject: TSDListObject
) : () -> Unit {

    override fun invoke() {
        fragment.showTSDCollectListSheet(
            poiId = poiId,
            isCollect = isFavorite,
            TSDItem = tsdObject
        )
    }
}
