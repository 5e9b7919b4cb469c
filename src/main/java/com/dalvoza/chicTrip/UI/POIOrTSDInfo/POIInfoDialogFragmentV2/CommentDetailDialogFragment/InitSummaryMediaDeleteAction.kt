/*
 * Removes a deleted media item from the user's own comment in the view model's summary state,
 * building a new SummaryAndMyCommentModel instead of changing the old one.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.SummaryAndMyCommentModel
import kotlinx.coroutines.flow.update

internal class InitSummaryMediaDeleteAction(
    private val fragment: CommentDetailDialogFragment
) : (String) -> Unit {
    /**
     * An id not in the list leaves mediaList unchanged. It still stamps a new timestamp.
     */
    override fun invoke(deletedMaterialId: String) {
        // MutableStateFlow.update may run this lambda more than once when another writer races it,
        // so the lambda only builds values. removeAll drops every entry with the id, so ids [a, b,
        // a] minus a leave [b].
        fragment.viewModel.summaryAndMyCommentState.update { oldValue ->
            val myPoiComment = oldValue.myPoiComment
            // 產生新刪除後的素材群
            val newMediaList = myPoiComment.mediaList.toMutableList().apply {
                // 中間判斷的都把素材模型給丟棄
                removeAll { poiInfoDataMaterialObject ->
                    poiInfoDataMaterialObject.id == deletedMaterialId
                }
            }
            // 產生新的素材群後的新評論
            val newMyPoiComment = myPoiComment.copy(
                mediaList = newMediaList
            )

            SummaryAndMyCommentModel(
                scoreSummary = oldValue.scoreSummary,
                starSummary = oldValue.starSummary,
                myPoiComment = newMyPoiComment,
                myPoiCommentStatus = oldValue.myPoiCommentStatus,
                timestamp = System.currentTimeMillis()
            )
        }
    }
}
