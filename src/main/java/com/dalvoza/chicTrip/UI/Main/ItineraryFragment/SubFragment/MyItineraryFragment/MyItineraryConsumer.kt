/*
 * One RxJava Consumer whose branch decides both how the target is cast and what the emitted value
 * is taken to be. Branches 0 to 5 act on a MyItineraryFragment: API state, the itinerary list, the
 * action button, with 1, 3 and 5 receiving Throwables. The default branch acts on the view model,
 * publishing a sorted list and a loading flag. A mismatched branch, target and value fails with
 * ClassCastException inside accept.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter.ItineraryDestinationDiffCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

import io.reactivex.rxjava3.functions.Consumer

class MyItineraryConsumer(
    val target: Any,
    val branch: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any) {
        when (branch) {
            0 -> (target as MyItineraryFragment).onApiState(o  as ApiMessageModel)

            // stream errors are read but not reported
            1 -> (target as MyItineraryFragment ).apply {
                (o as Throwable).message
            }

            // Updates the adapter in place instead of replacing it, animating only the changed
            // rows.
            2 -> (target as MyItineraryFragment ).apply {
                mMyItineraryAdapter.apply {
                    val newList = o as List<ItineraryDataModel>
                    val oldList = items
                    // The diff must be computed before the list is cleared; clearing first would
                    // make it compare the new list against itself.
                    val diffResult = DiffUtil.calculateDiff(
                        ItineraryDestinationDiffCallback(oldList, newList, 1)
                    )
                    // The adapter's items are mutated in place, so they must be a mutable list
                    // shared with the adapter.
                    oldList.clear()
                    oldList.addAll(newList)
                    // Dispatching after the contents are swapped keeps the adapter's count
                    // consistent with the notifications.
                    diffResult.dispatchUpdatesTo(this)
                }
            }

            3 -> (target as MyItineraryFragment ).apply {
                (o as Throwable).message
            }

            4 -> (target as MyItineraryFragment ).apply {
                // The emitted Boolean shows or hides the action button directly.
                mBinding.actionButton.isVisible = o as Boolean
            }

            5 -> (target as MyItineraryFragment ).apply {
                (o as Throwable).message
            }

            else -> (target as MyItineraryFragmentViewModel ).apply {

                // The list is read before sorting; the loading flag below checks its original
                // first element.
                val list = o as MutableList<ItineraryDataModel>

                // Example: one NO_DATA item gives false; two items give true; an empty list gives
                // true, as the size test fails before first() would throw.
                itemsSubject.onNext(
                    sortItineraries(list)
                )

                // false only when the list holds just the "no data" placeholder
                loadingSubject.onNext(
                    !( list.size == 1 && list.first().viewType == MyItineraryDataModelEnum.NO_DATA_VIEW.type )
                )
            }
        }
    }
}
