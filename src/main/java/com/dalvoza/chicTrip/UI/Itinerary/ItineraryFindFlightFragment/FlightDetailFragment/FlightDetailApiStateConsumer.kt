/*
 * Subscribes to the flight detail screen's RxJava streams. With kind 0, each item is cast to
 * ApiMessageModel and passed to the fragment's onApiState; with any other kind, the item is cast
 * to Throwable and nothing more is done with it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class FlightDetailApiStateConsumer(private val fragment: FlightDetailFragment, private val kind:Int): Consumer<Any> {
    override fun accept(error: Any) {
        when(kind) {
            0-> {
                fragment.onApiState(error as ApiMessageModel)
            }
            else -> {
                val errorMessage = error as Throwable
                // The tag and message are read but not used
                val tag = fragment.TAG
                errorMessage.message
            }
        }
    }
}
