package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import coil.memory.MemoryCache

internal class DepartureImageLoaderFactory(private val holder: FlightSearchByLocationItemViewHolder) : () -> MemoryCache {

    /**
     * Every call builds a new cache capped at 0.25 of the size MemoryCache.Builder derives from the
     * context.
     */
    override fun invoke(): MemoryCache { // memory cache for the image loader
        return MemoryCache.Builder(holder.mContext)
            .maxSizePercent(0.25)
            .build()
    }
}
