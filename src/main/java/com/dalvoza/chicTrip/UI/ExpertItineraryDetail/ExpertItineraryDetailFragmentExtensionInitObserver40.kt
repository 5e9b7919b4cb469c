package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.R

/**
 * Updates the route button image and sets the route state of the tsdMarkerService based on isRoute.
 *
 * @param isRoute The new route state.
 */
internal suspend fun ExpertItineraryDetailFragment.initObserver40(isRoute: Boolean) {
    // Set the route image based on isRoute
    val routeButtonImage =
        if (isRoute) R.drawable.ic_route_on else R.drawable.ic_route_off

    // Update the route button image
    mBinding.routeButton.setImageResource(routeButtonImage)

    // Set the route state of the tsdMarkerService
    mTSDMarkerService.setRouteState(isRoute)
}
