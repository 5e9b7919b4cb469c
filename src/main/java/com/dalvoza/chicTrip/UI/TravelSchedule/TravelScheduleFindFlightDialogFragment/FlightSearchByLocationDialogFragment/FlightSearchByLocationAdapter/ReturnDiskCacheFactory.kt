package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import coil.disk.c_2

import okio.Path.Companion.toOkioPath

internal class ReturnDiskCacheFactory(private val holder: FlightSearchByLocationItemViewHolder) : () -> c_2 {

    override fun invoke(): c_2 {
        return coil.disk.a().apply {
                // This is the same image_cache directory that DepartureDiskCacheFactory uses,
                // under cacheDir.
                a_2 = holder.mContext.cacheDir.resolve("image_cache").toOkioPath()
                b()
        }.a()
    }
}
