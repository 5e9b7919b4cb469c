/*
 * Turns a group detail response into one AreaDetailModel per element of its data array. Each holds
 * a country name and three AreaModel lists built from the image, text and hide arrays. The list is
 * stored in cacheMap under seqNo before seqNo is passed on toward pageFlow, so anything reacting
 * to that signal can already read the cache.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import org.json.JSONArray
import org.json.JSONObject

fun parseGroupDetail(response: JSONObject, viewModel: SelectedLocationFragmentViewModel, seqNo: Int) {

    val dataList = arrayListOf<AreaDetailModel>()

    JsonObjectService.getJsonArray(response, "data").apply {

        // getJSONObject throws JSONException for a non-object element, which aborts the parse
        // before anything is cached.
        for (i in 0 until length()) {
            val item = getJSONObject(i)
            val countryName: String = JsonObjectService.getString(item, "countryName")
            val imageArray: JSONArray = JsonObjectService.getJsonArray(item, "image")
            val text: JSONArray = JsonObjectService.getJsonArray(item, "text")
            val hide: JSONArray = JsonObjectService.getJsonArray(item, "hide")
            val image: ArrayList<AreaModel> = AreaModel.fromJsonArray(imageArray)
            val textList: ArrayList<AreaModel> = AreaModel.fromJsonArray(text)
            val hideList: ArrayList<AreaModel> = AreaModel.fromJsonArray(hide)
            dataList.add(AreaDetailModel().apply {
                this.countryName = countryName
                this.image = image
                this.text = textList
                this.hide = hideList
            })
        }

        dataList.size
    }

    // Replaces any earlier list for the same seqNo. An empty data array still stores an empty
    // list.
    viewModel.cacheMap[seqNo] = dataList

    AdPopupWindowUtils.emitInteger(seqNo, viewModel.pageFlow, null)
}
