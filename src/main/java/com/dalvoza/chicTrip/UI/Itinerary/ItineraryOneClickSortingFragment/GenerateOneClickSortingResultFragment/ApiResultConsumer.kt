/*
 * Passes an RxJava result to the fragment according to the type given at construction: type 0
 * casts the value to ApiMessageModel and hands it to onApiState, and any other type treats it as a
 * Throwable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class ApiResultConsumer(
    val fragment: GenerateOneClickSortingResultFragment,
    val type: Int
) : Consumer<Any> {

    override fun accept(response: Any) {
        when (type) {
            0 -> {
                // This cast needs an ApiMessageModel; a value of any other class throws
                // ClassCastException.
                fragment.onApiState(response as ApiMessageModel)
            }

            else -> {
                val error = response as Throwable
                // The tag and message are read but not reported anywhere
                val tag = fragment.TAG
                error.message
            }
        }
    }
}
