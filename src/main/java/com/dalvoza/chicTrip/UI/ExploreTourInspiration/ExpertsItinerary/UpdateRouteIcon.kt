/*
 * Sets the map button image from isShow: the gray route icon when it is true, the green route icon
 * otherwise.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.R

// Update Route Icon
internal fun updateRouteIcon(fragment: ExpertsItineraryDialogFragment, isShow: Boolean) {
    if (isShow) {
        fragment.mBinding.mapImageView.setImageResource(R.drawable.ic_experts_recommend_map_route_gray_32px)
    } else {
        fragment.mBinding.mapImageView.setImageResource(R.drawable.ic_experts_recommend_map_route_green_32px)
    }
}
