/*
 * Finds the first fragment in the activity's fragment manager that is an ItineraryDetailFragment
 * and dismisses it if it is a BaseDialogFragment. When nothing matches, the safe cast yields null
 * and nothing happens.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment

class EntryFoundHotelLambda(
    private val fragment: ItineraryDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.requireActivity().let { it ->
            val searchHotelFragment =
                it.supportFragmentManager.fragments.find { it is ItineraryDetailFragment} as? BaseDialogFragment
            searchHotelFragment?.dismissDialogFragment()
        }
    }
}
