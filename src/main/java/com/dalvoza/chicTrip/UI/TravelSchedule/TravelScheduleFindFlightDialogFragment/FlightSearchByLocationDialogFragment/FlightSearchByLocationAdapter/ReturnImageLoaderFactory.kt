/*
 * Each invoke builds a new Coil MemoryCache from the holder's context, limited by
 * maxSizePercent(0.25) of what MemoryCache.Builder derives.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import coil.memory.MemoryCache

internal class ReturnImageLoaderFactory(private val holder: FlightSearchByLocationItemViewHolder) : () -> MemoryCache {
    override fun invoke(): MemoryCache {
        return MemoryCache.Builder(holder.mContext)
            .maxSizePercent(0.25)
            .build()
    }
}
