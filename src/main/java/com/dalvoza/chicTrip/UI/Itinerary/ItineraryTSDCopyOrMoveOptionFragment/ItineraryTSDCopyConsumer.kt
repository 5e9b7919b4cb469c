/*
 * An RxJava Consumer that routes stream values into the fragment by kind. Kind 0 forwards an
 * ApiMessageModel to onApiState. Kind 2 replaces the day list in the fragment's
 * ItineraryTSDCopyItemAdapter. Any other kind treats the value as a Throwable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.Adpater.ItineraryTSDCopyItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

import diff.ListDiffCallback

import io.reactivex.rxjava3.functions.Consumer

@Suppress("UNCHECKED_CAST")
class ItineraryTSDCopyConsumer(val fragment: ItineraryTSDCopyOrMoveOptionFragment, val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                fragment.onApiState((t as ApiMessageModel))
            }
            2 -> {
                // Entries whose day is 0 or below are dropped before display, so days 0, 1, 2
                // become 1, 2.
                fun List<ItineraryInfoDayDataModel>.filterDays() =
                    filter { it.day > 0 }.toMutableList()

                fun ConcatAdapter.findAdapter() = adapters
                    .firstOrNull { it is ItineraryTSDCopyItemAdapter }

                val dataList = (t as List<ItineraryInfoDayDataModel>).filterDays()

                // Only the first item adapter in the ConcatAdapter is updated. If there is none,
                // the new list is ignored.
                fragment.mConcatAdapter.findAdapter()?.also { adapter ->
                    (adapter as ItineraryTSDCopyItemAdapter).run {
                        // The diff is computed against the old items before they are replaced.
                        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, dataList, 0))
                        items.clear()
                        items.addAll(dataList)
                        // Dispatching after the swap lets RecyclerView update only the rows that
                        // changed, reading from the new items.
                        diffResult.dispatchUpdatesTo(this)
                    }

                }
            }
            else -> {
                val tag = fragment.tag
                (t as Throwable).message
            }
        }
    }
}
