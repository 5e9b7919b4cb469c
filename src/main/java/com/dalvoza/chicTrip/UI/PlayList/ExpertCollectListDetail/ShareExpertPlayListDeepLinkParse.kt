/*
 * Copies the string found at the response's top-level data key into the view model's keyword
 * field.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getString
import org.json.JSONObject

// 解析深連結分享連接
internal fun ExpertCollectListDetailFragmentViewModel.parseShareExpertPlayListDeepLink(data: JSONObject) {
    keyword = getString(data, "data")
}
