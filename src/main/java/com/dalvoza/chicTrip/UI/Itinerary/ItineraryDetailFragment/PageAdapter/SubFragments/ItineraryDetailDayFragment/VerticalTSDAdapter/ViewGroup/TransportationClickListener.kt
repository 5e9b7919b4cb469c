/*
 * Sends taps on a VerticalTSDTransportationView to one of its three callbacks, chosen by the
 * action flag. Each callback gets the view's current mTSD. Nothing happens when that callback is
 * unset.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup

import android.view.View

/**
 * Click listener for VerticalTSDTransportationView
 */
class TransportationClickListener(
    val transportView: VerticalTSDTransportationView,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            VerticalTSDTransportationView.detailIndex -> {
                // Traffic info click - trigger callback
                transportView.onDetailClick?.invoke(transportView.mTSD)
            }
            // Any flag other than detailIndex or yoxiIndex falls through to the iRent callback.
            // This includes iRentIndex, which is 2.
            VerticalTSDTransportationView.yoxiIndex -> {
                // Yoxi button - trigger callback
                transportView.onYoxiClick?.invoke(transportView.mTSD)
            }
            else -> {
                // iRent button - trigger callback
                transportView.onIRentClick?.invoke(transportView.mTSD)
            }
        }
    }
}
