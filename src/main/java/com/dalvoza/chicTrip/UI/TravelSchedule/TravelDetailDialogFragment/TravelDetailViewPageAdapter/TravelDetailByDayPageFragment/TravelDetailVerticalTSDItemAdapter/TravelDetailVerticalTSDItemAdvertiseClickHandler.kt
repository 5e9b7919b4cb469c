/*
 * Handles a tap on a regular item row's ad. It ignores the tapped AdvertiseObject and reports the
 * holder's itemData and absolute adapter position to onAdvertiseClicked.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

// [click handler] advertise object
internal class TravelDetailVerticalTSDItemAdvertiseClickHandler(
    private val holder: TravelDetailVerticalTSDItemHolder
) : Function1<AdvertiseObject, Unit> {

    // [action]=========================
    override fun invoke(sender: AdvertiseObject) {
        // Both values are read at tap time, so they follow the holder's current binding.
        holder.listener.onAdvertiseClicked(
            holder.itemData,
            holder.absoluteAdapterPosition
        )
    }

}
