/*
 * On a pull-to-refresh gesture, resets the comment detail view model and then requests the summary
 * and the member's own comment again through an extension from
 * CommentDetailDialogFragmentApiService.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callGetSummaryAndMyPoiCommentAPI

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 監聽SwipeRefresh事件的Listener
 * @param [fragment] [CommentDetailDialogFragment]
 */
class SwipeRefreshListener(
    private val fragment: CommentDetailDialogFragment,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {

        // 重新取得景點相關評論的所有 API
        fragment.viewModel.reset()
        fragment.viewModel.callGetSummaryAndMyPoiCommentAPI()
    }
}
