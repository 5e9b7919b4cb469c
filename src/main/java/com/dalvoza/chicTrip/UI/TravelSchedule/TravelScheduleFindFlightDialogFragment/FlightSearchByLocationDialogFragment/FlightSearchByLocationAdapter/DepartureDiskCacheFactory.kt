/*
 * Supplies Coil disk caches on demand: each invoke builds a new DiskCache in image_cache under the
 * holder context's cacheDir, capped by maxSizePercent(0.02).
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import coil.disk.DiskCache

internal class DepartureDiskCacheFactory(private val holder: FlightSearchByLocationItemViewHolder) : () -> DiskCache  {

    override fun invoke(): DiskCache {

        return DiskCache.Builder().apply {
            directory(holder.mContext.cacheDir.resolve("image_cache"))
            maxSizePercent(0.02)
        }.build()
    }
}
