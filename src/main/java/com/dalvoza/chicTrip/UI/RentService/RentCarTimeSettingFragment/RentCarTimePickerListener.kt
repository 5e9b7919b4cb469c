/*
 * Writes NumberPicker changes into the fragment's pick-up or return fields, chosen by
 * isSettingPickupTime. pickerId 0 maps the new index into the date millis list, 1 into
 * hourStrings, and any other id into minuteStrings. Each change refreshes the matching time text.
 * Return-date changes and every hour or minute change then re-run validateRentTimes.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarTimeSettingFragment

import android.widget.NumberPicker

class RentCarTimePickerListener(
    val fragment: RentCarTimeSettingFragment,
    val pickerId: Int
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (pickerId) {
            0 -> {
                val datesAry = if (fragment.isSettingPickupTime) fragment.pickUpTimeMillisList else fragment.returnTimeMillisList
                // Picker values are indexes into these lists, so the pickers' value ranges must
                // fit the list sizes.
                val oldDateMillis = datesAry[oldVal]
                val newDateMillis = datesAry[newVal]

                if (fragment.isSettingPickupTime) {
                    fragment.pickUpTimeMillis = newDateMillis
                    fragment.updatePickUpTimeText()
                } else {
                    fragment.returnTimeMillis = newDateMillis
                    fragment.updateReturnTimeText()
                    fragment.validateRentTimes()
                }
            }
            1 -> {
                val oldHour = fragment.hourStrings[oldVal]
                val newHour = fragment.hourStrings[newVal]

                if (fragment.isSettingPickupTime) {
                    // Each hourStrings entry must parse as an Int, or toInt throws
                    // NumberFormatException; the same holds for minuteStrings below.
                    fragment.pickUpHour = newHour.toInt()
                    fragment.updatePickUpTimeText()
                } else {
                    fragment.returnHour = newHour.toInt()
                    fragment.updateReturnTimeText()
                }

                fragment.validateRentTimes()
            }
            else -> {
                val oldMinute = fragment.minuteStrings[oldVal]
                val newMinute = fragment.minuteStrings[newVal]

                if (fragment.isSettingPickupTime) {
                    fragment.pickUpMinute = newMinute.toInt()
                    fragment.updatePickUpTimeText()
                } else {
                    fragment.returnMinute = newMinute.toInt()
                    fragment.updateReturnTimeText()
                }

                fragment.validateRentTimes()
            }
        }
    }
}
