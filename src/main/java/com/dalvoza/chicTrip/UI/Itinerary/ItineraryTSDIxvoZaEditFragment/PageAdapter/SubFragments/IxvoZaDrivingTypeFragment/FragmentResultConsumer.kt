/*
 * Feeds RxJava results into the page's refresh spinner: type 0 only ever turns it off, and other
 * types log the throwable under logTag and then turn it off.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class FragmentResultConsumer(
    private val fragment: IxvoZaDrivingTypeFragment,
    private val type: Int
) : Consumer<Any> {

    // type 0 handles refresh-state values, any other type handles errors
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // Throws ClassCastException if anything other than a Boolean arrives.
                val shouldRefresh = value as Boolean
                if (shouldRefresh) {
                    // A true value leaves the spinner as it is.
                    return
                }

                IxvoZaDrivingTypeFragmentHelper.setRefreshingState(fragment, shouldRefresh)
            }

            else -> {
                val throwable = value as Throwable

                Log.e(fragment.logTag, throwable.message, throwable)
                IxvoZaDrivingTypeFragmentHelper.setRefreshingState(fragment, false)
            }
        }
    }
}
