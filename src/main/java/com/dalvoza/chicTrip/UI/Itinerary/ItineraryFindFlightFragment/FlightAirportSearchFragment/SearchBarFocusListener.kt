/*
 * Closes the keyboard toolbar when the search bar loses focus, and does nothing when it gains
 * focus. The host activity must be a BaseActivity or the cast throws.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class SearchBarFocusListener(
    private val fragment: FlightAirportSearchFragment
) :  View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        }
    }
}
