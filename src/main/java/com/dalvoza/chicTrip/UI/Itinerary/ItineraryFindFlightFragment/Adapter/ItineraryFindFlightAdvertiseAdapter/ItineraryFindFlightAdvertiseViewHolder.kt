/*
 * Holds the binding for the ad row, using flightAdvertiseView as the item view. It sets the
 * Compose view to dispose its composition whenever it is detached from the window, which pairs
 * with the adapter setting content again on each attach.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightAdvertiseAdapter

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ItineraryFindFlightAdvertiseItemBinding

class ItineraryFindFlightAdvertiseViewHolder (
    mContext: Context,
    val binding: ItineraryFindFlightAdvertiseItemBinding,
) : RecyclerView.ViewHolder(binding.flightAdvertiseView) {

    init{
        binding.secondFlightAdvertiseView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        }
    }
}
