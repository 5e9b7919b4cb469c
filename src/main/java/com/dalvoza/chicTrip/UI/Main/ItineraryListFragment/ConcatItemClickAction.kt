/*
 * Function object for an item tap that passes the tapped ItineraryDataModel to the fragment's
 * showItineraryDetail.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

internal class ConcatItemClickAction(
    private val fragment: ItineraryListFragment
) : (ItineraryDataModel) -> Unit {
    override fun invoke(itemModel: ItineraryDataModel) {
        fragment.showItineraryDetail(itemModel)
    }
}
