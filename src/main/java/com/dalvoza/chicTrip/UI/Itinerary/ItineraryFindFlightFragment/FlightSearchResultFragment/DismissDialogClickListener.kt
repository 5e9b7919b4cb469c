/*
 * Closes the fragment's dialog on every tap. FlightSearchResultRunnable sets it on the toolbar
 * back icon.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import android.view.View

class DismissDialogClickListener(
    private val fragment: FlightSearchResultFragment)
    : View.OnClickListener
{
    override fun onClick(v: View?) {
        fragment.dismissDialogFragment()
    }
}
