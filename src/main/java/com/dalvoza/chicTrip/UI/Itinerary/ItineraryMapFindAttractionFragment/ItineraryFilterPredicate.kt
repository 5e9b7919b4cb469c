/*
 * Wraps several RxJava filter tests in one Predicate, chosen by an integer mode. The companion
 * exposes one shared instance per mode.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Predicate

class ItineraryFilterPredicate(
    private val mode: Int
) : Predicate<Any> {
    companion object {
        val NON_EMPTY_LIST = ItineraryFilterPredicate(0)

        val POSITIVE_MESSAGE_COUNT = ItineraryFilterPredicate(1)

        val TRUE_FLAG = ItineraryFilterPredicate(2)

        /**
         * Mode 3 falls into the else branch, so it tests the same thing as mode 0.
         */
        val NON_EMPTY_LIST_TWO =
            ItineraryFilterPredicate(3)
    }

    override fun test(t: Any): Boolean {
        return when (mode) {
            // The casts throw if the stream emits a type that does not match the mode.
            0 -> {
                (t as List<*>).isNotEmpty()
            }

            1 -> {
                // Passes only when the message's api type is not empty.
                AdPopupWindowUtils.getApiTypeLength(t as ApiMessageModel, "it") > 0
            }

            2 -> {
                // Passes exactly the emitted flag, so false values are dropped from the stream.
                t as Boolean
            }

            else -> {
                (t as List<*>).isNotEmpty()
            }
        }
    }
}
