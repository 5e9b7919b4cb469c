package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import imagecache.ImageMemoryCache
import imagecache.MemoryCacheBuilder

internal class ReturnImageLoaderFactory(private val holder: FlightSearchByLocationItemViewHolder) : () -> ImageMemoryCache {
    /**
     * Same 0.25 cap as DepartureImageLoaderFactory. Each invocation builds a separate cache.
     */
    override fun invoke(): ImageMemoryCache {
        return MemoryCacheBuilder(holder.mContext)
            .apply { maxSizePercent = 0.25 }
            .build()
    }
}
