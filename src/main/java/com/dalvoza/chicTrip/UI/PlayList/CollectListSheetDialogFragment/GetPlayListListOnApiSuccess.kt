/*
 * Replaces the view model's playlists with the page in the response and updates hasNextPage. It
 * may pre-check the first item, then notifies the listener with GET_PLAYLIST_LIST. The listener
 * call comes after the IO block, so it sees the filled list.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CollectListSheetDialogFragmentViewModel.getPlayListListOnApiSuccess(responseJson: JSONObject) {
    // This clear runs on the caller's context before the IO switch, so each response replaces the
    // list instead of appending to it.
    this.playlists.clear()

    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(responseJson, "data")
        val totalCount = data.getInt("totalCount")
        val hasNextPage = data.getBoolean("hasNextPage")
        this@getPlayListListOnApiSuccess.hasNextPage = hasNextPage

        val pageArray = JsonObjectService.getJsonArray(data, "page")
        // Turns the JSON page entries into item objects.
        val newDataArr = CollectListItemObject().setJsonArrayToObjectArray(pageArray)

        val sortedNewDataArr = ArrayList<CollectListItemObject>().apply {addAll(newDataArr)}

        // The first item is pre-checked only when nothing is checked yet, auto-select is on, and
        // the page is non-empty; later pages then come unchecked.
        if (!this@getPlayListListOnApiSuccess.hasCheckedItem && sortedNewDataArr.isNotEmpty() && this@getPlayListListOnApiSuccess.shouldAutoSelectFirst) {
            sortedNewDataArr[0].isChecked = true
            // Setting this flag stops any later response from pre-checking another first item.
            this@getPlayListListOnApiSuccess.hasCheckedItem = true
        }

        // The list stays empty until this point, so an error during parsing leaves it empty.
        this@getPlayListListOnApiSuccess.playlists.addAll(sortedNewDataArr)
    }
    this.mApiStatusListener.onApiStatus(ApiMessageModel("GET_PLAYLIST_LIST", true, ""))
}
