/*
 * Gives a list of nearby POI objects to the nearby recommendation view to show.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import app.explore.model.PoiObject

fun POIInfoDialogFragmentV2.initObserverNearByPOIs(list: List<PoiObject>) {
    val binding = this.binding
    binding.nearByRecommendView.bindPoiList(list)
}
