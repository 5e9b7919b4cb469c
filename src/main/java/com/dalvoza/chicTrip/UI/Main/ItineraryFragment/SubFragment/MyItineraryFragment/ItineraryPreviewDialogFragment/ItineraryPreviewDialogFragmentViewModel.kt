/*
 * Holds state for the itinerary preview dialog. realmRepository starts null and query starts
 * empty, and initializationRealm runs as soon as the view model is constructed.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import travelschedule.TravelScheduleDetail

/**
 * DialogFragment ViewModel
 */

class ItineraryPreviewDialogFragmentViewModel : BaseViewModel() {

    var realmRepository: TravelScheduleDetail? = null

    var query = ""

    init {
        initializationRealm()
    }
}
