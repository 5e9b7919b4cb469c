package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import coil.disk.DiskCache

internal class AirlineDiskCacheFactory(
    private val holder: FlightSearchResultDetailItemViewHolder
) : () -> DiskCache {
    /**
     * Files go to "image_cache" under the app cache directory, which the system may clear when
     * storage runs low.
     */
    override fun invoke(): DiskCache {
        return DiskCache
            .Builder()
            .directory(holder.mContext.cacheDir.resolve("image_cache"))
            .apply { b() }
            .build()
    }
}
