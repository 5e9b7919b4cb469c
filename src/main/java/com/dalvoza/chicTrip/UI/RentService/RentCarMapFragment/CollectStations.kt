/*
 * Triggers onDrawUI, which rebuilds the car list and station markers from the view model's state.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject

fun collectStations(fragment: RentCarMapFragment, stations: List<IRentStationObject>) {
    fragment.onDrawUI()
}
