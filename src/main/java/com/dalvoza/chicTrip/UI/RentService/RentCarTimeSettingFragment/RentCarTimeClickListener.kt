/*
 * Handles taps in the rent-time dialog, choosing the action by the actionId fixed at construction:
 * 0 and 1 launch the fragment's pick-up and return button events, 2 confirms, 3 moves the edited
 * time one day forward, and any other id moves it one hour forward. All state lives on the
 * fragment, which stores each time as a start-of-day millis plus a separate hour and minute. Each
 * step rebuilds a Calendar from those three values, changes it, and writes them back. It then asks
 * the fragment to reselect picker positions and refresh the shown text. isSettingPickupTime
 * decides whether the pick-up or the return time is edited.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarTimeSettingFragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch

class RentCarTimeClickListener(
    val fragment: RentCarTimeSettingFragment,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            // Runs in the fragment's lifecycleScope, so the launched work is cancelled once the
            // fragment's lifecycle is destroyed.
            0 -> fragment.lifecycleScope.launch {
                fragment.pickUpButtonClickEvent()
            }
            1 -> fragment.lifecycleScope.launch {
                fragment.returnButtonClickEvent()
            }
            2 -> {
                // confirm
                if (fragment.isSettingPickupTime) {
                    // While the pick-up time is still being edited, confirm does not finish; it
                    // forwards the tap to fifthButton and leaves the outcome to that button's
                    // listener.
                    fragment.mBinding.fifthButton.performClick()
                } else if (fragment.mBinding.fourthButton.text == ContextCompat.getString(fragment.requireContext(), R.string.setPickUpTime)) {
                    // If fourthButton still shows the setPickUpTime label, confirm forwards the
                    // tap to it instead of returning times.
                    fragment.mBinding.fourthButton.performClick()
                } else if (fragment.validateRentTimes()) {
                    // Reached only when validateRentTimes returns true. The day millis plus hour
                    // and minute give the full time, e.g. midnight of a day with hour 14 and
                    // minute 30 gives 14:30:00.000 that day.
                    val pickUpDatetime = Calendar.getInstance(fragment.locale).apply {
                        timeInMillis = fragment.pickUpTimeMillis
                        set(Calendar.HOUR_OF_DAY, fragment.pickUpHour)
                        set(Calendar.MINUTE, fragment.pickUpMinute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    // Seconds are always zeroed above, so the seconds field of this string is
                    // always 00.
                    val puDatetimeReturn = SimpleDateFormat(fragment.dateTimePatternWithSeconds, fragment.locale).format(pickUpDatetime.time)

                    val returnDatetime = Calendar.getInstance(fragment.locale).apply {
                        timeInMillis = fragment.returnTimeMillis
                        set(Calendar.HOUR_OF_DAY, fragment.returnHour)
                        set(Calendar.MINUTE, fragment.returnMinute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    val doDatetimeReturn = SimpleDateFormat(fragment.dateTimePatternWithSeconds, fragment.locale).format(returnDatetime.time)

                    // With no callback set, nothing is delivered but the dialog is still
                    // dismissed.
                    fragment.callback?.invoke(puDatetimeReturn, doDatetimeReturn)
                    fragment.dismiss()
                }
            }
            3 -> {
                // Next day
                if (fragment.isSettingPickupTime) {
                    // The pick-up limit is the current moment plus maxAdvanceDays, passed through
                    // roundUpToTenMinutes before comparing.
                    val maxDatetime = Calendar.getInstance(fragment.locale).apply {
                        add(Calendar.DAY_OF_YEAR, fragment.maxAdvanceDays)
                    }

                    val candidateDatetime = Calendar.getInstance(fragment.locale).apply {
                        timeInMillis = fragment.pickUpTimeMillis
                        set(Calendar.HOUR_OF_DAY, fragment.pickUpHour)
                        set(Calendar.MINUTE, fragment.pickUpMinute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        // Adding DAY_OF_YEAR keeps the hour and minute, so only the date moves.
                        add(Calendar.DAY_OF_YEAR, 1)
                    }

                    val maxDatetimeRounded = fragment.roundUpToTenMinutes(maxDatetime.time)

                    // The comparison is inclusive; a candidate past the limit leaves every field
                    // unchanged and shows no message.
                    if (candidateDatetime.time.time <= maxDatetimeRounded.time) {
                        // The full time is split back into start-of-day millis, hour and minute so
                        // the three pickers can be reselected from them.
                        fragment.pickUpTimeMillis = fragment.startOfDay(candidateDatetime.timeInMillis)
                        fragment.pickUpHour = fragment.getHour(candidateDatetime.timeInMillis)
                        fragment.pickUpMinute = fragment.getMinute(candidateDatetime.timeInMillis)
                        fragment.selectPickUpDatePosition()
                        fragment.selectPickUpHourPosition()
                        fragment.selectPickUpMinutePosition()
                        fragment.updatePickUpTimeText()
                    }
                } else {
                    // One hour after pick-up, plus the maximum rent days
                    val maxDatetime = Calendar.getInstance(fragment.locale).apply {
                        // The return limit is pick-up plus one hour plus maxRentDays, e.g. pick-up
                        // day 1 at 10:00 with maxRentDays 7 gives day 8 at 11:00.
                        timeInMillis = fragment.pickUpTimeMillis
                        set(Calendar.HOUR_OF_DAY, fragment.pickUpHour)
                        set(Calendar.MINUTE, fragment.pickUpMinute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        add(Calendar.HOUR, 1)
                        add(Calendar.DAY_OF_YEAR, fragment.maxRentDays)
                    }

                    val candidateDatetime = Calendar.getInstance(fragment.locale).apply {
                        timeInMillis = fragment.returnTimeMillis
                        set(Calendar.HOUR_OF_DAY, fragment.returnHour)
                        set(Calendar.MINUTE, fragment.returnMinute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        // The candidate is the current return time one day later; it is kept only
                        // if it does not pass the limit computed above.
                        add(Calendar.DAY_OF_YEAR, 1)
                    }

                    val maxDatetimeRounded = fragment.roundUpToTenMinutes(maxDatetime.time)

                    if (candidateDatetime.time.time <= maxDatetimeRounded.time) {
                        fragment.returnTimeMillis = fragment.startOfDay(candidateDatetime.timeInMillis)
                        fragment.returnHour = fragment.getHour(candidateDatetime.timeInMillis)
                        fragment.returnMinute = fragment.getMinute(candidateDatetime.timeInMillis)
                        fragment.selectPickUpDatePosition()
                        fragment.selectPickUpHourPosition()
                        fragment.selectPickUpMinutePosition()
                        fragment.updateReturnTimeText()
                        // Rent times are checked again after the return time moves; the returned
                        // Boolean is not used here.
                        fragment.validateRentTimes()
                    }
                }
            }
            else -> {
                // Next hour
                if (fragment.isSettingPickupTime) {
                    val currentDatetime = Calendar.getInstance(fragment.locale).apply {
                        timeInMillis = fragment.pickUpTimeMillis
                        set(Calendar.HOUR_OF_DAY, fragment.pickUpHour)
                        set(Calendar.MINUTE, fragment.pickUpMinute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }

                    val hour = currentDatetime.get(Calendar.HOUR_OF_DAY)
                    // HOUR_OF_DAY is set rather than added, so hour 23 wraps to 0 on the same
                    // date. For example, 23:40 on day 5 becomes 00:40 on day 5. Unlike the
                    // next-day action, this branch checks no limit.
                    currentDatetime.set(Calendar.HOUR_OF_DAY, if (hour == 23) 0 else hour + 1)

                    // Written back in the same three-part form as the next-day action.
                    fragment.pickUpTimeMillis = fragment.startOfDay(currentDatetime.timeInMillis)
                    fragment.pickUpHour = fragment.getHour(currentDatetime.timeInMillis)
                    fragment.pickUpMinute = fragment.getMinute(currentDatetime.timeInMillis)
                    fragment.selectPickUpDatePosition()
                    fragment.selectPickUpHourPosition()
                    fragment.selectPickUpMinutePosition()
                    fragment.updatePickUpTimeText()
                } else {
                    val currentDatetime = Calendar.getInstance(fragment.locale).apply {
                        timeInMillis = fragment.returnTimeMillis
                        set(Calendar.HOUR_OF_DAY, fragment.returnHour)
                        set(Calendar.MINUTE, fragment.returnMinute)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }

                    val hour = currentDatetime.get(Calendar.HOUR_OF_DAY)
                    // Same wrap as the pick-up branch: 23 becomes 0 without changing the return
                    // date.
                    currentDatetime.set(Calendar.HOUR_OF_DAY, if (hour == 23) 0 else hour + 1)

                    fragment.returnTimeMillis = fragment.startOfDay(currentDatetime.timeInMillis)
                    fragment.returnHour = fragment.getHour(currentDatetime.timeInMillis)
                    fragment.returnMinute = fragment.getMinute(currentDatetime.timeInMillis)
                    fragment.selectPickUpDatePosition()
                    fragment.selectPickUpHourPosition()
                    fragment.selectPickUpMinutePosition()
                    fragment.updateReturnTimeText()
                    // Rent times are checked again after the return hour changes.
                    fragment.validateRentTimes()
                }
            }
        }
    }
}
