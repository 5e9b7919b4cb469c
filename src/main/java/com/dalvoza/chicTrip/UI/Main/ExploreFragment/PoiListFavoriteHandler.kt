package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * @brief
 *
 * When click add POI to favorite action in list view.
 *
 * @param poi The POI object.
 * @param index Index of the POI in data array.
 **/
internal class PoiListFavoriteHandler(
    private val fragment: ExploreFragment
) : Function2<PoiObject, Int, Unit> {
    /**
     * Shares the favorite path with the card and grid handlers.
     */
    override fun invoke(poi: PoiObject, index: Int) {
        fragment.collectPoi(poi)
    }
}
