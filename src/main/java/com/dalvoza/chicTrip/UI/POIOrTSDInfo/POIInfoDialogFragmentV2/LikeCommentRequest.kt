/*
 * Wraps postPoiCommentLikeAPI for one comment as a no-argument function, passed as apiCall to
 * callApiCoroutine; only the comment's commentId reaches the request.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import retrofit2.Call

internal class LikeCommentRequest(
    private val viewModel: POIInfoDialogFragmentV2ViewModel,
    private val commentModel: POICommentItemModel
) : (() -> Call<String>){
    override fun invoke(): Call<String> = viewModel.apiRepositories.postPoiCommentLikeAPI(commentModel.commentId)
}
