package com.dalvoza.chicTrip.UI.RentService.RentCarTimeSettingFragment

import android.widget.NumberPicker

/**
 * Writes NumberPicker changes into the pick-up or return fields of the fragment; pickerId 0 is
 * date, 1 is hour, any other value is minute.
 */
class RentCarTimePickerListener(
    val fragment: RentCarTimeSettingFragment,
    val pickerId: Int
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (pickerId) {
            0 -> {
                // The pick-up and return modes use different date lists, so newVal must index the
                // list for the current mode.
                val datesAry = if (fragment.isSettingPickupTime) fragment.datesAryMillis else fragment.datesAryMillisReturn
                // newVal is used as an array index, so the picker's value range must stay within
                // the array bounds.
                val oldDateMillis = datesAry[oldVal]
                val newDateMillis = datesAry[newVal]

                if (fragment.isSettingPickupTime) {
                    fragment.puDatetimeMillis = newDateMillis
                    fragment.updatePickUpTimeText()
                } else {
                    fragment.doDatetimeMillis = newDateMillis
                    fragment.updateReturnTimeText()
                    fragment.validateRentTimes()
                }
            }
            1 -> {
                val oldHour = fragment.hourAry[oldVal]
                val newHour = fragment.hourAry[newVal]

                if (fragment.isSettingPickupTime) {
                    fragment.puHour = newHour.toInt()
                    fragment.updatePickUpTimeText()
                } else {
                    fragment.doHour = newHour.toInt()
                    fragment.updateReturnTimeText()
                }

                fragment.validateRentTimes()
            }
            else -> {
                val oldMinute = fragment.minuteAry[oldVal]
                val newMinute = fragment.minuteAry[newVal]

                if (fragment.isSettingPickupTime) {
                    fragment.puMinute = newMinute.toInt()
                    fragment.updatePickUpTimeText()
                } else {
                    fragment.doMinute = newMinute.toInt()
                    fragment.updateReturnTimeText()
                }

                fragment.validateRentTimes()
            }
        }
    }
}
