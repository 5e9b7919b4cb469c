/*
 * Stores the response's data string as the view model's share link URL, replacing any earlier one.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

/**
 * apply data
 */
internal fun OthersCollectListDetailFragmentViewModel.applyShareLink(
    response: JSONObject
) {
    shareLinkUrl = JsonObjectService.getString(response, "data")
}
