/*
 * Copies the share text and link from a successful member-link response into the view model's
 * shareLink, then tells the status listener the call succeeded.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun getMemberLinkOnApiSuccess(
    viewModel: BrowseProfileDialogFragmentViewModel,
    data: JSONObject,
) {
    withContext(Dispatchers.IO) {
        // Both values are read from the nested "data" object, not the top-level response.
        val jData = JsonObjectService.getJsonObject(data, "data")
        val content = JsonObjectService.getString(jData, "content")
        val link = JsonObjectService.getString(jData, "link")

        viewModel.shareLink.memberContext = content
        viewModel.shareLink.qrLink = link
    }

    // Sent after both shareLink fields are written, so listeners can read them.
    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("GET_SHARE_GET_MEMBER_LINK", true, "")
    )
}
