/*
 * Handles a successful playlist list response on the view model. It empties items, then, on the IO
 * dispatcher, reads the page array under data into CollectListItemObject entries and hasNextPage
 * into hasMore. Finally it reports GET_PLAYLIST_LIST success to mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun CollectListOverviewDialogFragmentViewModel.callGetPlayListListApiOnApiSuccess(data: JSONObject){
    // Clearing before parsing makes each call replace the whole list rather than append a page.
    items.clear()
    withContext(Dispatchers.IO) {
        val objData = JsonObjectService.getJsonObject(data,"data")
        val totalCount = JsonObjectService.getInt(objData, "totalCount")
        hasMore = JsonObjectService.getBool(objData,"hasNextPage")
        val objArray = JsonObjectService.getJsonArray(objData,"page")
        items.addAll(CollectListItemObject().setJsonArrayToObjectArray(objArray))
    }
    // Runs only after withContext returns, so the listener sees the filled items and the updated
    // hasMore.
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_PLAYLIST_LIST",true,""))
}
