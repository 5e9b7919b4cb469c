/*
 * Handles taps on an itinerary row's expert views. It reads the holder's current item when tapped
 * and passes its expertMemberId to the holder's onDetailClick, doing nothing if that callback is
 * null.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.ExclusiveItinerariesItemAdapter

import android.view.View

// actionType 0: expert photo, otherwise expert name; both report the expert member id
internal class ItineraryClickListener(
    private val viewHolder: ExclusiveItinerariesItemViewHolder,
    private val actionType: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            DEFAULT_TAG -> {
                viewHolder.onDetailClick?.invoke(viewHolder.getExclusiveItineraryObject().expertMemberId)
            }
            else -> {
                viewHolder.onDetailClick?.invoke(viewHolder.getExclusiveItineraryObject().expertMemberId)
            }
        }
    }

    companion object {
        /**
         * This is kept equal to the holder's private DEFAULT_TAG (0), which is the tag the holder
         * gives the expert photo listener.
         */
        private const val DEFAULT_TAG = 0
    }
}
