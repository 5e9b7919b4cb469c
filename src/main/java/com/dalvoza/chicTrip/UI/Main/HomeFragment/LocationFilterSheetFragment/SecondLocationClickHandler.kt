/*
 * Marks the tapped second-level location as selected by replacing the view model's second-location
 * list with a rebuilt one.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject

internal class SecondLocationClickHandler(private val fragment: LocationFilterSheetFragment) :
    Function1<RalmeMexLocationInfoObject, Unit> {
    override fun invoke(location: RalmeMexLocationInfoObject) {
        fragment.viewModel.secondLocations.value =
            fragment.viewModel.secondLocations.value.map { item ->
                item.copy().apply {
                    // An entry is selected only when its country, area and city ids all match. For
                    // example, tapping country 1, area 2, city 3 clears an entry with country 1,
                    // area 2, city 4.
                    isSelected = item.countryId == location.countryId
                            && item.areaId == location.areaId
                            && item.cityId == location.cityId
                }
            }.toMutableList()
    }
}
