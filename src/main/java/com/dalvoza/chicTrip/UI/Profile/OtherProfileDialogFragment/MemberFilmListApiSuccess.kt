/*
 * Loads a page of the member's film list: empties items, refills them from the response's
 * mediaList, and records paging state before telling the listener the call succeeded.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun OtherProfileDialogFragmentViewModel.onMemberFilmListApiSuccess(data: JSONObject) {
    // Runs on the caller's context before the dispatcher switch, so each call replaces the list
    // instead of appending to it.
    items.clear()
    withContext(Dispatchers.IO) {
        val mData = JsonObjectService.getJsonObject(
            data, "data"
        )
        page = JsonObjectService.getInt(mData, "nextPage")
        // A nextPage of 0 marks the last page; for example, nextPage 3 gives page 3 and hasMore
        // true.
        hasMore = !page.equals(0)

        val mList = MaterialObject().setJsonArrayToObjectArray(
            JsonObjectService.getJsonArray(mData, "mediaList")
        )
        items.addAll(mList)
        // An empty list or a null mediaId keeps the old keyword; the return only leaves this
        // block, so the success notice still fires.
        keyword = mList.lastOrNull()?.mediaId?:return@withContext
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.GET_MEMBER_FILM_LIST, true, ""
        )
    )
}
