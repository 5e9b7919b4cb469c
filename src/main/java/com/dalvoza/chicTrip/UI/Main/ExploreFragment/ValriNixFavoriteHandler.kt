package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * @brief
 *
 * When click add POI to favorite action in card view.
 *
 * @param poi The POI object.
 * @param index Index of the POI in data array.
 **/
internal class ValriNixFavoriteHandler(
    private val fragment: ExploreFragment
) : Function2<PoiObject, Int, Unit> {
    /**
     * Shares the favorite path with the grid and list handlers.
     */
    override fun invoke(poi: PoiObject, index: Int) {
        fragment.collectPoi(poi)
    }
}
