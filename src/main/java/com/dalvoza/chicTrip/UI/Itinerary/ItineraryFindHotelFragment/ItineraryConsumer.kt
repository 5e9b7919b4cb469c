package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

// consumerIndex 0 forwards API states to the fragment, any other value receives stream errors
class ItineraryConsumer(private val fragment: ItineraryFindHotelFragment, private val consumerIndex: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (consumerIndex){
            0 -> {
                // The cast is unchecked, so index 0 must only receive ApiMessageModel values or it
                // throws ClassCastException.
                fragment.onApiState(t as ApiMessageModel)
            }
            // the error message is read but not reported
            else -> { (t as Throwable).message }
        }
    }
}
