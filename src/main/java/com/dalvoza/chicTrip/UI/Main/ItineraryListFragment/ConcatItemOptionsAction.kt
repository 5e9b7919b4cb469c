/*
 * Function object that passes the chosen ItineraryDataModel to the fragment's showItineraryOptions
 * when an item's options control fires.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

internal class ConcatItemOptionsAction(
    private val fragment: ItineraryListFragment
) : (ItineraryDataModel) -> Unit {
    override fun invoke(itemModel: ItineraryDataModel) {
        fragment.showItineraryOptions(itemModel)
    }
}
