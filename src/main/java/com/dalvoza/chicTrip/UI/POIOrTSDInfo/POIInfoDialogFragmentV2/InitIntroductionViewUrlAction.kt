/*
 * Logs the Url detail event and opens the current POI's url through FunctionService.openWebUrl
 * with the custom tab option turned on.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoIntroductionTypeEnum

internal class InitIntroductionViewUrlAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {
    override fun invoke() {
        fragment.analyticsBuilder?.onPOIDetailInfo(POIInfoIntroductionTypeEnum.Url.value)
        // The state is cast to POIInfoModel at tap time, so any other state type throws.
        FunctionService.openWebUrl(
            context = fragment.requireContext(),
            url = (fragment.viewModel.poiInfoState.value as POIInfoModel).url,
            isOpenCustomTab = true,
        )
    }
}
