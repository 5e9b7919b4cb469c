/*
 * Sends or removes a like on a comment, choosing the call from the comment's isLike flag.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject

internal suspend fun ExpertItineraryDetailFragmentViewModel.callCommentLikeApi(commentObject: CommentObject) {
    // True posts a like for the comment id; false deletes it.
    if (commentObject.isLike) {
        postExpertTourCommentLikeAPI(commentObject.id)
    } else {
        deleteExpertTourCommentLikeAPI(commentObject.id)
    }
}
