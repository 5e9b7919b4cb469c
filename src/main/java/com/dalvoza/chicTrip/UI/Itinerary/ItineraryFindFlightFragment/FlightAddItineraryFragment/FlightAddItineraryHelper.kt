/*
 * Runs the date logic for the add-flight sheet, with all state read from and written to the
 * fragment's view model and binding. The date range picker writes the chosen start and end dates
 * back. validateDates then checks that the flight dates fall inside the range and that the range
 * is neither shorter than the itinerary's total days nor 61 days or longer. It updates the confirm
 * button's selected state and text, and the caller checks that state before firing the fragment's
 * callback and closing the sheet.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment

import androidx.core.util.Pair

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalvoza.chicTrip.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object FlightAddItineraryHelper {

    /**
     * Fills the resource string by literal replacement of "%i", not by format arguments, so a days
     * value of 5 turns "%i" into "5".
     */
    fun showDayCount(fragment: FlightAddItineraryFragment, days: Long) {
        val text = fragment.requireContext().getString(R.string.travel_days_count)
        val sentence = text.replace("%i", days.toString())
        fragment.mBinding.dayCountText.text = sentence
    }

    /**
     * All three checks run every time, in this order. isRangeTooShort also rewrites the day count
     * text as a side effect.
     */
    fun validateDates(fragment: FlightAddItineraryFragment) {
        // 日期驗證
        val validationResult = validateFourDates(
            startDate = fragment.viewModel.startDate,
            endDate = fragment.viewModel.endDate,
            outboundDate = fragment.viewModel.outboundDate,
            returnDate = fragment.viewModel.returnDate
        )

        // 日期驗證
        val avalibleDays = isRangeTooShort(fragment)

        // 日期驗證
        val tooLongRange = isRangeTooLong(fragment)

        // 驗證結果
        if (validationResult && avalibleDays && tooLongRange) {
            fragment.mBinding.addButton.isSelected = true
            fragment.mBinding.confirmText.text =
                fragment.requireContext().getString(R.string.confirm_to_continues)
            fragment.mBinding.confirmText.setTextColor(fragment.requireContext().getColor(R.color.whiteA))
        } else {
            fragment.mBinding.addButton.isSelected = false
            fragment.mBinding.confirmText.setTextColor(fragment.requireContext().getColor(R.color.black1C1C1C))
            fragment.mBinding.confirmText.text =
                fragment.requireContext().getString(R.string.confirm_to_continues)
            // When several checks fail, the too-long message takes priority. Any other failure
            // keeps the default confirm text and shows only the dark colour and the unselected
            // button.
            if (!tooLongRange) {
                fragment.mBinding.confirmText.text =
                    fragment.requireContext().getString(R.string.travel_days_too_long)
            }
        }
    }

    /**
     * 日期驗證
     * - 去程日期不可為空，且須落在行程起訖日期之間
     * - 回程日期若有填寫，也須落在行程起訖日期之間
     */
    private fun validateFourDates(
        startDate: String,
        endDate: String,
        outboundDate: String,
        returnDate: String
    ): Boolean {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")

        // 解析行程起訖日期
        val parsedStartDate = dateFormat.parse(startDate) ?: return false
        val parsedEndDate = dateFormat.parse(endDate) ?: return false

        if (outboundDate.isEmpty()) return false

        // 解析去程與回程日期，回程可為空
        val parsedOutboundDate = dateFormat.parse(outboundDate) ?: return false
        val parsedReturnDate = if (returnDate.isNotEmpty()) dateFormat.parse(returnDate) else null

        // Both bounds are inclusive, so a flight on the itinerary's first or last day passes. With
        // no return date, only the outbound date is checked.
        var isValid = parsedOutboundDate >= parsedStartDate && parsedOutboundDate <= parsedEndDate
        if (parsedReturnDate != null) {
            isValid = isValid && parsedReturnDate >= parsedStartDate && parsedReturnDate <= parsedEndDate
        }
        return isValid
    }

    /**
     * Returns true when the range is long enough. For example, a start and end two days apart give
     * 2 + 1 = 3 inclusive days, which fails when totalDays is 5.
     */
    private fun isRangeTooShort(fragment: FlightAddItineraryFragment): Boolean {
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        // Parsing in UTC keeps each date at an exact day boundary, so the millisecond difference
        // divides evenly into whole days.
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // 解析 前後 日期
        val date1 = sdf.parse(fragment.viewModel.startDate) ?: return false
        val date2 = sdf.parse(fragment.viewModel.endDate) ?: return false

        // 計算天數差異
        val diffInMillis = date2.time - date1.time
        val daysDiff = TimeUnit.MILLISECONDS.toDays(diffInMillis) + 1

        showDayCount(fragment, daysDiff)

        return daysDiff >= fragment.viewModel.totalDays
    }

    /**
     * 假如 行程天數太多，中斷顯示
     */
    private fun isRangeTooLong(fragment: FlightAddItineraryFragment): Boolean {
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // 解析 前後 日期
        val date1 = sdf.parse(fragment.viewModel.startDate) ?: return false
        val date2 = sdf.parse(fragment.viewModel.endDate) ?: return false

        // 計算天數差異
        val diffInMillis = date2.time - date1.time
        val daysDiff = TimeUnit.MILLISECONDS.toDays(diffInMillis) + 1

        // Returns true when the range is acceptable. A difference of 60 days gives 61 inclusive
        // days and fails, while 59 gives 60 and passes.
        return daysDiff < 61
    }

    /**
     * Opens the picker pre-filled with the current range. If either stored date fails to parse, it
     * returns without showing anything.
     */
    fun openDateRangePicker(fragment: FlightAddItineraryFragment) {
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        // The Material picker stores selections as UTC-midnight milliseconds, so the same UTC
        // formatter converts in both directions without a day shift.
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // 解析 前後 日期
        val date1 = sdf.parse(fragment.viewModel.startDate) ?: return
        val date2 = sdf.parse(fragment.viewModel.endDate) ?: return

        // 建立日期選擇器的限制
        val constraints = CalendarConstraints.Builder().build()

        // 計算前一天的日期（未套用於限制）
        Calendar.getInstance(TimeZone.getDefault()).add(Calendar.DAY_OF_YEAR, -1)

        // 建立日期挑選器
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.base_ThemeOverlay_DatePicker)
            .setSelection(Pair(date1.time, date2.time))
            .setCalendarConstraints(constraints) // 設定日期限制
            .build()

        // 按下確認後套用選取的日期區間
        val dateSelectionListener = DateSelectionListener {
            // A range picker's selection is a Pair of start and end milliseconds, and either side
            // may be null.
            val selection = it as Pair<Long?, Long?>

            // These values are provisional. The validateDates call below may clear the selection
            // and replace the text.
            fragment.mBinding.addButton.isSelected = true
            fragment.mBinding.confirmText.text = fragment.requireContext().getString(R.string.selected)

            fun formatDate(timestamp: Long): String {
                return sdf.format(Date(timestamp))
            }

            // A missing end defaults to 0L, which formats as the epoch date and then fails
            // validation.
            val startDate = formatDate(selection.first ?: 0L)
            val endDate = formatDate(selection.second ?: 0L)

            fragment.mBinding.startDateEditText.setText(startDate)
            fragment.viewModel.startDate = startDate
            fragment.mBinding.endDateEditText.setText(endDate)
            fragment.viewModel.endDate = endDate

            // 日期驗證
            validateDates(fragment)

            // The callback gets the new dates, and the sheet closes, only once they pass the check.
            if (fragment.mBinding.addButton.isSelected) {
                fragment.dateRangeCallback?.invoke(startDate, endDate)

                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
        builder.addOnPositiveButtonClickListener(dateSelectionListener)

        builder.show(fragment.childFragmentManager, builder.toString())
    }
}
