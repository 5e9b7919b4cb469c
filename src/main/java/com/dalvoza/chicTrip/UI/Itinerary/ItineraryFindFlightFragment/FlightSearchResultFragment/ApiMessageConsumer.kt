/*
 * Serves as both callbacks of one Rx subscription. Mode 0 takes each value as an ApiMessageModel
 * and passes it to fragment.onApiState. Any other mode takes it as a Throwable and logs its
 * message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class ApiMessageConsumer(
    private val fragment: FlightSearchResultFragment,
    private val mode: Int
)
    : Consumer<Any>
{
    override fun accept(t: Any) {
        when(mode){
            0 -> {
                val mApiMessageModel = t as ApiMessageModel
                fragment.onApiState(mApiMessageModel)
            }
            else -> {
                t as Throwable
                var error = t.message
                Log.e(fragment.TAG,"error:"+error)
            }
        }
    }
}
