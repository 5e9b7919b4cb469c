/*
 * Takes the first string of the response's data array as the view model's playlist title; an empty
 * array leaves the title unchanged.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

/**
 * apply data
 */
internal fun applyCopiedPlayListId(
    response: JSONObject,
    viewModel: OthersCollectListDetailFragmentViewModel
) {
    val summaryArray = JsonObjectService.getJsonArray(response, "data")
    summaryArray.apply {
        if (length() > 0) {
            viewModel.playListTitle = getString(0)
        }
    }
}
