/*
 * Maps an itinerary stop model to its day number, which may be null when the stop has none.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

internal object DaySelector :
    (ItineraryInfoTsdDataModel) -> Int? {
    override fun invoke(it: ItineraryInfoTsdDataModel): Int? {
        return it.day
    }
}
