/*
 * An RxJava Predicate whose check depends on kind. Kind 0 passes ApiMessageModel values with a
 * non-empty apiType, and any other kind passes non-empty lists. The two shared instances cover
 * these cases.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import io.reactivex.rxjava3.functions.Predicate

@Suppress("UNCHECKED_CAST")
class ItineraryFilterPredicate(val kind: Int) : Predicate<Any> {
    companion object {
        @JvmField
        val apiMessageFilter = ItineraryFilterPredicate(0)

        @JvmField
        val listNotEmptyFilter = ItineraryFilterPredicate(1)
    }

    override fun test(t: Any): Boolean {
        return when (kind) {
            0 -> (t as ApiMessageModel).apiType.isNotEmpty()
            else -> (t as List<Any>).isNotEmpty()

        }
    }
}
