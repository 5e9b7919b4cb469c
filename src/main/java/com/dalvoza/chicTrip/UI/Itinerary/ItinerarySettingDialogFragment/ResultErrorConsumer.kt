/*
 * Final subscriber for saveItinerary. Modes 0 and 2 cast the result to a Pair and both its members
 * to Boolean; modes 1 and 3 cast the error to Throwable. A value of the wrong type throws
 * ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import androidx.core.util.Pair
import io.reactivex.rxjava3.functions.Consumer

class ResultErrorConsumer(private val mode: Int) : Consumer<Any> {

    override fun accept(data: Any) {
        when (mode) {
            0 -> (data as Pair<*, *>).also {
                it.first as Boolean
                it.second as Boolean
            }
            1 -> (data as Throwable)
            2 -> (data as Pair<*, *>).also {
                it.first as Boolean
                it.second as Boolean
            }
            else -> (data as Throwable)
        }
    }

    /**
     * Shared instances, one per mode, reused by every save.
     */
    companion object {
        val resultConsumer = ResultErrorConsumer(0)
        val secondResultConsumer = ResultErrorConsumer(2)

        val errorConsumer = ResultErrorConsumer(1)
        val secondErrorConsumer = ResultErrorConsumer(3)
    }

}
