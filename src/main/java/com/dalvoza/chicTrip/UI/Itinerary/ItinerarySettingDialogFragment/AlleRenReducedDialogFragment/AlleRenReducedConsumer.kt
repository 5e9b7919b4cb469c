/*
 * Routes events from the dialog fragment's streams by branch number: day-list refresh, API state,
 * the selected-count update, and error branches. Each branch casts the event to the type it
 * expects, so an event of another type throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer
import app.alleren.AlleRenReduceObject

// One consumer class serving several subscriptions of the fragment, selected by branch
class AlleRenReducedConsumer(
    val fragment: AlleRenReducedDialogFragment,
    val branch: Int
) : Consumer<Any> {
    override fun accept(event: Any) {
        when (branch) {
            0 -> {
                val dayTsdList = event as List<AlleRenReduceObject>
                ItineraryRefresher.refreshDays(fragment, dayTsdList)
                // The check runs only after the days have been refreshed with the new list.
                fragment.checkReduceDayHaveTSD()
            }
            1 -> fragment.onApiState(event as ApiMessageModel)
            2 -> {
                val error = event as Throwable
                fragment.tag
                error.message
            }
            3 -> {
                val selectedCount = (event as Number).toInt()
                // Zero or negative counts become 0.
                val reducedDayCount = selectedCount.takeIf { it > 0 } ?: 0
                // The button is marked selected only while nothing is selected.
                fragment.mBinding.confirmButton.isSelected = selectedCount < 1
                // A count of 2 gives addTRD with "%i" replaced by "2". A count of 0 falls back to
                // addReducedDayToProcess.
                val countString = ContextCompat.getString(fragment.requireContext(), R.string.addTRD)
                    .replace("%i", "$reducedDayCount")
                    .takeIf { selectedCount > 0 } ?: ContextCompat.getString(fragment.requireContext(), R.string.addReducedDayToProcess)
                fragment.mBinding.confirmButton.text = countString
                // If the day-list subject has no value yet, the day states are left unchanged.
                fragment.viewModel.dayListSubject.value?.let { reducedDayItinerary ->
                    if (selectedCount != 0) {
                        // When any day is selected, every day is enabled and the list is
                        // refreshed. With none selected, each day's enabled state follows its own
                        // selection and no refresh happens.
                        reducedDayItinerary.forEach {
                            it.setEnabled(true)
                        }
                        ItineraryRefresher.refreshDays(fragment, reducedDayItinerary)
                    } else {
                        reducedDayItinerary.forEach {
                            it.setEnabled(it.isSelected)
                        }
                    }
                }
            }
            4 -> {
                val error = event as Throwable
                fragment.tag
                error.message
            }
            else -> {
                // Any branch number not handled above expects a Throwable.
                val error = event as Throwable
                fragment.tag
                error.message
            }
        }
    }
}
