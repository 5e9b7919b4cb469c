/*
 * Receives values from the fragment's Rx streams, and the index decides how each value is cast and
 * handled: 0 passes API messages to the fragment, 2 fills the search dates from an itinerary, and
 * any other index logs the value as a Throwable. A value of the wrong type for its index throws
 * ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import android.util.Log
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightOptionsAdapter.ItineraryFindFlightOptionsAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ItineraryFindFlightConsumer(
    private val index: Int,
    private val fragment: ItineraryFindFlightFragment
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> fragment.onApiState(value as ApiMessageModel)
            2 -> {
                val itinerary = value as ItineraryDataModel
                val outputFormat = SimpleDateFormat("yyyy/MM/dd")
                val today = Date()
                val todayString =
                    SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(today).toString()
                // A date that is null or cannot be parsed becomes 0, which is never after now, so
                // that side falls back to today; for example, a start of 2020/01/01 gives today's
                // date.
                val startDate = try {
                    outputFormat.parse(itinerary.startDate)?.time ?: 0L
                } catch (e: Exception) {
                    0L
                }
                val endDate = try {
                    // A null end date is parsed as an empty string and fails, so the !! below only
                    // runs on a non-null date that lies after now.
                    outputFormat.parse(itinerary.endDate ?: "")?.time ?: 0L
                } catch (e: Exception) {
                    0L
                }


                fragment.viewModel.findFlightRequest.apply {
                    departureDate = if (startDate > today.time) itinerary.startDate else todayString
                    returnDate = if (endDate > today.time) itinerary.endDate!! else todayString
                }

                // Hands the updated request to the options adapter and redraws its first item.
                fragment.mConcatAdapter
                    .adapters
                    .firstOrNull { it is ItineraryFindFlightOptionsAdapter }
                    ?.let {
                        (it as ItineraryFindFlightOptionsAdapter).run {
                            findFlightRequest = fragment.viewModel.findFlightRequest
                            notifyItemChanged(0)
                        }
                    }
            }
            else -> (value as Throwable).run { Log.e(fragment.TAG, message ?: toString(), this) }
        }
    }
}
