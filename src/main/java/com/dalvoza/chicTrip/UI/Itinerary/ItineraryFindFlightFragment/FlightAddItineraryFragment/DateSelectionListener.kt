/*
 * Adapts a Kotlin lambda to the Material date picker's confirm-button listener by passing the
 * untyped selection straight through to it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DateSelectionListener(private val callback: (Any?) -> Unit) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        callback(selection)
    }
}
