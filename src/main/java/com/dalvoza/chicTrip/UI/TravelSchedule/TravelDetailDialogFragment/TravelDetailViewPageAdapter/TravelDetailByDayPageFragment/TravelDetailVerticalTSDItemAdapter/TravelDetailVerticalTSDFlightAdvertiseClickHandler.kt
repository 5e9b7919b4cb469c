/*
 * Handles a tap on a flight row's ad. It ignores the tapped AdvertiseObject and reports the
 * holder's itemData and absolute adapter position to onAdvertiseClicked.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

// [click handler] advertise object
internal class TravelDetailVerticalTSDFlightAdvertiseClickHandler(
    private val holder: TravelDetailVerticalTSDFlightItemHolder
) : Function1<AdvertiseObject, Unit> {

    // [action]=========================
    override fun invoke(sender: AdvertiseObject) {
        // Both values are read at tap time, so a rebound holder reports its current item.
        holder.listener.onAdvertiseClicked(
            holder.itemData,
            holder.absoluteAdapterPosition
        )
    }

}
