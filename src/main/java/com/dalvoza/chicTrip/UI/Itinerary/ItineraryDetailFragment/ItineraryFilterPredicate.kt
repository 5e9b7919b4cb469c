/*
 * RxJava filters chosen by kind: kind 0 passes non-empty lists, and any other kind passes an
 * ApiMessageModel whose getApiTypeLength for the key "it" is above zero. The two companion
 * instances cover both kinds, so callers can share them.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Predicate

class ItineraryFilterPredicate(val kind: Int) : Predicate<Any> {

    companion object {
        @JvmField
        val NON_EMPTY_LIST = ItineraryFilterPredicate(0)
        @JvmField
        val AD_MESSAGE_VALID = ItineraryFilterPredicate(1)
    }

    override fun test(t: Any): Boolean {
        return when (kind) {
            0 -> (t as List<Any>).isNotEmpty()
            else -> {
                val tt = t as ApiMessageModel
                AdPopupWindowUtils.getApiTypeLength(tt, "it") > 0
            }
        }
    }
}
