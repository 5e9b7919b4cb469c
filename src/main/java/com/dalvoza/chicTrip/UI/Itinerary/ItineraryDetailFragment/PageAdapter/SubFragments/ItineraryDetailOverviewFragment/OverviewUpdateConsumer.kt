/*
 * Receives results from several Rx streams and applies each one to the fragment's page. The
 * caseIndex, fixed at construction, tells what kind of value arrives. The success cases find their
 * section in concatAdapter with filterIsInstance and firstOrNull, update its data and notify row
 * 0, so nothing happens if that adapter is absent. Case 2 instead posts an
 * ItineraryDetailOverviewRunnable to the fragment's RecyclerView. The remaining cases take a
 * Throwable, and only case 1 writes it to the log.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewAdvertiseAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewInfoAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsAdapter
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class OverviewUpdateConsumer<T : Any>(
    val fragment: ItineraryDetailOverviewFragment,
    val caseIndex: Int
): Consumer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: T) {
        // Each branch casts result without a type check, so a value of the wrong type for the
        // given caseIndex throws ClassCastException from accept.
        when (caseIndex) {
            0 ->{
                // result is only checked to be a list. The tools adapter is refilled from
                // viewModel.toolsList, not from result.
                result as List<*>
                val size = result.size
                fragment.logTag.toString()
                val s = fragment.viewModel.toolsList
                val concat = fragment.concatAdapter
                concat.adapters
                    .filterIsInstance<ItineraryDetailOverviewToolsAdapter>()
                    .firstOrNull()?.also {
                        // The list is edited in place rather than replaced, so the tools adapter
                        // keeps the same list instance.
                        val items = it.items
                        items.clear()
                        items.addAll(s)
                        it.notifyItemChanged(0)
                    }
            }
            1 -> {
                result as Throwable
                // Logs under the fragment's logTag and passes the throwable along, so its stack
                // trace is kept.
                Log.e(fragment.logTag.toString(), result.message, result)
            }
            2 ->{
                result as Boolean
                // View.post runs the runnable later on the main thread; a true result passes 2 to
                // the runnable and a false result passes 1.
                if(result) {
                    fragment.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv.post(
                        ItineraryDetailOverviewRunnable(
                            fragment,
                            2
                        )
                    )
                } else {
                    fragment.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv.post(
                        ItineraryDetailOverviewRunnable(
                            fragment,
                            1
                        )
                    )
                }
            }
            3 ->{
                result as Throwable
                fragment.logTag.toString()
                val message = result.message
            }
            4 ->{
                result as ItineraryDataModel
                fragment.logTag.toString()
                val name = result.name
                val concat = fragment.concatAdapter
                concat.adapters
                    .filterIsInstance<ItineraryDetailOverviewInfoAdapter>()
                    .firstOrNull()?.also {
                        // Assigning the model and notifying row 0 makes the info adapter bind
                        // again and subscribe to the new itinerary's streams.
                        it.itinerary = result
                        it.notifyItemChanged(0)
                    }
            }
            5 ->{
                result as Throwable
                fragment.logTag.toString()
                val message = result.message
            }
            6 -> {
                result as List<AdvertiseObject>
                val size = result.size
                fragment.logTag.toString()
                val concat = fragment.concatAdapter
                concat.adapters
                    .filterIsInstance<ItineraryDetailOverviewAdvertiseAdapter>()
                    .firstOrNull()?.also {
                        if (it.advertises.isNotEmpty()) {
                            it.notifyItemMoved(0, 1)
                        }
                        // A copy is stored, so later changes to result do not alter the adapter's
                        // list.
                        it.advertises = ArrayList(result)
                        // Row 0 is the only row, since the ad adapter's item count is fixed at 1.
                        it.notifyItemChanged(0)
                    }
            }
            else -> {
                // Any other caseIndex is treated as an error result, as in cases 3 and 5, and is
                // not logged.
                result as Throwable
                val message = result.message
                fragment.logTag.toString()
            }
        }
    }

}
