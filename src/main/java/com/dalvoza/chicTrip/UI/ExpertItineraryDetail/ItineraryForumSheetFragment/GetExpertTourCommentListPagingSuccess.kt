/*
 * Parses one page of comments on the IO dispatcher, expands any pending comment found in it, and
 * appends it to the view model's list state. Only then does it emit a
 * GET_EXPERT_TOUR_COMMENT_LIST_PAGING message.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun CoroutineScope.getExpertTourCommentListPagingSuccess(model: ItineraryForumSheetFragmentViewModel, data: JSONObject) {
    withContext(Dispatchers.IO) {
        val jsonArray = JsonObjectService.getJsonArray(data, "data")
        val commentList = CommentListObject.fromJsonArray(jsonArray)

        // Expand the pending comment if it is in the loaded page
        model.comment?.let { comment ->
            val index = commentList.indexOfFirst { it.comment.id == comment.id }.takeIf { it != -1 }
            index?.let {
                commentList[it].comment.isExpended = true
            }
            // Cleared even when absent, so the pending comment is only sought in the first page
            // loaded after it is set.
            model.comment = null
        }

        val newCommentList = model.commentListState.value.toMutableList()
        newCommentList += commentList
        // More can load only if this page was non-empty and the total exceeds 4, so a first page
        // of 3 gives false.
        model.canLoadMore = (commentList.isEmpty().not() && newCommentList.size > 4)

        model.commentListState.value = newCommentList
    }
    model._ApiMessageModel.onNext(ApiMessageModel("GET_EXPERT_TOUR_COMMENT_LIST_PAGING", true, ""))
}
