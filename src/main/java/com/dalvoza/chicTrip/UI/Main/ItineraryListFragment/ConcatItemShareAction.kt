/*
 * Function object that passes the chosen ItineraryDataModel to the fragment's shareItinerary when
 * an item's share control fires.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

internal class ConcatItemShareAction(
    private val fragment: ItineraryListFragment
) : (ItineraryDataModel) -> Unit {
    override fun invoke(itemModel: ItineraryDataModel) {
        fragment.shareItinerary(itemModel)
    }
}
