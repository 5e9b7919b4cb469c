/*
 * Copies every NumberPicker change into the sheet fragment's arguments Bundle, under mHour for
 * type 0 and under mMinutes for any other type. If the fragment has no arguments, the value is
 * dropped.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DepartureTimeSettingSheetFragment

import android.widget.NumberPicker

class DepartureTimePickerListener(
    val getFargment: DepartureTimeSettingSheetFragment,
    val type: Int
) :
    NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (type) {
            0 -> {
                // hour
                getFargment.arguments?.putInt("mHour", newVal)
            }

            else -> {
                // minute
                getFargment.arguments?.putInt("mMinutes", newVal)
            }
        }
    }
}
