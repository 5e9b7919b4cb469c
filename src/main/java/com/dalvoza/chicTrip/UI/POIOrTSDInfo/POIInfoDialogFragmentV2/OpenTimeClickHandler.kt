/*
 * Opens a bottom sheet listing the POI's opening hours, passing a copy of the state's openTimes
 * under "mOpenTimes", and logs an OpenTime info event.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.OpeningHours.OpeningHoursBottomSheetFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoIntroductionTypeEnum


internal class OpenTimeClickHandler(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function0<Unit> {
    override fun invoke() {
        // 開放時間 Bottom sheet
        val openTimes = poiFragment.viewModel.poiInfoState.value.openTimes

        // With an empty openTimes list no sheet is shown, but the analytics event below is still
        // sent.
        if (openTimes.isNotEmpty()) {
            val sheet = OpeningHoursBottomSheetFragment()
            // The arguments receive a new ArrayList holding the state's entries rather than the
            // state's own list.
            val holder = ArrayList(openTimes)
            val bundle = bundleOf(
                "mOpenTimes" to holder
            )
            sheet.arguments = bundle
            sheet.show(
                poiFragment.childFragmentManager,
                OpeningHoursBottomSheetFragment::class.java.name
            )
        }

        // 埋點
        poiFragment.analyticsBuilder?.onPOIDetailInfo(POIInfoIntroductionTypeEnum.OpenTime.value)
    }
}
