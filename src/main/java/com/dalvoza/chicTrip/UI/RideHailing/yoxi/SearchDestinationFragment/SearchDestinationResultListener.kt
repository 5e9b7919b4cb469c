package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

/**
 * Where a searched address goes: the ride screen, as its pickup (BOARDING_POINT) or its
 * destination (any other type).
 */
class SearchDestinationResultListener(
    val fragment: RideHailingServiceFragment,
    val viewType: SearchDestinationFragmentViewTypeEnum
)
