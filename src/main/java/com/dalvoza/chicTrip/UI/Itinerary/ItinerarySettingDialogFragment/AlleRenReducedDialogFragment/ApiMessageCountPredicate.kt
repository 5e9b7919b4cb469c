package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.AlleRenReducedItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter.ItineraryDestinationDiffCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import app.alleren.AlleRenReduceObject
import io.reactivex.rxjava3.functions.Predicate

/**
 * As an Rx predicate, this passes only messages whose apiType is not empty.
 */
object ApiMessageCountPredicate : Predicate<ApiMessageModel> {

    // Reports the selected days to the confirm listener and closes the dialog.
    @JvmStatic
    fun confirmReducedDays(fragment: AlleRenReducedDialogFragment) {
        // When the day list has no value, nothing is reported and the dialog stays open.
        val dayItems = fragment.viewModel.dayListSubject.value
        if (dayItems != null) {
            val selectedItems = dayItems.filter {
                it.isSelected
            }
            // The listener receives the days of the selected items in list order, plus
            // hasTsdDays. An empty selection is still reported, as an empty list.
            fragment.onItemChooseCallback?.invoke(
                selectedItems.map {
                    it.day
                }, fragment.viewModel.hasTsdDays
            )
            fragment.dismissDialogFragment()
        }
    }

    @JvmStatic
    fun refreshReducedDayItems(fragment: AlleRenReducedDialogFragment, data: List<AlleRenReduceObject>) {
        // Only the first AlleRenReducedItemAdapter in the concat adapter is updated. If none
        // exists, this is a no-op.
        val adapter = fragment.mConcatAdapter.adapters.firstOrNull {
            it is AlleRenReducedItemAdapter
        } as AlleRenReducedItemAdapter?
        adapter?.also {
            // The diff must be computed against the old items before they are replaced. After
            // clear() it would compare the new data with itself and report no changes.
            val diffResult = DiffUtil.calculateDiff(
                ItineraryDestinationDiffCallback(it.items, data, 4)
            )
            it.items.clear()
            it.items.addAll(data)
            diffResult.dispatchUpdatesTo(it)
        }
    }

    override fun test(it: ApiMessageModel): Boolean {
        return it.apiType.length > 0
    }
}
