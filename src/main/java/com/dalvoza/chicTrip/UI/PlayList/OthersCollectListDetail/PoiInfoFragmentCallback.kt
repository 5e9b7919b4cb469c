/*
 * Forwards a favorite toggle to the view model for the POI given at construction. The poiId
 * argument is ignored.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import app.explore.model.PoiObject

class PoiInfoFragmentCallback(
    private val fragment: OthersCollectListDetailFragment,
    private val poi: PoiObject,
) : (String, Boolean) -> Unit {
    override fun invoke(poiId: String, state: Boolean) {
        fragment.viewModel.updatePOIFavoriteState(poi, state)
    }
}
