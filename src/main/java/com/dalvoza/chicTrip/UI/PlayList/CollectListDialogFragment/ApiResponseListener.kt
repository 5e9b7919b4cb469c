/*
 * Routes the collect-list dialog's API results and its new-name input. The integer type picks the
 * request being answered: 0 means the playlist list, and any other value means the copy-POIs post.
 * Each outcome reaches the view model's mApiStatusListener as an ApiMessageModel tagged
 * GET_PLAYLIST_LIST or POST_COPY_POIS_TO_PLAYLIST, with a success flag. For API callbacks, target
 * must be the view model, because every branch casts it to CollectListDialogFragmentViewModel. For
 * onNameEntered, target must be the CollectListDialogFragment, which the method reads to build the
 * copy request.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCopyPOIToCollectListRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callback.CollectNameListener
import org.json.JSONObject

//ApiResponse回來的物件
class ApiResponseListener(private val target: Any, private val type: Int): OnApiListener<JSONObject>, CollectNameListener {
    //取收藏名稱Listener
    override fun onNameEntered(name: String) {
        // Empty names end here, so no wait dialog, request or analytics event follows.
        if (name.isNullOrEmpty()) return
        // The cast throws ClassCastException unless the listener was built with the fragment as
        // target, as CollectListClickListener does for type 2.
        val fragment         =  target as CollectListDialogFragment
        val selectedPlayList = fragment.adapter.getSelectedIds()

        val mCollectListCopyPoiRequest = PostCopyPOIToCollectListRequest().apply {
            // An empty selection goes out as null, which copyPoisToPlaylist turns into an empty
            // array.
            playlistIds = if(selectedPlayList.isEmpty()) null  else selectedPlayList
            // With a source playlist, the whole source is named by sourcePlaylistId and poiIds
            // stays null. Without one, the selected POI ids are sent and sourcePlaylistId is null.
            // So exactly one of the two is set.
            poiIds = if (fragment.viewModel.hasSourcePlaylist) null else fragment.viewModel.selectedPoiIds
            newCollectListName = name
            sourcePlaylistId = if (fragment.viewModel.hasSourcePlaylist) fragment.viewModel.collectListId else null
        }
        // The reply does not come back to this instance: copyPoisToPlaylist answers through a new
        // type 1 listener on the view model.
        fragment.showWaitDialog()
        copyPoisToPlaylist(fragment.viewModel,mCollectListCopyPoiRequest)

        //GoogleAnalytics
        CollectListFragmentGABuild().onFavListAddToFavAdd()
    }

    /**
     * Server-reported failures carry the message and errorCode through, with the success flag
     * false.
     */
    override fun onApiError(data: JSONObject, message: String, errorCode: Int){
        when(type){
            0->{
                data as JSONObject
                (target as CollectListDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    //失敗
                    ApiMessageModel("GET_PLAYLIST_LIST",false,message,errorCode))
            }
            else->{
                data as JSONObject
                (target as CollectListDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel("POST_COPY_POIS_TO_PLAYLIST",false,message,errorCode))
            }
        }
    }

    /**
     * For type 0, the page is parsed off the main thread, and the status is reported only after
     * the items are in place.
     */
    override fun onApiSuccess(data: JSONObject, statusCode: Int){
        when(type){
            0->{
                data as JSONObject
                val fragmentViewModel=target as CollectListDialogFragmentViewModel
                // On viewModelScope, the clear runs on the scope's main dispatcher, the parse and
                // addAll run on IO, and the status call waits until withContext returns. The work
                // is cancelled if the view model is cleared.
                fragmentViewModel.viewModelScope.launch {
                    fragmentViewModel.collectListItems.clear()
                    withContext(Dispatchers.IO) {
                        // The body must hold a "data" object containing "hasNextPage" and a "page"
                        // array; getInt and getBoolean throw if those keys are missing.
                        val pageContent: JSONObject            = JsonObjectService.getJsonObject(data, "data")
                        //全部資料數量
                        pageContent.getInt("totalCount")
                        //還有無下一頁數據片段
                        fragmentViewModel.hasNextPage          = pageContent.getBoolean("hasNextPage")
                        //Item data
                        val list                               = CollectListItemObject().setJsonArrayToObjectArray(JsonObjectService.getJsonArray(pageContent, "page"))
                        // Only the first item whose id equals collectListId is checked. For ids
                        // [a, b, c] and collectListId b, index 1 is marked; with no match,
                        // indexOfFirst gives -1 and nothing is marked.
                        val selectedIndex                      = list.indexOfFirst { it.id == fragmentViewModel.collectListId }
                        if(selectedIndex>=0)list[selectedIndex].isChecked=true
                        fragmentViewModel.collectListItems.addAll(list)
                    }
                    fragmentViewModel.mApiStatusListener.onApiStatus(
                        ApiMessageModel("GET_PLAYLIST_LIST",true,""))
                }
            }
            else->{
                data as JSONObject
                (target as CollectListDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel("POST_COPY_POIS_TO_PLAYLIST",true,""))
            }
        }
    }

    /**
     * Transport failures have no body, so only the message and errorCode are forwarded, under the
     * same tag as the API error for that type.
     */
    override fun onHttpError(message: String, errorCode: Int){
        when(type){
            0->{
                (target as CollectListDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("GET_PLAYLIST_LIST",false,message,errorCode))
            }
            else->{
                (target as CollectListDialogFragmentViewModel).mApiStatusListener.onApiStatus(ApiMessageModel("POST_COPY_POIS_TO_PLAYLIST",false,message,errorCode))
            }
        }
    }
}
