/*
 * Replaces itemGroups with the lists AddItineraryWhereParser builds from the reply, parsing on the
 * IO dispatcher. It then reports success tagged with the section.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddItineraryFragmentViewModel.tsdAddWhereApiOnApiSuccess(section: Int, dataJson: JSONObject) {
    withContext(Dispatchers.IO) {
        itemGroups = AddItineraryWhereParser.parseLists(dataJson)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiType = ApiUrlData.GET_TSD_ADD_WHERE, isSuccess = true, "", dataModel = section))
}
