/*
 * Rebuilds the top location list so that only entries whose country, area and city ids all match
 * the given location are selected.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject

internal suspend fun LocationFilterSheetFragment.updateSelectedLocation(location: RalmeMexLocationInfoObject) {
    val updatedTopLocations = viewModel.topLocations.value.map { item ->
        item.copy().apply {
            isSelected = item.countryId == location.countryId
                    && item.areaId == location.areaId
                    && item.cityId == location.cityId
        }
    }.toMutableList()
    // selectLocation waits for this assignment before loading second-level locations, which read
    // countryId from this list.
    viewModel.topLocations.value = updatedTopLocations
}
