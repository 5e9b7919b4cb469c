package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import coil.disk.DiskCache

internal class AirlineDiskCacheFactory(
    private val holder: FlightSearchResultDetailItemViewHolder
) : () -> DiskCache {
    /**
     * Files go to "image_cache" under the app cache directory, which the system may clear when
     * storage runs low; the cache takes at most 2% of the disk, as the by-location list's caches.
     */
    override fun invoke(): DiskCache {
        return DiskCache
            .Builder()
            .directory(holder.mContext.cacheDir.resolve("image_cache"))
            .maxSizePercent(0.02)
            .build()
    }
}
