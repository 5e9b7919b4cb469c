/*
 * Replaces the day adapter's list in place and sends the adapter item-level changes from DiffUtil.
 * Afterwards it scrolls the day list to the selected day.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import androidx.recyclerview.widget.DiffUtil

import app.itinerary.model.ItineraryAddPOIDayModel

import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter.ItineraryDestinationDiffCallback

private fun ItineraryAddPOIMapFragment.updateDayAdapter(
    dayList: List<ItineraryAddPOIDayModel>
) {
    val adapter = dayAdapter

    val oldList = adapter.items

    // The diff has to be computed before oldList is cleared, because oldList is the adapter's own
    // list.
    val diffResult = DiffUtil.calculateDiff(
        ItineraryDestinationDiffCallback(
            oldList,
            dayList,
            2
        )
    )

    oldList.clear()
    oldList.addAll(dayList)

    diffResult.dispatchUpdatesTo(adapter)

    // This is -1 when no day has isSelected set to true.
    val selectedIndex = dayList
        .indexOfFirst {
            it.isSelected
                .value == true
        }

    mBinding.dayRecyclerView
        .scrollToPosition(selectedIndex)
}
