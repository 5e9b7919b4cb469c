/*
 * Reloads the detail data, the summary and the comment list after the comment editor closes,
 * whatever its result. It scrolls to the comment tab only when a comment was published. Being
 * suspend, it needs a coroutine, which CommentPublishedHandler provides.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.reloadPOIInfo
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.triggerGetSummaryAndPoiCommentList
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.scrollToTab

/**
 * 留言編輯頁關閉後的刷新流程。
 *
 * 每次都重新抓詳細頁資料與 summary/comment，
 * 只有留言真的發表成功時，才捲動到留言分頁。
 */
internal suspend fun POIInfoDialogFragmentV2.refreshAfterCommentPublished(
    isCommentPublished: Boolean
) {
    // -- 重新拉詳細頁、summary 與留言列表。
    reloadPOIInfo(false)
    triggerGetSummaryAndPoiCommentList()

    // -- 留言發表成功時才切到留言分頁。
    if (isCommentPublished) {
        // A null or false editor result arrives here as false and leaves the current tab
        // unchanged.
        scrollToTab(POIInfoTabTypeEnum.COMMENT)
    }
}
