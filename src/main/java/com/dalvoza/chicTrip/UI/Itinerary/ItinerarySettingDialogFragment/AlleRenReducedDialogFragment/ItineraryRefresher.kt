package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.AlleRenReducedItemAdapter
import app.alleren.AlleRenReduceObject

object ItineraryRefresher {

    /**
     * Reports the selected days, in list order, and whether any of them has TSD, then closes the
     * dialog.
     */
    fun refresh(fragment: AlleRenReducedDialogFragment) {
        val dayList = fragment.viewModel.dayListSubject.value ?: return
        fragment.onItemChooseCallback?.invoke(
            dayList.filter { it.isSelected }.map { it.day },
            fragment.viewModel.hasTsdDays
        )
        fragment.dismissDialogFragment()
    }

    /**
     * Puts the day items into the item adapter of the list and redraws it.
     */
    fun refreshDays(fragment: AlleRenReducedDialogFragment, list: List<AlleRenReduceObject>) {
        val adapter = fragment.mConcatAdapter.adapters.firstOrNull {
            it is AlleRenReducedItemAdapter
        } as AlleRenReducedItemAdapter? ?: return
        if (adapter.items !== list) {
            adapter.items.clear()
            adapter.items.addAll(list)
        }
        adapter.notifyDataSetChanged()
    }
}
