/*
 * Reads the expert playlist overview response into an ExpertCollectListDetailOverviewObject and
 * derives view model state from it. Most fields come from data.overview, but the POI total comes
 * from the sibling data.poiFavorites object. The object is filled in completely before it is
 * assigned to overviewState, so anything reading that state sees totalCount already set.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnumFactory
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getInt
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getJsonArray
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getJsonObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getLong
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getString
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import org.json.JSONObject

// 解析指定專家收藏清單的總覽資料
internal fun ExpertCollectListDetailFragmentViewModel.parseExpertCollectListDetailOverview(data: JSONObject) {

    // 取得 data 物件
    val dataObject = getJsonObject(data, "data")
    // 取得總覽物件
    val overview = getJsonObject(dataObject, "overview")
    // 解析專家收藏清單的總覽資料
    val expertCollectListDetailOverviewObject = ExpertCollectListDetailOverviewObject().apply {
        playlistId = getString(overview, "playlistId")

        name = getString(overview, "name")

        introduction = getString(overview, "introduction")

        expertName = getString(overview, "expertName")

        expertMemberId = getString(overview, "expertMemberId")

        expertPhotoUrl = getString(overview, "expertPhotoUrl")

        likeCount = getInt(overview, "likeCount")

        usedCount = getInt(overview, "usedCount")

        // The top2Emoji array is first copied into an Int array and then mapped through
        // EmojiEnumFactory. For example, [3, 5] becomes a two-element list of emoji values in the
        // same order.
        top2Emoji = getJsonArray(overview, "top2Emoji")
            .let { jsonArray -> Array(jsonArray.length()) { index -> jsonArray.getInt(index) } }
            .map { emoji -> EmojiEnumFactory().invoke(emoji) }

        selectedEmojiId = getInt(overview, "selectedEmojiId")

        publishTime = getLong(overview, "publishTime")

        color = getString(overview, "color")
    }

    // The total is taken from poiFavorites rather than overview and is written onto the object
    // after apply, because it is not part of the overview JSON.
    val poiFavorites = getJsonObject(dataObject, "poiFavorites")
    val totalCount = getInt(poiFavorites, "totalCount")
    expertCollectListDetailOverviewObject.totalCount = totalCount

    // The selection mode is on only when the server reports a nonzero selectedEmojiId. For
    // example, 0 gives false and 4 gives true.
    isSelectionMode = expertCollectListDetailOverviewObject.selectedEmojiId != 0
    // viewMode takes the raw POI count, so a playlist with no POIs gives 0.
    viewMode = totalCount

    // ArrayList(...) makes a new list, so later edits to emojiReactions leave top2Emoji unchanged.
    emojiReactions = ArrayList(expertCollectListDetailOverviewObject.top2Emoji)

    // This assignment is done last, so the published object already carries every parsed field.
    overviewState.value = expertCollectListDetailOverviewObject

}
