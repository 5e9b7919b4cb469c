package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import io.reactivex.rxjava3.functions.Consumer

// Mode 0 handles API messages; any other mode handles stream errors.
class ApiMessageConsumer(
    private val fragment: ItineraryOneClickSortingFragment,
    private val mode: Int
) : Consumer<Any> {
    /**
     * In mode 0 a value that is not an ApiMessageModel makes the cast throw ClassCastException.
     */
    override fun accept(value: Any) {
        when (mode) {
            0 -> fragment.onApiState(value as ApiMessageModel)
            else -> {
                // Stream errors are dropped without further handling.
                value as Throwable
            }
        }
    }
}
