/*
 * Forwards each value from an RxJava stream to the itinerary detail fragment. The kind field
 * decides whether the value is treated as an API state message or as an error.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class ApiStateConsumer(private val fragment: ExpertItineraryDetailFragment, private val kind: Int) : Consumer<Any> {

    companion object {
        const val API_STATE = 0
        const val EXCEPTIONS = 1
    }

    @Throws(Throwable::class)
    override fun accept(value: Any) {
        // Any kind other than API_STATE, not just EXCEPTIONS, takes the error branch, so the value
        // must be a Throwable.
        when (kind) {
            API_STATE -> fragment.onApiState(value as ApiMessageModel)
            // errors are reported to the log
            else -> (value as Throwable).let { Log.e("ApiStateConsumer", it.message ?: "API stream error", it) }
        }
    }
}
