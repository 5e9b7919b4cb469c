/*
 * Holds no state or logic; the fragment obtains it through viewModels().
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTransferSmallBookFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class ItineraryTransferSmallBookFragmentViewModel: BaseViewModel() {
}
