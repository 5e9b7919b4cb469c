/*
 * Copies the response's "data" string into the view model's deepLink.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

internal fun getIRentDeepLinkApiSuccessInner(
    model: RentCarMapFragmentViewModel,
    data: JSONObject
) {
    model.deepLink = JsonObjectService.getString(data, "data")
}
