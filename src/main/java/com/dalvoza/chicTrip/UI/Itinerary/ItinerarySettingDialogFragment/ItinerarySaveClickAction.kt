/*
 * Checks the itinerary settings form when save is tapped, and calls saveItinerary only when every
 * check passes. It runs in a coroutine tied to the fragment's view lifecycle. It first pushes the
 * typed name into formState, then checks the name, the date range, the removed-day count, the
 * destinations, the cover and the day count in turn, updating each field's error display along the
 * way. The removed-day check compares a negative result of calculateRemainingDays against the size
 * of viewModel.deletedDays.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ItinerarySaveClickAction(
    private val fragment: ItinerarySettingDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = fragment.viewModel
            val settings = viewModel.formState

            // The name is pushed first so that the emptiness check below reads the current text
            // rather than an earlier value.
            settings.nameSubject.onNext(fragment.getBinding().nameView.name)

            val validateName = runBlocking { (settings.nameSubject.value ?: "").isNotEmpty() }
            fragment.getBinding().nameView.updateErrorVisibility()

            val validateDate = runBlocking { settings.startDate.isNotEmpty() }
            // 減少的天數必須與已選取要刪除的日程數量相同
            val validateReduceDays = runBlocking {
                val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                // If either stored date fails to parse, the check fails and the comparison never
                // runs.
                val startDate = try {
                    dateFormat.parse(settings.startDate)
                } catch (e: ParseException) {
                    return@runBlocking false
                } ?: return@runBlocking false
                val endDate = try {
                    dateFormat.parse(settings.endDate)
                } catch (e: ParseException) {
                    return@runBlocking false
                } ?: return@runBlocking false
                // The day count is inclusive. Dates two days apart give 2 + 1 = 3, and parsing in
                // UTC keeps the millisecond difference at whole days.
                val remainingDays = calculateRemainingDays(fragment, 
                    TimeUnit.DAYS.convert(endDate.time - startDate.time, TimeUnit.MILLISECONDS) + 1
                ).toInt()
                // A non-negative result needs no removed days. For a negative one such as -2,
                // exactly two days must already be chosen in deletedDays.
                if (remainingDays >= 0) return@runBlocking true
                viewModel.deletedDays.value?.size
                val removeDays = viewModel.deletedDays.value
                removeDays != null && abs(remainingDays) == removeDays.size
            }
            fragment.getBinding().dateView.run {
                // The date error shows when the range is missing or when the chosen removed days
                // do not match the required count.
                updateErrorText(!validateDate || !validateReduceDays, false)
            }

            val validateDestination = runBlocking { settings.destinationList.isNotEmpty() }
            fragment.getBinding().destinationsView.run {
                // The error text is shown only while the view's destination list is empty, and
                // visibility is written only when it differs from that state.
                if ((binding.errorTextView.visibility == View.VISIBLE) != destinations.isEmpty()) {
                    binding.errorTextView.visibility = if (destinations.isEmpty()) View.VISIBLE else View.GONE
                }
            }

            val validateCoverMediaId = runBlocking {
                settings.coverMediaId.isNotEmpty() || viewModel.coverImage != null
            }
            val dayCount = fragment.getBinding().dateView.dayCount
            // A count of 0, or anything above 60 such as 61, fails this check.
            val dayValid = dayCount != 0 && dayCount <= 60

            // An out-of-range day count with a valid date gets its own error and returns here,
            // before the combined check.
            if (!dayValid && validateDate) {
                fragment.getBinding().dateView.run {
                    updateErrorText(true, true)
                }
                return@launch
            }

            // 全部通過
            if (validateName && validateDate && validateDestination && validateReduceDays && validateCoverMediaId && dayValid) {
                saveItinerary(fragment)
                return@launch
            }
        }
    }
}
