/*
 * Suspending follow-up run once comment writing ends: reloads the point info and starts a new
 * fetch of the summary and comment list.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.reloadPOIInfo
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.triggerGetSummaryAndPoiCommentList
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.scrollToTab

internal suspend fun POIInfoDialogFragmentV2.writeCommentActionPublish(isCommentPublished: Boolean) {
    reloadPOIInfo(false)
    triggerGetSummaryAndPoiCommentList()
    // When nothing was published the user stays on the current tab, and only the reload and
    // refetch happen.
    if (isCommentPublished) {
        scrollToTab(POIInfoTabTypeEnum.COMMENT)
    }
}
