/*
 * Rx consumer for the fragment: mode 0 casts the item to Boolean and stops the refresh spinner
 * when it is false, and any other mode casts it to Throwable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

import io.reactivex.rxjava3.functions.Consumer

class FragmentResultConsumer(
    val fragment: IxvoZaTwoWheelerTypeFragment,
    val mode: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (mode) {
            0 -> {
                // A non-Boolean item in mode 0 throws ClassCastException here.
                val result = t as Boolean
                if (!result) setRefreshing(fragment, result)
            }

            else -> {
                // Load errors are not handled further here.
                t as Throwable
            }
        }
    }
}
