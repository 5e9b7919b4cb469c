/*
 * Refreshes the comment section after a latest-comments request: on the IO dispatcher it reads
 * totalCount and commentList from the "data" object, writes both into the overview held by
 * overviewFlow, assigns a copy of that value back to the flow, then emits
 * GET_EXPERT_TOUR_LATEST_COMMENT_LIST_AND_TOTAL_COUNT.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun getExpertTourLatestCommentListAndTotalCountSuccess
(
    viewModel: ExpertItineraryDetailFragmentViewModel,
    data: JSONObject
)
{
    var commentList: List<CommentListObject>
    var commentCount: Long
    var expertItineraryObject: ExpertItineraryObject
    // dataJson.getLong is org.json's and throws if totalCount is absent or not numeric, so in that
    // case nothing is updated and no message is emitted.
    withContext(Dispatchers.IO)
    {
        // 取出 data 節點
        val dataJson = JsonObjectService.getJsonObject(
            jsonData = data,
            key = "data"
        )
        // 總留言數量
        commentCount = dataJson.getLong("totalCount")
        // 留言列表
        CommentListObject
            .fromJsonArray (
                JsonObjectService.getJsonArray (
                    jsonData = dataJson,
                    key = "commentList"
                )
            )
            .let { getCommentList ->
                commentList = getCommentList
            }

        expertItineraryObject = viewModel.overviewFlow.value.copy()
        // The existing overview is changed in place through also; if none has been loaded yet,
        // overview stays null and the fetched count and list are dropped.
        expertItineraryObject.overview = viewModel.overviewFlow.value.overview?.also { overviewObject ->
            overviewObject.commentCount = commentCount
            overviewObject.commentList = commentList
        }
        viewModel.overviewFlow.value = expertItineraryObject
    }

    viewModel._ApiMessageModel.onNext (
        ApiMessageModel("GET_EXPERT_TOUR_LATEST_COMMENT_LIST_AND_TOTAL_COUNT", true, "")
    )
}
