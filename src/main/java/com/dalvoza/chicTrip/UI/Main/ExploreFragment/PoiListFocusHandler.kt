package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * @brief
 *
 * When focus POI in list view action by user.
 *
 * @param poi The POI object.
 * @param index Index of the POI in data array.
 **/
internal class PoiListFocusHandler(
    private val fragment: ExploreFragment
) : Function2<PoiObject, Int, Unit> {
    /**
     * No analytics or marker removal, unlike the map focus handler.
     */
    override fun invoke(poi: PoiObject, index: Int) {
        fragment.focusPoi(poi)
    }
}
