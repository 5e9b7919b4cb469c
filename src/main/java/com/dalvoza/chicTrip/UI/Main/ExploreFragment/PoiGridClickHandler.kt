package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * @brief
 *
 * When click on POI in grid view action by user.
 *
 * @param poi The POI object.
 * @param index Index of the POI in data array.
 **/
internal class PoiGridClickHandler(
    private val fragment: ExploreFragment
) : Function2<PoiObject, Int, Unit> {
    /**
     * Same path as the card and list click handlers.
     */
    override fun invoke(poi: PoiObject, index: Int) {
        fragment.openPoi(poi)
    }
}
