/*
 * Listens to a NumberPicker and saves each new value in the fragment's arguments bundle, as the
 * hour when kind is 0 and as the minutes otherwise.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaSpeedTimeSettingFragment

import android.widget.NumberPicker

class HourMinuteChangeListener(
    val fragment: IxvoZaSpeedTimeSettingFragment,
    val kind: Int
) : NumberPicker.OnValueChangeListener{

    override fun onValueChange(picker:NumberPicker?, oldVal:Int, newVal:Int) {

        // Kind 0 edits the hour, any other kind edits the minutes
        when (this.kind){
            // If the fragment has no arguments bundle, the value is not stored anywhere.
            0->fragment.arguments?.putInt("mHour",newVal)
            else->fragment.arguments?.putInt("mMinutes",newVal)
        }
    }
}
