/*
 * Carries an autocomplete keyword and a map center point, which defaults to fixed coordinates.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetAppSearchAutocompleteRequest(
    var keyword:String = "",
    var centerLatitude:Double = 25.033076474073937,
    var centerLongitude:Double = 121.56471743274446
)
