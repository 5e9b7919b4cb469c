package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import imagecache.ImageMemoryCache
import imagecache.MemoryCacheBuilder

internal class DepartureImageLoaderFactory(private val holder: FlightSearchByLocationItemViewHolder) : () -> ImageMemoryCache {

    /**
     * Every call builds a new cache capped at 0.25 of the size MemoryCacheBuilder derives from the
     * context.
     */
    override fun invoke(): ImageMemoryCache { // memory cache for the image loader
        return MemoryCacheBuilder(holder.mContext)
            .apply { maxSizePercent = 0.25 }
            .build()
    }
}
