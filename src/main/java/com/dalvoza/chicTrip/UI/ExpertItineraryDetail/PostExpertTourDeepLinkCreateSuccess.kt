/*
 * Saves the share link from a deep-link response to viewModel.shareText on the IO dispatcher, then
 * emits POST_EXPERT_TOUR_DEEP_LINK_CREATE once shareText is set.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun postExpertTourDeepLinkCreateSuccess
(
    viewModel: ExpertItineraryDetailFragmentViewModel,
    data: JSONObject
)
{
    var shareUrl: String
    withContext(Dispatchers.IO)
    {
        // The link is the string value of "data" itself, not a field inside a nested object.
        shareUrl = JsonObjectService.getString(
            jsonData = data,
            key = "data"
        )
        viewModel.shareText = shareUrl
    }
    viewModel._ApiMessageModel.onNext (
        ApiMessageModel("POST_EXPERT_TOUR_DEEP_LINK_CREATE", true, "")
    )
}
