/*
 * Holds the mutable filter values for a POI lookup. Every field defaults to an empty string or
 * zero, except displayMode, which starts as the type string of SortPOIModeEnum.RECOMMEND, so an
 * instance built with no arguments already has a display mode set.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum

class GetPoisByConditionRequest(
    var keyword: String = "",
    var countryId: Int = 0,
    var cityId: Int = 0,
    var areaId: Int = 0,
    var displayMode: String = SortPOIModeEnum.RECOMMEND.type,
    var categoryId: String = "",
    var centerLongitude: Double = 0.0,
    var centerLatitude: Double = 0.0,
    var boundaryLongitude: Double = 0.0,
    var boundaryLatitude: Double = 0.0,
    var searchMode: String = "",
)
