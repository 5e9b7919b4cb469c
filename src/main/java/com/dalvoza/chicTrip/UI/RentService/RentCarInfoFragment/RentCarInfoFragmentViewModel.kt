/*
 * Holds the rent-car screen's state: the chosen attraction, the pick-up and return time strings,
 * and the nearby station list.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject

class RentCarInfoFragmentViewModel : BaseViewModel() {

    /**
     * Reading this before it is assigned throws.
     */
    lateinit var attractionInfo: RentCarAttractionInfoObject

    var pickUpTime: String = ""

    var returnTime: String = ""

    var rentStations = listOf<IRentStationObject>()
}
