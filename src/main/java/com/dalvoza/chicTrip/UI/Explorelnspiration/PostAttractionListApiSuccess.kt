/*
 * Handles one page of the playlist expert attraction list. It reads the "data" object, passes a
 * flag derived from nextPage to canLoadMore, and appends the parsed playlistExpertList items after
 * those already in collectResults. Nothing here clears collectResults, so each call adds to the
 * pages before it.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreInspirationFragmentViewModel.onPostAttractionListApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonObject(data, "data").also { resJsonObject ->
            AdPopupWindowUtils.emitBoolean(JsonObjectService.getInt(resJsonObject, "nextPage") != 0, canLoadMore, null)
            JsonObjectService.getJsonArray(resJsonObject, "playlistExpertList")
                .also { jsonArray ->
                    AttractionListObject.fromJsonArray(jsonArray).also { addObject ->
                        ArrayList<AttractionListObject>().also { list ->
                            list.addAll(collectResults.value)
                            list.addAll(addObject)
                            // The list is rebuilt with old items first and then new ones, so 5
                            // held plus 3 parsed gives 8. The whole list is assigned rather than
                            // changed in place, so collectResults gets a new instance.
                            collectResults.value = list
                        }
                    }
                }
        }
    }
    _ApiMessageModel.onNext(ApiMessageModel("POST_PLAYLIST_EXPERT_ATTRACTION_LIST", true, ""))
}
