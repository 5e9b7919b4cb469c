/*
 * Routes values from an RxJava stream to ItineraryListFragment, with the handler picked by the
 * type code given at construction. Code 0 passes an ApiMessageModel to onApiState, code 2 stores a
 * sorted itinerary list, and any other code logs the value as a Throwable.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import android.util.Log
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class ItineraryConsumer(
    private val fragment: ItineraryListFragment,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                t as ApiMessageModel
                fragment.onApiState(t)
            }
            2 -> {
                t as List<*>
                t.size
                // Elements that are not ItineraryDataModel are dropped before sorting, then the
                // indicator is placed again for the new list.
                fragment.viewModel.adState.value =
                    fragment.viewModel.sortItineraries(t.filterIsInstance<ItineraryDataModel>())
                updateIndicatorPosition(fragment, fragment.mBinding.recyclerView.computeVerticalScrollOffset())
            }
            else -> {
                t as Throwable
                Log.e(fragment.TAG, t.message, t)
            }
        }
    }
}
