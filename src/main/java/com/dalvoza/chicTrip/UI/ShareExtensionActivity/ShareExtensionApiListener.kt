/*
 * Turns the backend's replies to the view model's calls into view model state and status messages.
 * For a lookup reply it reads the "data" object's mode and fills typeEvents, poiList, and for a
 * playlist also recordList and playlistName. Every outcome, success or failure, ends as one
 * ApiMessageModel pushed to _ApiMessageModel under the call's key. Failures carry the message and
 * result code.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.ShareExtensionActivity.DataModel.ShareExtensionTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.explore.model.PoiObject

// type 0: Google Maps share link lookup, any other type: copying POIs to a playlist
class ShareExtensionApiListener(
    private val viewModel: ShareExtensionActivityViewModel,
    private val type: Int
) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, resultCode: Int) {
        when (type) {
            0 -> viewModel.viewModelScope.launch {
                // Parsing runs off the main thread. The status message below is sent only after
                // this block ends, so observers of it find poiList and typeEvents already set.
                withContext(Dispatchers.IO) {
                    val dataObject = JsonObjectService.getJsonObject(data, "data")
                    when (JsonObjectService.getString(dataObject, "mode")) {
                        ShareExtensionTypeEnum.POI.type -> {
                            viewModel.typeEvents.emit(ShareExtensionTypeEnum.POI)
                            val poiDetail = JsonObjectService.getJsonObject(dataObject, "poiDetailDto")
                            val poi = PoiObject()
                            poi.populateFromJson(poiDetail)
                            poi.setDisplayMode(SortPOIModeEnum.HIGHEST_STAR_RATING.type)
                            // A POI whose id is empty gives an empty list, not a blank row.
                            viewModel.poiList.value = if (poi.id.length > 0) arrayListOf(poi) else ArrayList()
                        }
                        ShareExtensionTypeEnum.PLAYLIST.type -> {
                            viewModel.typeEvents.emit(ShareExtensionTypeEnum.PLAYLIST)
                            // oldId -1 marks that the button had no label before. The label is
                            // sent before the playlist is parsed.
                            viewModel.recordList.emit(listOf(UIStateModel(oldId = -1, uiId = R.string.add_playlist)))
                            val playlistObject = JsonObjectService.getJsonObject(dataObject, "playlistDto")
                            viewModel.playlistName = JsonObjectService.getString(playlistObject, "name")
                            val poiArray = JsonObjectService.getJsonArray(playlistObject, "poiDetailDtos")
                            val pois = PoiObject().fromJsonArray(poiArray)
                            pois.forEach { it.setDisplayMode(SortPOIModeEnum.HIGHEST_STAR_RATING.type) }
                            // Entries with an empty id are dropped. For example, three POIs with
                            // one empty id leave a list of two, which are the ids
                            // copyPoisToPlaylist later sends.
                            viewModel.poiList.value = pois.filter { it.id.length > 0 }.toMutableList()
                        }
                        else -> {
                            viewModel.typeEvents.emit(ShareExtensionTypeEnum.POI)
                            viewModel.poiList.value = ArrayList()
                        }
                    }
                }
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_BY_GOOGLE_MAP_SHARE_LINK", true, ""))
            }
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_COPY_POIS_TO_PLAYLIST", true, ""))
        }
    }

    override fun onApiError(data: JSONObject, message: String, resultCode: Int) {
        when (type) {
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_BY_GOOGLE_MAP_SHARE_LINK", false, message, resultCode))
            else -> {
                // For a failed copy, the raw response body is also passed on as a string.
                val resultString: String = data.toString()
                viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_COPY_POIS_TO_PLAYLIST", false, message, resultCode, resultString))
            }
        }
    }

    /**
     * A transport failure has no body, so only the message and code are reported.
     */
    override fun onHttpError(message: String, resultCode: Int) {
        when (type) {
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_BY_GOOGLE_MAP_SHARE_LINK", false, message, resultCode))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_COPY_POIS_TO_PLAYLIST", false, message, resultCode))
        }
    }
}
