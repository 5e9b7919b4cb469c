/*
 * Extension functions on CommentDetailDialogFragmentViewModel load a POI's paged comment list and
 * its rating summary, and send like, unlike, delete and report requests for one comment. Each
 * function launches a coroutine in viewModelScope and hands ApiServiceCoroutine().callApiCoroutine
 * three things: a repository call, an apiType tag, and a dataProcessor that parses the response's
 * "data" JSON. The first element of the result always goes to emitApiMessage. The second element
 * is the parsed value, or null. Only the list and summary calls write it into view model state:
 * page, comments, commentsState, loadingState and summaryAndMyCommentState.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentScoreSummaryModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentStarSummaryModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.CommentStatusModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.SummaryAndMyCommentModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiServiceCoroutine
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object CommentDetailDialogFragmentApiService {

    /**
     * 取得 POI 評論列表 API 回應
     * @param sortDirection 排序方式
     * @param sortField 排序指標
     */
    fun CommentDetailDialogFragmentViewModel.callGetPoiCommentListAPI(sortDirection: String, sortField: String) {
        // Running in viewModelScope ties the request to the view model's lifetime, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            val response = ApiServiceCoroutine().callApiCoroutine(
                apiCall = { apiRepositories.getPoiCommentListAPI(poiId, ++page, sortDirection, sortField) },
                apiType = "GET_POI_COMMENT_LIST",
                dataProcessor = {
                    JsonObjectService.getJsonObject(it, "data").run {
                        val nextPage = JsonObjectService.getInt(this, "nextPage")
                        // loadingState is true only when the server reports a non-zero nextPage.
                        // For example, nextPage 3 gives true and nextPage 0 gives false.
                        loadingState.value = nextPage != 0
                        JsonObjectService.getJsonArray(this, "poiCommentList").run {
                            // Builds one model per array element by index, so an empty
                            // poiCommentList yields an empty list.
                            MutableList(length()) {
                                POICommentItemModel().apply { readFromJson(getJSONObject(it)) }
                            }
                        }
                    }
                }
            )

            // When the parsed list is null, the comment state is left untouched, but the message
            // below is still emitted.
            response.second?.let {
                // A page after the first is appended to the held comments, while page 1 replaces
                // them. For example, 10 held comments plus a second page of 10 gives 20.
                if (page > 1) {
                    commentsState.update { _ -> comments + it }
                } else {
                    commentsState.value = it
                }
                // Keeps comments equal to the state, so the next appended page builds on the
                // latest list.
                comments = commentsState.value
            }
            emitApiMessage(response.first)
        }
    }

    /**
     * 取得 POI 的摘要與我的評論 API 回應
     */
    fun CommentDetailDialogFragmentViewModel.callGetSummaryAndMyPoiCommentAPI() {
        viewModelScope.launch {
            val response = ApiServiceCoroutine().callApiCoroutine(
                apiCall = { apiRepositories.getSummaryAndMyPoiCommentAPI(poiId) },
                apiType = "GET_SUMMARY_AND_MY_POI_COMMENT",
                dataProcessor = {
                    JsonObjectService.getJsonObject(it, "data").run {
                        // Builds the summary from four sub-objects of "data": scoreSummary,
                        // starSummary, myPoiComment and myPoiCommentStatus.
                        SummaryAndMyCommentModel().also { summaryAndMyComment ->
                            summaryAndMyComment.scoreSummary = CommentScoreSummaryModel().apply {
                                // this@run is needed because apply rebinds this to the new model,
                                // while the JSON lives on the outer data object.
                                this.readFromJson(JsonObjectService.getJsonObject(this@run, "scoreSummary")) }
                            summaryAndMyComment.starSummary = CommentStarSummaryModel().apply {
                                // Star counts are read field by field, one through five, from the
                                // starSummary object.
                                with(JsonObjectService.getJsonObject(this@run, "starSummary")) {
                                    oneStarCount = JsonObjectService.getInt(this, "oneStarCount")
                                    twoStarCount = JsonObjectService.getInt(this, "twoStarCount")
                                    threeStarCount = JsonObjectService.getInt(this, "threeStarCount")
                                    fourStarCount = JsonObjectService.getInt(this, "fourStarCount")
                                    fiveStarCount = JsonObjectService.getInt(this, "fiveStarCount")
                                }
                            }
                            summaryAndMyComment.myPoiComment = POICommentItemModel().apply {
                                this.readFromJson(JsonObjectService.getJsonObject(this@run, "myPoiComment")) }
                            summaryAndMyComment.myPoiCommentStatus = CommentStatusModel().apply {
                                with(JsonObjectService.getJsonObject(this@run, "myPoiCommentStatus")) {
                                    isShowWriteNewCommentBtn = JsonObjectService.getBool(this, "isShowWriteNewCommentBtn")
                                    isMyCommentReport = JsonObjectService.getBool(this, "isMyCommentReport")
                                }
                            }
                            // Stamps the local time at which this response was parsed.
                            summaryAndMyComment.timestamp = System.currentTimeMillis()
                        }
                    }
                }
            )
            response.second?.let {
                // The whole summary state is replaced only when parsing produced a value.
                summaryAndMyCommentState.value = it
            }
            emitApiMessage(response.first)
        }
    }

    /**
     * 按讚留言 API 回應
     * @param commentModel 當前評論 Model
     */
    fun CommentDetailDialogFragmentViewModel.callLikeCommentAPI(commentModel: POICommentItemModel) {
        viewModelScope.launch {
            // Only the message from this like call reaches the view model. The comment list and
            // the summary are not changed here.
            val response = ApiServiceCoroutine().callApiCoroutine(
                apiCall = { apiRepositories.postPoiCommentLikeAPI(commentModel.commentId) },
                apiType = "POST_LIKE_POI_COMMENT",
                dataProcessor = { JsonObjectService.getJsonObject(it, "data") }
            )

            emitApiMessage(response.first)
        }
    }

    /**
     * 取消按讚留言 API 回應
     * @param commentModel 當前評論 Model
     */
    fun CommentDetailDialogFragmentViewModel.callCancelLikeCommentAPI(commentModel: POICommentItemModel) {
        viewModelScope.launch {
            // Only the message from this unlike call reaches the view model, and no comment state
            // is updated.
            val response = ApiServiceCoroutine().callApiCoroutine(
                apiCall = { apiRepositories.deletePoiCommentLikeAPI(commentModel.commentId) },
                apiType = "DELETE_CANCEL_LIKE_POI_COMMENT",
                dataProcessor = { JsonObjectService.getJsonObject(it, "data") }
            )

            emitApiMessage(response.first)
        }
    }

    /**
     * 刪除留言 API 回應
     * @param commentModel 當前評論 Model
     */
    fun CommentDetailDialogFragmentViewModel.callDeleteCommentAPI(commentModel: POICommentItemModel) {
        viewModelScope.launch {
            // After a delete, the comment list is not changed here. Only the message is emitted.
            val response = ApiServiceCoroutine().callApiCoroutine(
                apiCall = { apiRepositories.deletePoiCommentAPI(commentModel.commentId) },
                apiType = "DELETE_POI_COMMENT",
                dataProcessor = { JsonObjectService.getJsonObject(it, "data") }
            )

            emitApiMessage(response.first)
        }
    }

    /**
     * 檢舉留言 API 回應
     * @param commentModel 當前評論 Model
     */
    fun CommentDetailDialogFragmentViewModel.callReportCommentAPI(commentModel: POICommentItemModel) {
        viewModelScope.launch {
            // commentModel is also passed to callApiCoroutine as a positional argument between
            // apiType and dataProcessor, which none of the other calls here do.
            val response = ApiServiceCoroutine().callApiCoroutine(
                apiCall = { apiRepositories.putPoiCommentReportAPI(commentModel.commentId) },
                apiType = "PUT_REPORT_POI_COMMENT",
                commentModel,
                dataProcessor = { JsonObjectService.getJsonObject(it, "data") }
            )

            emitApiMessage(response.first)
        }
    }
}
