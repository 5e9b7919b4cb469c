/*
 * Handles the show-more tap by reloading the POI info and then requesting the summary and comment
 * list, in that order. Both run in a coroutine tied to the fragment's view lifecycle, so the work
 * is cancelled when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.reloadPOIInfo
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.triggerGetSummaryAndPoiCommentList
import kotlinx.coroutines.launch

// 點擊 顯示更多
class SeeAllCommentAction(
    private val poiInfoFragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        poiInfoFragment.viewLifecycleOwner.lifecycleScope.launch {
            poiInfoFragment.reloadPOIInfo(false)
            poiInfoFragment.triggerGetSummaryAndPoiCommentList()
        }
    }
}
