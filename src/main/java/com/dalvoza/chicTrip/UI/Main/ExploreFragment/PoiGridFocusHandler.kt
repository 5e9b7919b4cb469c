package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * @brief
 *
 * When focus POI in grid view action by user.
 *
 * @param poi The POI object.
 * @param index Index of the POI in data array.
 **/
internal class PoiGridFocusHandler(
    private val fragment: ExploreFragment
) : Function2<PoiObject, Int, Unit> {
    /**
     * Unlike the map focus handler, sends no analytics and no marker removal.
     */
    override fun invoke(poi: PoiObject, index: Int) {
        fragment.focusPoi(poi)
    }
}
