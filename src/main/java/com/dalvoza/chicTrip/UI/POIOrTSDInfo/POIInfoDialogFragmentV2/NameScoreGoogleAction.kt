/*
 * Click handler for the Google review entry: it opens the POI's review URL in a custom tab and
 * then records an analytics event.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

// —— 名称/评分区：Google 评论 —— //
class NameScoreGoogleAction(
    private val fragment: POIInfoDialogFragmentV2
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // An empty reviewUrl ends the click with nothing opened and nothing logged. The cast
            // throws if the state holds anything other than a POIInfoModel.
            if ((viewModel.poiInfoState.value as POIInfoModel).reviewUrl.isEmpty()) return
            FunctionService.openWebUrl(
                context = requireContext(),
                url = (viewModel.poiInfoState.value as POIInfoModel).reviewUrl,
                isOpenCustomTab = true
            )
            analyticsBuilder?.onPOIDetailGoogle()
        }
    }
}
