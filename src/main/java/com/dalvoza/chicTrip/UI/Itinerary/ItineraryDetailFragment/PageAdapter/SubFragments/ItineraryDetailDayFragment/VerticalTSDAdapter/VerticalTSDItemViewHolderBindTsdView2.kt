/*
 * Same callback as VerticalTSDItemViewHolderBindTsdView1: it ignores its argument and selects the
 * holder's bound TSD through the location-checking handler call.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

class VerticalTSDItemViewHolderBindTsdView2 internal constructor(
    private val holder: VerticalTSDItemViewHolder,
) : Function1<ItineraryInfoTsdDataModel, Unit> {
    override fun invoke(it: ItineraryInfoTsdDataModel) {
        holder.run {
            // Reads the bound TSD at call time; the passed model is never used.
            mListener.selectTsdWithLocationCheck(getTsd())
        }
    }
}
