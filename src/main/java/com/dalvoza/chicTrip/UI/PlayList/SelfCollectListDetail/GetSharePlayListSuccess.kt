/*
 * Stores the response's "data" string in currentId on the IO dispatcher, then pushes a
 * POST_GET_SHARE_PLAY_LIST_DEEP_LINK success to _ApiMessageModel once that assignment has
 * returned.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SelfCollectListDetailFragmentViewModel.getSharePlayListSuccess(data: JSONObject)=
    withContext(Dispatchers.IO) {
        currentId = JsonObjectService.getString(data, "data")
    }.also {
        _ApiMessageModel.onNext(
            ApiMessageModel("POST_GET_SHARE_PLAY_LIST_DEEP_LINK", true, "")
        )
    }
