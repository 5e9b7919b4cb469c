/*
 * Builds the Coil in-memory image cache for airline logos from the holder's context, capped at 25%
 * of the memory budget Coil derives from that context.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import coil.memory.MemoryCache

internal class AirlineMemoryCacheFactory (
    private val holder: FlightSearchResultDetailItemViewHolder
) : () -> MemoryCache {
    override fun invoke(): MemoryCache {
        return MemoryCache
            .Builder(holder.mContext)
            .maxSizePercent(0.25)
            .build()
    }
}
