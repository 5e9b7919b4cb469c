/*
 * An Rx consumer whose trigger decides how each item is read. With trigger 0 the item is cast to a
 * Boolean loading flag. Any other trigger casts it to Throwable. A cast to the wrong type throws.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

import io.reactivex.rxjava3.functions.Consumer

internal class IxvoZaWalkingTypeLoadConsumer(
    private val fragment: IxvoZaWalkingTypeFragment,
    private val trigger: Int,
) : Consumer<Any> {

    override fun accept(item: Any) {
        when (trigger) {
            0 -> {
                val isLoading = item as Boolean
                // A true flag is ignored, so this consumer only ever turns the spinner off.
                if (!isLoading) {
                    fragment.setRefreshing(isLoading)
                }
            }

            else -> {
                // Load errors are not shown to the user.
                val error = item as Throwable
            }
        }
    }
}
