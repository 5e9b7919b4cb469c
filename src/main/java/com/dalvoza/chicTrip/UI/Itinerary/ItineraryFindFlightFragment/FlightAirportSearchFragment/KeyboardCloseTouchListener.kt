/*
 * Closes the keyboard toolbar on any touch of the attached view; the host activity must be a
 * BaseActivity or the cast throws.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import android.view.MotionEvent
import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class KeyboardCloseTouchListener(
    private val fragment: FlightAirportSearchFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        // Returning false leaves the touch unconsumed, so the view still handles it as normal.
        return false
    }

}
