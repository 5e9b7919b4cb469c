/*
 * Handles a Boolean click callback by refreshing the fragment's selected state first, then
 * requesting nearby stations.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

internal class ClickEventListener(private val fragment: RentCarInfoFragment) : (Boolean) -> Unit {

    override fun invoke(isShowMap: Boolean) {
        // refresh UI
        fragment.refreshSelectedState()

        // request nearby stations
        fragment.requestNearByStations()
    }
}
