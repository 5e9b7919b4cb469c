/*
 * Rx consumer whose role is fixed by type: type 0 casts each item to ApiMessageModel and passes it
 * to the fragment's onApiState, while any other type casts it to Throwable for error callbacks.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class ApiStateConsumer(
    private val fragment: ExploreInspirationFragment,
    private val type : Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val message = t as ApiMessageModel
                fragment.onApiState(message)
            }
            else -> {
                val event = t as Throwable
                event.message
            }
        }
    }
}
