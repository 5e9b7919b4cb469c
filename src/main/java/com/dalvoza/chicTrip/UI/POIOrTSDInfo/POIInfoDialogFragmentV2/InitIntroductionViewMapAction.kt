/*
 * Opens the location bottom sheet for the current POI. It logs the Map detail event when an
 * analytics builder exists, puts the POI model and a GA model into the sheet's arguments, and
 * shows the sheet on the fragment's child fragment manager.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.AttractionsLocation.AttractionsLocationBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoGAModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoIntroductionTypeEnum

/**
 * 開啟景點位置的 bottom sheet
 *
 * */
internal class InitIntroductionViewMapAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        val type = POIInfoIntroductionTypeEnum.Map.value
        fragment.analyticsBuilder?.onPOIDetailInfo(type)
        // The cast throws if the state does not hold a POIInfoModel when the user taps.
        val poiInfoModel = fragment.viewModel.poiInfoState.value as POIInfoModel
        // Without an analytics builder, an empty POIInfoGAModel is passed, so the sheet still gets
        // this argument.
        val gaModel = fragment.analyticsBuilder?.getPOIInfoGAModel() ?: POIInfoGAModel()

        val bottomSheet =
            AttractionsLocationBottomSheetFragment().apply {
                arguments = bundleOf(
                    "mPoi" to poiInfoModel,
                    "mPOIInfoGAModel" to gaModel,
                )
            }
        bottomSheet.show(
            fragment.childFragmentManager,
            AttractionsLocationBottomSheetFragment::class.java.name,
        )
    }

}
