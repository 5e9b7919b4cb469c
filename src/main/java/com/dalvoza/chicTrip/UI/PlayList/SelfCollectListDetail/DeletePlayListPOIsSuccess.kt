/*
 * Applies a successful delete-POIs response: on the IO dispatcher the overview's poiCount is set
 * from the response's "data" integer, and entries whose id is in request.poiIds are removed from
 * poiList; only after that block returns is a DELETE_PLAYLIST_POIS success pushed to
 * _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeletePlayListPOIsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SelfCollectListDetailFragmentViewModel.deletePlayListPOIsSuccess(data: JSONObject, request: DeletePlayListPOIsRequest)=
    
    withContext(Dispatchers.IO) {
        with(overviewState) {
            value.run {
                
                with(JsonObjectService) {
                    
                    // Same overview, with the count returned by the server
                    value = copy(poiCount = getInt(jsonData = data, key = "data"))
                }
            }
        }
        
        // A filtered copy is assigned back, so poiList gets a new value and must not be null here;
        // ids [3,5] against list ids [1,3,5,7] leave [1,7].
        poiList.value!!.toMutableList()
            .apply {
                removeIf {
                    request.poiIds.contains(it.id)
                }
            }.also {
                poiList.value = it
            }
    }.also { _ApiMessageModel.onNext(ApiMessageModel("DELETE_PLAYLIST_POIS", true, "")) }
