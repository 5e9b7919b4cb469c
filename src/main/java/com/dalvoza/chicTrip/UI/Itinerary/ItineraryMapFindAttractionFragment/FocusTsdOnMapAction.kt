/*
 * Wraps the fragment's clickTsdAction as a function value, so it can be passed wherever a callback
 * taking one TSD model is expected.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

class FocusTsdOnMapAction(private val fragment: ItineraryMapFindAttractionFragment) : (ItineraryInfoTsdDataModel) -> Unit {
    override fun invoke(tsd: ItineraryInfoTsdDataModel) {
        fragment.clickTsdAction(tsd)
    }
}
