/*
 * Loads one page of the member's photos into the view model, storing the next page number, a
 * more-pages flag and the last item's mediaId as page token, then reports success.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun memberPhotoListOnApiSuccess(
    viewModel: BrowseProfileDialogFragmentViewModel,
    data: JSONObject,
) {
    // Items are emptied first, so each response replaces the list rather than adding to it.
    viewModel.items.clear()
    withContext(Dispatchers.IO) {
        val jData = JsonObjectService.getJsonObject(data, "data")

        // A nextPage of 0 sets hasMore false; any other value, such as 2, is stored as page with
        // hasMore true.
        val nextPage = JsonObjectService.getInt(jData, "nextPage")
        viewModel.page = nextPage
        viewModel.hasMore = nextPage != 0

        val data = JsonObjectService.getJsonArray(jData, "mediaList")
        val dataList = MaterialObject().setJsonArrayToObjectArray(data)

        viewModel.items.addAll(dataList)

        val lastItem = dataList.lastOrNull()
        // pageToken changes only when the page has at least one item.
        lastItem?.let {
            viewModel.pageToken = it.mediaId
        }
    }

    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("GET_MEMBER_PHOTO_LIST", true, "")
    )
}
