/*
 * Builds the basic-information edit model from the response's data object and stores it on the
 * view model as basicInformation, replacing any earlier value.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import org.json.JSONObject

fun getMemberTravelPreferProcessApiSuccessData(data: JSONObject, model: MainActivityViewModel) {
    val jsonObjectData = JsonObjectService.getJsonObject(data, "data")
    val information = BasicInformationEditDataModel.fromJson(jsonObjectData)
    model.basicInformation = information
}
