/*
 * Holds the covers the loader parses and the cover id the dialog passes in, which the loader uses
 * to pick the focused cover.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.DataModel.TravelCoverObject

internal class SystemCoverListViewModel : BaseViewModel() {

    val coverList = ArrayList<TravelCoverObject>()
    var selectedCoverId: String = ""

}
