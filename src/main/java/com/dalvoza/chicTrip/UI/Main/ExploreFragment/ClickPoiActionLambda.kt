/*
 * Callback that passes the POI id, the favourite flag and a count one above the POI's
 * favoriteCount to the fragment's updatePoiState.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

internal class ClickPoiActionLambda(
    private val fragment: ExploreFragment,
    private val poi: PoiObject
) : (String, Boolean) -> Unit {
    override fun invoke(poiId: @ParameterName(name = "poiId") String, isFavorite: @ParameterName(name = "isFavorite") Boolean) {
        val newCount = poi.favoriteCount.toInt() + 1
        fragment.updatePoiState(poiId, isFavorite, newCount)
    }
}
