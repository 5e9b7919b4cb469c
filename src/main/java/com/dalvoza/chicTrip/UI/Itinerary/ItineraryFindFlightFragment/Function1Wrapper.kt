/*
 * Adapts a Kotlin one-argument function into a date picker positive-button listener, passing the
 * selected value straight to it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class Function1Wrapper(private val callback: Function1<Any?, Unit>) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(value: Any?) {
        callback.invoke(value)
    }
}
