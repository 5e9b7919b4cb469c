/*
 * Rx consumer whose mode picks the payload type: mode 0 expects a Boolean and only ever clears the
 * refresh indicator, never sets it; any other mode expects a Throwable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import io.reactivex.rxjava3.functions.Consumer

class RefreshStateConsumer(
    val fragment: IxvoZaTransitTypeFragment,
    val mode: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        if (mode == 0) {
            val isRefreshing = value as Boolean
            if (!isRefreshing) {
                IxvoZaTransitHelper.setRefreshing(fragment, isRefresh = isRefreshing)
            }
        } else {
            // The error is only inspected, not reported
            val throwable = value as Throwable
            throwable.message
        }
    }
}
