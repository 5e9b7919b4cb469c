/*
 * Routes each Rx emission by the mode fixed at construction: 0 passes an API message to the
 * fragment, 2 makes the view model rebuild its item list, and any other mode drops a throwable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class ItineraryListConsumer(
    val fragment: ItineraryListOptionsFragment,
    val type: Int
): Consumer<Any> {
    override fun accept(t: Any) {
        when(type){
            0 -> fragment.onApiState(t as ApiMessageModel)
            1 -> {
                // errors are ignored
                (t as Throwable).message
            }
            // The list contents are unused; the emission itself triggers the rebuild.
            2 -> {
                (t as List<*>)
                    .also { fragment.viewModel.produceItineraryItemList() }
            }
            else -> {
                // errors are ignored
                (t as Throwable).message
            }
        }
    }
}
