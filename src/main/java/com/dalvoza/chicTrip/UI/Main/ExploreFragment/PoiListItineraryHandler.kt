package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject

/**
 * @brief
 *
 * When click add POI to itinerary action in list view.
 *
 * @param poi The POI object.
 * @param index Index of the POI in data array.
 **/
internal class PoiListItineraryHandler(
    private val fragment: ExploreFragment
) : Function2<PoiObject, Int, Unit> {
    /**
     * Same path as the card itinerary handler.
     */
    override fun invoke(poi: PoiObject, index: Int) {
        fragment.addPoiToItinerary(poi)
    }
}
